package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A reverse axis; the value is its name. */
public class ASTReverseAxis<R extends Reference> extends SimpleNode<R> {

	public ASTReverseAxis(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTReverseAxis); the value holds the axis name as written.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
