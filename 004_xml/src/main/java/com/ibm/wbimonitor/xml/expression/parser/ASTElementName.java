/*
 * Element-name node; visitors reach it via jjtAccept, which selects their overload for this class
 * and returns what it gives.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An element name: its QName. */
public class ASTElementName<R extends Reference> extends SimpleNode<R> {

	public ASTElementName(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
