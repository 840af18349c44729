package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.SystemException;

public class TransactionChainedException extends SystemException implements Serializable {
    public TransactionChainedException() {

    }

    public TransactionChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    /**
     * The reason comes first, then the message key and severity. The two ints are easy to
     * transpose, since the compiler cannot tell them apart.
     */
    public TransactionChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public TransactionChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
