/*
 * Checked business exception fixed to the DATA_NOT_FOUND type. Every constructor funnels into the
 * two-argument form, passes null for an omitted technical message or cause, and sets the
 * error-implementation flag.
 */
package za.co.garvevan.exceptions.data;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class DataNotFoundException extends SRSBusinessException {
	private static final long serialVersionUID = -4810461334207463884L;
	
	public DataNotFoundException() {
		this(null, null);
	}

	public DataNotFoundException(Throwable cause) {
		this(null, cause);
	}
	
	public DataNotFoundException(String technicalErrorMessage) {
		this(technicalErrorMessage, null);
	}
	
	public DataNotFoundException(String technicalErrorMessage, Throwable cause) {
		super(ErrorExceptionType.DATA_NOT_FOUND, technicalErrorMessage, cause, true);
	}
}
