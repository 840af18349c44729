/*
 * Unchecked exception whose message is either passed in directly or built from the user message
 * and remedy that ErrorMessageManager holds for an error code.
 */
package za.co.garvevan.exceptions;

import za.co.garvevan.exceptions.errormessages.ErrorMessageManager;

public class UnResolvableException extends RuntimeException {
	public UnResolvableException(Integer errorCode) {
		this("ERROR = " + ErrorMessageManager.getInstance().getErrorMessage(errorCode).getUserErrorMessage() + "\nAdvised Remedy = " + ErrorMessageManager.getInstance().getErrorMessage(errorCode).getAdvisedRemedy());
	}
	
	public UnResolvableException(String errorMessage) {
		super(errorMessage);
	}
}
