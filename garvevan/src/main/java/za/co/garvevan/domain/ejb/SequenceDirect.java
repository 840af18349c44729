/*
 * Singleton SequeneceI that keeps named counters with the SQL statements configured under the
 * ID_SERV keys, and each call opens and closes its own connection from the given DataSource.
 * Getting the next number runs the update statement, inserts a row starting at 0 when no row
 * changed, and then reads column 1 of the query result. When the update or the insert throws
 * SQLException, it runs the create statement and then the insert. Setting a value follows the same
 * update-then-insert shape with the caller's start value.
 */
package za.co.garvevan.domain.ejb;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.config.CommonKeysServices;
import za.co.garvevan.utils.DatabaseUtils;

public class SequenceDirect implements SequeneceI
{
  
  /**
   * Created eagerly and shared; the class has no other fields, so callers share nothing but the
   * database.
   */
  private static SequenceDirect instance = new SequenceDirect();
  
  private SequenceDirect()
  {
  }
  
  public static SequenceDirect getInstance()
  {
    return instance;
  }
  
  /**
   * A null name skips the database and returns the current time in milliseconds. If execute fails,
   * the failure reaches the caller as EJBException.
   */
  public long getNextSequenceNumber(String name, DataSource ds)
  {
    long oid = (new java.util.Date()).getTime();
    try
    {
      if (name != null)
        oid = execute(name, ds);
    }
    catch (ServiceNotFoundException namingEx)
    {
      throw new javax.ejb.EJBException(namingEx);
    }
        
    return oid;
  }
    
