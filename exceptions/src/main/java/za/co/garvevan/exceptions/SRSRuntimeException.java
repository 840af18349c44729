/*
 * Unchecked counterpart of the business exception base, holding the same type, technical message
 * and cause, and deriving user message, remedy and severity from the type. Its constructors are
 * protected, so callers outside this package and its subclasses create one through the static
 * factory, which wraps a checked business exception and keeps its type.
 */
package za.co.garvevan.exceptions;

public class SRSRuntimeException extends RuntimeException implements ISRSException {
	private static final long serialVersionUID = 2097122506484517604L;

	protected String technicalErrorMessage;
	protected IExceptionType exceptionType;
	
	protected SRSRuntimeException(IExceptionType exceptionType) {
		this(exceptionType, null);
	}

	protected SRSRuntimeException(IExceptionType exceptionType, String technicalErrorMessage) {
		this(exceptionType, technicalErrorMessage, null);
	}
	
	protected SRSRuntimeException(IExceptionType exceptionType, String technicalErrorMessage, Throwable cause) {
		super(cause);
		this.technicalErrorMessage = technicalErrorMessage;
		this.exceptionType = exceptionType;
	}

	public String getTechnicalErrorMessage() {
		return technicalErrorMessage;
	}

	public String getUserErrorMessage() {
		return this.exceptionType.getMessage();
	}

	public String getAdvisedRemedy() {
		return this.exceptionType.getAdvisedRemedy();
	}

	public ExceptionSeverity getSeverity() {
		return this.exceptionType.getSeverity();
	}

	public IExceptionType getExceptionType() {
		return exceptionType;
	}

	public String getLocalizedMessage() {
		return this.exceptionType.getMessage() + (this.getTechnicalErrorMessage() == null ? "" : " : " + this.getTechnicalErrorMessage());
	}

	public  boolean isWrappingBusinessException() {
		// True only when the direct cause is a business exception; causes further down the chain
		// are not inspected.
		return this.getCause() != null && this.getCause() instanceof SRSBusinessException;
	}
	
	public static SRSRuntimeException createRuntimeFromBusiness(SRSBusinessException businessException, String technicalMessage) {
		// The business exception becomes the cause, so isWrappingBusinessException returns true
		// for the result.
		return new SRSRuntimeException(businessException.getExceptionType(), technicalMessage, businessException);
	}

}
