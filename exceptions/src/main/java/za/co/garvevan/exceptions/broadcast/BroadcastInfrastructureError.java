/*
 * Checked exception for broadcast infrastructure failures. Its constructors pass straight through
 * to Exception, and getGeneralError puts a fixed explanation in front of the message.
 */
package za.co.garvevan.exceptions.broadcast;

public class BroadcastInfrastructureError extends Exception {

	private static final long serialVersionUID = 1L;

	public BroadcastInfrastructureError() {
	}

	public BroadcastInfrastructureError(String message, Throwable cause) {
		super(message, cause);
	}

	public BroadcastInfrastructureError(String message) {
		super(message);
	}

	public BroadcastInfrastructureError(Throwable cause) {
		super(cause);
	}

	public String getGeneralError(){
		// The message is null after the no-argument constructor, and the concatenation then ends
		// in the text null.
		return "Boadcast failed due to an infrastructure failure such as MQ was down. msg : "+getMessage();
	}

}
