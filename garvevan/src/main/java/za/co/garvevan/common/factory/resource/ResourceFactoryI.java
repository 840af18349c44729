/*
 * Supplies a component's default DataSource, or throws ServiceNotFoundException when it cannot be
 * found.
 */
package za.co.garvevan.common.factory.resource;

import javax.sql.DataSource;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;

public interface ResourceFactoryI {
    public DataSource getDefaultDataSource() throws ServiceNotFoundException;
}
