/*
 * An ApplicationException subtype that defines only constructors, each passing its arguments
 * straight to the matching ApplicationException constructor.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class ServerChainedException extends ApplicationException implements Serializable {
    public ServerChainedException() {
        super();
    }


    public ServerChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    public ServerChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    /**
     * The caught Throwable goes last and is handed to ApplicationException along with the other
     * three values.
     */
    public ServerChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
