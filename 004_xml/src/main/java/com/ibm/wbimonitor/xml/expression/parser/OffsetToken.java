package com.ibm.wbimonitor.xml.expression.parser;

/**
 * The base of the generated Token: where the token stands in the expression text,
 * 0 based, the end exclusive; -42 when unknown.
 */
public class OffsetToken {

	public int beginOffset = -42;
	public int endOffset = -42;
}
