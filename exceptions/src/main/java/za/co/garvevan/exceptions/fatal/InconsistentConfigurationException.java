package za.co.garvevan.exceptions.fatal;

import za.co.garvevan.exceptions.FatalExceptionType;
import za.co.garvevan.exceptions.SRSRuntimeException;

public class InconsistentConfigurationException extends SRSRuntimeException {

	/**
	 * Unique Serial Version identifier
	 */
	private static final long serialVersionUID = 7807228917082425442L;

    /**
     * Do nothing Exception that can be thrown
     */
    public InconsistentConfigurationException() {
        // Resolves to the (String, Throwable) constructor, the only one taking two arguments.
        this(null, null);
    }

    /**
     * Instantiates a new inconsistent configuration exception.
     *
     * @param string
     *            the string
     */
    public InconsistentConfigurationException(final String string) {
        this(string, null);
    }

    /**
     * Instantiates a new inconsistent configuration exception.
     *
     * @param cause
     *            the cause
     */
    public InconsistentConfigurationException(final Throwable cause) {
        this(null, cause);
    }

    /**
     * Instantiates a new inconsistent configuration exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public InconsistentConfigurationException(final String technicalErrorMessage, final Throwable cause) {
        // All overloads end here, so the type is always INCONSISTENT_CONFIGURATION_EXCEPTION.
        super(FatalExceptionType.INCONSISTENT_CONFIGURATION_EXCEPTION, technicalErrorMessage, cause);
    }
}
