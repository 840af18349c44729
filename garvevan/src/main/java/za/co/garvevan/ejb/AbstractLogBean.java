package za.co.garvevan.ejb;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.common.logging.LoggerI;
import za.co.garvevan.exceptions.ExceptionI;
import za.co.garvevan.exceptions.ExceptionUtils;

/**
 * Is abstract class which is intended for logging support & exception handling
 * support for all types of beans - particular on enterprise beans.
 */
public abstract class AbstractLogBean {

    /**
     * Only builds the exception; nothing is logged here.
     */
    public ExceptionI add(Throwable throwable, String message, int descriptionCode, int severity, Class returnClass) {
        return ExceptionUtils.getInstance().add(throwable, message, descriptionCode, severity, returnClass);
    }
    
    /**
     * Gets an Exception object for the given parameters and logs it.
     * @return ExceptionI
     * @param throwable can be <code>null</code>.
     * @param message can be <code>null</code>.
     * @param descriptionCode numeric code for message.
     * @param severity
     * @param returnClass is exception class to be returned to caller.
     * @param componentContext
     */
    public ExceptionI addAndLog(Throwable throwable, String message, int descriptionCode, int severity, Class returnClass, ComponentContextI componentContext) {
        // The header comes from the subclass's getHeaderVO, so the user and component ids reflect
        // this bean's own EJB context.
        return ExceptionUtils.getInstance().addAndLog(throwable, message, descriptionCode, severity, returnClass, getHeaderVO(componentContext), componentContext);
    }
    
    /**
     * Logs the given exception using the header of the current context.
     * @param anException is the exception to log
     * @param componentContext
     */
    public void log(ExceptionI anException, ComponentContextI componentContext) {
        // Uses the same header source as addAndLog, so logged entries carry this bean's caller and
        // class.
        ExceptionUtils.getInstance().log(anException,getHeaderVO(componentContext),componentContext);
    }
    
    /**
     * These two overloads differ only in the order and type of messageLevel and logType, so
     * argument order picks the logger method. Both write to the "auditLogger".
     */
    public void log(ComponentContextI componentContext, String message, String bodyContext, String messageLevel, int logType) {
        LoggerI logger = componentContext.getLogger("auditLogger");
        logger.log(getHeaderVO(componentContext), message, bodyContext, messageLevel, logType);
    }
    
    public void log(ComponentContextI componentContext, String message, String bodyContext, int logType, int messageLevel) {
        LoggerI logger = componentContext.getLogger("auditLogger");
        logger.log(getHeaderVO(componentContext), message, bodyContext, logType, messageLevel);
    }
    
    /**
     * Should be implemented to provide implementing class with User ID of current
     * programmic context, provided by <code>ComponentContextI</code> .
     */
    protected abstract HeaderVO getHeaderVO(ComponentContextI componentContext);
}
