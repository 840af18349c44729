package za.co.garvevan.exceptions.errormessages;

import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import za.co.garvevan.exceptions.UnResolvableException;

/**
 * The ErrorMessageManager handles the exchange with the {@link JAXBContext}.
 */
public class ErrorMessageManager {

    /** The reference to this singleton instance. */
    public static ErrorMessageManager errorMessageManager;

    /** The reference to the classes we unmarshall. */
    private ErrorMessages errorMessages;

    /** The error map. */
    private HashMap<Integer, ErrorMessage> errorMap;

    /**
     * Constructor that creates the {@link JAXBContext} and loads the
     * {@link ErrorMessages} root singleton.
     *
     * @throws UnResolvableException
     *             the un resolvable exception
     */
    private ErrorMessageManager() throws UnResolvableException {
        // Loading runs in the constructor, so a failed load means no instance is created.
        loadErrorMessages();
    }

    /**
     * Get a reference to this singleton instance.
     *
     * @return the single instance of ErrorMessageManager
     * @throws UnResolvableException
     *             the un resolvable exception
     */
    public static ErrorMessageManager getInstance() throws UnResolvableException {
        // Created on the first call. If loading throws, the field stays null and the next call
        // tries again.
        if (errorMessageManager == null) {
            errorMessageManager = new ErrorMessageManager();
        }
        return errorMessageManager;
    }

    /**
     * Load the error messages from the ErrorMessages.xml file and export it to
     * map indexed by the error Code.
     *
     * @throws UnResolvableException
     *             the un resolvable exception
     */
    private void loadErrorMessages() throws UnResolvableException {
        JAXBContext context;
        try {
            context = JAXBContext.newInstance(ErrorMessages.class);
            final Unmarshaller unmarshaller = context.createUnmarshaller();
            // The leading slash resolves the file from the classpath root, not from this class's
            // package.
            errorMessages = (ErrorMessages) unmarshaller.unmarshal(getClass().getResourceAsStream("/ErrorMessages.xml"));
            errorMap = new HashMap<Integer, ErrorMessage>();
            for (final ErrorMessage errorMessage : errorMessages.getErrorMessages()) {
                // Codes must be numeric, or NumberFormatException escapes the JAXBException
                // handler below. A repeated code replaces the earlier entry, so the last one wins.
                errorMap.put(Integer.parseInt(errorMessage.getErrorCode()), errorMessage);
            }
        } catch (final JAXBException exception) {
            // Only the JAXB message text is carried into UnResolvableException.
            throw new UnResolvableException(exception.getMessage());
        }
    }

    /**
     * Gets the error message.
     *
     * @param errorCode
     *            the error code
     * @return the error message
     */
    public ErrorMessage getErrorMessage(final Integer errorCode) {
        // Returns null for a code with no entry, and also for a null code.
        return errorMap.get(errorCode);
    }

}
