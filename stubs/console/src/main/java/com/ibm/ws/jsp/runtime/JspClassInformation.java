// Stand-in for the application server's interface through which a compiled JSP page tells what it
// was built from.
package com.ibm.ws.jsp.runtime;

public interface JspClassInformation {

	/** The files (tag libraries, included pages) the page was compiled from, each "path^size^date". */
	String[] getDependants();

	/** The version of the compiler that made the page. */
	String getVersionInformation();

	/** Whether the page was compiled with debug information. */
	boolean isDebugClassFile();
}
