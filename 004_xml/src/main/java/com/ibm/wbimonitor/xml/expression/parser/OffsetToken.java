package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.XPathExpressionMarker;

/**
 * The base of the generated Token: where the token stands in the expression text,
 * 0 based, the end exclusive; -42 when unknown.
 */
public class OffsetToken {

	/**
	 * Both start at the unknown marker; setToken copies them into the node.
	 */
	public int beginOffset = XPathExpressionMarker.UNKNOWN_POSITION;
	public int endOffset = XPathExpressionMarker.UNKNOWN_POSITION;
}
