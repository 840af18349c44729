package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class CreateChainedException extends ApplicationException implements Serializable {
    public CreateChainedException() {

    }

    public CreateChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public CreateChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    /**
     * Passes the causing Throwable to ApplicationException along with the reason, message key and
     * severity, all unchanged.
     */
    public CreateChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
