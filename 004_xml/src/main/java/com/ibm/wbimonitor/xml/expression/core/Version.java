package com.ibm.wbimonitor.xml.expression.core;

/**
 * The XPath language versions an expression can be analysed for, oldest first.
 */
public enum Version {
	XPath10,
	XPath20,
	Latest;

	/**
	 * @return true if this version comes before the given one
	 */
	public boolean isBefore(Version other) {
		// This relies on declaration order, so a new version goes before Latest.
		return ordinal() < other.ordinal();
	}
}
