package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A string literal; the value is its content without the quotes, doubled quotes made single. */
public class ASTStringLiteral<R extends Reference> extends LiteralNode<R> {

	public ASTStringLiteral(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTStringLiteral); the value keeps no quote characters.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
