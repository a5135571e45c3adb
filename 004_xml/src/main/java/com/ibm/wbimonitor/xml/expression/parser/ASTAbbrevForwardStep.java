package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A step without an axis: the node test; the value is "@" for an attribute. */
public class ASTAbbrevForwardStep<R extends Reference> extends SimpleNode<R> {

	public ASTAbbrevForwardStep(int id) {
		super(id);
	}

	/**
	 * This dispatches to the visitor overload for abbreviated forward steps, which reads "@" from
	 * the value.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
