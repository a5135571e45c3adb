package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A value, general or node comparison of two operands. */
public class ASTComparisonExpr<R extends Reference> extends OperatorNode<R> {

	public ASTComparisonExpr(int id) {
		super(id);
	}

	/**
	 * One overload serves value, general and node comparisons alike.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
