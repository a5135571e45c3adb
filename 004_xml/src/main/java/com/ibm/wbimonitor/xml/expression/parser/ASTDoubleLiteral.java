package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A double literal; the value is its text. */
public class ASTDoubleLiteral<R extends Reference> extends LiteralNode<R> {

	public ASTDoubleLiteral(int id) {
		super(id);
	}

	/**
	 * The visitor receives the literal text and parses it as a double.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
