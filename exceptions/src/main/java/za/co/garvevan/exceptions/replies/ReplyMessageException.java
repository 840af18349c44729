package za.co.garvevan.exceptions.replies;

import za.co.garvevan.exceptions.SRSRuntimeException;

/**
 * The Class ReplyMessageException.
 */
public class ReplyMessageException extends SRSRuntimeException {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 7146640476489431408L;

    /**
     * Instantiates a new reply message exception.
     */
    public ReplyMessageException() {
        // Resolves to the (String, Throwable) constructor, the only one taking two arguments.
        this(null, null);
    }

    /**
     * Instantiates a new reply message exception.
     *
     * @param string
     *            the string
     */
    public ReplyMessageException(final String string) {
        this(string, null);
    }

    /**
     * Instantiates a new reply message exception.
     *
     * @param cause
     *            the cause
     */
    public ReplyMessageException(final Throwable cause) {
        this(null, cause);
    }

    /**
     * Instantiates a new reply message exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public ReplyMessageException(final String technicalErrorMessage, final Throwable cause) {
        // No exception type is given; null is passed in the type position, unlike the other
        // runtime exceptions here.
        super(null, technicalErrorMessage, cause);
    }

}
