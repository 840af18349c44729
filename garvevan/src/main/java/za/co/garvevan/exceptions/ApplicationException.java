package za.co.garvevan.exceptions;

import java.io.Serializable;
import java.util.ListIterator;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.common.logging.LoggerI;

/**
 * Is application level implementation of <code>ExceptionI</code>.
 * In instances where in-built exception chaining is needed, extend exception 
 * class to this implementation - the exception then keeps a chain of the 
 * exception details added to it.
 */
public class ApplicationException extends Exception implements ExceptionI, Serializable {

    private ChainDetailI chainDetail;

    // basic constructor - default first tiem behaviour
    public ApplicationException() {
        super();
    }

    //used to wrap up an exception detail in an ExceptionI object.
    public ApplicationException(ChainDetailI chainDetail) {
        // A null chain detail is accepted; getChainDetail then creates a new one, with a fresh
        // uid, on first use.
        this();
        setChainDetail(chainDetail);
    }

    public ApplicationException(String message, int descriptionCode, int severity) {
        super(message);
        // Passes this as the throwable. If it counts as chained, its chain is this same chain, so
        // add skips the copy step and records only the new detail.
        add(this, message, descriptionCode, severity);
    }

    public ApplicationException(String message, int descriptionCode, int severity, Throwable throwable) {
        super(message);
        // Records the given throwable rather than this, so the stored stack trace is the cause's.
        add(throwable, message, descriptionCode, severity);
    }

    /**
     * Gets an instance of chain detail.
     */
    public ChainDetailI getChainDetail() {
        // Created lazily, and its uid is fixed at that moment. ChainDetail.setUid ignores later
        // values once a uid is set.
        if (chainDetail == null) {
            chainDetail = new ChainDetail();
            chainDetail.setUid(ExceptionUtils.getInstance().getNewUid());
        }
        return chainDetail;
    }

    public void setChainDetail(ChainDetailI chainDetail) {
        this.chainDetail = chainDetail;
    }

    /**
     * Adds new exception to current exception chain. If <code>throwable</code> 
     * is itself a chained exception with a different chain, its exception 
     * details are copied onto this chain first. The chain severity and 
     * description are replaced by the given values.
     * @param throwable is previous exception that caused this chained action
     * @param message is additional description to describe chained action
     * @param descriptionCode message code, used for display and translation
     * @param severity higher number = more severe exception (higher priority), 
     * see <code>getSeverity()</code>.
     */
    public ExceptionI add(Throwable throwable, String message, int descriptionCode, int severity) {
        ChainDetailI oldChainDetail = null;
        ExceptionDetailI exceptionDetail = null;
        ExceptionDetailListI detailList;
        // contents of newly passed exception and it's chain, are pushed on 
        // chain which this object represents
        getChainDetail().setSeverity(severity);

        // get chained exception if exists and push to current chain ...
        if (ExceptionUtils.getInstance().isChainedException(throwable)) {
            // getChainDetail() has already been called above, so the field is non-null for the
            // identity test below. A throwable carrying this same chain is not copied onto itself.
            oldChainDetail = ((ExceptionI) throwable).getChainDetail();
            // object passed as exception is already chained exception which contains current chain - 
            //no need for chaining operation at this point.
            if (oldChainDetail != chainDetail) {

                detailList = oldChainDetail.getExceptionDetailList();

                ListIterator it = detailList.listIterator();

                //adds chained exceptions...
                while (it.hasNext()) {
                    //push chain detail from existing detail on new `chain`
                    exceptionDetail = (ExceptionDetailI) it.next();
                    // Earlier details from the other chain go in first and keep their order, so
                    // the new detail added below ends up last.
                    getChainDetail().addExceptionDetail(exceptionDetail);

                }
            }
        }

        //adds new one....
        getChainDetail().addExceptionDetail(throwable, message, descriptionCode);

        // Replaces, not extends, the chain description, so getChainMessage returns only the latest
        // message.
        getChainDetail().setChainDescription(message);

        return this;
    }

    /**
     * Adds this exception with the given message to the current exception 
     * chain. The chain severity and description are replaced by the given values.
     * @param message is additional description to describe chained action
     * @param descriptionCode description code to be logged along with message
     * @param severity higher number = more severe exception (higher priority)
     */
    public ExceptionI update(String message, int descriptionCode, int severity) {
        // contents of newly passed exception and it's chain, are pushed on 
        // chain which this object represents
        getChainDetail().setSeverity(severity);

        //adds new one....
        getChainDetail().addExceptionDetail(this, message, descriptionCode);

        getChainDetail().setChainDescription(message);

        return this;
    }

