package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.XOperator;

/**
 * A binary operator: the two operands are the children, getValue() is the operator's
 * spelling, and the analyzer sets the operator it resolved for the operand types.
 */
public abstract class OperatorNode<R extends Reference> extends SimpleNode<R> {

	/**
	 * Null until the analyzer sets it; getValue() keeps the spelling either way.
	 */
	private XOperator.Invocation operator;

	public OperatorNode(int id) {
		super(id);
	}

	/** @return the operator resolved by the analyzer, or null before the analysis */
	public XOperator.Invocation getOperator() {
		return operator;
	}

	public void setOperator(XOperator.Invocation operator) {
		this.operator = operator;
	}
}
