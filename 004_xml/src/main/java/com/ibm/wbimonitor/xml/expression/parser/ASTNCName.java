package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A name without prefix; the value is the name. */
public class ASTNCName<R extends Reference> extends SimpleNode<R> {

	public ASTNCName(int id) {
		super(id);
	}

	/**
	 * This dispatches unprefixed names to their own visit overload.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
