// Stand-in for the XML engine's error sink of a dynamic context.
package com.ibm.xml.xci.exec;

public interface ErrorHandler {

	/** level: 0 warning, 1 error, 2 fatal error. */
	void report(int code, int level, String message, SourceLocation location, boolean fatal);
}
