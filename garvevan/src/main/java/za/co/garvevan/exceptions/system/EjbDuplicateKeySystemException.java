package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.EjbSystemException;

public class EjbDuplicateKeySystemException extends EjbSystemException implements Serializable {
    public EjbDuplicateKeySystemException() {

    }

    public EjbDuplicateKeySystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    /**
     * The message key and severity are both int and adjacent, so passing them in swapped order
     * still compiles.
     */
    public EjbDuplicateKeySystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public EjbDuplicateKeySystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
