/*
 * JNDI environment names under java:comp/env that the persistence code resolves to get SQL
 * statements, data sources and DB2 sequence settings.
 */
package za.co.garvevan.config;

public interface CommonKeysServices
{                        
  /**
   * SequenceDirect passes the ID_SERV keys to DatabaseUtils.getPreparedStatement with true and
   * binds the name and value parameters of each statement.
   */
  public static final String  ID_SERV_CREATE = "java:comp/env/Id_Serv_Create";
        // general keys
  public static final String  ID_SERV_INSERT = "java:comp/env/Id_Serv_Insert" ; 
  public static final String  ID_SERV_UPDATE = "java:comp/env/Id_Serv_Update" ; 
  public static final String  ID_SERV_SET_UPDATE = "java:comp/env/Id_Serv_Set_Update" ; 
  public static final String  ID_SERV_QUERY  = "java:comp/env/Id_Serv_Query"  ;        
  public static final String  ID_SERV_DELETE = "java:comp/env/Id_Serv_Delete" ;        
        
  public static final String  DATASOURCE_NAME    = "java:comp/env/jdbc/DirDS";
  public static final String  CONNECTION_FACTORY_NAME = "java:comp/env/jms/CF";
        
  public static final String  DATASOURCE          = "java:comp/env/DATASOURCE";
  public static final String  DATASOURCE_USER   = "java:comp/env/DS_USER";
  public static final String  DATASOURCE_PASSWORD   = "java:comp/env/DS_PASSW";
        
  public static final String  DB2_SCHEMA_NAME   = "java:comp/env/DB2_SCHEMA_NAME"; 
  /**
   * SequeneceDB2 reads these three templates through Utils.getParameterValue and replaces their ?
   * placeholders as plain text.
   */
  public static final String  DB2_GET_NEXT_NUMBER   = "java:comp/env/DB2_GET_NEXT_NUMBER";  
  public static final String  DB2_CREATE_SEQUENCE   = "java:comp/env/DB2_CREATE_SEQUENCE";  
  public static final String  DB2_DROP_SEQUENECE    = "java:comp/env/DB2_DROP_SEQUENECE";  
        
        
}
