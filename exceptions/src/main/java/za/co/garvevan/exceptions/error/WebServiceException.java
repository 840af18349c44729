package za.co.garvevan.exceptions.error;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

/**
 * The Class WebServiceException.
 */
public class WebServiceException extends SRSBusinessException {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -4810461334207463884L;

    /**
     * Instantiates a new web service exception.
     */
    public WebServiceException() {
        // With both arguments null the exception carries no message and no cause, but it still has
        // the WEBSERVICE_FAILED type.
        this(null, null);
    }

    /**
     * Instantiates a new web service exception.
     *
     * @param cause
     *            the cause
     */
    public WebServiceException(final Throwable cause) {
        this(null, cause);
    }

    /**
     * Instantiates a new web service exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     */
    public WebServiceException(final String technicalErrorMessage) {
        this(technicalErrorMessage, null);
    }

    /**
     * Instantiates a new web service exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public WebServiceException(final String technicalErrorMessage, final Throwable cause) {
        // Every constructor ends here, so all instances share WEBSERVICE_FAILED; only the message
        // and the cause differ.
        super(ErrorExceptionType.WEBSERVICE_FAILED, technicalErrorMessage, cause, true);
    }

}
