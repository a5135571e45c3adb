package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A wildcard *:local; the value is its text. */
public class ASTStarColonNCName<R extends Reference> extends SimpleNode<R> {

	public ASTStarColonNCName(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTStarColonNCName); the value includes the "*:" part.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
