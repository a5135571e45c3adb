package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The root the parser returns; its one child is the XPath node. */
public class ASTXPath2<R extends Reference> extends SimpleNode<R> {

	public ASTXPath2(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTXPath2), the usual entry point of a whole tree walk.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
