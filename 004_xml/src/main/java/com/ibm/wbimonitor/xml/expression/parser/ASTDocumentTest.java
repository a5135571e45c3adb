package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The kind test document-node(), with its element test if any. */
public class ASTDocumentTest<R extends Reference> extends SimpleNode<R> {

	public ASTDocumentTest(int id) {
		super(id);
	}

	/**
	 * This dispatches document-node() tests, whose element test child is optional.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
