package za.co.garvevan.integration.logging.factory;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.logging.LoggerI;

public class LogContextFactory {

    /**Method to return the logger instance to be used for component logging
     * @param componentContext component context
     * @return Logger instance
     */
    public static LoggerI getInstance(ComponentContextI componentContext) throws ServiceNotFoundException {
        return(componentContext.getLogger(componentContext.getDefaultLoggerName()));
    }

}
