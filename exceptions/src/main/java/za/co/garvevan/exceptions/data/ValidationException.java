/*
 * Checked business exception of type DATA_VALIDATION that carries a list of validation messages in
 * place of a technical message. Because the technical message is null, getMessage falls back to
 * the cause or to the type's message.
 */
package za.co.garvevan.exceptions.data;

import java.util.ArrayList;
import java.util.List;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class ValidationException extends SRSBusinessException {
	private static final long serialVersionUID = 1L;
	private List<String> errorMessages;
	
	public List<String> getErrorMessages() {
		if (this.errorMessages == null) {
			// A null list, which only the list constructor can leave behind, yields a fresh empty
			// list instead.
			return new ArrayList<>(0);
		}
		
		return errorMessages;
	}

	public String getFirstErrorMessage() {
		// With no messages stored, this returns the type's message, "A validation error occured".
		return this.getErrorMessages().size() > 0 ? this.getErrorMessages().get(0) : this.getUserErrorMessage();
	}

	public ValidationException(List<String> errorMessages) {
		super(ErrorExceptionType.DATA_VALIDATION, null, null, true);
		this.errorMessages = errorMessages;
	}

	public ValidationException(String errorMessage) {
		super(ErrorExceptionType.DATA_VALIDATION, null, null, true);
		this.errorMessages = new ArrayList<>();
		this.errorMessages.add(errorMessage);
	}
	
	public ValidationException(String errorMessage, Throwable cause) {
		super(ErrorExceptionType.DATA_VALIDATION, null, cause, true);
		this.errorMessages = new ArrayList<>();
		this.errorMessages.add(errorMessage);
	}
}
