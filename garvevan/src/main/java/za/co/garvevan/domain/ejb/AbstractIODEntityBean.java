/*
 * Base for container-managed entity beans that get object IDs from the identity service local EJB,
 * which it locates through HomeFactory.
 */
package za.co.garvevan.domain.ejb;

import javax.ejb.CreateException;

import za.co.garvevan.common.context.ComponentContextI;
import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.factory.home.HomeFactory;
import za.co.garvevan.common.factory.home.HomeMetaData;
import za.co.garvevan.ejb.AbstractCMPEntityLogBean;

public abstract  class AbstractIODEntityBean
extends AbstractCMPEntityLogBean
{
  /**
   * Returns the next value of the sequence named by that home's identity name. If the service
   * cannot be created or found, it throws EJBException.
   */
  public long getOid(String homeMetaDataName, ComponentContextI componentContext)
  {
    // The time seed is never returned, because either the service result replaces it or an
    // EJBException is thrown.
    long oid = (new java.util.Date()).getTime();
    
    try
    {
      // The service home comes from the fixed metadata name "IdentityService", while the sequence
      // name comes from the identity name in the caller's own home metadata.
      HomeMetaData homeMataData = componentContext.getHomeMetaData("IdentityService");
      String name = componentContext.getHomeMetaData(homeMetaDataName).getIdentityName();
      
      IdentityServiceHomeLocal idServiceHome = (IdentityServiceHomeLocal) HomeFactory.getInstance().
                                                       getHome(homeMataData);
      IdentityServiceLocal idService = idServiceHome.create();
      // The caller's resource factory is passed through unchanged, and a ServiceNotFoundException
      // from this call is also wrapped below.
      oid = idService.getNextSequenceNumber(name, componentContext.getResourceFactory());
    
    }
    catch (CreateException cX)
    {
      throw new javax.ejb.EJBException(cX);
    }
    
    catch(ServiceNotFoundException snfX)
    {
      throw new javax.ejb.EJBException(snfX);
    }
    
    return oid;
    
  }

}
