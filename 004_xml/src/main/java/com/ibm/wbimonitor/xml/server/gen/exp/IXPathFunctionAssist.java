package com.ibm.wbimonitor.xml.server.gen.exp;

import java.net.URI;

/**
 * The namespaces in which the XPath functions and operators of {@link XPathFunctionsAndOperators}
 * are registered, as URIs.
 */
public interface IXPathFunctionAssist {

	/**
	 * URI.create throws IllegalArgumentException if the text is not a valid URI, so the interface
	 * would fail to initialize.
	 */
	URI XML_SCHEMA_NAMESPACE = URI.create(XPathFunctionsAndOperators.XML_SCHEMA_NAMESPACE);

	URI XPATH_FUNCTIONS_NAMESPACE = URI.create(XPathFunctionsAndOperators.XPATH_FUNCTIONS_NAMESPACE);

	/** The operators (op:) are registered in the empty namespace. */
	URI XPATH_OPERATORS_NAMESPACE = URI.create(XPathFunctionsAndOperators.XPATH_OPERATORS_NAMESPACE);
}
