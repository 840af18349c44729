package za.co.garvevan.exceptions.error.request;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

/**
 * Thrown for requests whose configuration is invalid.
 */
public class RequestConfigurationException extends SRSBusinessException {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 5590395277870688810L;

    /**
     * Instantiates a new request configuration exception.
     *
     * @param cause
     *            the cause
     */
    public RequestConfigurationException(final Throwable cause) {
        // A null message picks the two-argument constructor. This class has no no-argument
        // constructor, so callers must choose a message or a cause.
        this(null, cause);
    }

    /**
     * Instantiates a new request configuration exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     */
    public RequestConfigurationException(final String technicalErrorMessage) {
        this(technicalErrorMessage, null);
    }

    /**
     * Instantiates a new request configuration exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public RequestConfigurationException(final String technicalErrorMessage, final Throwable cause) {
        // All constructors end here, which fixes the type to REQUEST_CONFIGURATION_INVALID.
        super(ErrorExceptionType.REQUEST_CONFIGURATION_INVALID, technicalErrorMessage, cause, true);
    }
}
