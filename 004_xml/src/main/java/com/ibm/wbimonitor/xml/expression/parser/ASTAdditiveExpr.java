/*
 * Node for an additive expression; jjtAccept routes it to the visitor overload for this class and
 * returns that result.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A + or - of two operands. */
public class ASTAdditiveExpr<R extends Reference> extends OperatorNode<R> {

	public ASTAdditiveExpr(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
