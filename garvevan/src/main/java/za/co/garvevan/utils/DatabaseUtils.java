/*
 * Static JDBC helpers. They take a connection from a DataSource and prepare a statement from
 * either SQL text or an environment entry that holds the SQL. They also close statements and
 * connections quietly, so the calls can sit in finally blocks.
 */
package za.co.garvevan.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.sql.DataSource;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;

public class DatabaseUtils {

    public static Connection getConnection(DataSource ds) throws SQLException {
        return ds.getConnection();
    }

    /**
     * With isKey the text is the name of an environment entry that holds the SQL; otherwise it is
     * the SQL itself.
     */
    public static PreparedStatement getPreparedStatement(String text, Connection connection, boolean isKey)
        throws SQLException, ServiceNotFoundException {
        // For example, with isKey true, "java:comp/env/X" is looked up as a String; a failed
        // lookup throws ServiceNotFoundException before anything is prepared.
        String sql = isKey ? Utils.getParameterValue(text) : text;
        return connection.prepareStatement(sql);
    }

    /**
     * Both closes skip null and ignore SQLException, so they do not replace an exception that is
     * already in flight.
     */
    public static void closeStatment(PreparedStatement statement) {
        try {
            if (statement != null) statement.close();
        } catch (SQLException e) {
        }
    }

    public static void closeConnection(Connection connection) {
        try {
            if (connection != null) connection.close();
        } catch (SQLException e) {
        }
    }
}
