package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The / that starts a path at the root. */
public class ASTSlash<R extends Reference> extends SimpleNode<R> {

	public ASTSlash(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTSlash); it appears only as a path's first child.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
