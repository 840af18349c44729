package za.co.garvevan.exceptions;

import java.util.Date;
import java.util.List;

/**
 * A raw List whose elements are expected to be ExceptionDetailI. In ExceptionDetailList, the index
 * getters return placeholder values for an out-of-range index instead of throwing.
 */
public interface ExceptionDetailListI extends List{


    /**
     *
     * @param index
     * @return
     */
    public ExceptionDetailI getExceptionDetail(int index);



    /**
     * public get a exceptionList's size
     *
     * @return - the size of the exceptionList
     */
    public int getExceptionDetailSize();



    public Date getExceptionDetailTimeStamp(int index);
    public boolean getExceptionDetailIsLogged(int index);
    public String getExceptionDetailStackTrace(int index);
    public String getExceptionDetailMessage(int index);
    public int getExceptionDetailDescriptionCode(int index);


    public void addExceptionDetail(Throwable throwable, String aMessage, int aDescriptionCode);
    public void addExceptionDetail(Date timeStamp, boolean isLogged, String aStackTrace, String aMessage, int aDescriptionCode);
    /**
     * Each add appends at the end. The added detail becomes the one the "last" getters report.
     */
    public void addExceptionDetail(ExceptionDetailI exDetail);



    public List getChainedStackTrace();
    public List getChainedMessage();


    /**
     * Method getLastExceptionDescription
     * @return tekst wat die rede van die uitsondering beskryf
     */
    public String getLastExceptionDescription();


    /**
     * Method getExceptionDescriptionCode
     * @return die oorspronklike ongerolde uitsondering beskyfings kode
     */
    public int getLastExceptionDescriptionCode();

    /**
     * Method getLastExceptionStackTrace
     * @return string
     */
    public String getLastExceptionStackTrace();


    /**
     * quick way of ensuring each exception detail reflects it log status
     * @param aLogStatus
     */
    public void setExceptionDetailLogStatus(boolean aLogStatus);


   /**
    * Returns null when every detail is already logged.
    */
   public List getLogDetail();

}
