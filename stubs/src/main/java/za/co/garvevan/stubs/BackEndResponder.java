package za.co.garvevan.stubs;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * STAND-IN for the production back-end that answers requests, which cannot be had here. It listens
 * on a request queue of the embedded ActiveMQ broker and answers every request on its JMSReplyTo,
 * with JMSCorrelationID set to the request's JMSMessageID and a reply built from the request's text.
 */
public class BackEndResponder implements MessageListener {
    private Connection connection;
    private Session session;
    private MessageProducer producer;

    /**
     * Starts answering requests on the queue; the broker must already run in this JVM.
     */
    public BackEndResponder(String requestQueue) throws JMSException {
        connection = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
        session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        producer = session.createProducer(null);
        session.createConsumer(session.createQueue(requestQueue)).setMessageListener(this);
        connection.start();
    }

    public static String reply(String request) {
        return "<Reply>" + request.replaceAll("<\\?xml[^>]*\\?>", "") + "</Reply>";
    }

    public void onMessage(Message request) {
        try {
            TextMessage answer = session.createTextMessage(reply(((TextMessage) request).getText()));
            answer.setJMSCorrelationID(request.getJMSMessageID());
            producer.send(request.getJMSReplyTo(), answer);
        } catch (JMSException e) {
            e.printStackTrace();
        }
    }

    public void close() throws JMSException {
        connection.close();
    }
}
