package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.value.Value;

/** A decimal literal; the value is its text. */
public class ASTDecimalLiteral<R extends Reference> extends SimpleNode<R> {

	private Value literal;

	public ASTDecimalLiteral(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}

	/** @return the value the analyzer made of the literal, or null */
	public Value getLiteral() {
		return literal;
	}

	public void setLiteral(Value literal) {
		this.literal = literal;
	}
}
