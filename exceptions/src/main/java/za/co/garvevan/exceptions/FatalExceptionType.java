/*
 * Catalogues conditions that report FATAL severity, each with a user message and an advised
 * remedy; all four constants share the same remedy text.
 */
package za.co.garvevan.exceptions;

public enum FatalExceptionType implements IExceptionType {
	
	COMMUNICATION_EXCEPTION("There was a communication problem to the backend System", "This is a severe system error. Please contact the call center for assistence."),
	INCONSISTENT_CONFIGURATION_EXCEPTION("The system configuration is inconsistent.", "This is a severe system error. Please contact the call center for assistence."),
	FILE_INFO_EXTRACT_EXCEPTION("Incorrect DPE file name format.", "This is a severe system error. Please contact the call center for assistence."),
	DPE_PROCESS_EXCEPTION("DPE file processing failed.", "This is a severe system error. Please contact the call center for assistence.");
	
	private String message;
	private String advisedRemedy;
	
	private FatalExceptionType(String message, String advisedRemedy) {
		this.message = message;
		this.advisedRemedy = advisedRemedy;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public String getAdvisedRemedy() {
		return advisedRemedy;
	}

	@Override
	public ExceptionSeverity getSeverity() {
		// Fixed for every constant, whereas the ErrorExceptionType constants all return ERROR.
		return ExceptionSeverity.FATAL;
	}
}
