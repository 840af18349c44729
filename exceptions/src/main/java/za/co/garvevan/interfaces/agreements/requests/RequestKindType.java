package za.co.garvevan.interfaces.agreements.requests;

/**
 * The kinds of request made on an agreement.
 */
public enum RequestKindType {
	NEW_AGREEMENT("new agreement"),
	AGREEMENT_CHANGE("agreement change");

	private String description;

	private RequestKindType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
