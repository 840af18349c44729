/*
 * Looks up one String entry in a new InitialContext on each call, turning a NamingException into a
 * ServiceNotFoundException that names the entry.
 */
package za.co.garvevan.utils;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;

public class Utils {

    /**
     * The String value of an environment entry, e.g. java:comp/env/DB2_SCHEMA_NAME.
     */
    public static String getParameterValue(String jndiName) throws ServiceNotFoundException {
        try {
            // An entry bound to something other than a String throws ClassCastException, which is
            // not wrapped.
            return (String) new InitialContext().lookup(jndiName);
        } catch (NamingException e) {
            throw new ServiceNotFoundException(jndiName + " not found: " + e.getMessage());
        }
    }
}
