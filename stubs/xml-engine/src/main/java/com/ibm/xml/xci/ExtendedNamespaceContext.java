// Stand-in for the XML engine's namespace context of a node.
package com.ibm.xml.xci;

import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

public interface ExtendedNamespaceContext extends NamespaceContext {

	/** Yields prefix, URI, prefix, URI, ... for each namespace in scope; the default namespace has prefix "". */
	Iterator<String> getInScopeNamespaces();
}
