/*
 * Node naming an atomic type; accepting a visitor calls that visitor's overload for this class
 * with the caller's data.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An atomic type: its QName. */
public class ASTAtomicType<R extends Reference> extends SimpleNode<R> {

	public ASTAtomicType(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
