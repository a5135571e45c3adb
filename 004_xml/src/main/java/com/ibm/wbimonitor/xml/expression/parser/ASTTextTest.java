/*
 * Node for the text() kind test; it holds no state of its own and only dispatches to
 * visit(ASTTextTest).
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The kind test text(). */
public class ASTTextTest<R extends Reference> extends SimpleNode<R> {

	public ASTTextTest(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
