package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The predicates of a step, one or more. */
public class ASTPredicateList<R extends Reference> extends SimpleNode<R> {

	public ASTPredicateList(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTPredicateList); there is always at least one predicate child.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
