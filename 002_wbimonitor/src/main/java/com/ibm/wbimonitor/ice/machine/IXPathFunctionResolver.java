package com.ibm.wbimonitor.ice.machine;

import java.lang.reflect.Method;
import java.util.Map;

import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;

/**
 * Finds the user defined XPath functions of a library.
 */
public interface IXPathFunctionResolver {

	/**
	 * @return each function's signature and the static method implementing it.
	 */
	Map<XPathFunctionSignature, Method> resolveXPathFunctions(XPathFunctionLibrary library) throws DeploymentException;
}
