package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The name of a called function; the value is the lexical QName, prefix:local or local. */
public class ASTFunctionQName<R extends Reference> extends SimpleNode<R> {

	public ASTFunctionQName(int id) {
		super(id);
	}

	/**
	 * The visitor splits the lexical QName at the colon, if there is one.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
