/*
 * Business exception fixed to ErrorExceptionType.USER_ID_NOT_IN_SESSION; each shorter constructor
 * supplies null for the omitted message or cause and chains to the two-argument constructor.
 */
package za.co.garvevan.exceptions.security;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class UserIdNotInSessionException extends SRSBusinessException {

    private static final long serialVersionUID = -4810461334207463884L;

    public UserIdNotInSessionException() {
        this(null, null);
    }

    public UserIdNotInSessionException(final Throwable cause) {
        this(null, cause);
    }

    public UserIdNotInSessionException(final String technicalErrorMessage) {
        this(technicalErrorMessage, null);
    }

    /**
     * The single call to super, so the error type and the true flag are identical whichever
     * constructor is used.
     */
    public UserIdNotInSessionException(final String technicalErrorMessage, final Throwable cause) {
        super(ErrorExceptionType.USER_ID_NOT_IN_SESSION, technicalErrorMessage, cause, true);
    }
}
