/*
 * Provides an ApplicationException subtype that a catch for ApplicationException also receives,
 * and its four constructors forward their arguments unchanged to the matching superclass
 * constructor.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class ObjectNotFoundChainedException extends ApplicationException implements Serializable {
    public ObjectNotFoundChainedException() {

    }

    /**
     * Use this form when the details already sit in a ChainDetailI, which is forwarded here
     * without a null check.
     */
    public ObjectNotFoundChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public ObjectNotFoundChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    /**
     * Unlike the three-argument form, this one also hands a causing Throwable to the superclass.
     */
    public ObjectNotFoundChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
