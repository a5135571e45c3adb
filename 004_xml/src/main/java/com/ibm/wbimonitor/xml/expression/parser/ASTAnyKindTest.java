/*
 * Node for the node() kind test.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The kind test node(). */
public class ASTAnyKindTest<R extends Reference> extends SimpleNode<R> {

	public ASTAnyKindTest(int id) {
		super(id);
	}

	/**
	 * The static type of this selects the visitor's overload, and data goes through as given.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
