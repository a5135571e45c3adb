// Stand-in for the console's preferences of the logged-in user, kept in the session under
// "prefsBean": values by preference node ("System/workspace") and key.
package com.ibm.ws.console.core.bean;

import java.io.Serializable;
import java.util.Properties;

public class UserPreferenceBean implements Serializable {

	private final Properties preferences;

	/** @param preferences the user's preferences, each under "node/key" */
	public UserPreferenceBean(Properties preferences) {
		this.preferences = preferences;
	}

	public String getProperty(String node, String key, String defaultValue) {
		return preferences.getProperty(node + "/" + key, defaultValue);
	}
}
