package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A *, div, idiv or mod of two operands. */
public class ASTMultiplicativeExpr<R extends Reference> extends OperatorNode<R> {

	public ASTMultiplicativeExpr(int id) {
		super(id);
	}

	/**
	 * One overload covers *, div, idiv and mod; the operator decides which.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
