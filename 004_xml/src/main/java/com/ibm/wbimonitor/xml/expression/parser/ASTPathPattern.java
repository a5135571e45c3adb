package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A path pattern: its steps in order, a leading Slash or SlashSlash first. */
public class ASTPathPattern<R extends Reference> extends SimpleNode<R> {

	public ASTPathPattern(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTPathPattern); inherited code could not choose this overload.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
