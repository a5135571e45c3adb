// Part of the XML engine stand-in: its cursor over a fixed list of items or, after toChildren or
// toAttributes, over the live children or attributes of a DOM node that pass a test.
package com.ibm.xml.xci.adapters.dom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmEmptySequence;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;

import org.apache.xerces.xs.XSTypeDefinition;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import com.ibm.xml.xci.CData;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.CursorFactory;
import com.ibm.xml.xci.ExtendedNamespaceContext;
import com.ibm.xml.xci.NodeTest;
import com.ibm.xml.xci.VolatileCData;
import com.ibm.xml.xci.dp.values.BaseCData;

/**
 * Items are DOM nodes or Saxon items (atoms, nodes of other trees).
 */
public class DOMCursor implements Cursor, Cloneable {

	private final CursorFactory factory;
	private Profile profile;
	private List<?> items;
	private int position;
	// Axis mode, when owner is not null: the context is computed afresh on each use.
	private Node owner;
	private NodeTest test;
	private boolean attributes;
	private Node current;

	public DOMCursor(CursorFactory factory, Profile profile, List<?> items) {
		this.factory = factory;
		this.profile = profile;
		this.items = items;
	}

	private static List<Node> axis(Node owner, NodeTest test, boolean attributes) {
		List<Node> nodes = new ArrayList<Node>();
		if (attributes) {
			NamedNodeMap map = owner.getAttributes();
			for (int i = 0; map != null && i < map.getLength(); i++) {
				Node a = map.item(i);
				if (!XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()) && (test == null || test.matches(a))) {
					nodes.add(a);
				}
			}
		} else {
			for (Node n = owner.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (test == null || test.matches(n)) {
					nodes.add(n);
				}
			}
		}
		return nodes;
	}

	private List<?> context() {
		if (owner == null) {
			return items;
		}
		List<Node> nodes = axis(owner, test, attributes);
		position = nodes.indexOf(current);
		return nodes;
	}

	/** The current item. */
	public Object item() {
		return owner == null ? items.get(position) : current;
	}

	List<?> rest() {
		List<?> context = context();
		return context.subList(Math.max(position, 0), context.size());
	}

	private Node node() {
		return (Node) item();
	}

	private void self(Object item) {
		owner = null;
		items = List.of(item);
		position = 0;
	}

	public Cursor fork(boolean copyContext) {
		try {
			return (Cursor) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public Cursor fork(Profile profile, boolean copyContext) {
		DOMCursor fork = (DOMCursor) fork(copyContext);
		fork.profile = profile;
		return fork;
	}

	public Profile profile() {
		return profile;
	}

	public CursorFactory factory() {
		return factory;
	}

	public long contextSize() {
		return context().size();
	}

	public long contextPosition() {
		context();
		return position + 1;
	}

	public short itemKind() {
		Object item = item();
		if (item instanceof Node) {
			short type = ((Node) item).getNodeType();
			return type == Node.CDATA_SECTION_NODE ? Node.TEXT_NODE : type;
		}
		return item instanceof XdmNode ? (short) ((XdmNode) item).getUnderlyingNode().getNodeKind() : 0;
	}

	public boolean toChildren(NodeTest test) {
		return toAxis(test, false);
	}

	public boolean toAttributes(NodeTest test) {
		return toAxis(test, true);
	}

	private boolean toAxis(NodeTest test, boolean attributes) {
		Object item = item();
		List<Node> nodes = item instanceof Node ? axis((Node) item, test, attributes) : List.of();
		if (nodes.isEmpty()) {
			return false;
		}
		this.owner = (Node) item;
		this.test = test;
		this.attributes = attributes;
		this.current = nodes.get(0);
		return true;
	}

	public boolean toNext() {
		return move(1);
	}

	public boolean toPrevious() {
		return move(-1);
	}

	private boolean move(int by) {
		List<?> context = context();
		if (position + by < 0 || position + by >= context.size()) {
			return false;
		}
		position += by;
		current = owner == null ? null : (Node) context.get(position);
		return true;
	}

	public boolean toParent() {
		Object item = item();
		Node parent = item instanceof Attr ? ((Attr) item).getOwnerElement()
				: item instanceof Node ? ((Node) item).getParentNode() : null;
		if (parent == null) {
			return false;
		}
		self(parent);
		return true;
	}

	public boolean toSelf() {
		self(item());
		return true;
	}

	public VolatileCData itemName() {
		XdmItem item = Xdm.item(item());
		net.sf.saxon.s9api.QName name = item instanceof XdmNode ? ((XdmNode) item).getNodeName() : null;
		return new BaseCData(name == null ? XdmEmptySequence.getInstance() : new XdmAtomicValue(name));
	}

	public VolatileCData itemStringValue() {
		return new BaseCData(new XdmAtomicValue(Xdm.item(item()).getStringValue()));
	}

	/** The namespaces in scope of the current node (of its element for an attribute). */
	public ExtendedNamespaceContext itemNamespaceContext() {
		Object item = item();
		Map<String, String> scope = new LinkedHashMap<String, String>();
		for (Node n = item instanceof Attr ? ((Attr) item).getOwnerElement() : item instanceof Node ? (Node) item : null;
				n != null; n = n.getParentNode()) {
			if (n instanceof Element) {
				NamedNodeMap map = n.getAttributes();
				for (int i = 0; i < map.getLength(); i++) {
					Node a = map.item(i);
					if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI())) {
						scope.putIfAbsent(a.getPrefix() == null ? "" : a.getLocalName(), a.getNodeValue());
					}
				}
				if (n.getNamespaceURI() != null) {
					scope.putIfAbsent(n.getPrefix() == null ? "" : n.getPrefix(), n.getNamespaceURI());
				}
			}
		}
		scope.values().removeIf(String::isEmpty);
		return new Namespaces(scope);
	}

	public void addText(Area area, CData text) {
		insert(area, document().createTextNode(text.toString()));
	}

	public void addElement(Area area, CData name, XSTypeDefinition type) {
		QName qname = name.getQName(1, null);
		insert(area, document().createElementNS(uri(qname), qualified(qname)));
	}

	public void addAttribute(CData name, CData value) {
		QName qname = name.getQName(1, null);
		((Element) node()).setAttributeNS(uri(qname), qualified(qname), value.toString());
		Xdm.changed(node());
	}

	public void setItemValue(CData value) {
		node().setNodeValue(value.toString());
		Xdm.changed(node());
	}

	public void removeAttribute(VolatileCData name) {
		QName qname = name.getQName(1, null);
		((Element) node()).removeAttributeNS(uri(qname), qname.getLocalPart());
		Xdm.changed(node());
	}

	private Document document() {
		return node() instanceof Document ? (Document) node() : node().getOwnerDocument();
	}

	private static String uri(QName name) {
		return name.getNamespaceURI().isEmpty() ? null : name.getNamespaceURI();
	}

	private static String qualified(QName name) {
		return name.getPrefix().isEmpty() ? name.getLocalPart() : name.getPrefix() + ':' + name.getLocalPart();
	}

	private void insert(Area area, Node added) {
		Node at = node();
		switch (area) {
		case FIRST_CHILD:
			at.insertBefore(added, at.getFirstChild());
			break;
		case LAST_CHILD:
			at.appendChild(added);
			break;
		case FOLLOWING_SIBLING:
			at.getParentNode().insertBefore(added, at.getNextSibling());
			break;
		default:
			at.getParentNode().insertBefore(added, at);
		}
		Xdm.changed(at);
	}

	/** Only the option omit-xml-declaration is read. */
	public VolatileCData serialize(Map<String, Object> options) {
		boolean omit = options != null && "yes".equals(options.get("omit-xml-declaration"));
		return new BaseCData(new XdmAtomicValue(Xdm.serialize(rest(), omit)));
	}

	/** Nothing to free: documents are plain DOM trees. */
	public void release() {
	}

	private static final class Namespaces implements ExtendedNamespaceContext {

		private final Map<String, String> scope;

		Namespaces(Map<String, String> scope) {
			this.scope = scope;
		}

		public Iterator<String> getInScopeNamespaces() {
			List<String> pairs = new ArrayList<String>();
			scope.forEach((prefix, uri) -> { pairs.add(prefix); pairs.add(uri); });
			return pairs.iterator();
		}

		public String getNamespaceURI(String prefix) {
			return scope.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
		}

		public String getPrefix(String namespaceURI) {
			Iterator<String> prefixes = getPrefixes(namespaceURI);
			return prefixes.hasNext() ? prefixes.next() : null;
		}

		public Iterator<String> getPrefixes(String namespaceURI) {
			List<String> prefixes = new ArrayList<String>();
			scope.forEach((prefix, uri) -> { if (uri.equals(namespaceURI)) prefixes.add(prefix); });
			return prefixes.iterator();
		}
	}
}
