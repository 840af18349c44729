package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ApplicationException;
import za.co.garvevan.exceptions.ChainDetailI;

public class QueueFactoryChainedException extends ApplicationException implements Serializable {
    public QueueFactoryChainedException() {

    }

    /**
     * Takes its state from the given ChainDetailI through the ApplicationException constructor;
     * nothing is checked here.
     */
    public QueueFactoryChainedException(ChainDetailI chainDetail) {
        super(chainDetail);
    }

    public QueueFactoryChainedException(String pReason, int messageKey, int chainIndex) {
        super(pReason, messageKey, chainIndex);
    }

    public QueueFactoryChainedException(String pReason, int messageKey, int chainIndex, Throwable er) {
        super(pReason, messageKey, chainIndex, er);
    }

}
