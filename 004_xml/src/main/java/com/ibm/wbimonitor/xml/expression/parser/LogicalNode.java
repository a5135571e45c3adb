package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/**
 * An "or" or "and" of two or more operands, the children.
 */
public abstract class LogicalNode<R extends Reference> extends SimpleNode<R> {

	/**
	 * Adds no state to SimpleNode; ASTOrExpr extends it.
	 */
	public LogicalNode(int id) {
		super(id);
	}
}
