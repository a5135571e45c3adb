/*
 * Gives XSLT patterns a node type; jjtAccept picks visit(ASTPattern) by static overload and does
 * not itself visit children.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** An XSLT pattern: its path patterns. */
public class ASTPattern<R extends Reference> extends SimpleNode<R> {

	public ASTPattern(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
