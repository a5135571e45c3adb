package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The kind test attribute(), with its name and type if any. */
public class ASTAttributeTest<R extends Reference> extends SimpleNode<R> {

	public ASTAttributeTest(int id) {
		super(id);
	}

	/**
	 * This dispatches attribute() tests, whose name and type children are optional.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
