// Stand-in for the console's logged-in user, kept in the session under "user".
package com.ibm.ws.console.core;

import java.io.Serializable;

public class User implements Serializable {

	private final String userID;

	public User(String userID) {
		this.userID = userID;
	}

	public String getUserID() {
		return userID;
	}
}
