/*
 * Static methods exposed as XPath functions in one namespace, for the resolver test. Only the
 * annotated static ones, add and shout, are expected to be resolved.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr;

import java.math.BigInteger;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;

/**
 * A function library for the tests, loaded from the test classes directory.
 */
public class SampleFunctions {

	public static final String NS = "urn:test:functions";

	@XPathFunction(namespaceName = NS, localName = "add", isDeterministic = true, isSelfContained = true,
			callingConvention = CallingConvention.JAXB)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static BigInteger add(@XPathType(occurrenceIndicator = Indicator.One) BigInteger a, BigInteger b) {
		return a.add(b);
	}

	@XPathFunction(namespaceName = NS, localName = "shout", isDeterministic = true, isSelfContained = true,
			callingConvention = CallingConvention.JAXB)
	public static String shout(String text) {
		// A null argument stands for the empty sequence, and returning null gives an empty result.
		return text == null ? null : text.toUpperCase() + "!";
	}

	// Not a function: not annotated, and not static.
	public static String plain(String text) {
		// Without the XPathFunction annotation the resolver leaves it out.
		return text;
	}

	/**
	 * Annotated but not static, so resolution skips it.
	 */
	@XPathFunction(namespaceName = NS, localName = "instance", isDeterministic = true, isSelfContained = true,
			callingConvention = CallingConvention.JAXB)
	public String instance() {
		return "";
	}
}
