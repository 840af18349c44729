/*
 * A SystemException subtype that only forwards constructor arguments, so it exists as a distinct
 * type to catch.
 */
package za.co.garvevan.exceptions.system;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.SystemException;

public class ValidationChainedSystemException extends SystemException {
    public ValidationChainedSystemException() {

    }

    public ValidationChainedSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    /**
     * The order is reason, message key, severity, and the two ints are easy to swap without the
     * compiler noticing.
     */
    public ValidationChainedSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public ValidationChainedSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
