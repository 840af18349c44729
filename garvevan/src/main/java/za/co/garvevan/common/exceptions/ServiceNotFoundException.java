package za.co.garvevan.common.exceptions;

import java.io.Serializable;

/**
 * Checked exception raised when a named service, home, resource, environment entry or context
 * cannot be found. Carries only a message.
 */
public class ServiceNotFoundException extends Exception implements Serializable {
    public ServiceNotFoundException() {
        super();
    }

    public ServiceNotFoundException(String s) {
        super(s);
    }
}
