package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The atomic type of a cast; the value is "?" when the empty sequence is allowed. */
public class ASTSingleType<R extends Reference> extends SimpleNode<R> {

	public ASTSingleType(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTSingleType); a value other than "?" forbids the empty sequence.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
