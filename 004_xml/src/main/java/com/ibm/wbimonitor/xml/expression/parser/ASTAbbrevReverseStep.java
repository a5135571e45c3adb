/*
 * Parse-tree node for the ".." step, which visitors handle through the overload chosen for this
 * exact class.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The step "..". */
public class ASTAbbrevReverseStep<R extends Reference> extends SimpleNode<R> {

	public ASTAbbrevReverseStep(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
