/*
 * Keeps the entity context the container hands in and uses it to fill a log header with the
 * caller's name and the bean object's class name. The logging and exception helpers inherited from
 * AbstractLogBean call getHeaderVO for each log entry, so setEntityContext must have run before
 * any of them.
 */
package za.co.garvevan.ejb;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.logging.HeaderVO;

/**
 * An abstract class for use as parent class for beans representing 
 * underlying persistance data such as <code>BMP</code> and <code>CMP</code> 
 * entity beans.
 */
public abstract class AbstractEntityLogBean extends AbstractEnterpriseLogBean implements EntityBean {
    private EntityContext context;
    public AbstractEntityLogBean() {
        super();
    }

    /**
     * The container supplies the context here, and it stays in place until unsetEntityContext sets
     * it back to null.
     */
    public void setEntityContext(EntityContext context) {
        this.context = context;
    }
    public void unsetEntityContext() {
        context = null;
    }

    protected EntityContext getEntityContext() {
        return context;
    }
    
    @Override
    protected HeaderVO getHeaderVO(ComponentContextI componentContext) {
        HeaderVO hvo = componentContext.getDefaultHeaderVO();
        // Stays "unknown" when the principal lookup throws; an IllegalStateException is ignored
        // silently, while any other exception prints its stack trace first.
        String userName = "unknown";
        try {
            userName = getEntityContext().getCallerPrincipal().getName();
        } catch (java.lang.IllegalStateException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String className = "unknown";
        try {
            // The local object's class name is tried first, then the remote object's; if both
            // throw IllegalStateException the component id stays "unknown".
            className =  getEntityContext().getEJBLocalObject().getClass().getName();
        } catch (java.lang.IllegalStateException ex) {
            // no local interface, fall back to the remote object
            try {
                className = getEntityContext().getEJBObject().getClass().getName();
            } catch (java.lang.IllegalStateException e) {
            }
        }
        hvo.setUserId(userName);
        hvo.setComponentId(className);
        return hvo;
    }
}
