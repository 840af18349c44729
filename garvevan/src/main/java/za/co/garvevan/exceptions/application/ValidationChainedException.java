/*
 * Adds an ApplicationException subtype with no state of its own, and its four constructors each
 * forward their arguments unchanged to the corresponding ApplicationException constructor.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

/**
 * ValidationChainedSystemException is a separate class under SystemException; catching this type
 * does not catch that one.
 */
public class ValidationChainedException extends ApplicationException implements Serializable {
    public ValidationChainedException() {

    }

    public ValidationChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public ValidationChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    /**
     * Use this form when wrapping a caught Throwable, so the cause is handed to
     * ApplicationException along with the reason, message key and severity.
     */
    public ValidationChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
