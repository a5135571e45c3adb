/*
 * Range node for a to expression; jjtAccept returns visit(ASTRangeExpr), leaving the two operand
 * children for the visitor to walk.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A to expression of two operands. */
public class ASTRangeExpr<R extends Reference> extends SimpleNode<R> {

	public ASTRangeExpr(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
