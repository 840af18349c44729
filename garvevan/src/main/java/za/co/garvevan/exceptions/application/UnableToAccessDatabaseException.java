/*
 * An empty ApplicationException subtype with only the implicit no-argument constructor.
 */
package za.co.garvevan.exceptions.application;

import za.co.garvevan.exceptions.ApplicationException;

public class UnableToAccessDatabaseException extends ApplicationException {

}
