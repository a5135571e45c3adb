// Stand-in for the XML engine's atomic data: a sequence of Saxon atomic values.
package com.ibm.xml.xci.dp.values;

import java.io.IOException;
import java.io.Writer;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmValue;

import org.apache.xerces.xs.XSSimpleTypeDefinition;

import com.ibm.xml.xci.CData;
import com.ibm.xml.xci.VolatileCData;
import com.ibm.xml.xci.adapters.dom.Xdm;
import com.ibm.xml.xci.dp.values.chars.CharsString;
import com.ibm.xml.xci.type.TypeRegistry;

public class BaseCData implements VolatileCData {

	private final XdmValue value;

	/** Used by the stand-in: the atomic values held. */
	public BaseCData(XdmValue value) {
		this.value = value;
	}

	public XdmValue value() {
		return value;
	}

	/**
	 * One atom of the type from its lexical form. A QName's prefix is resolved through the
	 * namespace context; no prefix takes its "" binding (none when the context is null).
	 */
	public static CData parseAtom(CharsString chars, XSSimpleTypeDefinition type, NamespaceContext namespaceContext) {
		if (type != TypeRegistry.XSQNAME) {
			return new BaseCData(Xdm.atom(chars.toString(), type));
		}
		String name = chars.toString().trim();
		int colon = name.indexOf(':');
		String prefix = colon < 0 ? "" : name.substring(0, colon);
		String uri = namespaceContext == null ? null : namespaceContext.getNamespaceURI(prefix);
		if (colon >= 0 && (uri == null || uri.isEmpty())) {
			throw new IllegalArgumentException("FONS0004: no namespace is bound to the prefix of " + name);
		}
		return new BaseCData(new XdmAtomicValue(new net.sf.saxon.s9api.QName(prefix, uri == null ? "" : uri, name.substring(colon + 1))));
	}

	public int getSize() {
		return value.size();
	}

	public String getString(int index) {
		return index > value.size() ? null : value.itemAt(index - 1).getStringValue();
	}

	public QName getQName(int index, NamespaceContext namespaceContext) {
		net.sf.saxon.s9api.QName name = ((XdmAtomicValue) value.itemAt(index - 1)).getQNameValue();
		return new QName(name.getNamespaceURI(), name.getLocalName(), name.getPrefix());
	}

	public void writeTo(Writer writer, boolean flush) throws IOException {
		writer.write(toString());
		if (flush) {
			writer.flush();
		}
	}

	/** The items' string values, separated by one space. */
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (XdmItem item : value) {
			text.append(text.length() > 0 ? " " : "").append(item.getStringValue());
		}
		return text.toString();
	}
}
