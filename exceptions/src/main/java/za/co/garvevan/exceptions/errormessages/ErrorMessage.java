package za.co.garvevan.exceptions.errormessages;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Class ErrorMessage.
 */
public class ErrorMessage implements Serializable {

    /** The error code. */
    private String errorCode;

    /** The error severity. */
    private String errorSeverity;

    /** The user error message. */
    private String userErrorMessage;

    /** The advised remedy. */
    private String advisedRemedy;

    /**
     * Gets the advised remedy.
     *
     * @return the advised remedy
     */
    @XmlAttribute(name = "advisedRemedy")
    public String getAdvisedRemedy() {
        // JAXB reads all four fields as XML attributes through the annotated getters. The
        // attribute names must match those in ErrorMessages.xml.
        return advisedRemedy;
    }

    /**
     * Sets the advised remedy.
     *
     * @param advisedRemedy
     *            the new advised remedy
     */
    public void setAdvisedRemedy(final String advisedRemedy) {
        // Setters carry no annotation; JAXB pairs each one with its annotated getter.
        this.advisedRemedy = advisedRemedy;
    }

    /**
     * Gets the error code.
     *
     * @return the error code
     */
    @XmlAttribute(name = "errorCode")
    public String getErrorCode() {
        // Held as text but must parse as an int, because ErrorMessageManager keys its map by
        // Integer.parseInt of this value.
        return errorCode;
    }

    /**
     * Sets the error code.
     *
     * @param errorCode
     *            the new error code
     */
    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Gets the error severity.
     *
     * @return the error severity
     */
    @XmlAttribute(name = "errorSeverity")
    public String getErrorSeverity() {
        return errorSeverity;
    }

    /**
     * Sets the error severity.
     *
     * @param errorSeverity
     *            the new error severity
     */
    public void setErrorSeverity(final String errorSeverity) {
        this.errorSeverity = errorSeverity;
    }

    /**
     * Gets the user error message.
     *
     * @return the user error message
     */
    @XmlAttribute(name = "userErrorMessage")
    public String getUserErrorMessage() {
        return userErrorMessage;
    }

    /**
     * Sets the user error message.
     *
     * @param userErrorMessage
     *            the new user error message
     */
    public void setUserErrorMessage(final String userErrorMessage) {
        this.userErrorMessage = userErrorMessage;
    }

}
