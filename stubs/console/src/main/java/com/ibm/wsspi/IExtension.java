// Stand-in for the application server's extension declared by a console plug-in.
package com.ibm.wsspi;

public interface IExtension {

	IConfigurationElement[] getConfigurationElements();
}
