// Stand-in for the XML engine's request information passed when a document is opened.
package com.ibm.xml.xci;

import com.ibm.xml.xci.exec.StaticContext;

/**
 * The stand-in's documents are always DOM-backed and updatable, so profile, context and hints
 * change nothing.
 */
public class RequestInfo {

	/** The XPath 2.0 language, as passed to XCIRegistry.getPreparer. */
	public static final int XPath2 = 4;

	public RequestInfo(Cursor.Profile profile, StaticContext staticContext) {
	}

	public RequestInfo(Cursor.Profile profile) {
	}

	public void setHints(String[] hints) {
	}
}
