/*
 * Local EJB view of a caller bean that tests drive for audit logging, failure logging, and a
 * request and reply pair in which a later response is fetched by correlation id.
 */
package za.co.garvevan;

import javax.ejb.EJBLocalObject;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.exceptions.ExceptionI;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;

public interface CallerLocal extends EJBLocalObject {
    void audit(String message, ComponentContextI componentContext);
    ExceptionI fail(String message, ComponentContextI componentContext);
    String request(String message, String messageContextName, ComponentContextI componentContext);
    String response(String correlId, String messageContextName, ComponentContextI componentContext)
        throws SynchronousTimeoutException;
}
