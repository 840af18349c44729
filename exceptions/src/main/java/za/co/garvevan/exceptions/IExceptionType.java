/*
 * Contract for an exception type: a user message, an advised remedy and a severity.
 */
package za.co.garvevan.exceptions;

public interface IExceptionType {
	public String getMessage();
	public String getAdvisedRemedy();
	public ExceptionSeverity getSeverity();
}
