package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A name test: the QName or Wildcard. */
public class ASTNameTest<R extends Reference> extends SimpleNode<R> {

	public ASTNameTest(int id) {
		super(id);
	}

	/**
	 * This selects the overload for name tests, either QName or wildcard.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
