// Stand-in for the XML engine's node kind tests.
package com.ibm.xml.xci.dp.util;

import org.w3c.dom.Node;

import com.ibm.xml.xci.NodeTest;

public final class SimpleKindTest {

	/** Element or text nodes. */
	public static final NodeTest ELEMENT_TEXT = node -> node.getNodeType() == Node.ELEMENT_NODE
			|| node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE;

	private SimpleKindTest() {
	}
}
