// Stand-in for the application server's registry of the extensions that console plug-ins declare.
package com.ibm.wsspi;

public interface IPluginRegistry {

	/** The extensions of the extension point that the selector accepts, in declaration order. */
	IExtension[] getExtensions(String pointId, IExtensionSelector selector);
}
