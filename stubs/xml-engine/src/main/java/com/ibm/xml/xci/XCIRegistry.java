// Stand-in for the XML engine's registry: documents through the JDK's DOM, XPath 2.0 through Saxon-HE.
package com.ibm.xml.xci;

import javax.xml.transform.Source;

import com.ibm.xltxe.rnm1.xtq.xpath.drivers.XPathPreparer;
import com.ibm.xml.xci.adapters.dom.DOMCursorFactory;
import com.ibm.xml.xci.exec.Preparer;

public class XCIRegistry {

	private static final XCIRegistry INSTANCE = new XCIRegistry();

	private final CursorFactory factory = new DOMCursorFactory();

	public static XCIRegistry getInstance() {
		return INSTANCE;
	}

	/** Only XPath 2.0 is offered, whatever the language asked for. */
	public Preparer getPreparer(int language) {
		return new XPathPreparer();
	}

	/** Parses the source into a cursor on its document node. */
	public Cursor document(Source source, RequestInfo requestInfo) {
		return factory.document(source, requestInfo);
	}

	public CursorFactory getSimpleDataFactory() {
		return factory;
	}
}
