/*
 * A SystemException subtype with no state of its own. Its four constructors pass their arguments
 * unchanged to SystemException.
 */
package za.co.garvevan.exceptions.system;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.SystemException;

public class AuthenticationChainedSystemException extends SystemException {
    /**
     * The empty body still runs SystemException's no-argument constructor, because Java inserts
     * super() implicitly.
     */
    public AuthenticationChainedSystemException() {

    }

    public AuthenticationChainedSystemException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public AuthenticationChainedSystemException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public AuthenticationChainedSystemException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
