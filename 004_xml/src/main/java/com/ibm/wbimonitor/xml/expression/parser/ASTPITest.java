package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** The kind test processing-instruction(), with its name if any. */
public class ASTPITest<R extends Reference> extends SimpleNode<R> {

	public ASTPITest(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTPITest); the parameter type decides which visitor method runs.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}
}
