package za.co.garvevan.exceptions;

import java.util.Date;
import java.util.List;

/**
 * Is interface for implementation of store of exception chains.
 */
public interface ChainDetailI {

    /**
     * @return value of attribute representing unique identifier of current 
     * chain
     */
    String getUid();
    
    /**
     * Assign UID of current chain - is readOnly value
     * @param anUid is ddesired UID
     */
    void setUid(String anUid);
    
    /**
     *
     * @return severity level of current chain(chain)
     * 
     */
    int getSeverity();

    /**
     * Sets severity level of current chain
     * @param severity severity level to assign
     */
    void setSeverity(int severity);

    /**
     * Adds exceptin detail ot collection
     * @param detail
     */
    void addExceptionDetail(ExceptionDetailI detail);

    /**
     * Adds a detail built from a throwable; the chain's severity and description are not changed
     * by this call.
     */
    void addExceptionDetail(Throwable throwable, String message, int descriptionCode);

    /**
     * Unlike the throwable overload, the caller supplies the timestamp, logged flag and stack
     * trace directly.
     */
    void addExceptionDetail(Date timeStamp, boolean isLogged, String stackTrace, String message, int descriptionCode);

    /**
     * Sets persistance status of all underlying exception list
     * @param logStatus value to assign
     */
    void setExceptionDetailLogStatus(boolean logStatus);

    /**
     * Gets log detail of the exceptions in this chain.
     */
    List getLogDetail();

    /**
     * Reads the most recently added detail; ApplicationException.getMessage relies on this.
     */
    String getLastExceptionDescription();

    int getLastExceptionDescriptionCode();

    String getLastExceptionStackTrace();

    /**
     * One entry per detail in the chain, in the order the details were added.
     */
    List getChainedStackTrace();

    List getChainedMessage();

    /**
     *
     * @return values of exception detail's available, for this severity and UID
     * 
     */
    ExceptionDetailListI getExceptionDetailList();

    /**
     *
     * @param exceptionDetailList current underlying list of exception detail 
     * objects containing chain dexcription for this object
     * 
     */
    void setExceptionDetailList(ExceptionDetailListI exceptionDetailList);

    /**
     * @return complete description associated with this chain
     */
    String getChainDescription();

    /**
     * Sets description for this chain - overrides previous values 
     * @param aChainDescription non null value to assign as description for this
     * chain
     */
    void setChainDescription(String aChainDescription);
}
