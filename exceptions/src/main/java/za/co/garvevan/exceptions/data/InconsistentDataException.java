/*
 * Checked business exception fixed to the INCONSISTENT_DATA type. Each constructor funnels into
 * the two-argument form, passes null for an omitted message or cause, and sets the
 * error-implementation flag.
 */
package za.co.garvevan.exceptions.data;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class InconsistentDataException extends SRSBusinessException {
	private static final long serialVersionUID = 1L;

	public InconsistentDataException() {
		this(null, null);
	}

	public InconsistentDataException(Throwable cause) {
		this(null, cause);
	}
	
	public InconsistentDataException(String technicalErrorMessage) {
		this(technicalErrorMessage, null);
	}
	
	public InconsistentDataException(String technicalErrorMessage, Throwable cause) {
		super(ErrorExceptionType.INCONSISTENT_DATA, technicalErrorMessage, cause, true);
	}
}
