package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A wildcard prefix:*; the value is its text. */
public class ASTNCNameColonStar<R extends Reference> extends SimpleNode<R> {

	public ASTNCNameColonStar(int id) {
		super(id);
	}

	/**
	 * The visitor takes the prefix from the text before ":*".
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
