/*
 * A checked exception, since it extends Exception directly. Its constructors can pass a message
 * up.
 */
package za.co.garvevan.exceptions.integration;

import java.io.Serializable;

public class MessengerException extends Exception implements Serializable {
	public MessengerException() {
        super();
    }

    public MessengerException(String s) {
        super(s);
    }
}
