/*
 * Common accessors for the checked and unchecked exception bases, which keep the technical message
 * apart from the user-facing one.
 */
package za.co.garvevan.exceptions;

public interface ISRSException {
	public String getTechnicalErrorMessage();
	public String getUserErrorMessage();
	public String getAdvisedRemedy();
	public ExceptionSeverity getSeverity();
	public IExceptionType getExceptionType();
}
