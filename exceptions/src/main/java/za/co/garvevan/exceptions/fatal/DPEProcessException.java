package za.co.garvevan.exceptions.fatal;

import za.co.garvevan.exceptions.FatalExceptionType;
import za.co.garvevan.exceptions.SRSRuntimeException;

/**
 * Thrown when DPE processing fails.
 * This exception is fatal
 */
public class DPEProcessException extends SRSRuntimeException {

    /**
     * Do nothing Exception that can be thrown
     */
    public DPEProcessException() {
        // Resolves to the (String, Throwable) constructor, the only one taking two arguments.
        this(null, null);
    }

    /**
     * Instantiates a new DPE process exception.
     *
     * @param string
     *            the string
     */
    public DPEProcessException(final String string) {
        this(string, null);
    }

    /**
     * Instantiates a new DPE process exception.
     *
     * @param cause
     *            the cause
     */
    public DPEProcessException(final Throwable cause) {
        this(null, cause);
    }

    /**
     * Instantiates a new DPE process exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public DPEProcessException(final String technicalErrorMessage, final Throwable cause) {
        // All overloads end here, so the type is always DPE_PROCESS_EXCEPTION.
        super(FatalExceptionType.DPE_PROCESS_EXCEPTION, technicalErrorMessage, cause);
    }

    /**
     * Unique Serial Version identifier.
     */
    private static final long serialVersionUID = 5114667150849185532L;

}
