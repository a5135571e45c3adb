package com.ibm.wbimonitor.ice;

/**
 * Constants of the expression language.
 */
public final class Constants {

	/**
	 * A letter or underscore, then letters, digits, underscores, dots or hyphens; no colon.
	 */
	private static final String NCNAME = "[\\p{L}_][\\p{L}\\p{N}_.\\-]*";

	/**
	 * A qualified name, [prefix:]localName. Its one capturing group is the optional prefix with its
	 * trailing colon.
	 */
	public static String getQNameRegex() {
		// Not anchored. For "ice:now" the group is "ice:"; for "now" it is null.
		return "(" + NCNAME + ":)?" + NCNAME;
	}

	/** The namespace of the language's own functions, such as the timezone functions. */
	public static String getIceLanguageNamespaceName() {
		return "urn:ice:functions";
	}

	/** The prefix usually bound to {@link #getIceLanguageNamespaceName()}. */
	public static String getIceLanguageDefaultNamespacePrefix() {
		return "ice";
	}

	private Constants() {
	}
}
