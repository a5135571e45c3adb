package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A pattern step: the PatternAxis if any, the node test and the PredicateList if any. */
public class ASTPatternStep<R extends Reference> extends SimpleNode<R> {

	public ASTPatternStep(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTPatternStep); the children keep the order axis, test, predicates.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
