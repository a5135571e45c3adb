/*
 * Implements the standard NamespaceContext over a prefix-to-URI map copied at construction, and
 * answers lookups in both directions. The xml prefix always resolves to its fixed namespace,
 * whatever the map holds.
 */
package com.ibm.wbimonitor.ice.program;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;

/**
 * A fixed set of prefix to namespace bindings; the prefix "" is the default namespace. An unbound
 * prefix gives "".
 */
public class NamespaceContextImpl implements NamespaceContext {

	private final Map<String, String> namespaces;

	public NamespaceContextImpl(Map<String, String> namespaces) {
		// The TreeMap copy is detached from the caller's map and keeps prefixes sorted, so
		// toString, getPrefixes and getPrefix follow alphabetical prefix order.
		this.namespaces = new TreeMap<String, String>(namespaces);
	}

	public Set<String> getAllPrefixes() {
		return namespaces.keySet();
	}

	public String getNamespaceURI(String prefix) {
		// Checked before the map so the reserved xml prefix cannot be rebound.
		if (XMLConstants.XML_NS_PREFIX.equals(prefix)) {
			return XMLConstants.XML_NS_URI;
		}
		return namespaces.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
	}

	public String getPrefix(String namespaceURI) {
		Iterator<String> prefixes = getPrefixes(namespaceURI);
		// Gives the alphabetically first prefix bound to the URI, or null when there is none.
		return prefixes.hasNext() ? prefixes.next() : null;
	}

	public Iterator<String> getPrefixes(String namespaceURI) {
		List<String> prefixes = new ArrayList<String>();
		namespaces.forEach((prefix, uri) -> { if (uri.equals(namespaceURI)) prefixes.add(prefix); });
		return prefixes.iterator();
	}

	/** For example {o=urn:orders, x=urn:x}. */
	public String toString() {
		return namespaces.toString();
	}
}
