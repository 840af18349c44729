/*
 * Checked business exception that reports the DATA_NOT_FOUND type, so callers see the not-found
 * message and remedy. Every constructor funnels into the two-argument form, which also sets the
 * error-implementation flag.
 */
package za.co.garvevan.exceptions.data;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class ConformanceTypeException extends SRSBusinessException {
	private static final long serialVersionUID = 8617609803378849355L;

	public ConformanceTypeException() {
		this(null, null);
	}

	public ConformanceTypeException(Throwable cause) {
		this(null, cause);
	}
	
	public ConformanceTypeException(String technicalErrorMessage) {
		this(technicalErrorMessage, null);
	}
	
	public ConformanceTypeException(String technicalErrorMessage, Throwable cause) {
		super(ErrorExceptionType.DATA_NOT_FOUND, technicalErrorMessage, cause, true);
	}
}
