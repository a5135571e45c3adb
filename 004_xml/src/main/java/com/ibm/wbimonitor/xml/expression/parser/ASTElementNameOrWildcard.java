package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The element name of an element test, or "*" (the value). */
public class ASTElementNameOrWildcard<R extends Reference> extends SimpleNode<R> {

	public ASTElementNameOrWildcard(int id) {
		super(id);
	}

	/**
	 * This dispatches to the overload that checks the value for the "*" wildcard.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
