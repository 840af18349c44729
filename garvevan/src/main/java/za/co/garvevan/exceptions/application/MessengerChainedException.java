/*
 * An ApplicationException subtype whose constructors pass their arguments unchanged to
 * ApplicationException. SynchronousTimeoutChainedException extends it, so catching this type also
 * catches that one.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.integration.context.MessageContext;

public class MessengerChainedException extends ApplicationException implements Serializable {
    /**
     * Starts as null, and none of the constructors assigns it, so it is still null after
     * construction.
     */
    private MessageContext messageContext = null;
    
    public MessengerChainedException() {

    }

    public MessengerChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    /**
     * The message key and severity go to ApplicationException as given; no range check happens
     * here.
     */
    public MessengerChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public MessengerChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
