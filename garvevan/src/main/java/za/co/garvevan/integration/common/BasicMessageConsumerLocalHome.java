/*
 * Local home through which callers create the reply-reading consumer bean.
 */
package za.co.garvevan.integration.common;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BasicMessageConsumerLocalHome extends EJBLocalHome {
    BasicMessageConsumerLocal create() throws CreateException;
}
