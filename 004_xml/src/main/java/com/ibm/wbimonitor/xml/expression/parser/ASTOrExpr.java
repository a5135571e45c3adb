package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An or of two or more operands. */
public class ASTOrExpr<R extends Reference> extends LogicalNode<R> {

	public ASTOrExpr(int id) {
		super(id);
	}

	/**
	 * Overload resolution picks visit(ASTOrExpr) here, so every node class repeats this method.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
