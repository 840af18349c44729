package za.co.garvevan.common.factory.resource;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;
import za.co.garvevan.config.CommonKeysServices;

/**
 * Looks the data source up in the calling component's environment, so it is called inside a bean.
 */
public class ResourceFactory implements ResourceFactoryI {
    public DataSource getDefaultDataSource() throws ServiceNotFoundException {
        try {
            return (DataSource) new InitialContext().lookup(CommonKeysServices.DATASOURCE_NAME);
        } catch (NamingException e) {
            throw new ServiceNotFoundException(CommonKeysServices.DATASOURCE_NAME + " not found: " + e.getMessage());
        }
    }
}
