package za.co.garvevan.common.logging.appender;

import org.apache.log4j.AppenderSkeleton;

import za.co.garvevan.common.context.ComponentContextI;

/**
 * Base of the appenders that log to a message queue. The application's own appender supplies the
 * component context; the MessageContextName property names the context whose queue takes the
 * formatted events.
 */
public abstract class AbstractJmsAppender extends AppenderSkeleton {
    private String messageContextName;

    public String getMessageContextName() {
        return messageContextName;
    }

    public void setMessageContextName(String messageContextName) {
        this.messageContextName = messageContextName;
    }

    protected abstract ComponentContextI getComponentContext();

    public boolean requiresLayout() {
        return true;
    }

    public void close() {
    }
}
