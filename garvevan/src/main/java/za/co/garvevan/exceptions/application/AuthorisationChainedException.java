/*
 * Gives callers a distinct ApplicationException subtype to throw and catch, with four constructors
 * that each forward their arguments to the matching ApplicationException constructor and keep no
 * state of their own.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class AuthorisationChainedException extends ApplicationException implements Serializable {
    /**
     * The empty body still runs the ApplicationException no-argument constructor implicitly, just
     * like an explicit super() call.
     */
    public AuthorisationChainedException() {

    }

    /**
     * The chain detail is forwarded as is, and this class adds no field to hold it.
     */
    public AuthorisationChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public AuthorisationChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }

    public AuthorisationChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
