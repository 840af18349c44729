package za.co.garvevan.common.context;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.factory.home.HomeMetaData;
import za.co.garvevan.common.factory.home.HomeMetaDataFactory;
import za.co.garvevan.common.factory.resource.ResourceFactoryI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.common.logging.LoggerI;
import za.co.garvevan.integration.context.MessageContext;

/**
 * What a component needs at run time: its loggers, the homes it uses, its resources and its
 * messaging contexts.
 */
public interface ComponentContextI {
    public HeaderVO getDefaultHeaderVO();
    public LoggerI getLogger(String name);
    public String getDefaultLoggerName();
    public MessageContext getMessageContext(String name) throws ServiceNotFoundException;
    public HomeMetaData getHomeMetaData(String name) throws ServiceNotFoundException;
    public HomeMetaDataFactory getHomeMetaDataFactory();
    public ResourceFactoryI getResourceFactory();
}
