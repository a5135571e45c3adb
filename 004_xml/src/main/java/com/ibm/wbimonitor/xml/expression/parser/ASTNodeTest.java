package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A node test: the kind test or name test. */
public class ASTNodeTest<R extends Reference> extends SimpleNode<R> {

	public ASTNodeTest(int id) {
		super(id);
	}

	/**
	 * This dispatches node tests, which hold a kind test or a name test.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
