/*
 * Drives the JMS messaging layer against the embedded ActiveMQ broker and the back-end responder
 * that TestSupport starts. The responder wraps each request's text in Reply tags after removing
 * any XML declaration. Message contexts are picked by name from the component context: Backend
 * gets answers, Silent does not. The tests cover synchronous request and reply, timeouts, unknown
 * context names, the caller bean's correlation-id lookups, a log4j appender that sends to a queue,
 * and the datagram and transaction-control producer homes.
 */
package za.co.garvevan.integration.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringWriter;

import javax.ejb.EJBException;
import javax.jms.Connection;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.BeforeClass;
import org.junit.Test;

import za.co.garvevan.CallerLocal;
import za.co.garvevan.CallerLocalHome;
import za.co.garvevan.TestSupport;
import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.exceptions.ExceptionUtils;
import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;
import za.co.garvevan.exceptions.system.CommunicationChainedException;
import za.co.garvevan.integration.context.MessageContext;
import za.co.garvevan.integration.logging.appender.JMSQueueAppender;
import za.co.garvevan.integration.logging.factory.LogContextFactory;

public class MessagingTest {
    /**
     * The responder removes the XML declaration, so the expected reply holds only the COMMAND
     * element inside Reply.
     */
    private static final String REQUEST = "<?xml version=\"1.0\"?><COMMAND><Ping id=\"7\"/></COMMAND>";
    private static ComponentContextI context;

    @BeforeClass
    public static void boot() throws Exception {
        context = TestSupport.start();
    }

    private static CallerLocal caller() throws Exception {
        return ((CallerLocalHome) new InitialContext().lookup("CallerLocalHome")).create();
    }

    @Test
    public void synchronousRequestGetsTheBackEndsReply() throws Exception {
        String reply = MessengerFactory.createSynchronous(context).sendMessage(REQUEST, "Backend", context);
        assertEquals("<Reply><COMMAND><Ping id=\"7\"/></COMMAND></Reply>", reply);
    }

    @Test
    public void unansweredRequestTimesOutAndUnknownContextFails() throws Exception {
        SynchronousMessengerLocal messenger = MessengerFactory.createSynchronous(context);
        long start = System.currentTimeMillis();
        try {
            messenger.sendMessage(REQUEST, "Silent", context);
            fail();
        } catch (SynchronousTimeoutException expected) {
            // An elapsed time of at least 300 ms shows that the messenger waited before giving up
            // on the unanswered request.
            assertTrue(System.currentTimeMillis() - start >= 300);
        }
        // An unknown context must raise MessengerException naming the context. The timeout catch
        // comes first, so a timeout here fails the test even if it would also match
        // MessengerException.
        try {
            messenger.sendMessage(REQUEST, "NoSuchContext", context);
            fail();
        } catch (SynchronousTimeoutException wrong) {
            fail();
        } catch (MessengerException expected) {
            assertTrue(expected.getMessage().contains("NoSuchContext"));
        }
    }

    @Test
    public void ipBeanSendsAndFetchesRepliesByCorrelationId() throws Exception {
        CallerLocal caller = caller();
        // request sends and waits for the reply in one call.
        assertEquals("<Reply>hello</Reply>", caller.request("hello", "Backend", context));

        MessageContext sent = context.getMessageContext("Backend");
        // Sending through a separate producer and then asking the caller for the reply by the
        // correlation id read from the context shows that a reply can be fetched later.
        MessengerFactory.getBasicMessageProducerHome(context).create().send("first", sent);
        assertEquals("<Reply>first</Reply>", caller.response(sent.getCorrelID(), "Backend", context));
        try {
            // A correlation id that nothing answers on Silent times out.
            caller.response("ID:none", "Silent", context);
            fail();
        } catch (SynchronousTimeoutException expected) {
        }
        try {
            // With an unknown context the failure reaches the caller as EJBException wrapping
            // CommunicationChainedException, not as a timeout.
            caller.response(sent.getCorrelID(), "NoSuchContext", context);
            fail();
        } catch (EJBException expected) {
            assertTrue(expected.getCause() instanceof CommunicationChainedException);
        }
    }

    @Test
    public void appenderPutsFormattedEventsOnTheContextsQueue() throws Exception {
        JMSQueueAppender appender = new JMSQueueAppender() {
            // The anonymous subclass hands the appender the test's component context, from which
            // it resolves the Log message context.
            protected ComponentContextI getComponentContext() {
                return context;
            }
        };
        appender.setLayout(new PatternLayout("%p %m"));
        appender.setMessageContextName("Log");
        Logger logger = Logger.getLogger("test.queue");
        // With the layout "%p %m", the WARN event becomes the text "WARN disk low" on LOG.QUEUE.
        appender.doAppend(new LoggingEvent(null, logger, org.apache.log4j.Level.WARN, "disk low", null));

        // create=false attaches to the broker already running in this JVM instead of starting a
        // new one; the consumer waits up to 5000 ms.
        Connection connection = new ActiveMQConnectionFactory("vm://localhost?create=false").createConnection();
        try {
            connection.start();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            TextMessage logged = (TextMessage) session.createConsumer(session.createQueue("LOG.QUEUE")).receive(5000);
            assertEquals("WARN disk low", logged.getText());
        } finally {
            connection.close();
        }

        StringWriter audit = TestSupport.capture("garvevan.audit");
        // The log context factory's info call must reach the garvevan.audit logger.
        LogContextFactory.getInstance(context).info(context.getDefaultHeaderVO(), "started", "", ExceptionUtils.INFO);
        assertTrue(audit.toString().contains("started"));
    }

    @Test
    public void datagramAndTransactionControlHomesWork() throws Exception {
        assertNotNull(MessengerFactory.createDatagram(context));
        MessageContext sent = context.getMessageContext("Backend");
        // A message sent through the transaction-control producer is read back through the
        // consumer home on the same message context, which returns the responder's reply.
        MessengerFactory.getBasicMessageProducerTransactionControlHome(context).create().send("in tx", sent);
        TextMessage reply = MessengerFactory.getBasicMessageConsumerHome(context).create().receive(sent);
        assertEquals("<Reply>in tx</Reply>", reply.getText());
    }
}
