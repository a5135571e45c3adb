package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The axis of a pattern step; the value is "child", "attribute" or "@". */
public class ASTPatternAxis<R extends Reference> extends SimpleNode<R> {

	public ASTPatternAxis(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTPatternAxis); the value tells which axis spelling was written.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
