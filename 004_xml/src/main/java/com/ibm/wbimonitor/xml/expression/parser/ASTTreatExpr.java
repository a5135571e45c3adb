package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A treat as expression: the operand and the SequenceType. */
public class ASTTreatExpr<R extends Reference> extends SimpleNode<R> {

	public ASTTreatExpr(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTTreatExpr); the SequenceType is the second child.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
