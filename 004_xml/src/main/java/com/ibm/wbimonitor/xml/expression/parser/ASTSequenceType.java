package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A sequence type: the item type and occurrence indicator, or none for empty-sequence() (the value). */
public class ASTSequenceType<R extends Reference> extends SimpleNode<R> {

	public ASTSequenceType(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTSequenceType); with no children it is empty-sequence().
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
