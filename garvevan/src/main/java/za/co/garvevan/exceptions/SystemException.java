package za.co.garvevan.exceptions;

import java.io.Serializable;
import java.util.ListIterator;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.common.logging.LoggerI;

/**
* Class <code>SystemException</code> is the default system exception. It is already chaining enabled.
*
*/
public class SystemException extends RuntimeException implements ExceptionI, Serializable {
	
    /**
     * Created lazily by getChainDetail. Code that reads this field directly must first call
     * getChainDetail.
     */
    private ChainDetailI chainDetail;
    
	/**
	 * Leaves the chain detail unset. ExceptionUtils.add relies on this no-arg constructor when it
	 * instantiates the return class.
	 */
	public SystemException() {}

	/**
	 * Uses the given chain detail itself, so any further additions are shared with every holder of
	 * that object.
	 */
	public SystemException(ChainDetailI chainDetail) {
		this();
		this.setChainDetail(chainDetail);
	}


	/**
	 * Constructor
	 * The message is used as the exception description
	 *
	 * @param message
	 * @param descriptionCode
	 * @param severity
	 */
	public SystemException(String message, int descriptionCode, int severity) {	
		// getMessage is overridden to read from the chain, so the message given to super is not
		// what getMessage returns.
		super(message);
		// now add the current message and details
		add(this, message, descriptionCode, severity);
	}
	/**
	 * Constructor
	 * The message is used as the exception description
	 *
	 * @param message
	 * @param descriptionCode
	 * @param severity
	 * @param throwable
	 */
	public SystemException(String message, int descriptionCode, int severity, Throwable throwable) {	
		// The throwable's own details are copied in first when it is chained, and then the
		// throwable is recorded. This exception itself is not added as a detail.
		super(message);
		// now add the current message and details
		add(throwable, message, descriptionCode, severity);
	}
	/**
	 * Returns the ChainDetail. 
	 * If no ChainDetailI is associated with the exception, then a new ChainDetail is assigned and returned.
	 *
	 * @return <code>ChainDetailI</code>
	 */
	public ChainDetailI getChainDetail() {
		// A new chain detail also gets a fresh uid, so the uid is fixed at the first access.
		if (this.chainDetail == null) {
			this.chainDetail = new ChainDetail();
			//Create and add the unique id to the chain detail
			this.chainDetail.setUid(ExceptionUtils.getInstance().getNewUid());
		}
		return this.chainDetail;
	}
	/**
	 * Set the ChainDetail for the exception. 
	 * If there is already a ChainDetailI is associated with the exception, then it is overriden.
	 *
	 * @param chainDetail
	 */
	public void setChainDetail(ChainDetailI chainDetail) {
		// After passing null, the next getChainDetail creates a new chain with a new uid.
		this.chainDetail = chainDetail;
	}
	
	/**
	 * Add the throwable to the chain and add the current details to the chain details.
	 * If the throwable is itself chained, its exception details are copied into this chain first.
	 * 
	 * @param Throwable                 The original throwable
	 * @param String                    The message associated to the addition to the chain and the exception itself
	 * @param int                       The description code for the original throwable
	 * @param int                       The severity of the throwable
	 * @return    <code>ExpcetionI</code> That is of type implementing the ExceptionI interface.
	 */ 
	public ExceptionI add(Throwable throwable, String message, int descriptionCode, int severity) {

		// Runs first because it creates the chain detail, and the identity check below reads the
		// field directly.
		this.getChainDetail().setSeverity(severity);
		ChainDetailI oldChainDetail  = null;
		if (ExceptionUtils.getInstance().isChainedException(throwable)) {				
			oldChainDetail = ((ExceptionI)throwable).getChainDetail();
			// Copying is skipped when both exceptions share one chain. This is always the case for
			// add(this, ...) from the constructor, and copying a list into itself would duplicate
			// every entry.
			if (oldChainDetail != this.chainDetail) {
				// need to copy the exceptiondetails to the chainDetail				
				ExceptionDetailListI detailList = oldChainDetail.getExceptionDetailList();
				ListIterator it = detailList.listIterator();
				ExceptionDetailI exceptionDetail = null;
				for (;it.hasNext();) {						
					exceptionDetail = (ExceptionDetailI)it.next();
					this.getChainDetail().addExceptionDetail(exceptionDetail);
				}
			}
		} 
		// The new detail is appended after any copied details, so it becomes the last entry.
		this.getChainDetail().addExceptionDetail(throwable, message, descriptionCode);

		// Each add or update replaces the chain description with the latest message.
		this.getChainDetail().setChainDescription(message);					
		return this;
	}

	/**
	 * The current details are added to the chaindetail of the exception.
	 * 
	 * @param String                    The message associated to the addition to the chain and the exception itself
	 * @param int                       The description code for this exception
	 * @param int                       The severity of this exception
	 * @return    <code>ExpcetionI</code> That is of type implementing the ExceptionI interface.
	 */ 
	public ExceptionI update(String message, int descriptionCode, int severity) {
		this.getChainDetail().setSeverity(severity);
		// Records this exception itself as the detail, with its current stack trace.
		this.getChainDetail().addExceptionDetail(this,message, descriptionCode);						 
		this.getChainDetail().setChainDescription(message);					
		return this;
	}

	/**
	 * This is basically a wrapper around the add(..) call. This method is more a convenience method then anything else.
	 * After execution of the add the excpetion is logged to the exception logger with log type error.
	 * 
	 * @param Throwable                 the original throwable
	 * @param String                    the message for the throwable
	 * @param int                       the description code for the original throwable
	 * @param int                       the severity of the throwable
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @return    <code>ExceptionI</code> this exception
	 */
	public ExceptionI addAndLog(Throwable throwable, String message, int descriptionCode, int severity, HeaderVO vo, ComponentContextI componentContext) {
		return addAndLog(throwable, message, descriptionCode, severity, vo, componentContext, 1);

	}

