package com.ibm.wbimonitor.xml.expression.core;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the markers the analyzer and the interpreter report, read from the messages
 * bundle of this package.
 */
public final class Messages {

	/**
	 * The bundle loads once, when the class initialises; if it is missing, that step fails and
	 * Messages cannot be used.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.wbimonitor.xml.expression.core.messages");

	private Messages() {
	}

	/**
	 * @return the text for the key with {0}, {1}, ... replaced by the arguments, or the key
	 * itself if the bundle lacks it
	 */
	public static String getMessage(String key, Object... args) {
		try {
			return MessageFormat.format(bundle.getString(key), args);
		} catch (MissingResourceException e) {
			// A missing key returns the bare key, so its arguments are dropped instead of raising
			// an error.
			return key;
		}
	}
}
