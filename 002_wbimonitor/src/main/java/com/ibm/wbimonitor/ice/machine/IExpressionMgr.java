package com.ibm.wbimonitor.ice.machine;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;

import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;

/**
 * Prepares and evaluates XPath 2.0 expressions on XML documents, updates documents along a path
 * and loads user defined XPath functions.
 */
public interface IExpressionMgr {

	/**
	 * Prepares an expression for later evaluation.
	 * 
	 * @param expression the expression.
	 * @param namespaceContext the prefixes the expression uses.
	 * @param variables the XSD type of each variable the expression may use; may be null.
	 * @return the token of the prepared expression.
	 */
	String prepareExpression(String expression, NamespaceContext namespaceContext, Map<QName, XSTypeDefinition> variables)
		throws DeploymentException;

	/**
	 * Evaluates a prepared expression.
	 * 
	 * @param preparedExpressionToken the token from prepareExpression.
	 * @param xml the document the expression is evaluated on; may be null.
	 * @param variables the value of each variable, as XML text.
	 * @return the serialized result, or null for the empty sequence.
	 */
	String evaluatePreparedExpression(String preparedExpressionToken, String xml, Map<QName, String> variables)
		throws ExecutionException;

	/**
	 * Prepares (when needed) and evaluates an expression.
	 * 
	 * @return the serialized result, or null for the empty sequence.
	 */
	String evaluateExpression(String expression, NamespaceContext namespaceContext, String xml,
			Map<QName, XSTypeDefinition> variables, Map<QName, String> variableValues) throws ExecutionException;

	/**
	 * Sets the value of the element or attribute the path selects, creating missing steps.
	 * 
	 * @param newValue the value; null removes the attribute or empties the element's text.
	 * @return the updated document.
	 */
	String updateXML(String xml, String path, NamespaceContext namespaceContext, String newValue)
		throws ExecutionRuntimeException;

	/**
	 * Loads user defined functions.
	 * 
	 * @return the signatures of the functions they replace.
	 */
	Set<XPathFunctionSignature> loadXPathFunctions(Map<XPathFunctionSignature, Method> functionsToLoad);
}
