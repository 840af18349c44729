/*
 * Extends EjbSystemException and declares Serializable, but defines nothing beyond four
 * constructors that pass their arguments to its parent.
 */
package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.EjbSystemException;

public class EjbNoSuchEntitySystemException extends EjbSystemException implements Serializable {
    public EjbNoSuchEntitySystemException() {

    }

    /**
     * The chain detail object goes to EjbSystemException as it is, with no copy or check made at
     * this level.
     */
    public EjbNoSuchEntitySystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public EjbNoSuchEntitySystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public EjbNoSuchEntitySystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
