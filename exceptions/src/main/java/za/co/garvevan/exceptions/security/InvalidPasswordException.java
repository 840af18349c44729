/*
 * Business exception whose error type is always ErrorExceptionType.INVALID_PASSWORD; each shorter
 * constructor fills the omitted message or cause with null and delegates to the two-argument one.
 */
package za.co.garvevan.exceptions.security;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class InvalidPasswordException extends SRSBusinessException {
    private static final long serialVersionUID = -4810461334207463884L;

    public InvalidPasswordException() {
        this(null, null);
    }

    public InvalidPasswordException(final Throwable cause) {
        this(null, cause);
    }

    public InvalidPasswordException(final String technicalErrorMessage) {
        this(technicalErrorMessage, null);
    }

    /**
     * The only constructor that calls super, so every path gets the same error type and the true
     * flag.
     */
    public InvalidPasswordException(final String technicalErrorMessage, final Throwable cause) {
        super(ErrorExceptionType.INVALID_PASSWORD, technicalErrorMessage, cause, true);
    }
}
