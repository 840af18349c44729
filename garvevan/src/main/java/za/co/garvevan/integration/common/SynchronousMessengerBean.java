/*
 * Stateless session bean that performs a request and reply over messaging. It sends the request
 * text through a producer bean and then reads the reply through a consumer bean on the same
 * message context, returning the reply's text. The overload that takes a context name first
 * resolves it through the component context, then delegates. Failures come back as
 * MessengerException with the context put in front, while SynchronousTimeoutException is rethrown
 * as is.
 */
package za.co.garvevan.integration.common;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.jms.JMSException;
import javax.jms.TextMessage;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;
import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;
import za.co.garvevan.integration.context.MessageContext;

public class SynchronousMessengerBean extends AbstractStatelessSessionLogBean implements SessionBean {

    public String sendMessage(String message
        , String messageContextName
        , ComponentContextI componentContext) 
        throws  MessengerException
          , SynchronousTimeoutException {
            
        // Declared outside the try so the catch blocks can add it to their messages; it is still
        // null when the lookup on the next lines fails.
        MessageContext messageContext = null;
        
        try {
            
            messageContext = componentContext.getMessageContext(messageContextName);
            return(sendMessage(message,messageContext, componentContext));
            
        } catch (SynchronousTimeoutException timeoutEx) {
            // A timeout passes through unchanged.
            throw timeoutEx;
        } catch (MessengerException msgEx) {
            // The inner overload has already prefixed the context, so this adds it a second time.
            throw new MessengerException(messageContext + " " + msgEx.getMessage());
        } 
        catch (ServiceNotFoundException e) {
            // Reached when getMessageContext fails, so messageContext is still null and string
            // concatenation gives a message such as "null <cause text>".
            throw new MessengerException(messageContext + " " + e.getMessage());
        }
    }        

    public String sendMessage(String message
        , MessageContext messageContext
        , ComponentContextI componentContext) 
        throws  MessengerException
          , SynchronousTimeoutException {
            
        try {
            
            // Both homes are looked up on every call; a missing registration surfaces as
            // ServiceNotFoundException and is wrapped below.
            BasicMessageProducerLocalHome mpHome = MessengerFactory.getBasicMessageProducerHome(componentContext);
            
            BasicMessageConsumerLocalHome mcHome = MessengerFactory.getBasicMessageConsumerHome(componentContext);
            
            
            // A new producer and consumer are created per call; no bean references are kept
            // between calls.
            BasicMessageProducerLocal mp = mpHome.create();
            BasicMessageConsumerLocal mc = mcHome.create();
            
            
            // The request is sent before receive is called, and both use the same messageContext,
            // so the consumer reads from the context the request went out on.
            mp.send(message,messageContext);
            
            TextMessage tm = mc.receive(messageContext);
            
            return(tm.getText());
        } catch (JMSException jmsEx) {
            // getText on the reply declares JMSException, which is turned into a
            // MessengerException with the context prefix.
            throw new MessengerException(messageContext + " " + jmsEx.getMessage());
        } catch (SynchronousTimeoutException timeoutEx) {
            // Rethrown unchanged so callers can tell a timeout apart from other messaging
            // failures.
            throw timeoutEx;
        } catch (MessengerException msgEx) {
            throw new MessengerException(messageContext + " " + msgEx.getMessage());
        } catch (ServiceNotFoundException e) {
            throw new MessengerException(messageContext + " " + e.getMessage());
        } catch (CreateException ce) {
            throw new MessengerException(messageContext + " " + ce.getMessage());
        }
    }        
    
}
