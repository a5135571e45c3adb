package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An item type: the kind test or atomic type, or none for item() (the value). */
public class ASTItemType<R extends Reference> extends SimpleNode<R> {

	public ASTItemType(int id) {
		super(id);
	}

	/**
	 * An item type with no children means item(), marked by the value.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
