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

    public ValidationChainedException(String pReason, int messageKey, int chainIndex) {
        super(pReason, messageKey, chainIndex);
    }

    public ValidationChainedException(String pReason, int messageKey, int chainIndex, Throwable er) {
        super(pReason, messageKey, chainIndex, er);
    }

}
