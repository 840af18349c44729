/*
 * Singleton that resolves a home by looking up its metadata's JNDI name in a new InitialContext on
 * each call. A NamingException becomes a ServiceNotFoundException naming the JNDI name and the
 * cause. Callers cast the returned object to the home type they expect.
 */
package za.co.garvevan.common.factory.home;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import za.co.garvevan.common.exceptions.ServiceNotFoundException;

/**
 * Finds homes by a JNDI lookup of their metadata's JNDI name.
 */
public class HomeFactory {
    private static HomeFactory instance = new HomeFactory();

    private HomeFactory() {
    }

    public static HomeFactory getInstance() {
        return instance;
    }

    public Object getHome(HomeMetaData homeMetaData) throws ServiceNotFoundException {
        try {
            return new InitialContext().lookup(homeMetaData.getJndiName());
        } catch (NamingException e) {
            throw new ServiceNotFoundException("Home " + homeMetaData.getJndiName() + " not found: " + e.getMessage());
        }
    }
}
