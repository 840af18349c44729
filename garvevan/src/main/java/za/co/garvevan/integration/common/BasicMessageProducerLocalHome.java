/*
 * Local home through which callers create the request-sending producer bean.
 */
package za.co.garvevan.integration.common;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BasicMessageProducerLocalHome extends EJBLocalHome {
    BasicMessageProducerLocal create() throws CreateException;
}
