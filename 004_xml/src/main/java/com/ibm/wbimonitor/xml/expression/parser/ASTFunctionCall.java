package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.XFunction;

/** A function call: the FunctionQName, then one child per argument. */
public class ASTFunctionCall<R extends Reference> extends SimpleNode<R> {

	/**
	 * Only setFunction writes this field, so it stays null until the analyzer resolves the call.
	 */
	private XFunction function;

	public ASTFunctionCall(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}

	/** @return the function the analyzer resolved for the call, or null before the analysis */
	public XFunction getFunction() {
		return function;
	}

	/**
	 * Resolution stores the chosen overload here for later visitors.
	 */
	public void setFunction(XFunction function) {
		this.function = function;
	}
}
