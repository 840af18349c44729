/*
 * Local home whose create returns the datagram messenger's local object.
 */
package za.co.garvevan.integration.common;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DatagramMessengerLocalHome extends EJBLocalHome {
    DatagramMessengerLocal create() throws CreateException;
}
