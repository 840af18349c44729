/*
 * Reads one reply for a synchronous exchange. It looks up the connection factory, opens and starts
 * a connection, and waits on the reply queue for the message whose JMSCorrelationID matches the
 * context's correlation id. The producer's send stores that id in the same MessageContext, so
 * receive must run after send on that object. The connection is closed in every case before the
 * result is checked.
 */
package za.co.garvevan.integration.common;

import javax.ejb.SessionBean;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import za.co.garvevan.config.CommonKeysServices;
import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;
import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;
import za.co.garvevan.integration.context.MessageContext;

/**
 * Reads the reply whose JMSCorrelationID is the context's correlation id from the reply queue.
 */
public class BasicMessageConsumerBean extends AbstractStatelessSessionLogBean implements SessionBean {

    public TextMessage receive(MessageContext messageContext) throws MessengerException, SynchronousTimeoutException {
        Connection connection = null;
        Message message = null;
        try {
            ConnectionFactory cf = (ConnectionFactory) new InitialContext().lookup(CommonKeysServices.CONNECTION_FACTORY_NAME);
            connection = cf.createConnection();
            // A connection that is not started delivers nothing to its consumers, so without this
            // receive would wait out the full timeout.
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            // In JMS, a timeout of 0 waits indefinitely, and ComponentContext uses 0 when no
            // timeout is configured. If send has not set the id, the selector compares against the
            // text null.
            message = session.createConsumer(session.createQueue(messageContext.getReplyQueue()),
                "JMSCorrelationID = '" + messageContext.getCorrelID() + "'").receive(messageContext.getTimeout());
        } catch (JMSException jmsEx) {
            throw new MessengerException(messageContext + " receive failed: " + jmsEx.getMessage());
        } catch (NamingException namingEx) {
            throw new MessengerException(messageContext + " receive failed: " + namingEx.getMessage());
        } finally {
            close(connection);
        }
        // receive returns null when the timeout expires, and that null is reported as
        // SynchronousTimeoutException rather than MessengerException.
        if (message == null) {
            throw new SynchronousTimeoutException(messageContext + " no reply to " + messageContext.getCorrelID()
                + " within " + messageContext.getTimeout() + " ms");
        }
        // A reply that is not a TextMessage causes a ClassCastException here.
        return (TextMessage) message;
    }

    /**
     * Shared with the producer; a null connection is skipped, and close errors are ignored so they
     * do not replace an exception that is already being thrown.
     */
    static void close(Connection connection) {
        try {
            if (connection != null) connection.close();
        } catch (JMSException e) {
        }
    }
}
