/*
 * Checked base exception that carries an exception type, an optional technical message and an
 * optional cause. The user message, remedy and severity are all read from the type, while
 * getMessage and getLocalizedMessage combine the technical text with the type's message. Every
 * constructor chains down to the protected four-argument form.
 */
package za.co.garvevan.exceptions;

public abstract class SRSBusinessException extends Exception implements ISRSException{
	private static final long serialVersionUID = -2195893923797429407L;

	protected String technicalErrorMessage;
	protected IExceptionType exceptionType;
	/**
	 * The shown subclasses pass true here, while the public constructors pass false.
	 */
	protected boolean isErrorImplementation;
	
	public SRSBusinessException(IExceptionType exceptionType) {
		this(exceptionType, null);
	}

	public SRSBusinessException(IExceptionType exceptionType, String technicalErrorMessage) {
		this(exceptionType, technicalErrorMessage, null);
	}
	
	public SRSBusinessException(IExceptionType exceptionType, String technicalErrorMessage, Throwable cause) {
		this(exceptionType, technicalErrorMessage, cause, false);
	}

	protected SRSBusinessException(IExceptionType exceptionType, String technicalErrorMessage, Throwable cause, boolean isErrorImplementation) {
		super(cause);
		this.technicalErrorMessage = technicalErrorMessage;
		this.exceptionType = exceptionType;
		this.isErrorImplementation = isErrorImplementation;
	}

	public String getTechnicalErrorMessage() {
		return technicalErrorMessage;
	}

	@Override
	public String getMessage() {
		// Falls back in order: technical text, then the message Throwable derived from the cause
		// (the cause's toString when a cause was given), then the type's user message.
		if (this.technicalErrorMessage != null) {
			return this.technicalErrorMessage;
		}
		
		if (super.getMessage() !=null) {
			return super.getMessage();
		} 
		
		return this.getUserErrorMessage();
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
		// With DATA_UPDATE and technical text "row locked" this gives "Unable to update data. :
		// row locked"; with no technical text only the type message is returned.
		return this.exceptionType.getMessage() + (this.getTechnicalErrorMessage() == null ? "" : " : " + this.getTechnicalErrorMessage());
	}
}
