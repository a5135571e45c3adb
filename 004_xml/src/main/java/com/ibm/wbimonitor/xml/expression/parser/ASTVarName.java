package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A variable; the value is its name. */
public class ASTVarName<R extends Reference> extends SimpleNode<R> {

	public ASTVarName(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTVarName); the value is the name without any leading sign.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
