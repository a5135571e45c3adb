package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An if expression: the test, the then and the else expressions. */
public class ASTIfExpr<R extends Reference> extends SimpleNode<R> {

	public ASTIfExpr(int id) {
		super(id);
	}

	/**
	 * This dispatches if expressions, whose children are always test, then and else.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
