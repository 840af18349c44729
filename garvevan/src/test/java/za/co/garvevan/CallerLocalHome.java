/*
 * Local home through which tests create the CallerLocal bean.
 */
package za.co.garvevan;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CallerLocalHome extends EJBLocalHome {
    CallerLocal create() throws CreateException;
}
