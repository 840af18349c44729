/*
 * A SystemException subtype that adds only constructors, so callers can catch it apart from other
 * SystemException subclasses.
 */
package za.co.garvevan.exceptions.system;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.SystemException;

public class AuthorisationChainedSystemException extends SystemException {
    public AuthorisationChainedSystemException() {

    }

    public AuthorisationChainedSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public AuthorisationChainedSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    /**
     * Pass the caught Throwable here so it reaches SystemException alongside the reason, message
     * key and severity.
     */
    public AuthorisationChainedSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
