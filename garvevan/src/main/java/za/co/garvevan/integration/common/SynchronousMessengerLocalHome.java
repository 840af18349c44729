/*
 * Local home that MessengerFactory uses to create synchronous messenger references.
 */
package za.co.garvevan.integration.common;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SynchronousMessengerLocalHome extends EJBLocalHome {
    SynchronousMessengerLocal create() throws CreateException;
}
