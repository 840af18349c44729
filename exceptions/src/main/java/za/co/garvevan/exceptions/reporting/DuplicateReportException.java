/*
 * Checked exception: it extends Exception directly, so callers must catch or declare it, and each
 * constructor passes its arguments straight to Exception.
 */
package za.co.garvevan.exceptions.reporting;

public class DuplicateReportException extends Exception {

	private static final long serialVersionUID = -3862790644244970226L;

	/**
	 * Leaves both the message and the cause null.
	 */
	public DuplicateReportException() {
	}

	public DuplicateReportException(String message, Throwable cause) {
		super(message, cause);
	}

	public DuplicateReportException(String message) {
		super(message);
	}

	public DuplicateReportException(Throwable cause) {
		super(cause);
	}

}
