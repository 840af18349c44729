package za.co.garvevan.exceptions.error.request;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

/**
 * The Class RequestException.
 */
public class RequestException extends SRSBusinessException {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -3538554337022176756L;

    /** The request id. */
    private Long requestId;

    /**
     * Instantiates a new request exception.
     *
     * @param cause
     *            the cause
     */
    public RequestException(final Throwable cause) {
        // The (Long) cast is required. With both (Long, Throwable) and (String, Throwable)
        // constructors, a bare null would be ambiguous and would not compile.
        this((Long) null, cause);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     */
    public RequestException(final String technicalErrorMessage) {
        // No request id is linked here, so getLinkedRequestId returns null.
        this(null, technicalErrorMessage, null);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public RequestException(final String technicalErrorMessage, final Throwable cause) {
        this(null, technicalErrorMessage, cause);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param requestId
     *            the request id
     * @param cause
     *            the cause
     */
    public RequestException(final Long requestId, final Throwable cause) {
        this(requestId, null, cause);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param requestId
     *            the request id
     * @param technicalErrorMessage
     *            the technical error message
     */
    public RequestException(final Long requestId, final String technicalErrorMessage) {
        this(requestId, technicalErrorMessage, null);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param requestId
     *            the request id
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public RequestException(final Long requestId, final String technicalErrorMessage, final Throwable cause) {
        // All public constructors pass REQUEST here. Subclasses call the protected constructor to
        // set their own type while still keeping a request id.
        this(ErrorExceptionType.REQUEST, requestId, technicalErrorMessage, cause);
    }

    /**
     * Instantiates a new request exception.
     *
     * @param errorType
     *            the error type
     * @param requestId
     *            the request id
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    protected RequestException(final ErrorExceptionType errorType, final Long requestId, final String technicalErrorMessage, final Throwable cause) {
        super(errorType, technicalErrorMessage, cause, true);
        // The id is stored only after super returns. It may be null, since most overloads pass
        // none.
        this.requestId = requestId;
    }

    /**
     * Gets the linked request id.
     *
     * @return the linked request id
     */
    public Long getLinkedRequestId() {
        // Null when the exception was not tied to a request.
        return requestId;
    }
}
