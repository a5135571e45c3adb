package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An and of two or more operands. */
public class ASTAndExpr<R extends Reference> extends LogicalNode<R> {

	public ASTAndExpr(int id) {
		super(id);
	}

	/**
	 * The static type here picks the visitor overload for and expressions.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
