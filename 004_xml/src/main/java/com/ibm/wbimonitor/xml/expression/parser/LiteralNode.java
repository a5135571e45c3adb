package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.value.Value;

/**
 * A literal: getValue() is its text, and the analyzer sets the value it made of it.
 */
public abstract class LiteralNode<R extends Reference> extends SimpleNode<R> {

	/**
	 * Null until set. getValue() still keeps the source text, so both forms stay available.
	 */
	private Value literal;

	public LiteralNode(int id) {
		super(id);
	}

	/** @return the value the analyzer made of the literal, or null */
	public Value getLiteral() {
		// Null before the analysis, or when it made no value of the text.
		return literal;
	}

	public void setLiteral(Value literal) {
		this.literal = literal;
	}
}
