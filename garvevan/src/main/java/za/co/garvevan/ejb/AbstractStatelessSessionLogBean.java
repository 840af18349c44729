package za.co.garvevan.ejb;

import javax.ejb.CreateException;

/**
 * An abstract class for use as parent class when developing stateless session beans. 
 */
public abstract class AbstractStatelessSessionLogBean extends AbstractSessionLogBean {
   
    
    /**
     * Implemented to facilitate stateless session bean creation.
     */
    public void ejbCreate() throws CreateException {
    }
}
