// Stand-in for the XML engine's static context (see xltxe...exec.XTQStaticContext).
package com.ibm.xml.xci.exec;

import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;

public interface StaticContext {

	void setLanguageTypeAndVersion(int languageTypeAndVersion);

	/** Binds a prefix; the prefix "" sets the default element namespace. */
	void declareNamespace(String prefix, String uri);

	void addVariableBinding(QName name, XSTypeDefinition type, boolean external);

	/** Declares a function by name and arity; types may be null when unknown. */
	void addFunction(QName name, XSTypeDefinition resultType, XSTypeDefinition[] argumentTypes);
}
