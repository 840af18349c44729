/*
 * Checks the exceptions module. It covers catalogue lookup by code, the choice between type text
 * and technical text, the wrapping of a business exception in a runtime one, validation message
 * lists, and the request security text. Each test builds its exceptions directly and asserts on
 * their messages, types and severities.
 */
package za.co.garvevan.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import za.co.garvevan.exceptions.data.DataNotFoundException;
import za.co.garvevan.exceptions.data.ValidationException;
import za.co.garvevan.exceptions.error.request.RequestException;
import za.co.garvevan.exceptions.error.request.RequestSecurityException;
import za.co.garvevan.exceptions.errormessages.ErrorMessage;
import za.co.garvevan.exceptions.errormessages.ErrorMessageManager;
import za.co.garvevan.exceptions.fatal.CommunicationException;
import za.co.garvevan.interfaces.agreements.requests.RequestActionType;
import za.co.garvevan.interfaces.agreements.requests.RequestKindType;

public class ExceptionsTest {

    @Test
    public void catalogueResolvesCodesToMessageAndRemedy() {
        // Catalogue entry 14 is expected to be FATAL, and its user text is expected to equal the
        // COMMUNICATION_EXCEPTION type's message.
        ErrorMessage message = ErrorMessageManager.getInstance().getErrorMessage(14);
        assertEquals("FATAL", message.getErrorSeverity());
        assertEquals(FatalExceptionType.COMMUNICATION_EXCEPTION.getMessage(), message.getUserErrorMessage());
        // An unknown code yields null rather than an exception.
        assertNull(ErrorMessageManager.getInstance().getErrorMessage(9999));
        // The message is assembled from catalogue entry 1, with the error text and the remedy on
        // separate lines.
        assertEquals("ERROR = No data was found for your request.\nAdvised Remedy = Try changing your search criteria.",
            new UnResolvableException(1).getMessage());
    }

    @Test
    public void businessMessagesPreferTheTechnicalText() {
        SRSBusinessException plain = new DataNotFoundException();
        assertEquals(ErrorExceptionType.DATA_NOT_FOUND.getMessage(), plain.getMessage());
        assertEquals(ErrorExceptionType.DATA_NOT_FOUND.getMessage(), plain.getLocalizedMessage());
        // With technical text, getMessage returns that text alone, and getLocalizedMessage puts
        // the type message in front, joined by " : ".
        SRSBusinessException technical = new DataNotFoundException("no row 5");
        assertEquals("no row 5", technical.getMessage());
        assertEquals(ErrorExceptionType.DATA_NOT_FOUND.getMessage() + " : no row 5", technical.getLocalizedMessage());
        assertEquals(ExceptionSeverity.ERROR, technical.getSeverity());
    }

    @Test
    public void runtimeFromBusinessKeepsTypeAndCause() {
        RequestException business = new RequestException(12L, "bad state");
        // Wrapping keeps the business exception's REQUEST type, and the localized text combines
        // that type's message with the wrapper text.
        SRSRuntimeException runtime = SRSRuntimeException.createRuntimeFromBusiness(business, "wrapped");
        assertSame(ErrorExceptionType.REQUEST, runtime.getExceptionType());
        assertEquals(Long.valueOf(12), business.getLinkedRequestId());
        assertTrue(runtime.isWrappingBusinessException());
        assertEquals(ErrorExceptionType.REQUEST.getMessage() + " : wrapped", runtime.getLocalizedMessage());
        // A fatal exception built directly reports false, unlike one made by
        // createRuntimeFromBusiness.
        assertFalse(new CommunicationException("down").isWrappingBusinessException());
        assertEquals(ExceptionSeverity.FATAL, new CommunicationException("down").getSeverity());
    }

    @Test
    public void validationListsItsMessages() {
        assertEquals("name missing", new ValidationException("name missing").getFirstErrorMessage());
        assertEquals(Arrays.asList("a", "b"), new ValidationException(Arrays.asList("a", "b")).getErrorMessages());
        // The cast selects the List constructor; a null list becomes an empty one, and the first
        // message then falls back to the DATA_VALIDATION type text.
        ValidationException none = new ValidationException((java.util.List<String>) null);
        assertTrue(none.getErrorMessages().isEmpty());
        assertEquals(ErrorExceptionType.DATA_VALIDATION.getMessage(), none.getFirstErrorMessage());
    }

    @Test
    public void requestSecurityMessageNamesActionAndKind() {
        // The text comes from the descriptions: CANCEL gives "cancel" and AGREEMENT_CHANGE gives
        // "agreement change".
        assertEquals("You may not cancel a request of kind agreement change.",
            RequestSecurityException.getRequestActionErrorMessage(RequestActionType.CANCEL, RequestKindType.AGREEMENT_CHANGE));
        assertSame(ErrorExceptionType.REQUEST_SECURITY, new RequestSecurityException("denied").getExceptionType());
    }
}
