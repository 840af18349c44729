/*
 * Sends one request for a synchronous exchange. It looks up the connection factory and builds a
 * text message whose JMSReplyTo is the reply queue, then sends it to the request queue. Afterwards
 * it writes the message's id into the passed MessageContext as its correlation id, which the
 * consumer later selects on. The connection is never started, because sending does not need it,
 * and it is closed in every case.
 */
package za.co.garvevan.integration.common;

import javax.ejb.SessionBean;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import za.co.garvevan.config.CommonKeysServices;
import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;
import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.integration.context.MessageContext;

/**
 * Sends a request with the reply queue as its JMSReplyTo. Deployed twice: as BasicMessageProducer,
 * outside any transaction so the request leaves at once, and as
 * BasicMessageProducerTransactionControl, inside the caller's transaction.
 */
public class BasicMessageProducerBean extends AbstractStatelessSessionLogBean implements SessionBean {

    public void send(String text, MessageContext messageContext) throws MessengerException {
        Connection connection = null;
        try {
            ConnectionFactory cf = (ConnectionFactory) new InitialContext().lookup(CommonKeysServices.CONNECTION_FACTORY_NAME);
            connection = cf.createConnection();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            TextMessage message = session.createTextMessage(text);
            message.setJMSReplyTo(session.createQueue(messageContext.getReplyQueue()));
            // The JMS provider assigns JMSMessageID during send, so the id can only be read after
            // this call.
            session.createProducer(session.createQueue(messageContext.getRequestQueue())).send(message);
            // This mutates the caller's context, which is why ComponentContext hands out a new
            // MessageContext on each call.
            messageContext.setCorrelID(message.getJMSMessageID());
        } catch (JMSException jmsEx) {
            throw new MessengerException(messageContext + " send failed: " + jmsEx.getMessage());
        } catch (NamingException namingEx) {
            throw new MessengerException(messageContext + " send failed: " + namingEx.getMessage());
        } finally {
            BasicMessageConsumerBean.close(connection);
        }
    }
}
