// Stand-in for the XML engine's XPath static context: the declarations XPathPreparer compiles with.
package com.ibm.xltxe.rnm1.xtq.exec;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;

import com.ibm.xml.xci.exec.StaticContext;

/**
 * Declarations pile up; a later one of the same prefix, variable or function arity replaces the
 * earlier one.
 */
public class XTQStaticContext implements StaticContext {

	private final Map<String, String> namespaces = new LinkedHashMap<String, String>();
	private final Map<QName, XSTypeDefinition> variables = new HashMap<QName, XSTypeDefinition>();
	private final Map<QName, Map<Integer, XSTypeDefinition[]>> functions = new HashMap<QName, Map<Integer, XSTypeDefinition[]>>();

	/** The stand-in prepares XPath 2.0 only, the language every caller asks for. */
	public void setLanguageTypeAndVersion(int languageTypeAndVersion) {
	}

	public void declareNamespace(String prefix, String uri) {
		namespaces.put(prefix, uri);
	}

	public void addVariableBinding(QName name, XSTypeDefinition type, boolean external) {
		variables.put(name, type);
	}

	/** The result type is not kept: results carry their own types. */
	public void addFunction(QName name, XSTypeDefinition resultType, XSTypeDefinition[] argumentTypes) {
		functions.computeIfAbsent(name, k -> new HashMap<Integer, XSTypeDefinition[]>()).put(argumentTypes.length, argumentTypes);
	}

	public Map<String, String> namespaces() {
		return namespaces;
	}

	public Map<QName, XSTypeDefinition> variables() {
		return variables;
	}

	/** Argument types by arity, by function name. */
	public Map<QName, Map<Integer, XSTypeDefinition[]>> functions() {
		return functions;
	}
}
