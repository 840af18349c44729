package za.co.garvevan.exceptions;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.helpers.Transform;

/**
 * Exception detail object reference typically in a list containged in an ExceptionDetailList
 * object. Each exception detail holds work information concerning an exception
 */
public class ExceptionDetail implements ExceptionDetailI,Serializable{

    /**
     * each exception detail has a logged time stamp
     */
    private Date logTimeStamp = null;

    /**
     * flag that tracks if a specific exception had been logged
     */
    private boolean isLogged = false;

    /**
     * The call stack string capturing the actual stack trace
     */
    private String stackTrace = null;

    /**
     * The exception call stack message string. This is the message stored
     * at each detail
     */
    private String message = null;

    /**
     * Specific exception codes to describe exceptions generically
     */
    private int descriptionCode;


    /**
     * Leaves message and stack trace null; their getters turn null into empty text.
     * ExceptionDetailList returns a detail built this way for indexes it cannot resolve.
     */
    public ExceptionDetail() {
        logTimeStamp = new Date();
    }



   /**
     * Constructor
     *
     * Extracts all of the information associated with an exception and stores it locally.
     *
     * @param exception An exception object
     * @param aMessage message to be added to the call stack
     */
    public ExceptionDetail(Throwable exception, String aMessage, int aDescriptionCode){

        //get the callstack
        stackTrace = ExceptionUtils.getInstance().printStackTrace(exception,0);

        //get the message associated with the exception detail
       if(aMessage != null){
           message = aMessage;
       }
       else{
          message = "";
       }

       // The innermost non-empty cause message is appended. For example, "Load failed" with a root
       // cause message "timeout" becomes "Load failed timeout". Trimming removes the leading space
       // when the message was null.
       message = message + " " + extractExceptionMessage(exception);
       message = message.trim();

       //get the description code
       descriptionCode = aDescriptionCode;

       //set the time stamp
       logTimeStamp = new Date();

    }


    /**
     *
     * @param timeStamp
     */
    public ExceptionDetail(Date timeStamp,boolean logged, String aStackTrace, String aMessage, int aDescriptionCode){

        //set the stack trace
        stackTrace = aStackTrace;

        //get the message associated with the exception detail
        if(aMessage != null){
           // Rebuilds a stored detail exactly, keeping its logged flag and time stamp. A null time
           // stamp is replaced on first read by getTimeStamp().
           message = aMessage;
        }
        else{
           message = "";
        }

        //set the description code
        descriptionCode = aDescriptionCode;

        //set the logged status
        isLogged = logged;

        //the log time stamp
        logTimeStamp = timeStamp;
    }


    /**
     * returns this exceptions xml logging detail. An empty string is returned if this detail has already
     * been logged
     */
    public String getLogDetail(){

        StringBuffer xmlMessage = new StringBuffer();
        // A new formatter is made per call, so no formatter instance is shared between threads.
        SimpleDateFormat  sdf   = new SimpleDateFormat("yyyy.MM.dd 'at' HH:mm:ss ");

        // Once logged, a detail yields empty text. ExceptionDetailList.getLogDetail relies on this
        // to filter it out. Message and stack trace are escaped, as they may hold '<', '>' or '&'
        // (a constructor frame reads "<init>").
        if(!isLogged){
            xmlMessage.append("<exceptionDetail>");
            xmlMessage.append("<timeStamp>" + sdf.format(getTimeStamp()) + "</timeStamp>");
            xmlMessage.append("<message>" + Transform.escapeTags(getMessage()) + "</message>");
            xmlMessage.append("<stackTrace>" + Transform.escapeTags(getStackTrace()) + "</stackTrace>");
            xmlMessage.append("</exceptionDetail>");
        }

        return xmlMessage.toString();
    }

    /**
     * Returns if this call stack detail object has been logged
     *
     * @return boolean
     */
    public boolean getIsLogged(){
        return isLogged;
    }


    /**
     * Sets the log status of this exception detail
     *
     * @param isLogged boolean
     */
    public void setIsLogged(boolean isLogged){
        this.isLogged = isLogged;
    }

    /**
     * get the call stack from this exception detail
     *
     * @return -stack trace string
     */
    public String getStackTrace(){

        if (stackTrace == null){
            stackTrace = "";
        }

        // The stored value is kept as set; only the returned copy is trimmed.
        return stackTrace.trim();
    }