	/**
	 * This is basically a wrapper around the add(..) call. This method is more a convenience method then anything else.
	 * After execution of the add the excpetion is logged to the exception logger.
	 * 
	 * @param Throwable                 the original throwable
	 * @param String                    the message for the throwable
	 * @param int                       the description code for the original throwable
	 * @param int                       the severity of the throwable
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @param int                       the log type (0 fatal, 1 error, 2 debug, 3 warning, 4 info, 5 audit, 6 transaction)
	 * @return    <code>ExceptionI</code> this exception
	 */
	public ExceptionI addAndLog(Throwable throwable, String message, int descriptionCode, int severity, HeaderVO vo, ComponentContextI componentContext, int logType) {
		add(throwable, message, descriptionCode, severity);
		// Returns this exception after logging any details not yet logged.
		return log(vo, componentContext, logType);
	}

	/**
	 * 
	 * The logger used is the default logger '"exceptionLogger" and the log type is error.
	 * 
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @return    <code>ExceptionI</code> The logging does not do anything with the chain and details that are not already present. 
	 */
	public ExceptionI log(HeaderVO vo, ComponentContextI componentContext) {		
		return log(vo, componentContext, 1);		
	}

	/**
	 * 
	 * @param HeaderVO                  the header with information to the log message regarding this application
	 * @param ComponentContextI         the component context, from where you can get the logger
	 * @param int                       the log type (0 fatal, 1 error, 2 debug, 3 warning, 4 info, 5 audit, 6 transaction)
	 * @return    <code>ExceptionI</code> The logging does not do anything with the chain and details that are not already present. 
	 */
	public ExceptionI log(HeaderVO vo, ComponentContextI componentContext, int logType) {
		// This call initialises chainDetail. The field is then read directly when building content
		// in the switch below, so it must run before the loop.
		ExceptionDetailListI list = this.getChainDetail().getExceptionDetailList();
		ExceptionDetailI detail = null;
		LoggerI logger = componentContext.getLogger("exceptionLogger");
		//Iterate through the chained exceptions and log all the exception details are not already logged. The exception needs to be logged only once!
		for (ListIterator listIt = list.listIterator(); listIt.hasNext();) {
			detail = (ExceptionDetailI) listIt.next();
			if (!detail.getIsLogged()) {
				// Hey its not already logged, so lets log it.
				switch (logType) {
					case 0:
						logger.fatal(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
					case 1:
						logger.error(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
					case 2:
						logger.debug(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
					case 3:
						logger.warning(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
					case 4:
						logger.info(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
					case 5:
						logger.audit(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
					case 6:
						logger.transaction(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
					// Any logType outside 0 to 6 is logged as an error.
					default:
						logger.error(vo, this.getContent(chainDetail.getUid(), detail.getLogDetail()), this.getContext(), this.getChainDetail().getSeverity());
						break;
				}

			}
		}
		// Marks all details as logged, so a later log call writes only details added after this
		// point.
		this.getChainDetail().setExceptionDetailLogStatus(true);
		return this;
	}

	// Builds the XML content that is logged for an exception detail.
	private String getContent(String uid, String message) {
		// Uid "app11234" and detail "<D/>" give "<Exception><Uid>app11234</Uid><D/></Exception>".
		StringBuffer sb = new StringBuffer();
		sb.append("<Exception>");
		sb.append("<Uid>");
		sb.append(uid);
		sb.append("</Uid>");
		sb.append(message);
		sb.append("</Exception>");
		return sb.toString();
	}

	private String getContext() {
		return "";
	}

	/**
	* Returns the severity that was set for this exception.
	*
	* @return <code>int</code>
	*/
	public int getSeverity() {
		// Returns the severity from the most recent add, update or setSeverity, since each call
		// overwrites it.
		return this.getChainDetail().getSeverity();
	}
	/**
	 * Set a severity for this exception.
	 * 
	 * @param int               The severity set for this exception
	 * @return <code>void</code>
	 */
	public void setSeverity(int severity) {
		this.getChainDetail().setSeverity(severity);
	}
	
    /** 
	* Returns the unique identity Id of this exception.
	*
	* @param none
	* @return <code>String</code>
	*/
	public String getUid() {
		return this.getChainDetail().getUid();
	}
	/**
	* Returns the description of the last exception that was added to the chain of exceptions.
	*
	* @param none
	* @return <code>String</code>
	*/
	public String getLastDescription() {
		return this.getChainDetail().getLastExceptionDescription();
	}
	/**
	* Returns the StackTrace of the last exception that was added to the chain of exceptions.
	*
	* @param none
	* @return <code>String</code>
	*/
	public String getLastStackTrace() {
		return this.getChainDetail().getLastExceptionStackTrace();
	}
	/**
	* Returns the description code that was added with the last exception to the chain.
	*
	* @param none
	* @return <code>int</code>
	*/
	public int getLastDescriptionCode() {
		return this.getChainDetail().getLastExceptionDescriptionCode();
	}
	
	/** 
	* Returns the description of the last exception added to this chain of exceptions.
	*
	* @param none
	* @return <code>String</code>
	*/
	public String getMessage() {
		// Throwable.toString uses this value too, so the printed exception shows the chain's last
		// description.
		return this.getLastDescription();
	}
	/**
	 * Returns a message for the chain of exceptions. This is basically the original added message of this exception level.
	 * 
	 * @param none 
	 * @return <code>String</code>
	 */
	public String getChainMessage() {		
		// Holds the message from the latest add or update, not the one given when the exception
		// was first built.
		return this.getChainDetail().getChainDescription();	
	}	
}
