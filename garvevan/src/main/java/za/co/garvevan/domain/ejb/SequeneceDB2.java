/*
 * Singleton SequeneceI backed by database sequence objects, with SQL built from templates read
 * through Utils.getParameterValue. The ? placeholders in each template are replaced as plain text
 * by the schema-qualified name and, for creation, by a start value. These statements are then
 * prepared with false and bind no parameters. Getting the next number creates a sequence starting
 * at 1 when the first query fails, then queries again. Setting a value drops the sequence and
 * recreates it at the start value.
 */
package za.co.garvevan.domain.ejb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.config.CommonKeysServices;
import za.co.garvevan.utils.DatabaseUtils;
import za.co.garvevan.utils.Utils;

public class SequeneceDB2 implements SequeneceI
{
  /**
   * The first ? in a template, wherever it appears, is taken as the slot to fill.
   */
  private static String SQL_PARAMETER_PLACEHOLDER = "?";
  private static SequeneceDB2 instance = new SequeneceDB2();
  
  private SequeneceDB2()
  {
  }
  
  public static SequeneceDB2 getInstance()
  {
    return instance;
  }
  
  /**
   * A null name returns the current time in milliseconds. SQL and template lookup failures reach
   * the caller as EJBException, so no time value stands in for a sequence number.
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
     
  public void setSequenceNumber(String name, long startValue, DataSource ds)
  {
    Connection connection = null;
    PreparedStatement createStatement = null;
    String createSQL = null;

    try
    {
      // The drop runs first, on its own connection, so the following create starts the sequence
      // from startValue.
      removeIdentity(name,ds);
      // Long.toString writes the value into the SQL text as a literal, so 500 becomes the text 500
      // at the second placeholder.
      createSQL = getCreateSequeneceSQL(name,Long.toString(startValue));
      connection = DatabaseUtils.getConnection(ds);
      createStatement = DatabaseUtils.getPreparedStatement(createSQL, connection,false);
      createStatement.execute(); 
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
      DatabaseUtils.closeStatment(createStatement);
      DatabaseUtils.closeConnection(connection);
    }
  }
  
  public void removeIdentity(String name, DataSource ds)
  {
    Connection connection = null;
    PreparedStatement deleteStatement = null;
    String deleteSQL = null;

    try
    {
      // The drop SQL is built and prepared before the null check, so a missing template or a
      // connection failure throws EJBException even for a null name.
      deleteSQL = getDeleteSequenceSQL(name);
      connection = DatabaseUtils.getConnection(ds);

      deleteStatement = DatabaseUtils.getPreparedStatement(deleteSQL, connection,false);

      if (name != null)
      {
        // An SQLException with error code -204 is ignored and removal returns normally, while any
        // other code becomes EJBException.
        try
        {
          deleteStatement.executeUpdate();
        }
        catch (SQLException se)
        {   
          //this is a problem
         
          if (se.getErrorCode() != -204)
          {
            throw new javax.ejb.EJBException(se);
          }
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

  
  
  private long execute(String name, DataSource ds)
    throws ServiceNotFoundException
  {
    Connection connection = null;
    PreparedStatement createStatement = null;
    PreparedStatement queryStatement = null;
    String selectSQL = null;
    String createSQL = null;
    long nextOid = (new java.util.Date()).getTime();

    try
    {
      connection = DatabaseUtils.getConnection(ds);
      selectSQL = getNextNumberSQL(name);
      // The create SQL is built in advance with start value 1, so a missing create template fails
      // the call even when the query would have worked.
      createSQL = getCreateSequeneceSQL(name, "1");
      queryStatement = DatabaseUtils.getPreparedStatement( selectSQL, connection, false);

      ResultSet resultset = null;
      try
      {
        resultset = queryStatement.executeQuery();
      }
      catch (SQLException sqlEx)
      {
        // A failed first query leads to creating the sequence and running the same prepared query
        // again, and a second failure reaches the outer catch as EJBException.
        createStatement = DatabaseUtils.getPreparedStatement( createSQL, connection, false);
        createStatement.execute(); 
        resultset = queryStatement.executeQuery();
      }
      // When the query returns no row, the current time in milliseconds is returned instead.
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
      DatabaseUtils.closeStatment(createStatement);
      DatabaseUtils.closeStatment(queryStatement);
      DatabaseUtils.closeConnection(connection);
    }
    
    return nextOid;
  }


  /**
   * The schema name is read again for every SQL build, because this class caches nothing.
   */
  private String getSchemaName()
    throws ServiceNotFoundException
  {
      return Utils.getParameterValue( CommonKeysServices.DB2_SCHEMA_NAME);
  }
  
  /**
   * Replaces the first ? with schema.name, so template "X ? Y", schema S and name N give "X S.N
   * Y". A template without ? makes indexOf return -1, and substring then throws
   * StringIndexOutOfBoundsException.
   */
  private String getNextNumberSQL(String name)
    throws ServiceNotFoundException
  {
    String schemaName = getSchemaName();
    String sql =Utils.getParameterValue( CommonKeysServices.DB2_GET_NEXT_NUMBER);
    String sequeneceName = schemaName+"."+name;
    int index = sql.indexOf(SQL_PARAMETER_PLACEHOLDER);
    sql = sql.substring(0,index)+sequeneceName+sql.substring(index+1);
    return sql;
    
  }
  
  private String getCreateSequeneceSQL(String name, String startValue)
    throws ServiceNotFoundException
  {
    String schemaName = getSchemaName();
     String sql =Utils.getParameterValue( CommonKeysServices.DB2_CREATE_SEQUENCE);
    String sequeneceName = schemaName+"."+name;
    int index1 = sql.indexOf(SQL_PARAMETER_PLACEHOLDER);
    // The second ? is searched for in the text after the first one, and the offset is added back.
    // For "A ? B ? C", index1 is 2 and the tail " B ? C" has ? at 3, so index2 is 6.
    int index2 = sql.substring(index1+1).indexOf(SQL_PARAMETER_PLACEHOLDER)+(index1+1);
    // With schema S, name N and start 5, that example gives "A S.N B 5 C".
    sql = sql.substring(0,index1)+sequeneceName+sql.substring(index1+1,index2 )+startValue+sql.substring(index2+1);
    return sql;
    
  }
  
  /**
   * Follows the same single-placeholder rule as getNextNumberSQL, but uses the drop template.
   */
  private String getDeleteSequenceSQL(String name)
    throws ServiceNotFoundException
  {
    String schemaName = getSchemaName();
    String sql =Utils.getParameterValue( CommonKeysServices.DB2_DROP_SEQUENECE);
    String sequeneceName = schemaName+"."+name;
    int index = sql.indexOf(SQL_PARAMETER_PLACEHOLDER);
    sql = sql.substring(0,index)+sequeneceName+sql.substring(index+1);
    return sql;
    
  }



}
