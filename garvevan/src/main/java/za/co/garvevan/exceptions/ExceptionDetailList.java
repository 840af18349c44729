package za.co.garvevan.exceptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

/**
 * Elements are ExceptionDetailI in insertion order, oldest first. The "last" getters read the
 * final element.
 */
public class ExceptionDetailList extends ArrayList implements ExceptionDetailListI, Serializable{

    /**
     * Constructor.
     */
    public ExceptionDetailList() {}



    /**
     *
     * @param index
     * @return
     */
    public ExceptionDetailI getExceptionDetail(int index){

        ExceptionDetailI exDetail = null;
        Object obj = null;

        try{
        // An out-of-range index does not throw. It falls through to the placeholder detail built
        // below.
        if((index >= 0) && (index < size())){
             obj = get(index);

            //ensure this objects is a call stack detail object
            exDetail = (ExceptionDetailI)obj;
        }
        } catch (Throwable th) {
            // An element that is not an ExceptionDetailI surfaces as a RuntimeException that
            // carries only the message of the original error.
            throw new RuntimeException(th.getMessage());
        }

        if(exDetail == null){
            // Placeholder: current time stamp, empty message and stack trace, code 0, not logged.
            exDetail = new ExceptionDetail();
        }

        return exDetail;
    }



    /**
     * public get a exceptionList's size
     *
     * @return - the size of the exceptionList
     */
    public int getExceptionDetailSize(){
        return size();
    }



    public Date getExceptionDetailTimeStamp(int index){
      return getExceptionDetail(index).getTimeStamp();
    }



    public boolean getExceptionDetailIsLogged(int index){
      return getExceptionDetail(index).getIsLogged();
    }



    public String getExceptionDetailStackTrace(int index){
      return getExceptionDetail(index).getStackTrace();
    }



    public String getExceptionDetailMessage(int index){
      return getExceptionDetail(index).getMessage();
    }



    public int getExceptionDetailDescriptionCode(int index){
      return getExceptionDetail(index).getDescriptionCode();
    }



    /**
     *
     * @param exDetail
     */
    public void addExceptionDetail(ExceptionDetailI exDetail){
        add(exDetail);
    }

    /**
     *
     * @param throwable
     */
    public void addExceptionDetail(Throwable throwable, String aMessage, int aDescriptionCode){
        ExceptionDetailI exDetail = new ExceptionDetail(throwable, aMessage, aDescriptionCode);
        add(exDetail);
    }



    /**
     *
     * @param timeStamp
     */
    public void addExceptionDetail(Date timeStamp, boolean isLogged, String aStackTrace, String aMessage, int aDescriptionCode){
        ExceptionDetailI exDetail = new ExceptionDetail(timeStamp,isLogged,aStackTrace,aMessage,aDescriptionCode);
        add(exDetail);
    }




    /**
     *  Method getChainedStackTrace
     *
     * @return - list containing list of callstack strings
     */
    public List getChainedStackTrace(){

        //variables
        List list = new ArrayList();
        ListIterator it = listIterator();
        ExceptionDetailI exceptionDetail = null;

        //iterate thru the list
        while(it.hasNext()){
            exceptionDetail = (ExceptionDetailI)it.next();
            String stackTrace = exceptionDetail.getStackTrace();
            list.add(stackTrace);
        }
        return list;
    }

    /**
     * get a list containing each items exception message description
     *
     * @return java.util.List
     */
    public List getChainedMessage(){

      //variables
      List list = new ArrayList();
      ListIterator it = listIterator();
      ExceptionDetailI exceptionDetail = null;

      //iterate thru the list
      while(it.hasNext()){
          exceptionDetail = (ExceptionDetailI)it.next();
          String message = exceptionDetail.getMessage();
          list.add(message.trim());
      }
        return list;
    }


    /**
     * Method getLastExceptionDescription
     *
     * @return text describing the exception cause
     */
    public String getLastExceptionDescription(){

        //vairables
        String message = "";
        ExceptionDetailI exceptionDetail = null;
        // An empty list gives index -1, so the empty default is returned.
        int index = getExceptionDetailSize()- 1;

        //get the last exception description description
        if (index >= 0){

            exceptionDetail = (ExceptionDetailI)get(index);
            message = exceptionDetail.getMessage();
        }

        //return the message
        return message.trim();
    }


    /**
     * Method getLastExceptionDescriptionCode
     *
     * @return the original unrolled exception description code
     */
    public int getLastExceptionDescriptionCode(){

        //vairables
        int descriptionCode = -9999;
        // -9999 is returned when the list is empty.
        int index  = getExceptionDetailSize()- 1;
        ExceptionDetailI exceptionDetail = null;

        //get the last exception description description
        if (index >= 0){
            exceptionDetail = (ExceptionDetailI)get(index);
            descriptionCode = exceptionDetail.getDescriptionCode();
        }

        //return the description code
        return descriptionCode;
    }


    /**
     * Method getLastExceptionStackTrace
     *
     * @return String
     */
    public String getLastExceptionStackTrace(){

        //variables
        String stackTrace = "";
        int index = getExceptionDetailSize() - 1;
        ExceptionDetailI exceptionDetail = null;

        //get the entire stack trace
        if (index >= 0){
            exceptionDetail = (ExceptionDetailI)get(index);
            stackTrace = exceptionDetail.getStackTrace();
        }

        //return the result
        return stackTrace.trim();
    }

    /**
     * quick way of ensuring each exception detail reflects it log status
     *
     * @param logStatus
     */
    public void setExceptionDetailLogStatus(boolean logStatus){

        //iterator
        ListIterator it = listIterator();
        ExceptionDetailI exceptionDetail = null;

        //loop thru the list, tagging each exception detail as logged
        while (it.hasNext()){
            exceptionDetail = (ExceptionDetailI)it.next();
            exceptionDetail.setIsLogged(logStatus);
        }
    }

  /**
   * Returns the xml log strings of the details not yet logged, or null if there are none
   *
   * @return
   */
  public List getLogDetail(){

      //variables
      List logList = new ArrayList();
      ListIterator it = listIterator();
      ExceptionDetailI exceptionDetail = null;

      //loop thru the list, getting each exception detail log string
      while (it.hasNext()){
          exceptionDetail = (ExceptionDetailI)it.next();
          String xmlLog = exceptionDetail.getLogDetail();

          // Details already logged return empty text and are left out.
          if(!"".equals(xmlLog)){
              logList.add(xmlLog);
          }
      }

    //nillify the log list if it is empty
    if(logList.isEmpty()){
        // Callers get null rather than an empty list when nothing is left to log.
        logList = null;
    }

    //return
    return logList;
  }
}
