package za.co.garvevan.exceptions.security;

/**
 * TabAccessException is thrown to restrict access to some tabs
 * controlled by a user's profiles.
 *
 */
public class TabAccessException extends Exception{
	
	
	/**
	 * a User friendly message to be displayed
	 */
	String message = "";

	/**
	 * Class constructor
	 * 
	 * @param String message The user friendly message
	 * @param Throwable cause the description of why the message
	 */
	public TabAccessException(String message, Throwable cause) {
		super(message, cause);
		// The empty default is always overwritten, so a null argument gives a null user message.
		this.message = message;
	}

	/**
	 * Class constructor
	 * 
	 * @param String message The user friendly message
	 */
	public TabAccessException(String message) {
		super(message);
		// Same rule as above: the field takes whatever was passed, including null.
		this.message = message;
	}
	
	/**
	 * Gets the message passed to the user
	 * 
	 * @return the user friendly message
	 */
	public String getUserMessage(){
		return message;
	}
}
