package za.co.garvevan.exceptions;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;

/**
 * add records a throwable and, when it carries its own separate chain, first copies that chain's
 * details. update records the exception itself. log writes only unlogged details and then marks
 * all of them logged. In EjbSystemException, logType 0 to 6 selects fatal, error, debug, warning,
 * info, audit or transaction, and any other value logs as error.
 */
public interface ExceptionI{

    /**
     *
     * @return
     */
    public ChainDetailI getChainDetail();

    /**
     *
     * @param chainDetail
     */
    public void setChainDetail(ChainDetailI chainDetail);

    /**
     *
     * @param throwble
     * @return
     */
    public ExceptionI add(Throwable throwble, String message, int descriptionCode, int severity);


    /**
     *
     * @param throwble
     * @return
     */
    public ExceptionI addAndLog(Throwable throwble, String message, int descriptionCode, int severity, HeaderVO headerVO, ComponentContextI componentContext);


    /**
     *
     * @param throwble
     * @return
     */
    public ExceptionI addAndLog(Throwable throwble, String message, int descriptionCode, int severity, HeaderVO headerVO, ComponentContextI componentContext, int logType);



    /**
    * Log exception detail to the exception logger
    *
    * @param headerVO
    * @return
    */
    public ExceptionI log(HeaderVO headerVO, ComponentContextI componentContext);



   /**
    * Log exception detail to the exception logger
    *
    * @param headerVO
    * @return
    */
    public ExceptionI log(HeaderVO headerVO, ComponentContextI componentContext, int logType);


    /**
     *
     * @param message
     * @return
     */
    public ExceptionI update(String message,int descriptionCode, int severity);


    /**
     * returns the severity of his exception
     *
     * @return
     */
    public int getSeverity();

    /**
     * sets the severity of this exception
     *
     * @param severity
     */
    public void setSeverity(int severity);


    /**
     * returns the uid associated with this exception
     *
     * @return
     */
    public String getUid();


    /**
     * Method getLastDescription
     * @return string
     */
    public String getLastDescription();


    /**
     * Method getLastStackTrace
     * @return string
     */
    public String getLastStackTrace();


   /**
    * Method getLastDescriptionCode
    * @return whole number
    */
    public int getLastDescriptionCode();


    /**
     * Returns the chain description of this exception.
     *
     * @return
     */
   public String getChainMessage();
}
