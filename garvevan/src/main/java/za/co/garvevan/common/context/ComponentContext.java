package za.co.garvevan.common.context;

import java.util.Properties;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.factory.home.HomeMetaData;
import za.co.garvevan.common.factory.home.HomeMetaDataFactory;
import za.co.garvevan.common.factory.resource.ResourceFactory;
import za.co.garvevan.common.factory.resource.ResourceFactoryI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.common.logging.Logger;
import za.co.garvevan.common.logging.LoggerI;
import za.co.garvevan.integration.context.MessageContext;

/**
 * Component context read from properties:
 * <pre>
 * logger.default=&lt;logger name&gt;
 * logger.&lt;name&gt;=&lt;log4j logger name&gt;             (the name itself when absent)
 * home.&lt;name&gt;.jndiName, home.&lt;name&gt;.identityName
 * messageContext.&lt;name&gt;.requestQueue, .replyQueue, .timeout (ms)
 * </pre>
 */
public class ComponentContext implements ComponentContextI {
    private Properties properties;
    private HomeMetaDataFactory homeMetaDataFactory;
    private ResourceFactoryI resourceFactory = new ResourceFactory();

    public ComponentContext(Properties properties) {
        this.properties = properties;
        homeMetaDataFactory = new HomeMetaDataFactory(properties);
    }

    /**
     * A new header on every call, since callers fill in their own user and component.
     */
    public HeaderVO getDefaultHeaderVO() {
        return new HeaderVO();
    }

    public LoggerI getLogger(String name) {
        return new Logger(properties.getProperty("logger." + name, name));
    }

    public String getDefaultLoggerName() {
        return properties.getProperty("logger.default");
    }

    /**
     * A new context on every call, since a send records its correlation id in it.
     */
    public MessageContext getMessageContext(String name) throws ServiceNotFoundException {
        String prefix = "messageContext." + name + ".";
        if (properties.getProperty(prefix + "requestQueue") == null) {
            throw new ServiceNotFoundException("Message context " + name + " is not configured");
        }
        return new MessageContext(name, properties.getProperty(prefix + "requestQueue"),
            properties.getProperty(prefix + "replyQueue"),
            Long.parseLong(properties.getProperty(prefix + "timeout", "0")));
    }

    public HomeMetaData getHomeMetaData(String name) throws ServiceNotFoundException {
        return homeMetaDataFactory.getMetaData(name);
    }

    public HomeMetaDataFactory getHomeMetaDataFactory() {
        return homeMetaDataFactory;
    }

    public ResourceFactoryI getResourceFactory() {
        return resourceFactory;
    }
}