  /**
   * The update binds the start value first and the name second, while the insert binds the name
   * and then the value, matching each configured statement's parameters. A null name opens and
   * closes a connection and changes nothing.
   */
  public void setSequenceNumber(String name, long startValue, DataSource ds)
  {

    Connection connection = null;
    PreparedStatement createStatement = null;
    PreparedStatement insertStatement = null;
    PreparedStatement initialiseStatement = null;

    try
    {
      connection = DatabaseUtils.getConnection(ds);

      if (name != null)
      {
        try
        {
          initialiseStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_SET_UPDATE, connection, true);
          initialiseStatement.setLong(1,startValue);
          initialiseStatement.setString(2,name);
          int updateResult = initialiseStatement.executeUpdate();
          
          // Zero updated rows is taken to mean there is no row for this name, so one is inserted
          // with the start value.
          if (updateResult == 0)
          {
            insertStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_INSERT, connection, true);
            insertStatement.setString(1, name);
            insertStatement.setLong(2, startValue);  
            insertStatement.executeUpdate();
          }
        }
        catch (SQLException se)
        {   
          //this is a problem
          createStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_CREATE, connection, true);
          // Any SQLException from the update or the insert lands here, and the ID_SERV_CREATE
          // statement runs before the insert.
          createStatement.executeUpdate(); 
          // insertStatement is non-null once the try block has prepared it, and in that case it is
          // reused without rebinding its parameters.
          if (insertStatement == null)
          {
            insertStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_INSERT, connection, true);
            insertStatement.setString(1, name);
            insertStatement.setLong(2, startValue);
          }
          insertStatement.executeUpdate();
        }
      }
    }    
    catch (SQLException sqlEx)
    {
      // A failure of the create or the insert inside the inner catch also ends here, as do
      // connection errors.
      throw new javax.ejb.EJBException(sqlEx);
    }
    catch (ServiceNotFoundException namingEx)
    {
      throw new javax.ejb.EJBException(namingEx);
    }
    finally
    {
      // Closing all of these in finally covers every exit, and statements that were never prepared
      // are passed in still null.
      DatabaseUtils.closeStatment(createStatement);
      DatabaseUtils.closeStatment(insertStatement);
      DatabaseUtils.closeStatment(initialiseStatement);
      DatabaseUtils.closeConnection(connection);
    }
  }
  
  /**
   * The delete statement is prepared even for a null name, which then does nothing. An execution
   * failure is wrapped in the inner catch, and a connection or preparation failure in the outer
   * one, both as EJBException.
   */
  public void removeIdentity(String name, DataSource ds)
  {
    Connection connection = null;
    PreparedStatement deleteStatement = null;

    try
    {
      connection = DatabaseUtils.getConnection(ds);

      deleteStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_DELETE, connection, true);

      if (name != null)
      {
        deleteStatement.setString(1, name);
        try
        {
          deleteStatement.executeUpdate();
        }
        catch (SQLException se)
        {   
          //this is a problem
          throw new javax.ejb.EJBException(se);
        }
      }
    }    
    catch (SQLException sqlEx)
    {
      throw new javax.ejb.EJBException(sqlEx);
    }
    catch (ServiceNotFoundException namingEx)
    {
      throw new javax.ejb.EJBException(namingEx);
    }
    finally
    {
      DatabaseUtils.closeStatment(deleteStatement);
      DatabaseUtils.closeConnection(connection);
    }
  }

  /**
   * Runs update-or-insert on a fresh connection from ds, then returns column 1 of the first query
   * row for the name.
   */
  private long execute(String name, DataSource ds)
    throws ServiceNotFoundException
  {
    Connection connection = null;
    PreparedStatement createStatement = null;
    PreparedStatement insertStatement = null;
    PreparedStatement updateStatement = null;
    PreparedStatement queryStatement = null;
    long nextOid = (new java.util.Date()).getTime();

    try
    {
      connection = DatabaseUtils.getConnection(ds);
      try
      {
        // Only the name is bound, so the ID_SERV_UPDATE statement must take it as its single
        // parameter.
        updateStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_UPDATE, connection, true);
        updateStatement.setString(1,name);
        int updateResult = updateStatement.executeUpdate();
        
        if (updateResult == 0)
        {
          insertStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_INSERT, connection, true);
          insertStatement.setString(1, name);
          // A new name is inserted with 0, and the value the query then returns depends on the
          // configured statements.
          insertStatement.setLong(2, 0);  
          insertStatement.executeUpdate();
        }
      }
      catch (SQLException se)
      {   
        //this is a problem
        createStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_CREATE, connection, true);
        createStatement.executeUpdate(); 
        // As in setSequenceNumber, an insert that was already prepared is reused, and any other
        // case prepares and binds a new one.
        if (insertStatement == null)
        {
          insertStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_INSERT, connection, true);
          insertStatement.setString(1, name);
          insertStatement.setLong(2, 0);
        }
        insertStatement.executeUpdate();
      }

      //we got here we now have a row in the db
      queryStatement = DatabaseUtils.getPreparedStatement( CommonKeysServices.ID_SERV_QUERY, connection, true);
      // The query runs whether the row was updated, inserted, or created on the catch path.
      queryStatement.setString(1,name);

      ResultSet resultset = queryStatement.executeQuery();
      // No row even after the insert falls back to the current time.
      if (resultset.next())
      {
        nextOid = resultset.getLong(1);
      }
      else
      {
        nextOid = (new java.util.Date()).getTime();
      }
    }
    
    catch (SQLException sqlEx)
    {
      throw new javax.ejb.EJBException(sqlEx);
    }
    finally
    {
      // The ResultSet is not closed directly, but closing queryStatement here also closes it under
      // JDBC.
      DatabaseUtils.closeStatment(createStatement);
      DatabaseUtils.closeStatment(insertStatement);
      DatabaseUtils.closeStatment(updateStatement);
      DatabaseUtils.closeStatment(queryStatement);
      DatabaseUtils.closeConnection(connection);
    }
    return nextOid;
  }

  private void debug(Connection connection)
  {
    try
    {
      DatabaseMetaData databaseMetaData = connection.getMetaData();
      System.out.println(databaseMetaData);
    }
    catch (SQLException e)
    {
    }
  }
}
