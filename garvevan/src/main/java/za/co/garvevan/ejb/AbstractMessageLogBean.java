package za.co.garvevan.ejb;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;

/**
 * An abstract class for use as parent class when developing message driven beans. 
 */
public abstract class AbstractMessageLogBean extends AbstractLogBean implements MessageDrivenBean, MessageListener {

    /**
     * Assigned by the container through setMessageDrivenContext before any callback runs.
     */
    private MessageDrivenContext fMessageDrivenCtx;

    public MessageDrivenContext getMessageDrivenContext() {
        return fMessageDrivenCtx;
    }

    public void setMessageDrivenContext(MessageDrivenContext messageContect) {
        fMessageDrivenCtx = messageContect;
    }

    /**
     * Implemented to facilitate message bean creation
     */
    public void ejbCreate() {
    }

    /**
     * Implemented to facilitate message bean removal 
     */
    public void ejbRemove() {
    }
    
    /**
     * Must be implemented by MDB class, EJB container will invoke this method 
     * when message arrives (publishes). 
     * @param message is JMS message from provider.
     */
    public abstract void onMessage(Message message);

    @Override
    protected HeaderVO getHeaderVO(ComponentContextI componentContext) {
        HeaderVO hvo = componentContext.getDefaultHeaderVO();
        String userName = "unknown";
        try {
            // IllegalStateException keeps "unknown" silently; any other failure is printed and
            // also keeps "unknown".
            userName = getMessageDrivenContext().getCallerPrincipal().getName();
        } catch (java.lang.IllegalStateException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String className = "unknown";
        try {
            // Uses the home rather than the bean object. Under the EJB spec a message driven bean
            // has no home, so both calls may throw IllegalStateException, and then the bean's own
            // class names the component.
            className =  getMessageDrivenContext().getEJBLocalHome().getClass().getName();
        } catch (java.lang.IllegalStateException ex) {
            // no local home, fall back to the remote home
            try {
                className = getMessageDrivenContext().getEJBHome().getClass().getName();
            } catch (java.lang.IllegalStateException e) {
                className = getClass().getName();
            }
        }
        hvo.setUserId(userName);
        hvo.setComponentId(className);
        return hvo;
    }
}
