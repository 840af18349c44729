package za.co.garvevan.ejb;

import javax.ejb.RemoveException;

/**
 * An abstract class for use when developing <code>CMP</code> entity beans.
 */

public abstract class AbstractCMPEntityLogBean extends AbstractEntityLogBean {

    /**
     * Left empty because with CMP the container loads, stores and removes the persistent state.
     */
    public void ejbRemove() throws RemoveException {
    }
    
    public void ejbLoad() {
    }
    
    public void ejbStore() {
    }
}
