package za.co.garvevan.exceptions;

import java.io.Serializable;
import java.util.ListIterator;

import javax.ejb.EJBException;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;
import za.co.garvevan.common.logging.LoggerI;

/**
 * This EJB system exception is a defined exception to follow EJB
 * rules.
 *
 * An EJB must propagate this ancestral ( class ) exception to the layer above it
 * to ensure that transactions are rolled back. For more information see
 * this class's ancestor.
 *
 * The class also references the ChainDetailI interface, so that exception detail
 * can propagate up the call hierarchy.
 *
 */
public class EjbSystemException extends EJBException implements ExceptionI, Serializable{
    /**
     * This exceptions chain detail
     */
    private ChainDetailI chainDetail;

    /**
     * Constructor.
     */
    public EjbSystemException() {}


    /**
     * Method constructor
     *
     * @param chainDetail
     */
    public EjbSystemException(ChainDetailI chainDetail){
        // this() leaves chainDetail null, so the given detail becomes the chain as is. Passing
        // null means the first getChainDetail() call builds a fresh chain with a new uid.
        this();
        setChainDetail(chainDetail);
    }


    /**
     * Records this exception itself as the first detail, so its stack trace is the one captured
     * where the exception was constructed.
     */
    public EjbSystemException(String message, int descriptionCode, int severity) {
        super(message);
        add(this,message,descriptionCode,severity);
    }


     /**
      *
      * @param message
      */
    public EjbSystemException(String message,int descriptionCode, int severity, Throwable throwable) {
         // The throwable goes into the chain only as a detail. The super constructor receives just
         // the message.
         super(message);
         add(throwable,message,descriptionCode,severity);
     }




    /**
     * Ensures the exception chain detail is not null.
     * @return ChainDetailI
     */
    public ChainDetailI getChainDetail(){

        // The chain is created on first access, so every accessor below can rely on a non-null
        // chain. A uid is generated only here, so a chain supplied through setChainDetail keeps
        // its own uid.
        if (chainDetail == null){
            chainDetail = new ChainDetail();
            chainDetail.setUid(ExceptionUtils.getInstance().getNewUid());
        }

        return chainDetail;
    }


    /**
     *
     * @param chainDetail
     */
    public void setChainDetail(ChainDetailI chainDetail) {
       // Giving two exceptions the same chain object makes add() treat one as a rethrow of the
       // other and skip copying its details.
       this.chainDetail = chainDetail;
    }

    /**
     *
     * @param throwable
     * @return
     */
    public ExceptionI add(Throwable throwable,String aMessage,int aDescriptionCode, int severity){

         //set the severity of the chain
         getChainDetail().setSeverity(severity);

         //if a chained exception than carry over the list
         if(ExceptionUtils.getInstance().isChainedException(throwable)){

            //get the original chained exception, and its list of exception details
            ChainDetailI oldChainDetail = ((ExceptionI)throwable).getChainDetail();

            // This is an identity check. The constructors pass "this", whose chain is the one
            // getChainDetail() has just created, so this branch is taken. Copying here would
            // duplicate every entry of the chain into itself.
            if(oldChainDetail == chainDetail){
                //this is a rethrow of the same exception
            }
            else{

                //variables
                ExceptionDetailListI detailList = oldChainDetail.getExceptionDetailList();
                // Details are copied by reference and in their original order, logged flags
                // included. The wrapped exception's entries therefore come before the entry added
                // below.
                ListIterator it = detailList.listIterator();
                ExceptionDetailI  exceptionDetail = null;

                //now add all the exception detail found on this exceptions detail list to our new chain detail list
                while(it.hasNext()){
                    exceptionDetail = (ExceptionDetailI)it.next();
                    // Older details must be appended before the new one. The "last" getters read
                    // the end of the list, so they report the newest message.
                    getChainDetail().addExceptionDetail(exceptionDetail);
                }
            }
        }

        //add the detail to the call stack
        getChainDetail().addExceptionDetail(throwable,aMessage,aDescriptionCode);

        //set the chain description to the last message added
        getChainDetail().setChainDescription(aMessage);

        //return this exception for further processing
        return this;
    }


    /**
     *
     * @param message
     * @return ExceptionI
     */
    public ExceptionI update(String message,int descriptionCode, int severity){

         //set the severity of the chain
         getChainDetail().setSeverity(severity);

         //add the detail to the call stack
         getChainDetail().addExceptionDetail(this,message,descriptionCode);

         //set the chain description to the last message added
         getChainDetail().setChainDescription(message);

         //return this exception for further processing
         return this;

    }


    /**
     * Adds the detail and logs it as an error
     *
     * @param throwable
     * @return
     */
    public ExceptionI addAndLog(Throwable throwable,String message,int descriptionCode, int severity, HeaderVO vo, ComponentContextI componentContext){
         // logType 1 writes at error level, the same as the default case in log().
         return addAndLog(throwable,message,descriptionCode,severity,vo,componentContext, 1);
    }


    /**
     *
     * @param throwable
     * @return
     */
    public ExceptionI addAndLog(Throwable throwable,String message,int descriptionCode, int severity, HeaderVO vo, ComponentContextI componentContext,int logType){
        // Adding before logging ensures the new detail is written in the same pass.
        add(throwable,message,descriptionCode,severity);
        return log(vo,componentContext,logType);
    }

