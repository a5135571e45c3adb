/*
 * Node for a schema-attribute test's name; jjtAccept forwards data to the visitor overload for
 * this class, returning its result.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The attribute name of a schema-attribute test. */
public class ASTAttributeDeclaration<R extends Reference> extends SimpleNode<R> {

	public ASTAttributeDeclaration(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
