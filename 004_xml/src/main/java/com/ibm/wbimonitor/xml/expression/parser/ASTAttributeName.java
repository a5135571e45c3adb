/*
 * Attribute-name node; jjtAccept returns the visitor's result for this class, passing data on
 * unchanged.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An attribute name: its QName. */
public class ASTAttributeName<R extends Reference> extends SimpleNode<R> {

	public ASTAttributeName(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
