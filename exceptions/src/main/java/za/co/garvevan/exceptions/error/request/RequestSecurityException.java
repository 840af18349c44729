package za.co.garvevan.exceptions.error.request;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.interfaces.agreements.requests.RequestActionType;
import za.co.garvevan.interfaces.agreements.requests.RequestKindType;

/**
 * Thrown for requests that fail a security check.
 */
public class RequestSecurityException extends RequestException {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -3538554337022172423L;

    /**
     * Instantiates a new request security exception.
     *
     * @param cause
     *            the cause
     */
    public RequestSecurityException(final Throwable cause) {
        // As in RequestException, the (Long) cast selects the (Long, Throwable) overload. Without
        // it the call would be ambiguous with the (String, Throwable) one.
        this((Long) null, cause);
    }

    /**
     * Instantiates a new request security exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     */
    public RequestSecurityException(final String technicalErrorMessage) {
        // The overloads without an id leave the linked request id null.
        this(null, technicalErrorMessage, null);
    }

    /**
     * Instantiates a new request security exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public RequestSecurityException(final String technicalErrorMessage, final Throwable cause) {
        this(null, technicalErrorMessage, cause);
    }

    /**
     * Instantiates a new request security exception.
     *
     * @param requestId
     *            the request id
     * @param cause
     *            the cause
     */
    public RequestSecurityException(final Long requestId, final Throwable cause) {
        this(requestId, null, cause);
    }

    /**
     * Instantiates a new request security exception.
     *
     * @param requestId
     *            the request id
     * @param technicalErrorMessage
     *            the technical error message
     */
    public RequestSecurityException(final Long requestId, final String technicalErrorMessage) {
        this(requestId, technicalErrorMessage, null);
    }

    /**
     * Instantiates a new request security exception.
     *
     * @param requestId
     *            the request id
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public RequestSecurityException(final Long requestId, final String technicalErrorMessage, final Throwable cause) {
        // This goes through the protected parent constructor, so the type is REQUEST_SECURITY
        // instead of REQUEST. Callers catching RequestException still receive it.
        super(ErrorExceptionType.REQUEST_SECURITY, requestId, technicalErrorMessage, cause);
    }

    /**
     * Get the error message to display for the requestActionType and
     * requestKindType.
     *
     * @param requestActionType
     *            the request action type
     * @param requestKindType
     *            the request kind type
     * @return the request action error message
     */
    public static String getRequestActionErrorMessage(final RequestActionType requestActionType, final RequestKindType requestKindType) {
        // Static helper; it builds text only and creates no exception. The wording comes from the
        // action type, chosen by the kind. A null requestActionType throws NullPointerException.
        return requestActionType.getRequestSecurityErrorMessage(requestKindType);
    }

}
