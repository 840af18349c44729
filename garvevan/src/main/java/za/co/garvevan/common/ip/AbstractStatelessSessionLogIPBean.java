/*
 * Base for stateless session beans that exchange text messages through services obtained from
 * MessengerFactory with the caller's ComponentContextI. sendMessage hands a message to a
 * synchronous messenger and returns whatever string that messenger returns. getResponse reads a
 * text reply from the named message context after setting the given correlation ID on it. Failures
 * on either path become CommunicationChainedException carrying the shared
 * Message.SEND_MESSAGE_FAILED text.
 */
package za.co.garvevan.common.ip;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.jms.JMSException;
import javax.jms.TextMessage;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;
import za.co.garvevan.exceptions.ExceptionUtils;
import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;
import za.co.garvevan.exceptions.system.CommunicationChainedException;
import za.co.garvevan.integration.common.BasicMessageConsumerLocal;
import za.co.garvevan.integration.common.BasicMessageConsumerLocalHome;
import za.co.garvevan.integration.common.MessengerFactory;
import za.co.garvevan.integration.common.SynchronousMessengerLocal;
import za.co.garvevan.integration.context.MessageContext;

public class AbstractStatelessSessionLogIPBean 
  extends AbstractStatelessSessionLogBean
  implements SessionBean
{

  /**
   * A new messenger is obtained from the factory on every call, because the bean holds no
   * messenger field of its own.
   */
  protected String sendMessage(String message, String messageContextName, ComponentContextI componentContext)
  {
    try
    {
      
      SynchronousMessengerLocal messenger = MessengerFactory.createSynchronous(componentContext);
      return messenger.sendMessage(message, messageContextName, componentContext);
    }
    
    catch (CreateException ce)
    {
      // Creation, lookup and messenger failures all map to the same exception with code 0 and
      // ExceptionUtils.ERROR, so callers cannot tell these causes apart by exception type.
      throw new CommunicationChainedException(Message.SEND_MESSAGE_FAILED, 0, ExceptionUtils.ERROR);
    }
    catch (ServiceNotFoundException snfe)
    {
      throw new CommunicationChainedException(Message.SEND_MESSAGE_FAILED, 0, ExceptionUtils.ERROR);
    }
    catch (MessengerException me)
    {
      throw new CommunicationChainedException(Message.SEND_MESSAGE_FAILED, 0, ExceptionUtils.ERROR);
    }
      
  }

  /**
   * SynchronousTimeoutException is rethrown here and reaches the caller as is. Every other
   * listed failure becomes CommunicationChainedException.
   */
  protected String getResponse(String correlId, String messageContextName, ComponentContextI componentContext)
    throws SynchronousTimeoutException
  {
      
    MessageContext messageContext = null;
    
    try
    {
      // The context is looked up by name from componentContext, and its correlation ID is set
      // before receive, so the consumer is handed a context that already carries that ID.
      messageContext = componentContext.getMessageContext(messageContextName);
      messageContext.setCorrelID(correlId);
      BasicMessageConsumerLocalHome mcHome = MessengerFactory.getBasicMessageConsumerHome(componentContext); 
      // A new local consumer is created from its home on each call.
      BasicMessageConsumerLocal mc = mcHome.create();
      TextMessage tm = mc.receive(messageContext);
      return tm.getText();
    }
    catch(JMSException jmsEx)
    {
      // JMS errors from receive or getText use the same SEND_MESSAGE_FAILED text as sendMessage
      // does.
      throw new CommunicationChainedException(Message.SEND_MESSAGE_FAILED, 0, ExceptionUtils.ERROR);
    }
    catch (CreateException ce)
    {
      throw new CommunicationChainedException(Message.SEND_MESSAGE_FAILED, 0, ExceptionUtils.ERROR);
    }
    catch (ServiceNotFoundException snfe)
    {
      throw new CommunicationChainedException(Message.SEND_MESSAGE_FAILED, 0, ExceptionUtils.ERROR);
    }
    catch (SynchronousTimeoutException ste)
    {
      throw ste;
    }
    catch (MessengerException me)
    {
      throw new CommunicationChainedException(Message.SEND_MESSAGE_FAILED, 0, ExceptionUtils.ERROR);
    }
    
  }
}
