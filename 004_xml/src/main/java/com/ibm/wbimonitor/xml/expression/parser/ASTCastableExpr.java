package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A castable as test: the operand and the SingleType. */
public class ASTCastableExpr<R extends Reference> extends SimpleNode<R> {

	public ASTCastableExpr(int id) {
		super(id);
	}

	/**
	 * This selects the castable overload, which tests rather than converts.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
