package za.co.garvevan.integration.common;

import javax.ejb.EJBLocalObject;

import za.co.garvevan.exceptions.integration.MessengerException;
import za.co.garvevan.integration.context.MessageContext;

/**
 * Sends a text to the context's request queue and records the sent message's id in the context as
 * its correlation id.
 */
public interface BasicMessageProducerLocal extends EJBLocalObject {
    void send(String text, MessageContext messageContext) throws MessengerException;
}
