package za.co.garvevan.ejb;

import javax.ejb.RemoveException;

/**
 * An abstract class for use when developing <code>BMP</code> entity beans.
 */

public abstract class AbstractBMPEntityLogBean extends AbstractEntityLogBean {

    /**
     * Abstract method to be implemented by subclass.
     */
    public abstract void ejbStore();
    
    /**
     * Abstract method to be implemented by subclass.
     */
    public abstract void ejbLoad();
    
    /**
     * Abstract method to be implemented by subclass.
     */
    public abstract void ejbRemove() throws RemoveException;
}
