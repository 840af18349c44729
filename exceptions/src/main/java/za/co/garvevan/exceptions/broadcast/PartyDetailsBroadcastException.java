/*
 * The constructors pass message and cause straight to Exception; with only a cause, the message
 * becomes the cause's toString.
 */
package za.co.garvevan.exceptions.broadcast;

/**
 * 
 * This exception indicates broadcast failed. 
 *
 */
public class PartyDetailsBroadcastException extends Exception {

	private static final long serialVersionUID = -3225411299273505988L;

	public PartyDetailsBroadcastException(String message, Throwable cause) {
		super(message, cause);
	}

	public PartyDetailsBroadcastException(String message) {
		super(message);
	}

	public PartyDetailsBroadcastException(Throwable cause) {
		super(cause);
	}

	@Override
	public String getMessage() {
		// Returns the inherited message unchanged, so this override adds no behaviour.
		return super.getMessage();
	}

}
