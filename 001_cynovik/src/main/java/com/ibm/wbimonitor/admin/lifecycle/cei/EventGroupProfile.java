package com.ibm.wbimonitor.admin.lifecycle.cei;

/**
 * An event group profile of the CEI server: a row of the profile table of the CEI pages.
 */
public class EventGroupProfile {

	/**
	 * Fixed at creation. read makes one for each profile.N entry of cei.properties, in number
	 * order.
	 */
	private final String refID;
	private final String eventProfile;
	private final boolean editable;

	public EventGroupProfile(String refID, String eventProfile, boolean editable) {
		this.refID = refID;
		this.eventProfile = eventProfile;
		this.editable = editable;
	}

	/** The id of the profile in the server's configuration. */
	public String getRefID() {
		return refID;
	}

	/** The name of the profile's event group. */
	public String getEventProfile() {
		return eventProfile;
	}

	public boolean isEditable() {
		return editable;
	}
}
