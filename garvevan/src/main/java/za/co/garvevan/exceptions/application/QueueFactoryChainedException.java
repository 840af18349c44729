/*
 * Supplies a separate ApplicationException subtype with no added fields, and each of its four
 * constructors simply forwards its arguments to the ApplicationException constructor of the same
 * shape.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class QueueFactoryChainedException extends ApplicationException implements Serializable {
    public QueueFactoryChainedException() {

    }

    /**
     * Takes its state from the given ChainDetailI through the ApplicationException constructor;
     * nothing is checked here.
     */
    public QueueFactoryChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    /**
     * Reason, message key and severity reach ApplicationException in that order, and this form
     * passes no cause.
     */
    public QueueFactoryChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public QueueFactoryChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
