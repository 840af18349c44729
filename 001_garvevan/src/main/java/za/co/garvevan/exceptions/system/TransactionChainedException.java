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
     * The reason comes first, then the message key and chain index. The two ints are easy to
     * transpose, since the compiler cannot tell them apart.
     */
    public TransactionChainedException(String pReason, int messageKey, int chainIndex) {
        super(pReason, messageKey, chainIndex);
    }

    public TransactionChainedException(String pReason, int messageKey, int chainIndex, Throwable er) {
        super(pReason, messageKey, chainIndex, er);
    }

}
