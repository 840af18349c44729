package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class RemoveChainedException extends ApplicationException implements Serializable {
    public RemoveChainedException() {

    }

    public RemoveChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    /**
     * The argument order is reason, message key, then severity. Both ints share a type, so
     * swapping them still compiles.
     */
    public RemoveChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public RemoveChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
