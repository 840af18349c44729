package za.co.garvevan.interfaces.agreements.requests;

/**
 * The actions a user can take on a request.
 */
public enum RequestActionType {
	APPROVE("approve"),
	CANCEL("cancel");

	private String description;

	private RequestActionType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * The text saying that this action may not be done on a request of the given kind.
	 */
	public String getRequestSecurityErrorMessage(RequestKindType requestKindType) {
		return "You may not " + description + " a request of kind " + requestKindType.getDescription() + ".";
	}
}
