package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An instance of test: the operand and the SequenceType. */
public class ASTInstanceofExpr<R extends Reference> extends SimpleNode<R> {

	public ASTInstanceofExpr(int id) {
		super(id);
	}

	/**
	 * This selects the instance-of overload; its second child is the SequenceType.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
