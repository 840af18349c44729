/*
 * Log4j appender that sends each logging event, formatted by the configured layout, as a message
 * through a producer bean. The message context is resolved from the name the base appender
 * supplies. Failures are printed and swallowed, so append never throws into the logging call.
 */
package za.co.garvevan.integration.logging.appender;

import javax.ejb.CreateException;

import org.apache.log4j.spi.LoggingEvent;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.logging.appender.AbstractJmsAppender;
import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.integration.common.BasicMessageProducerLocal;
import za.co.garvevan.integration.common.BasicMessageProducerLocalHome;
import za.co.garvevan.integration.common.MessengerFactory;
import za.co.garvevan.integration.context.MessageContext;

public abstract class JMSQueueAppender extends AbstractJmsAppender {


    protected void append(LoggingEvent event) {
        try
        {
            BasicMessageProducerLocalHome mpHome = MessengerFactory.getBasicMessageProducerHome(getComponentContext());
            
            // A new producer is created for every event; nothing is cached between appends.
            BasicMessageProducerLocal mp = mpHome.create();
            
            MessageContext messageContext = getComponentContext().getMessageContext(getMessageContextName());
            
            mp.send(getLayout().format(event),messageContext);
        } catch (MessengerException msgEx) {
            msgEx.printStackTrace(System.out);
        } catch (ServiceNotFoundException snfe) {
            snfe.printStackTrace(System.out);
        } catch (CreateException cX) {
            // printStackTrace with no argument writes to standard error, while the two handlers
            // above write to standard output.
            cX.printStackTrace();
        }     
    }
 
}
