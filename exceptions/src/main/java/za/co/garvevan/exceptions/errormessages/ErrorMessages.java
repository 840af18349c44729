/*
 * JAXB binding for the errorMessages root element; each errorMessage child is unmarshalled into
 * one ErrorMessage in the list that the getter exposes.
 */
package za.co.garvevan.exceptions.errormessages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root of ErrorMessages.xml: a list of errorMessage elements.
 */
@XmlRootElement(name = "errorMessages")
public class ErrorMessages {

    /**
     * The list is created here because JAXB fills a getter-only list by adding to the list it
     * returns.
     */
    private List<ErrorMessage> errorMessages = new ArrayList<ErrorMessage>();

    @XmlElement(name = "errorMessage")
    public List<ErrorMessage> getErrorMessages() {
        return errorMessages;
    }
}
