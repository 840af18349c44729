/*
 * Extends MessengerChainedException rather than ApplicationException directly, so handlers for
 * either type catch it. Each constructor forwards to the matching MessengerChainedException
 * constructor.
 */
package za.co.garvevan.exceptions.application;

import java.io.Serializable;

import za.co.garvevan.exceptions.ChainDetailI;

/**
 * A timeout occurred while waiting for a synchronous reply.
 */

public class SynchronousTimeoutChainedException extends MessengerChainedException implements Serializable {
	/**
	 * Calls MessengerChainedException's no-argument constructor, so the inherited messageContext
	 * field stays null.
	 */
	public SynchronousTimeoutChainedException() {
		super();
	}

	public SynchronousTimeoutChainedException(ChainDetailI chainDetail) {
		super(chainDetail);
	}

	public SynchronousTimeoutChainedException(String pReason, int messageKey, int severity) {
		super(pReason, messageKey, severity);
	}

	public SynchronousTimeoutChainedException(String pReason, int messageKey, int severity, Throwable er) {
		super(pReason, messageKey, severity, er);
	}

}
