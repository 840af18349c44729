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

    public CreateChainedException(String pReason, int messageKey, int chainIndex) {
        super(pReason, messageKey, chainIndex);
    }

    /**
     * Passes the causing Throwable to ApplicationException along with the reason, message key and
     * chain index, all unchanged.
     */
    public CreateChainedException(String pReason, int messageKey, int chainIndex, Throwable er) {
        super(pReason, messageKey, chainIndex, er);
    }

}
