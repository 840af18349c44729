package za.co.garvevan.domain.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IdentityServiceHomeLocal extends EJBLocalHome
{
  /**
   * Called by getOid in the entity bases. A CreateException there becomes an EJBException.
   */
  public IdentityServiceLocal create() throws CreateException;

}
