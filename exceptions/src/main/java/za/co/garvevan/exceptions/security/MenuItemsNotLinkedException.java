/*
 * Business exception bound to ErrorExceptionType.MENU_ITEMS_NOT_LINKED; each convenience
 * constructor substitutes null for any missing message or cause and chains to the two-argument
 * constructor.
 */
package za.co.garvevan.exceptions.security;

import za.co.garvevan.exceptions.ErrorExceptionType;
import za.co.garvevan.exceptions.SRSBusinessException;

public class MenuItemsNotLinkedException extends SRSBusinessException {

    private static final long serialVersionUID = -4810461334207463884L;

    public MenuItemsNotLinkedException() {
        this(null, null);
    }

    public MenuItemsNotLinkedException(final Throwable cause) {
        this(null, cause);
    }

    public MenuItemsNotLinkedException(final String technicalErrorMessage) {
        this(technicalErrorMessage, null);
    }

    /**
     * All constructors end here, so the fixed error type and true flag reach the superclass on
     * every path.
     */
    public MenuItemsNotLinkedException(final String technicalErrorMessage, final Throwable cause) {
        super(ErrorExceptionType.MENU_ITEMS_NOT_LINKED, technicalErrorMessage, cause, true);
    }
}
