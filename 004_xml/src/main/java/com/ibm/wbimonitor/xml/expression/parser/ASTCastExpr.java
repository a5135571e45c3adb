package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A cast as expression: the operand and the SingleType. */
public class ASTCastExpr<R extends Reference> extends SimpleNode<R> {

	public ASTCastExpr(int id) {
		super(id);
	}

	/**
	 * This selects the cast overload; its second child is the target SingleType.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
