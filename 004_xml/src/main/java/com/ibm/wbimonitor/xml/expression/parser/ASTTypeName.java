/*
 * Node for a type name; jjtAccept dispatches to visit(ASTTypeName) without visiting the QName
 * child, which the visitor must reach itself.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A type name: its QName. */
public class ASTTypeName<R extends Reference> extends SimpleNode<R> {

	public ASTTypeName(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
