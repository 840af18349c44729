package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.SystemException;

public class CommunicationChainedException extends SystemException implements Serializable {
    public CommunicationChainedException() {

    }

    public CommunicationChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public CommunicationChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    /**
     * Unlike the three-argument form, this one also hands a causing Throwable to SystemException
     * with the reason, message key and severity.
     */
    public CommunicationChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
