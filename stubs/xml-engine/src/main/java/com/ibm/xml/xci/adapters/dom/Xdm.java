// Part of the XML engine stand-in: its bridge to Saxon-HE (DOM wrapping, types, atoms, values, serialization).
package com.ibm.xml.xci.adapters.dom;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import net.sf.saxon.dom.DocumentWrapper;
import net.sf.saxon.lib.NamespaceConstant;
import net.sf.saxon.s9api.ItemType;
import net.sf.saxon.s9api.ItemTypeFactory;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmEmptySequence;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;
import net.sf.saxon.s9api.XdmValue;

import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import com.ibm.xml.xci.Cursor;

public final class Xdm {

	public static final Processor PROCESSOR = new Processor(false);

	private static final String WRAPPER = Xdm.class.getName();

	/**
	 * The Saxon item for a cursor item. A DOM node is wrapped through the one wrapper kept on its
	 * document, so node identity holds across the context item and variables.
	 */
	public static XdmItem item(Object item) {
		if (!(item instanceof Node)) {
			return (XdmItem) item;
		}
		Node node = (Node) item;
		Document document = node instanceof Document ? (Document) node : node.getOwnerDocument();
		DocumentWrapper wrapper = (DocumentWrapper) document.getUserData(WRAPPER);
		if (wrapper == null) {
			wrapper = new DocumentWrapper(document, document.getDocumentURI(), PROCESSOR.getUnderlyingConfiguration());
			document.setUserData(WRAPPER, wrapper, null);
		}
		return new XdmNode(wrapper.wrap(node));
	}

	/** Drops the wrapper of a document that was changed, so the next use sees the change. */
	static void changed(Node node) {
		(node instanceof Document ? (Document) node : node.getOwnerDocument()).setUserData(WRAPPER, null, null);
	}

	/** The items of a value, nodes of DOM documents given as their DOM nodes. */
	public static List<Object> unwrap(XdmValue value) {
		List<Object> items = new ArrayList<Object>();
		for (XdmItem item : value) {
			Object external = item instanceof XdmNode ? ((XdmNode) item).getExternalNode() : null;
			items.add(external instanceof Node ? external : item);
		}
		return items;
	}

	/** The items from a cursor's current one to the end of its context; null gives (). */
	public static XdmValue value(Cursor cursor) {
		if (cursor == null) {
			return XdmEmptySequence.getInstance();
		}
		List<XdmItem> items = new ArrayList<XdmItem>();
		for (Object item : ((DOMCursor) cursor).rest()) {
			items.add(item(item));
		}
		return new XdmValue(items);
	}

	/** The Saxon type of an atomic schema type, or null for others (anyType, untyped, lists, anySimpleType). */
	public static ItemType itemType(XSTypeDefinition type) {
		if (type == null || type.getTypeCategory() != XSTypeDefinition.SIMPLE_TYPE
				|| ((XSSimpleTypeDefinition) type).getVariety() != XSSimpleTypeDefinition.VARIETY_ATOMIC) {
			return null;
		}
		try {
			return new ItemTypeFactory(PROCESSOR).getAtomicType(new QName(NamespaceConstant.SCHEMA, type.getName()));
		} catch (SaxonApiException e) {
			return null;
		}
	}

	/** An atom of the type from its lexical form; untypedAtomic when the type is not a concrete atomic one. */
	public static XdmAtomicValue atom(String lexical, XSTypeDefinition type) {
		ItemType itemType = itemType(type);
		try {
			return new XdmAtomicValue(lexical, itemType == null || "anyAtomicType".equals(type.getName())
					? ItemType.UNTYPED_ATOMIC : itemType);
		} catch (SaxonApiException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	/**
	 * Serializes items: nodes as XML, with an XML declaration only for a document when not
	 * omitted; atoms and attributes as their value, adjacent ones separated by one space.
	 */
	static String serialize(List<?> items, boolean omitDeclaration) {
		StringWriter out = new StringWriter();
		boolean afterValue = false;
		for (Object o : items) {
			XdmItem item = item(o);
			boolean value = item.isAtomicValue() || ((XdmNode) item).getNodeKind() == XdmNodeKind.ATTRIBUTE;
			if (value) {
				out.append(afterValue ? " " : "").append(item.getStringValue());
			} else {
				Serializer serializer = PROCESSOR.newSerializer(out);
				serializer.setOutputProperty(Serializer.Property.OMIT_XML_DECLARATION,
						omitDeclaration || ((XdmNode) item).getNodeKind() != XdmNodeKind.DOCUMENT ? "yes" : "no");
				try {
					serializer.serializeNode((XdmNode) item);
				} catch (SaxonApiException e) {
					throw new IllegalStateException(e.getMessage(), e);
				}
			}
			afterValue = value;
		}
		return out.toString();
	}

	private Xdm() {
	}
}
