/*
 * Node for a unary minus sign; jjtAccept hands data to the visitor overload for this class.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A unary minus sign. */
public class ASTMinus<R extends Reference> extends SimpleNode<R> {

	public ASTMinus(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
