/*
 * Holds one exception chain: a uid, a severity, a description and a list of exception details.
 * Most methods pass straight through to that list. getLogDetail wraps each non-empty log entry
 * from the list together with the chain's uid and severity. ApplicationException drives this
 * class: it adds details, and after logging them it flags them all as logged.
 */
package za.co.garvevan.exceptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

/**
 * Default implementation of chaind detail.
 */
public class ChainDetail implements ChainDetailI, Serializable {

    private String uid;
    
    /**
     * Starts at 0 until it is set, and each set replaces the previous value outright.
     */
    private int severity;

    /**
     * Created eagerly, and getExceptionDetailList builds a new one if setExceptionDetailList was
     * given null, so the delegating methods always have a list.
     */
    private ExceptionDetailListI exceptionDetailList = new ExceptionDetailList();
    private String chainDescription;

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public String getUid() {
        return uid;
    }
    
    /**
    * Sets uid for this exception chain instance only if it is 
    * currently null, or this value is empty string. A new uid is generated 
    * when the given value is null or empty.
    * @param anUid unique identifier for this exception chain
    */
    public void setUid(String anUid) {
        // The uid is written once: after a non-empty uid "A" is stored, a later call with "B"
        // leaves "A" in place.
        if (uid == null || "".equals(uid)) {
            // A null or empty argument gets a freshly generated uid from ExceptionUtils instead of
            // being stored.
            if (anUid == null || "".equals(anUid)) {
                uid = ExceptionUtils.getInstance().getNewUid();
            } else {
                uid = anUid;
            }
        }
    }

    public void addExceptionDetail(ExceptionDetailI exceptionDetail) {
        getExceptionDetailList().add(exceptionDetail);
    }

    public void addExceptionDetail(Throwable throwable, String message, int descriptionCode) {
        getExceptionDetailList().addExceptionDetail(throwable, message, descriptionCode);
    }

    public void addExceptionDetail(Date timeStamp, boolean isLogged, String stackTrace, String message, int descriptionCode) {
        getExceptionDetailList().addExceptionDetail(timeStamp, isLogged, stackTrace, message, descriptionCode);
    }

    /**
     * ApplicationException.log sets this to true after writing, so the next log call skips the
     * details already written.
     */
    public void setExceptionDetailLogStatus(boolean logStatus) {
        getExceptionDetailList().setExceptionDetailLogStatus(logStatus);
    }

    public List getLogDetail() {

        StringBuffer xmlMessage = null;
        List logList = new ArrayList();
        String exceptionDetailLog = null;

        List exceptionDetailList = getExceptionDetailList().getLogDetail();

        if (exceptionDetailList != null && !exceptionDetailList.isEmpty()) {
            ListIterator it = exceptionDetailList.listIterator();

            while (it.hasNext()) {
                exceptionDetailLog = (String) it.next();

                // Empty entries are dropped. An entry "<m/>" with uid "U1" and severity 3 becomes
                // "<exception><uid>U1</uid><severity>3</severity><m/></exception>".
                if (!"".equals(exceptionDetailLog)) {
                    xmlMessage = new StringBuffer();
                    xmlMessage.append("<exception>");
                    xmlMessage.append("<uid>" + getUid() + "</uid>");
                    xmlMessage.append("<severity>" + getSeverity() + "</severity>");
                    xmlMessage.append(exceptionDetailLog);
                    xmlMessage.append("</exception>");

                    logList.add(xmlMessage.toString());
                }
            }
        }
        // When there are no details, an empty list comes back rather than null.
        return logList;
    }

    public String getLastExceptionDescription() {
        return getExceptionDetailList().getLastExceptionDescription();
    }

    public int getLastExceptionDescriptionCode() {
        return getExceptionDetailList().getLastExceptionDescriptionCode();
    }

    public String getLastExceptionStackTrace() {
        return getExceptionDetailList().getLastExceptionStackTrace();
    }

    public List getChainedStackTrace() {
        return getExceptionDetailList().getChainedStackTrace();
    }

    public List getChainedMessage() {
        return getExceptionDetailList().getChainedMessage();
    }

    public ExceptionDetailListI getExceptionDetailList() {
        if (exceptionDetailList == null) {
            exceptionDetailList = new ExceptionDetailList();
        }
        return exceptionDetailList;
    }

    public void setExceptionDetailList(ExceptionDetailListI exceptionDetailList) {
        this.exceptionDetailList = exceptionDetailList;
    }

    public String getChainDescription() {
        // A description that was never set reads as the empty string.
        if (chainDescription == null) {
            chainDescription = "";
        }
        return chainDescription;
    }

    public void setChainDescription(String aChainDescription) {
        if (aChainDescription == null) {
            aChainDescription = "";
        }
        // Null becomes "" and other values are trimmed, so "  failed " is stored as "failed".
        this.chainDescription = aChainDescription.trim();
    }
}
