/*
 * Defines an EjbSystemException subtype, so a catch for EjbSystemException also receives it, and
 * each of its four constructors forwards its arguments to the matching EjbSystemException
 * constructor.
 */
package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.EjbSystemException;

public class EjbFinderSystemException extends EjbSystemException implements Serializable {
    public EjbFinderSystemException() {

    }


    /**
     * Takes its state from the given ChainDetailI through EjbSystemException; nothing here checks
     * it for null.
     */
    public EjbFinderSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    /**
     * The message key and severity are passed straight through, with no range check or defaulting
     * at this level.
     */
    public EjbFinderSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    public EjbFinderSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
