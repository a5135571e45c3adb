package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A forward axis; the value is its name. */
public class ASTForwardAxis<R extends Reference> extends SimpleNode<R> {

	public ASTForwardAxis(int id) {
		super(id);
	}

	/**
	 * The visitor maps the stored axis name onto an Axis literal.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
