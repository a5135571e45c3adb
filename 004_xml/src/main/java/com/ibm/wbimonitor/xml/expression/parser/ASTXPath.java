package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A whole expression: the Expr child, none for an empty text. */
public class ASTXPath<R extends Reference> extends SimpleNode<R> {

	public ASTXPath(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTXPath); with no child the text was empty.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
