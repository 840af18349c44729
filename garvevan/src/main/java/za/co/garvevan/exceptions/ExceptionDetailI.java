package za.co.garvevan.exceptions;

import java.io.Serializable;
import java.util.Date;

/**
 * Details are held inside exception chains, so they must be serializable along with them.
 * Implementations must return empty text from getLogDetail once logged, because the list's
 * getLogDetail filters on that.
 */
public interface ExceptionDetailI extends Serializable{

    /**
     * returns this exceptions xml logging detail. An empty string is returned if this detail has already
     * been logged
     *
     * @return String
     */
    public String getLogDetail();

    /**
     * Returns if this call stack detail object has been logged
     *
     * @return boolean
     */
    public boolean getIsLogged();

    /**
     * Sets this call stack detail as logged
     *
     * @param isLogged
     */
    public void setIsLogged(boolean isLogged);

    /**
     * get the call stack from this exception detail
     *
     * @return -stack trace string
     */
    public String getStackTrace();
    /**
     *
     * @param aStackTrace
     */
    public void setStackTrace(String aStackTrace);

    /**
     * get the message associated with this exception call stack.
     *
     * @return message
     */
    public String getMessage();
    /**
     * set the message associated with this exception call stack.
     *
     * @param message
     */
    public void setMessage(String message);

    /**
     * get the description code.
     *
     * @return
     */
    public int getDescriptionCode();
    /**
     * set the description code.
     *
     * @param code
     */
    public void setDescriptionCode(int code);


    /**
     *
     * @return Date
     */
    public Date getTimeStamp();
}
