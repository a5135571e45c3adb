package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Axis;
import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A predicate: the Expr child. */
public class ASTPredicate<R extends Reference> extends SimpleNode<R> {

	/**
	 * Null until setDirection is called; the constructor leaves it unset.
	 */
	private Axis.Direction direction;

	public ASTPredicate(int id) {
		super(id);
	}

	/**
	 * Calls visit(ASTPredicate), which the visitor resolves per node class.
	 */
	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}

	/** Sets the direction of the axis the predicate's positions count along. */
	public void setDirection(Axis.Direction direction) {
		this.direction = direction;
	}
}
