/*
 * An ApplicationException subtype that adds no fields. Because it is a separate type, a catch
 * block can single it out from its sibling subclasses.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class AuthenticationChainedException extends ApplicationException implements Serializable {
    public AuthenticationChainedException() {
        super();
    }


    public AuthenticationChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    public AuthenticationChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    /**
     * The caught Throwable goes last and is handed on together with the reason, message key and
     * severity.
     */
    public AuthenticationChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
