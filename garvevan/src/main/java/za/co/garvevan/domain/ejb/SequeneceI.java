/*
 * Common contract for SequenceDirect and SequeneceDB2, which advance, reset and drop named
 * counters through a DataSource.
 */
package za.co.garvevan.domain.ejb;

import javax.sql.DataSource;

public interface SequeneceI
{
  public long getNextSequenceNumber(String name, DataSource ds);
  public void setSequenceNumber(String name, long startValue, DataSource ds);
  public void removeIdentity(String name, DataSource ds); 
}
