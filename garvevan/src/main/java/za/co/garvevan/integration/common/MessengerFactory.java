/*
 * Static helpers that look up EJB local homes for the messaging beans and, for two of them, create
 * a bean instance. Each lookup asks the component context's home metadata factory for the entry
 * under a fixed logical name and hands that metadata to the shared HomeFactory. The result is cast
 * to the home interface the caller expects. The class is abstract and has only static members, so
 * it is used without an instance.
 */
package za.co.garvevan.integration.common;

import javax.ejb.CreateException;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.factory.home.HomeFactory;

public abstract class MessengerFactory {
    
    /**
     * The string key must match the name the metadata factory registers; if the home found there
     * is of another type, the cast throws ClassCastException.
     */
    public static BasicMessageProducerLocalHome getBasicMessageProducerHome(ComponentContextI componentContext) throws ServiceNotFoundException {
        return((BasicMessageProducerLocalHome)HomeFactory.getInstance().getHome(componentContext.getHomeMetaDataFactory().getMetaData("BasicMessageProducer")));
    }
    
    /**
     * Same lookup path as the other getters, keyed on the transaction-control producer entry.
     */
    public static BasicMessageProducerTransactionControlLocalHome getBasicMessageProducerTransactionControlHome(ComponentContextI componentContext) throws ServiceNotFoundException {
        return((BasicMessageProducerTransactionControlLocalHome)HomeFactory.getInstance().getHome(componentContext.getHomeMetaDataFactory().getMetaData("BasicMessageProducerTransactionControl")));
    }
    
    public static BasicMessageConsumerLocalHome getBasicMessageConsumerHome(ComponentContextI componentContext) throws ServiceNotFoundException {
        return((BasicMessageConsumerLocalHome)HomeFactory.getInstance().getHome(componentContext.getHomeMetaDataFactory().getMetaData("BasicMessageConsumer")));
    }
    
    public static DatagramMessengerLocalHome getDatagramMessengerHome(ComponentContextI componentContext) throws ServiceNotFoundException {
        return((DatagramMessengerLocalHome)HomeFactory.getInstance().getHome(componentContext.getHomeMetaDataFactory().getMetaData("DatagramMessenger")));
    }
    
    public static SynchronousMessengerLocalHome getSynchronousMessengerHome(ComponentContextI componentContext) throws ServiceNotFoundException {
        return((SynchronousMessengerLocalHome)HomeFactory.getInstance().getHome(componentContext.getHomeMetaDataFactory().getMetaData("SynchronousMessenger")));
    }
    
    /**
     * Looks up the datagram home and calls create on it, so every call yields a new local
     * reference; a CreateException from the container reaches the caller unchanged.
     */
    public static DatagramMessengerLocal createDatagram(ComponentContextI componentContext) throws ServiceNotFoundException,CreateException {
        return(getDatagramMessengerHome(componentContext).create());
    }
    
    /**
     * Same as createDatagram but for the synchronous messenger home; callers then use one of its
     * sendMessage overloads.
     */
    public static SynchronousMessengerLocal createSynchronous(ComponentContextI componentContext) throws ServiceNotFoundException,CreateException {
        return(getSynchronousMessengerHome(componentContext).create());
    }
}
