package za.co.garvevan.integration.context;

import java.io.Serializable;

/**
 * A named messaging context: the queue a request goes to, the queue its reply comes back on, how
 * long to wait for the reply (ms), and the correlation id that ties the two together.
 */
public class MessageContext implements Serializable {
    private String name;
    private String requestQueue;
    private String replyQueue;
    private long timeout;
    private String correlID;

    public MessageContext(String name, String requestQueue, String replyQueue, long timeout) {
        this.name = name;
        this.requestQueue = requestQueue;
        this.replyQueue = replyQueue;
        this.timeout = timeout;
    }

    public String getRequestQueue() {
        return requestQueue;
    }

    public String getReplyQueue() {
        return replyQueue;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getCorrelID() {
        return correlID;
    }

    public void setCorrelID(String correlID) {
        this.correlID = correlID;
    }

    public String toString() {
        return "MessageContext[" + name + "]";
    }
}
