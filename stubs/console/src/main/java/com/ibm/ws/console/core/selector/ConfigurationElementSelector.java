// Stand-in for the console's selector of the extensions meant for one context: it accepts an
// extension when one of its configuration elements names that context in its "context" attribute.
package com.ibm.ws.console.core.selector;

import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IExtensionSelector;

public class ConfigurationElementSelector implements IExtensionSelector {

	private final String context;

	/**
	 * @param context the context the extensions must name
	 * @param pointId the extension point the extensions belong to
	 */
	public ConfigurationElementSelector(String context, String pointId) {
		this.context = context;
	}

	public boolean select(IExtension extension) {
		for (IConfigurationElement element : extension.getConfigurationElements()) {
			if (context != null && context.equals(element.getAttributeValue("context"))) {
				return true;
			}
		}
		return false;
	}
}
