package za.co.garvevan.exceptions.system;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;
import za.co.garvevan.exceptions.SystemException;

public class FinderChainedException extends SystemException implements Serializable {
    public FinderChainedException() {

    }


    public FinderChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }


    public FinderChainedException(String pReason, int messageKey, int severity) {
        super(pReason, messageKey, severity);
    }


    /**
     * The four-argument form passes the caught Throwable to SystemException along with the reason,
     * message key and severity.
     */
    public FinderChainedException(String pReason, int messageKey, int severity, Throwable er) {
        super(pReason, messageKey, severity, er);
    }

}
