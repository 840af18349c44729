/*
 * Local view of the datagram messenger; callers get only EJBLocalObject's methods.
 */
package za.co.garvevan.integration.common;

import javax.ejb.EJBLocalObject;

public interface DatagramMessengerLocal extends EJBLocalObject {
}
