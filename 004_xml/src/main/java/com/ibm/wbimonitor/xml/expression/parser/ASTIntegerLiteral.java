package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An integer literal; the value is its text. */
public class ASTIntegerLiteral<R extends Reference> extends LiteralNode<R> {

	public ASTIntegerLiteral(int id) {
		super(id);
	}

	/**
	 * The visitor receives the literal text and parses it as an integer.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
