/*
 * Node for an occurrence indicator; jjtAccept calls this class's visitor overload with the
 * caller's data, returning its result.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An occurrence indicator ?, * or +, the value. */
public class ASTOccurrenceIndicator<R extends Reference> extends SimpleNode<R> {

	public ASTOccurrenceIndicator(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
