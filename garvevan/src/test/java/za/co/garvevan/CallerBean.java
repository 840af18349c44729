/*
 * Test session bean that exposes its base class's protected helpers as public methods, so tests
 * can drive logging, exception logging and messaging through a caller's bean.
 */
package za.co.garvevan;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.ip.AbstractStatelessSessionLogIPBean;
import za.co.garvevan.exceptions.ExceptionI;
import za.co.garvevan.exceptions.ExceptionUtils;
import za.co.garvevan.exceptions.SystemException;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;

/**
 * A caller's session bean on the framework's bases.
 */
public class CallerBean extends AbstractStatelessSessionLogIPBean {

    public void audit(String message, ComponentContextI componentContext) {
        log(componentContext, message, "audit-context", "7", 5);
    }

    public ExceptionI fail(String message, ComponentContextI componentContext) {
        // Logs an IllegalStateException as the cause, with code 42, ERROR severity and
        // SystemException as the class, and returns the resulting ExceptionI.
        return addAndLog(new IllegalStateException("cause"), message, 42, ExceptionUtils.ERROR, SystemException.class, componentContext);
    }

    public String request(String message, String messageContextName, ComponentContextI componentContext) {
        return sendMessage(message, messageContextName, componentContext);
    }

    public String response(String correlId, String messageContextName, ComponentContextI componentContext)
        throws SynchronousTimeoutException {
        // Waits for the reply to a given correlation id; a timeout surfaces as
        // SynchronousTimeoutException.
        return getResponse(correlId, messageContextName, componentContext);
    }
}
