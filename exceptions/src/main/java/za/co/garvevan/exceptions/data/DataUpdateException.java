/*
 * Checked business exception fixed to the DATA_UPDATE type. Both constructors take a technical
 * message, and the error-implementation flag is always set.
 */
package za.co.garvevan.exceptions.data;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class DataUpdateException extends SRSBusinessException {
	private static final long serialVersionUID = -422829391705175504L;

	public DataUpdateException(String technicalErrorMessage) {
		this(technicalErrorMessage, null);
	}
	
	public DataUpdateException(String technicalErrorMessage, Throwable cause) {
		super(ErrorExceptionType.DATA_UPDATE, technicalErrorMessage, cause, true);
	}
}
