/*
 * Local business interface for the synchronous messenger bean. Both overloads send a request and
 * return the reply text; they differ only in whether the context is passed by name or as a
 * resolved MessageContext.
 */
package za.co.garvevan.integration.common;

import javax.ejb.EJBLocalObject;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;
import za.co.garvevan.integration.context.MessageContext;

public interface SynchronousMessengerLocal extends EJBLocalObject {
    String sendMessage(String message
        , String messageContextName
        , ComponentContextI componentContext) 
        throws  MessengerException
          , SynchronousTimeoutException;
          
   String sendMessage(String message
        , MessageContext messageContext
        , ComponentContextI componentContext) 
        throws  MessengerException
          , SynchronousTimeoutException;      
      
}
