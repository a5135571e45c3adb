// Stand-in for the XML engine's name tests on elements and attributes.
package com.ibm.xml.xci.dp.util;

import javax.xml.namespace.QName;

import org.w3c.dom.Node;

import com.ibm.xml.xci.CData;
import com.ibm.xml.xci.NodeTest;

/**
 * A null or "" namespace means no namespace.
 */
public final class SimpleNameTest {

	public static NodeTest element(String namespace, String localName) {
		return test(Node.ELEMENT_NODE, namespace, localName);
	}

	public static NodeTest attribute(String namespace, String localName) {
		return test(Node.ATTRIBUTE_NODE, namespace, localName);
	}

	public static NodeTest attribute(CData name) {
		QName qname = name.getQName(1, null);
		return attribute(qname.getNamespaceURI(), qname.getLocalPart());
	}

	private static NodeTest test(short kind, String namespace, String localName) {
		String uri = namespace == null ? "" : namespace;
		return node -> node.getNodeType() == kind && localName.equals(node.getLocalName())
				&& uri.equals(node.getNamespaceURI() == null ? "" : node.getNamespaceURI());
	}

	private SimpleNameTest() {
	}
}
