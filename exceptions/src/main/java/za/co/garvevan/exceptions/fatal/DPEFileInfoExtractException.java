package za.co.garvevan.exceptions.fatal;

import za.co.garvevan.exceptions.FatalExceptionType;
import za.co.garvevan.exceptions.SRSRuntimeException;

public class DPEFileInfoExtractException extends SRSRuntimeException {

    /**
     * Do nothing Exception that can be thrown
     */
    public DPEFileInfoExtractException() {
        // Resolves to the (String, Throwable) constructor, the only one taking two arguments.
        this(null, null);
    }

    /**
     * Instantiates a new DPE file info extract exception.
     *
     * @param string
     *            the string
     */
    public DPEFileInfoExtractException(final String string) {
        this(string, null);
    }

    /**
     * Instantiates a new DPE file info extract exception.
     *
     * @param cause
     *            the cause
     */
    public DPEFileInfoExtractException(final Throwable cause) {
        this(null, cause);
    }

    /**
     * Instantiates a new DPE file info extract exception.
     *
     * @param technicalErrorMessage
     *            the technical error message
     * @param cause
     *            the cause
     */
    public DPEFileInfoExtractException(final String technicalErrorMessage, final Throwable cause) {
        // All overloads end here, so the type is always FILE_INFO_EXTRACT_EXCEPTION.
        super(FatalExceptionType.FILE_INFO_EXTRACT_EXCEPTION, technicalErrorMessage, cause);
    }

    /**
     * Unique Serial Version identifier.
     */
    private static final long serialVersionUID = 5114667150849185532L;

}
