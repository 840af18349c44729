package za.co.garvevan.exceptions.fatal;

import za.co.garvevan.exceptions.FatalExceptionType;
import za.co.garvevan.exceptions.SRSRuntimeException;

public class CommunicationException extends SRSRuntimeException {


	/**
	 * Do nothing Exception that can be thrown
	 */
	public CommunicationException() {
        // Resolves to the (String, Throwable) constructor, the only one taking two arguments.
        this(null, null);
    }

    /**
     * Instantiates a new communication exception.
     *
     * @param string
     *            the string
     */
    public CommunicationException(final String string) {
        this(string, null);
    }

    /**
     * Instantiates a new communication exception.
     *
     * @param cause
     *            the cause
     */
    public CommunicationException(final Throwable cause) {
        this(null, cause);
    }

    /**
     * Instantiates a new communication exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public CommunicationException(final String technicalErrorMessage, final Throwable cause) {
        // All overloads end here, so the type is always COMMUNICATION_EXCEPTION.
        super(FatalExceptionType.COMMUNICATION_EXCEPTION, technicalErrorMessage, cause);
    }
	
	/**
	 * Unique Serial Version identifier
	 */
	private static final long serialVersionUID = 7807228917082425442L;

}
