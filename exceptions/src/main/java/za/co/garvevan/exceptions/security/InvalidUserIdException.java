/*
 * Business exception always tagged ErrorExceptionType.INVALID_USER_ID; the no-argument, cause-only
 * and message-only constructors pass null for what they lack to the two-argument form.
 */
package za.co.garvevan.exceptions.security;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class InvalidUserIdException extends SRSBusinessException {
    private static final long serialVersionUID = -4810461334207463884L;

    public InvalidUserIdException() {
        this(null, null);
    }

    public InvalidUserIdException(final Throwable cause) {
        this(null, cause);
    }

    public InvalidUserIdException(final String technicalErrorMessage) {
        this(technicalErrorMessage, null);
    }

    /**
     * Every constructor ends here, so the error type and the true flag are set in one place.
     */
    public InvalidUserIdException(final String technicalErrorMessage, final Throwable cause) {
        super(ErrorExceptionType.INVALID_USER_ID, technicalErrorMessage, cause, true);
    }
}
