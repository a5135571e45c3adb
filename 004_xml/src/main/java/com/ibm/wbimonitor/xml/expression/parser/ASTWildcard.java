package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A wildcard: "*" (the value), or the NCNameColonStar or StarColonNCName. */
public class ASTWildcard<R extends Reference> extends SimpleNode<R> {

	public ASTWildcard(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTWildcard); a plain "*" has no child.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
