/*
 * Routes identity-sequence calls to one of two singleton strategies chosen by the static
 * accessType. SequenceDirect keeps counters in table rows through the ID_SERV_* statements, and
 * SequeneceDB2 uses DB2 sequences built from schema-qualified templates. Each method passes the
 * name, and the factory's default data source, through unchanged. Entity bases reach this bean
 * through IdentityServiceHomeLocal.create and call getNextSequenceNumber from getOid.
 */
package za.co.garvevan.domain.ejb;

import javax.ejb.SessionBean;
import javax.sql.DataSource;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.common.factory.resource.ResourceFactoryI;
import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;

public class IdentityServiceBean extends AbstractStatelessSessionLogBean 
              implements SessionBean
{
  private static int DIRECT = 0;
  private static int DB2_SEQUENCE = 1;
  /**
   * Picks the strategy for all three methods. They must agree, since the two strategies keep their
   * values in different places.
   */
  private static int accessType = DB2_SEQUENCE;  
  
  /**
   * With a null name, either strategy returns the current time in milliseconds instead of a stored
   * value.
   */
  public long getNextSequenceNumber(String name, ResourceFactoryI resourceFactory) 
      throws ServiceNotFoundException
  {
    long number = 0;
    // Every call uses the factory's default data source, so the sequence lives in that database.
    DataSource ds = resourceFactory.getDefaultDataSource();
    // Any accessType other than DIRECT, not only DB2_SEQUENCE, selects the DB2 strategy.
    if (accessType == DIRECT)
    {
      number = SequenceDirect.getInstance().getNextSequenceNumber(name,ds);
    }
    else
    {
       number = SequeneceDB2.getInstance().getNextSequenceNumber(name,ds);
    }
    return number;
  }
  
  public void setSequenceNumber(String name, long startValue, ResourceFactoryI resourceFactory) 
      throws ServiceNotFoundException
  {
    DataSource ds = resourceFactory.getDefaultDataSource();
    // Under DB2 the sequence is dropped and then recreated at startValue. Under DIRECT the row is
    // updated, or inserted when no row matched.
    if (accessType == DIRECT)
    {
      SequenceDirect.getInstance().setSequenceNumber(name,startValue,ds);
    }
    else
    {
      SequeneceDB2.getInstance().setSequenceNumber(name,startValue,ds);
    }
  }
  
  public void removeIdentity(String name, ResourceFactoryI resourceFactory) 
      throws ServiceNotFoundException
  {
    DataSource ds = resourceFactory.getDefaultDataSource();
    if (accessType == DIRECT)
    {
      SequenceDirect.getInstance().removeIdentity(name,ds);
    }
    else
    {
      // The DB2 path ignores drop failures with error code -204.
      SequeneceDB2.getInstance().removeIdentity(name,ds);
    }

  }
  
     
}
