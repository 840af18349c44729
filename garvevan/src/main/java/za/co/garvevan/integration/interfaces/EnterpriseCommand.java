package za.co.garvevan.integration.interfaces;

import javax.jms.Message;

import za.co.garvevan.integration.context.MessageContext;

/**
 * Interface for all Enterprise commands.
 */
public interface EnterpriseCommand  {

    /**
     * Method to initialize a Command object with required resources passed from Service to 
     * be used for inter messaging.
     * @param message Message
     * @param messageContext MessageContext
     */
    public void initialize(Message message, MessageContext messageContext);
    
} // EnterpriseCommand
