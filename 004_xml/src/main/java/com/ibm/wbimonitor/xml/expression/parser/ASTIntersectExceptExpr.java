package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An intersect or except of two or more operands. */
public class ASTIntersectExceptExpr<R extends Reference> extends SimpleNode<R> {

	public ASTIntersectExceptExpr(int id) {
		super(id);
	}

	/**
	 * One overload serves both intersect and except, with two or more operands.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
