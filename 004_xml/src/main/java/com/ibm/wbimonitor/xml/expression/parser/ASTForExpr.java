package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A for expression: the variables and their expressions, then the return expression. */
public class ASTForExpr<R extends Reference> extends SimpleNode<R> {

	public ASTForExpr(int id) {
		super(id);
	}

	/**
	 * This dispatches for expressions: the bindings come first, the return expression last.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
