package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The kind test element(), with its name and type if any; the value is "?" when nillable. */
public class ASTElementTest<R extends Reference> extends SimpleNode<R> {

	public ASTElementTest(int id) {
		super(id);
	}

	/**
	 * The visitor reads "?" from the value to allow nilled elements.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
