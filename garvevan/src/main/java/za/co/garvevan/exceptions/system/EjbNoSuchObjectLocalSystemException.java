package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.EjbSystemException;

public class EjbNoSuchObjectLocalSystemException extends EjbSystemException implements Serializable {
    public EjbNoSuchObjectLocalSystemException() {

    }


    public EjbNoSuchObjectLocalSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    public EjbNoSuchObjectLocalSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    /**
     * The reason, message key, severity and cause are forwarded unchanged to
     * EjbSystemException; nothing is validated or defaulted at this level.
     */
    public EjbNoSuchObjectLocalSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
