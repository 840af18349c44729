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


    public EjbRemoveSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    /**
     * Use this form when wrapping a caught exception, so the cause travels with the reason,
     * message key and severity.
     */
    public EjbRemoveSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
