package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** Expressions separated by commas, one child each. */
public class ASTExpr<R extends Reference> extends SimpleNode<R> {

	public ASTExpr(int id) {
		super(id);
	}

	/**
	 * This selects the overload that evaluates each comma-separated child in order.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
