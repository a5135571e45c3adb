// Stand-in for the XML engine's expression preparer (see xltxe...drivers.XPathPreparer).
package com.ibm.xml.xci.exec;

import javax.xml.transform.Source;

public interface Preparer {

	/** Compiles the expression text against the static context; errors are unchecked. */
	Executable prepare(Source expression, StaticContext staticContext, int options);
}
