/*
 * Builds HomeMetaData from the same Properties object that ComponentContext holds, so later
 * changes to that object affect later lookups.
 */
package za.co.garvevan.common.factory.home;

import java.util.Properties;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;

/**
 * Home metadata by name, read from the properties home.&lt;name&gt;.jndiName and
 * home.&lt;name&gt;.identityName.
 */
public class HomeMetaDataFactory {
    private Properties properties;

    public HomeMetaDataFactory(Properties properties) {
        this.properties = properties;
    }

    public HomeMetaData getMetaData(String name) throws ServiceNotFoundException {
        String jndiName = properties.getProperty("home." + name + ".jndiName");
        String identityName = properties.getProperty("home." + name + ".identityName");
        // This fails only when both keys are missing; for example, a home with only identityName
        // set gets metadata whose JNDI name is null.
        if (jndiName == null && identityName == null) {
            throw new ServiceNotFoundException("Home " + name + " is not configured");
        }
        return new HomeMetaData(jndiName, identityName);
    }
}
