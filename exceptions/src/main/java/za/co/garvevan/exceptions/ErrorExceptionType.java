/*
 * Defines a fixed catalogue of error conditions, each pairing a user-facing message with an
 * advised remedy, and all of them report ERROR severity through the shared exception-type
 * interface. Exception classes hold one of these constants and take their user message, remedy and
 * severity from it.
 */
package za.co.garvevan.exceptions;

public enum ErrorExceptionType implements IExceptionType {
	DATA_NOT_FOUND("No data was found for your request.","Try changing your search criteria."),
	DATA_UPDATE("Unable to update data.","Refer to additional error information."),
	INCONSISTENT_DATA("Inconsistent data detected on the system","Contact your administrator to find out which data is inconsistent"),
	DATA_VALIDATION("A validation error occured","Please call getErrorMessages to get all the validation errors"),
	QUERY_TIMEOUT("The query took too long and timed out.  Please modify your search criteria to reduce the query time.","Please modify your search criteria to reduce the query time"),
	USER_ID_NOT_IN_SESSION("Userid was not found in the Session.","Logon to the System before accessing this page."),
	INVALID_PASSWORD("Invalid Password","Ensure that you entered the correct password"),
	INVALID_USER_ID("Invalid Userid","Ensure that you entered the correct userid"),
	MENU_ITEMS_NOT_LINKED("No menu items are linked to your profile","Contact your administrator to link menu items to your profile"),
	REQUEST_CONFIGURATION_INVALID("Invalid configuration of a request","Contact your administrator to investigate the configuration problem."),
	REQUEST("An error occured while processing a request","If possible, correct data before continuing"),
	REQUEST_SECURITY("A security exception occured while processing a request","You require additional privileges."),
	WEBSERVICE_FAILED("A web service call failed","Try again later or contact support."),
	/**
	 * The lone semicolon closes the constant list, so a new constant can be added above it with a
	 * trailing comma like the others.
	 */
	;
	
	private String message;
	private String advisedRemedy;
	
	/**
	 * Runs once per constant when the enum loads; the two strings are stored as given and no shown
	 * code changes them afterwards.
	 */
	private ErrorExceptionType(String message, String advisedRemedy) {
		this.message = message;
		this.advisedRemedy = advisedRemedy;
	}

	public String getMessage() {
		return message;
	}

	public String getAdvisedRemedy() {
		return advisedRemedy;
	}

	/**
	 * Every constant here returns ERROR whatever its text, so severity depends only on which enum
	 * a type belongs to.
	 */
	public ExceptionSeverity getSeverity() {
		return ExceptionSeverity.ERROR;
	}
}
