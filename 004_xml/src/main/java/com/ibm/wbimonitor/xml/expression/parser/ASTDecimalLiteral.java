package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A decimal literal; the value is its text. */
public class ASTDecimalLiteral<R extends Reference> extends LiteralNode<R> {

	public ASTDecimalLiteral(int id) {
		super(id);
	}

	/**
	 * The visitor receives the literal text and parses it as a decimal.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
