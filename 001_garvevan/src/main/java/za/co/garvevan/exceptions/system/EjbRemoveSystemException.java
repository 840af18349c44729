package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.EjbSystemException;

public class EjbRemoveSystemException extends EjbSystemException implements Serializable {
    public EjbRemoveSystemException() {

    }


    public EjbRemoveSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    public EjbRemoveSystemException(String pReason, int messageKey, int chainIndex) {
        super(pReason, messageKey, chainIndex);
    }


    /**
     * Use this form when wrapping a caught exception, so the cause travels with the reason,
     * message key and chain index.
     */
    public EjbRemoveSystemException(String pReason, int messageKey, int chainIndex, Throwable er) {
        super(pReason, messageKey, chainIndex, er);
    }

}