    /**
   * Log exception detail to the exception logger as an error
   *
   * @param vo
   * @return
   */
    public ExceptionI log(HeaderVO vo, ComponentContextI componentContext){
        return log(vo,componentContext,1);
    }


   /**
    * Log exception detail to the exception logger
    *
    * @param vo
    * @return
    */
    public ExceptionI log(HeaderVO vo, ComponentContextI componentContext, int logType){

        //variables
        ExceptionDetailListI list   = getChainDetail().getExceptionDetailList();//get the exception list
        ExceptionDetailI     detail = null;//store each individual list item
        // The logger is looked up by the fixed name "exceptionLogger" on every call.
        LoggerI             logger = componentContext.getLogger("exceptionLogger");//get the exception logger

        ListIterator listIt = list.listIterator();//the iterator

        //loop thru the list, logging each exception detail, that has not be logged before
        while (listIt.hasNext()){

            detail = (ExceptionDetailI)listIt.next();

            //check if the list is logged
            if(!detail.getIsLogged()){

                // logType values: 0 fatal, 1 error, 2 debug, 3 warning, 4 info, 5 audit, 6
                // transaction. Any other value is logged as an error.
                switch (logType){

                    //fatal detail
                    case 0:
                        // The field is read directly here. It is non-null because getChainDetail()
                        // has already run while fetching the list. Every detail is logged with the
                        // chain's current severity, not the severity in force when it was added.
                        logger.fatal( vo,
                                      getContent(chainDetail.getUid(),detail.getLogDetail()),
                                      getContext(),
                                      getChainDetail().getSeverity());
                        break;

                    //error detail
                    case 1:
                       logger.error( vo,
                                     getContent(chainDetail.getUid(),detail.getLogDetail()),
                                     getContext(),
                                     getChainDetail().getSeverity());
                       break;

                    //debug detail
                   case 2:
                       logger.debug( vo,
                                     getContent(chainDetail.getUid(),detail.getLogDetail()),
                                     getContext(),
                                     getChainDetail().getSeverity());
                       break;

                    //warning detail
                   case 3:
                       logger.warning( vo,
                                       getContent(chainDetail.getUid(),detail.getLogDetail()),
                                       getContext(),
                                       getChainDetail().getSeverity());
                       break;

                   //information detail
                   case 4:
                       logger.info( vo,
                                    getContent(chainDetail.getUid(),detail.getLogDetail()),
                                    getContext(),
                                    getChainDetail().getSeverity());
                       break;

                  //audit detail
                  case 5:
                      logger.audit( vo,
                                    getContent(chainDetail.getUid(),detail.getLogDetail()),
                                    getContext(),
                                    getChainDetail().getSeverity());
                      break;

                 //transaction detail
                  case 6:
                      logger.transaction( vo,
                                          getContent(chainDetail.getUid(),detail.getLogDetail()),
                                          getContext(),
                                          getChainDetail().getSeverity());
                      break;

                    //default to error detail
                    default:
                        logger.error( vo,
                                      getContent(chainDetail.getUid(),detail.getLogDetail()),
                                      getContext(),
                                      getChainDetail().getSeverity());
                        break;
                }
            }
        }

        //set the exception detail list as logged. This will update all the log status for each exception detail on the list
        getChainDetail().setExceptionDetailLogStatus(true);
        return this;
    }


   private String getContent(String uid, String message){

       StringBuffer sb = new StringBuffer();
       sb.append("<Exception>");
       sb.append("<Uid>");sb.append(uid);sb.append("</Uid>");
       sb.append(message);
       sb.append("</Exception>");

       return sb.toString();
   }

    /**
     *
     * @return
     */
    private String getContext(){
        return "";
    }


    /**
     *
     * @return
     */
    public int getSeverity(){
        // Severity belongs to the chain, not to a detail. Each add or update overwrites it.
        return getChainDetail().getSeverity();
    }

    /**
     *
     * @param severity
     */
    public void setSeverity(int severity){
        getChainDetail().setSeverity(severity);

    }


    /**
     *
     * @return
     */
    public String getUid(){
        // On an exception without a chain, this call creates the chain and its uid.
        return getChainDetail().getUid();
    }


    /**
     *
     * @return
     */
    public String getLastDescription(){
        return getChainDetail().getLastExceptionDescription();
    }


    /**
     *
     * @return
     */
    public String getLastStackTrace(){
        return getChainDetail().getLastExceptionStackTrace();
    }


    /**
     *
     * @return
     */
    public int getLastDescriptionCode(){
        return getChainDetail().getLastExceptionDescriptionCode();
    }

    /**
     * Provide overriding methods for ancestor - provide last exception detail
     */
    public String getMessage(){
        // The message reported upward follows the newest detail. It is not the text given to the
        // constructor, and it may carry a cause's message appended.
        return getLastDescription();
    }


    /**
     * Provide the chain description of this exception
     *
     * @return
     */
    public String getChainMessage(){
        // This is the raw message passed to the last add or update. getMessage instead returns the
        // detail's message, which can include the cause's text.
        return getChainDetail().getChainDescription();
    }
}
