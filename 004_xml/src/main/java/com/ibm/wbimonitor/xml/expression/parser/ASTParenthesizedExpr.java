package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A parenthesized expression: the Expr child, none for "()". */
public class ASTParenthesizedExpr<R extends Reference> extends SimpleNode<R> {

	public ASTParenthesizedExpr(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTParenthesizedExpr); keep it in each subclass for the overload to match.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
