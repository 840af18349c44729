/*
 * Local EJB view of the identity service, which gets, sets or removes a named sequence with the
 * ResourceFactoryI that getOid takes from the caller's component context.
 */
package za.co.garvevan.domain.ejb;

import javax.ejb.EJBLocalObject;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.factory.resource.ResourceFactoryI;

public interface IdentityServiceLocal extends EJBLocalObject
{
  public long getNextSequenceNumber(String name, ResourceFactoryI resourceFactory) 
      throws ServiceNotFoundException;  
  public void setSequenceNumber(String name, long startValue, ResourceFactoryI resourceFactory) 
      throws ServiceNotFoundException;  
  public void removeIdentity(String name, ResourceFactoryI resourceFactory) 
      throws ServiceNotFoundException; 


};
