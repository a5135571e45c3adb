/*
 * Node for the context item expression; jjtAccept calls the visitor overload for this class with
 * the given data.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The context item ".". */
public class ASTContextItemExpr<R extends Reference> extends SimpleNode<R> {

	public ASTContextItemExpr(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
