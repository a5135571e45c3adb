package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A step with an axis or predicates: the axis and node test, or the primary expression, then the PredicateList. */
public class ASTStepExpr<R extends Reference> extends SimpleNode<R> {

	public ASTStepExpr(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTStepExpr); the PredicateList is always the last child.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
