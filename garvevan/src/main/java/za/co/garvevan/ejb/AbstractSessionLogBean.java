package za.co.garvevan.ejb;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;

/**
 * An abstract class for use as parent class when developing session beans.
 */
public abstract class AbstractSessionLogBean extends AbstractEnterpriseLogBean implements SessionBean {

    /**
     * Protected, so subclasses can use the field directly as well as through getSessionContext.
     */
    protected SessionContext context;

    /**
     * Implemented to facilitate session bean removal 
     */
    public void ejbRemove() {
    }
    
    /**
     * Part of <code>SessionBean</code> implementation which will be called by 
     * container to set current session context.
     * @param context current session context
     */
    public void setSessionContext(SessionContext context) {
        this.context = context;
    }

    protected SessionContext getSessionContext() {
        return context;
    }

    @Override
    protected HeaderVO getHeaderVO(ComponentContextI componentContext) {
        HeaderVO hvo = componentContext.getDefaultHeaderVO();
        String userName = "unknown";
        try {
            // IllegalStateException keeps "unknown" silently; any other exception is printed and
            // also keeps "unknown".
            userName = getSessionContext().getCallerPrincipal().getName();
        } catch (java.lang.IllegalStateException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String className = "unknown";
        try {
            // Local object first, then remote; if neither is available the component id stays
            // "unknown".
            className =  getSessionContext().getEJBLocalObject().getClass().getName();
        } catch (java.lang.IllegalStateException ex) {
            // no local interface, fall back to the remote object
            try {
                className = getSessionContext().getEJBObject().getClass().getName();
            } catch (java.lang.IllegalStateException e) {
            }
        }
        hvo.setUserId(userName);
        hvo.setComponentId(className);
        return hvo;
    }
}
