/*
 * An EjbSystemException subtype that adds no fields. Each constructor passes its arguments
 * unchanged to the matching EjbSystemException constructor.
 */
package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.EjbSystemException;

public class EjbCreateSystemException extends EjbSystemException implements Serializable {
    public EjbCreateSystemException() {

    }


    public EjbCreateSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    /**
     * The message key and severity are adjacent ints, so a swapped pair still compiles.
     */
    public EjbCreateSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    public EjbCreateSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
