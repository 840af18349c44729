package za.co.garvevan.integration.common;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home of the producer that takes part in the caller's transaction: its send is delivered when that
 * transaction commits.
 */
public interface BasicMessageProducerTransactionControlLocalHome extends EJBLocalHome {
    BasicMessageProducerLocal create() throws CreateException;
}
