package com.ibm.wbimonitor.xml.expression.xdm;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

/**
 * An expanded name: a namespace URI and a local name. A null namespace and the empty one are the
 * same (no namespace).
 */
public final class QName {

	public final URI namespaceURI;
	public final String localName;

	public QName(URI namespaceURI, String localName) {
		this.namespaceURI = namespaceURI;
		this.localName = localName;
	}

	private String namespace() {
		// Maps null to "", so equals and hashCode treat no namespace and the empty one alike.
		return namespaceURI == null ? "" : namespaceURI.toString();
	}

	/**
	 * Prints prefix:local with the first prefix known for the namespace, local alone when there is
	 * no namespace, and {uri}local otherwise.
	 */
	public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
		String namespace = namespace();
		if (namespace.length() == 0) {
			return localName;
		}
		// Only non-empty namespaces reach this lookup, keyed by the URI itself.
		Collection<String> prefixes = namespaceToPrefixes == null ? null : namespaceToPrefixes.get(namespaceURI);
		if (prefixes != null && !prefixes.isEmpty()) {
			// Takes the first prefix in the collection's iteration order.
			String prefix = prefixes.iterator().next();
			// An empty prefix names the default namespace, so the local name prints bare.
			return prefix.length() == 0 ? localName : prefix + ":" + localName;
		}
		// E.g. namespace urn:a and local b with no known prefix give "{urn:a}b".
		return "{" + namespace + "}" + localName;
	}

	@Override
	public String toString() {
		return toString(null);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof QName
			&& namespace().equals(((QName) other).namespace())
			&& localName.equals(((QName) other).localName);
	}

	@Override
	public int hashCode() {
		// Uses namespace() like equals, so equal names always hash alike.
		return namespace().hashCode() * 31 + localName.hashCode();
	}

}
