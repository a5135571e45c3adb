package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A some or every expression (the value): the variables and their expressions, then the test. */
public class ASTQuantifiedExpr<R extends Reference> extends SimpleNode<R> {

	public ASTQuantifiedExpr(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTQuantifiedExpr); the value says some or every.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
