/*
 * A SystemException subtype with four constructors and no fields, each passing its arguments
 * through to SystemException unchanged.
 */
package za.co.garvevan.exceptions.system;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.SystemException;

public class ServiceNotAvailableChainedException extends SystemException {
    public ServiceNotAvailableChainedException() {

    }


    public ServiceNotAvailableChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    public ServiceNotAvailableChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    /**
     * Use this form when wrapping a caught Throwable, so that it reaches SystemException with the
     * reason, message key and severity.
     */
    public ServiceNotAvailableChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
