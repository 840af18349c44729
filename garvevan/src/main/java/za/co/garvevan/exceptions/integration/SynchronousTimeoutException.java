/*
 * A MessengerException subtype, so catching MessengerException also catches it. Both constructors
 * forward their arguments unchanged.
 */
package za.co.garvevan.exceptions.integration;

import java.io.Serializable;

public class SynchronousTimeoutException extends MessengerException implements Serializable {
    public SynchronousTimeoutException() {
        super();
    }

    public SynchronousTimeoutException(String s) {
        super(s);
    }

}