    /**
     * Calls <code>add</code> + <code>log</code> methods in sequence to 
     * log the add-ed exception, using the error log type.
     * @param throwable is current exception added to current context.
     * @param message can be <code>null</code>.
     * @param descriptionCode numeric code for message.
     * @param severity
     * @param vo is standard logging VO available in context
     * @param componentContext is context in which operation is performed
     */
    public ExceptionI addAndLog(Throwable throwable, String message, int descriptionCode, int severity, HeaderVO vo, ComponentContextI componentContext) {
        // Log type 1 selects logger.error in the switch of log.
        return addAndLog(throwable, message, descriptionCode, severity, vo, componentContext, 1);
    }

    /**
     * Calls <code>add</code> + <code>log</code> methods in sequence.
     *
     * @param logType values declared in <code>LoggerI</code> define allowed types of logs that currently
     * supported.
     */
    public ExceptionI addAndLog(Throwable throwable, String message, int descriptionCode, int severity, HeaderVO vo, ComponentContextI componentContext, int logType) {
        // Add comes before log so the detail just added is part of this log pass.
        add(throwable, message, descriptionCode, severity);
        return log(vo, componentContext, logType);
    }

    /**
     * Logs the exception details of this chain that have not been logged yet, 
     * using the error log type. If there is nothing to log, this method has no effect.
     */
    public ExceptionI log(HeaderVO vo, ComponentContextI componentContext) {
        // Log type 1 means error level.
        return log(vo, componentContext, 1);
    }

    /**
     * Logs the not yet logged exception details of this chain to the exception logger.
     * @param vo is standard logs VO available in current context.
     * @param componentContext is context in which operation is performed
     * @param logType values declared in <code>LoggerI</code> define allowed types of logs that currently
     * supported.
     */
    public ExceptionI log(HeaderVO vo, ComponentContextI componentContext, int logType) {
		
        // This call also ensures the chainDetail field is set before the loop reads it directly.
        ExceptionDetailListI list = getChainDetail().getExceptionDetailList();
        
        ExceptionDetailI detail = null;


        // All exception output goes to the logger named "exceptionLogger", whatever the log type.
        LoggerI logger = componentContext.getLogger("exceptionLogger");
        ListIterator listIt = list.listIterator();

        while (listIt.hasNext()) {
            detail = (ExceptionDetailI) listIt.next();
            //log only exceptions that have not been logged yet, minimise impact on subjected
            //persistance facility
            if (!detail.getIsLogged()) {
                // Types 0 to 6 map to fatal, error, debug, warning, info, audit and transaction.
                // Any other value falls back to error. Severity is the chain's current value for
                // every detail.
                switch (logType) {
                    case 0:
                        logger.fatal(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                        break;
                    case 1:
                        logger.error(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                        break;
                    case 2:
                        logger.debug(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                        break;
                    case 3:
                        logger.warning(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                        break;
                    case 4:
                        logger.info(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                        break;
                    case 5:
                        logger.audit(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                        break;
                    case 6:
                        logger.transaction(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                        break;
                    default:
                        logger.error(vo, getContent(chainDetail.getUid(), detail.getLogDetail()), getContext(), getChainDetail().getSeverity());
                }
            }
        }
        // Marks every detail as logged, so calling log again writes nothing until a new detail is
        // added. If a logger call throws, this line is not reached and the details are written
        // again on the next call.
        getChainDetail().setExceptionDetailLogStatus(true);
        return this;
    }

    /**
     * Example: uid "U1" and message "<d/>" give "<Exception><Uid>U1</Uid><d/></Exception>". Both
     * values are appended unescaped.
     */
    private String getContent(String uid, String message) {
        StringBuffer sb = new StringBuffer();

        sb.append("<Exception>");
        sb.append("<Uid>");
        sb.append(uid);
        sb.append("</Uid>");
        sb.append(message);
        sb.append("</Exception>");

        return sb.toString();
    }

    //returns current application context...
    private String getContext() {
        return "";
    }

    /**
     * Gets current severity level of this <code>ExceptionI</code> instance.
     */
    public int getSeverity() {
        return getChainDetail().getSeverity();
    }

    public void setSeverity(int severity) {
        getChainDetail().setSeverity(severity);
    }

    public String getUid() {
        return getChainDetail().getUid();
    }

    /**
     * Gets last added exception description.
     */
    public String getLastDescription() {
        return getChainDetail().getLastExceptionDescription();
    }

    /**
     * Gets last added exception stack trace, if one existed 
     * (see <code>Throwable.getStackTrace())</code> 
     */
    public String getLastStackTrace() {
        return getChainDetail().getLastExceptionStackTrace();
    }

    /**
     * Gets last added exception's description code.
     */
    public int getLastDescriptionCode() {
        return getChainDetail().getLastExceptionDescriptionCode();
    }

    /**
     * Gets last added exception detail's message - overrides 
     * <code>Exception's</code> <code>getMessage</code> implementation.
     * Use <code>getChainMessage</code> to get chained errors.
     */
    public String getMessage() {
        // Returns the last added detail's description, not the message passed to the constructor.
        return getLastDescription();
    }

    /**
     * Holds only the description from the most recent add or update call.
     */
    public String getChainMessage() {
        return getChainDetail().getChainDescription();
    }
}
