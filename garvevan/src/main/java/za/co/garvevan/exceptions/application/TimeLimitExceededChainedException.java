package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class TimeLimitExceededChainedException extends ApplicationException implements Serializable {
    public TimeLimitExceededChainedException() {

    }

    public TimeLimitExceededChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public TimeLimitExceededChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    /**
     * The reason, message key and severity go to ApplicationException unchanged, and the caught
     * Throwable is handed on with them.
     */
    public TimeLimitExceededChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