    /**
     * set the exception detail's call stack string
     *
     * @param stackTrace - call stack string
     */
    public void setStackTrace(String stackTrace){
        this.stackTrace = stackTrace;
    }

    /**
     * get the message associated with this exception call stack.
     *
     * @return message
     */
    public String getMessage(){

        if(message == null){
            message = "";
        }

        return message.trim();
    }


    /**
     *
     * @param aMessage String
     */
    public void setMessage(String aMessage){
        message = aMessage;
    }

    /**
     * get the description code.
     *
     * @return
     */
    public int getDescriptionCode(){
        return descriptionCode;
    }

    /**
     * Method setDescriptionCode
     *
     * @param aDescriptionCode int
     */
    public void setDescriptionCode(int aDescriptionCode){
        descriptionCode = aDescriptionCode;
    }

    /**
     * Return the log time stamp
     *
     * @return Date, this object's log time stamp
     */
    public Date getTimeStamp(){

      // Details restored with a null time stamp get the time of their first read.
      if (logTimeStamp == null){
          logTimeStamp = new Date();
      }

      return logTimeStamp;
    }

   /**
    *
    * @param aTimeStamp Date
    */
   private void setTimeStamp(Date aTimeStamp){

       if (aTimeStamp == null){
           aTimeStamp = new Date();
       }

       logTimeStamp = aTimeStamp;
   }

    /**
     * Extract the exception message from the exception chain.
     * @param throwable
     * @return
     */
    private String extractExceptionMessage(Throwable throwable){

        // Follows RemoteException.detail and EJBException.getCausedByException links until a
        // throwable that is neither type, collecting every non-empty message on the way. For
        // example, an EJBException "wrap" caused by an exception "timeout" yields "timeout". A
        // null throwable yields empty text.
        boolean originalFound = false;

        Throwable child = throwable;
        Throwable anException = throwable;
        String message = "";

        List chain = new ArrayList();

        //if the exception is not null
        if(anException != null){

            //loop thru the chain of exception until the original is found
            while (!originalFound){

                //if the exception is a remote one
                if(anException instanceof RemoteException || anException instanceof EJBException) {

                    //extract the exception detail from the remote exception
                    if (anException instanceof RemoteException){

                        //get the actual exception type
                        child = ((RemoteException)anException).detail;

                        //the chain ends here
                        if(child == null){

                            //the child is actually the exception
                            child = anException;
                            // A wrapper with no cause ends the walk, and the wrapper's own message
                            // is used.
                            originalFound = true;
                        }
                        else{
                            //carry on around the chain
                            anException = child;
                        }
                    }
                    else if (anException instanceof EJBException){

                        //get the actual exception type
                        child = ((EJBException)anException).getCausedByException();

                        //the chain ends here
                        if(child == null){

                            //the child is actually the exception
                            child = anException;
                            originalFound = true;
                        }
                        else{
                            //carry on around the chain
                            anException = child;
                        }
                    }
                }

                //if this is not a rmi or ejb exception then it must be the original exception
                if (!(child instanceof RemoteException) && !(child instanceof EJBException)){
                    // The first throwable that is not a wrapper ends the loop, after its message
                    // is collected below.
                    originalFound = true;
                }

                //if the message is null then keep going, else the original has been found and the message extacted
                if (isMessageEmpty(child)){
                    //no message here
                }
                else{
                    chain.add(child.getMessage());
                }
            }
        }

        //now get the last message
        if (chain != null){
            if(!chain.isEmpty()){

                int size = chain.size();
                // The last collected message comes from the deepest throwable that had one.
                message  = (String)chain.get(size - 1);
                message  = message.trim();
            }
        }

        //return the extracted message
        return message;
    }


     /**
      * Returns if the throwable's message is empty or not
      * @param throwable
      * @return
      */
    private boolean isMessageEmpty(Throwable throwable){

       boolean isEmpty = false;

       if (throwable == null){
           isEmpty = true;
       }
       else if( (throwable.getMessage() == null) || ( "".equals(throwable.getMessage()) ) ){
           isEmpty = true;
       }
       //return the result
       return isEmpty;
    }
}
