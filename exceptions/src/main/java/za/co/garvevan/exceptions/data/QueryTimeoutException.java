/*
 * Checked business exception fixed to the QUERY_TIMEOUT type. Each constructor funnels into the
 * two-argument form, passes null for an omitted technical message or cause, and marks the instance
 * as an error implementation.
 */
package za.co.garvevan.exceptions.data;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class QueryTimeoutException extends SRSBusinessException {
	private static final long serialVersionUID = 1L;

	public QueryTimeoutException() {
		this(null, null);
	}

	public QueryTimeoutException(Throwable cause) {
		this(null, cause);
	}
	
	public QueryTimeoutException(String technicalErrorMessage) {
		this(technicalErrorMessage, null);
	}
	
	public QueryTimeoutException(String technicalErrorMessage, Throwable cause) {
		super(ErrorExceptionType.QUERY_TIMEOUT, technicalErrorMessage, cause, true);
	}
}
