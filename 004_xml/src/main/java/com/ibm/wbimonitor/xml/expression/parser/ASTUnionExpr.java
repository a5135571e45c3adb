package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A union of two or more operands. */
public class ASTUnionExpr<R extends Reference> extends SimpleNode<R> {

	public ASTUnionExpr(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTUnionExpr); there are two or more operand children.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
