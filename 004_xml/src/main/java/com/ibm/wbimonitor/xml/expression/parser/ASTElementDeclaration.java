/*
 * Node for a schema-element test's name; jjtAccept passes data to this class's visitor overload,
 * returning its result.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The element name of a schema-element test. */
public class ASTElementDeclaration<R extends Reference> extends SimpleNode<R> {

	public ASTElementDeclaration(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
