package za.co.garvevan.ejb;

import javax.ejb.EnterpriseBean;

/**
 * An abstract class for use as parent class for beans such as: entity beans , 
 * session beans, and message drive beans.
 */
public abstract class AbstractEnterpriseLogBean extends AbstractLogBean implements EnterpriseBean {
    
    /**
     * Implemented to facilitate session object actvation
     */
    public void ejbActivate() {
    }

    /**
     * Implemented to facilitate session object passivation 
     */
    public void ejbPassivate() {
    }
}
