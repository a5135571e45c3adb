/*
 * Node for schema-attribute(); jjtAccept only calls visit(ASTSchemaAttributeTest), so a visitor
 * needing the AttributeDeclaration child must descend to it itself.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The kind test schema-attribute(): the AttributeDeclaration. */
public class ASTSchemaAttributeTest<R extends Reference> extends SimpleNode<R> {

	public ASTSchemaAttributeTest(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
