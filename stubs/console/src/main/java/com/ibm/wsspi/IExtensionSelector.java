// Stand-in for the application server's filter that picks the extensions of a point for a caller.
package com.ibm.wsspi;

public interface IExtensionSelector {

	boolean select(IExtension extension);
}
