package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The attribute name of an attribute test, or "*" (the value). */
public class ASTAttribNameOrWildcard<R extends Reference> extends SimpleNode<R> {

	public ASTAttribNameOrWildcard(int id) {
		super(id);
	}

	/**
	 * This dispatches to the overload that checks the value for the "*" wildcard.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
