/*
 * An EjbSystemException subtype whose only members are constructors, each handing its arguments
 * directly to EjbSystemException.
 */
package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.EjbSystemException;

public class EjbObjectNotFoundSystemException extends EjbSystemException implements Serializable {
    /**
     * Despite the empty body, EjbSystemException's no-argument constructor still runs first,
     * through an implicit super().
     */
    public EjbObjectNotFoundSystemException() {

    }


    public EjbObjectNotFoundSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    public EjbObjectNotFoundSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    public EjbObjectNotFoundSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
