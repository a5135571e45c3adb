// Stand-in for the application server's configuration element of a plug-in extension.
package com.ibm.wsspi;

public interface IConfigurationElement {

	/** The value of the element's attribute, null if it has none. */
	String getAttributeValue(String name);
}
