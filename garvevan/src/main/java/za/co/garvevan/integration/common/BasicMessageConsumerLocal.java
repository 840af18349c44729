package za.co.garvevan.integration.common;

import javax.ejb.EJBLocalObject;
import javax.jms.TextMessage;

import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.exceptions.integration.SynchronousTimeoutException;
import za.co.garvevan.integration.context.MessageContext;

/**
 * Waits up to the context's timeout for the reply that carries the context's correlation id.
 */
public interface BasicMessageConsumerLocal extends EJBLocalObject {
    TextMessage receive(MessageContext messageContext) throws MessengerException, SynchronousTimeoutException;
}
