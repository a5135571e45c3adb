package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.XFunction;

import java.util.List;

/** Signs (Minus or Plus nodes) followed by their operand, the last child. */
public class ASTUnaryExpr<R extends Reference> extends SimpleNode<R> {

	/**
	 * One function per sign child, in the same order; null until the analyzer sets it.
	 */
	private List<XFunction> functions;

	public ASTUnaryExpr(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTUnaryExpr); the operand is always the last child.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}

	/** @return the functions of the signs, in the order of the signs, or null before the analysis */
	public List<XFunction> getFunctions() {
		return functions;
	}

	public void setFunctions(List<XFunction> functions) {
		this.functions = functions;
	}
}
