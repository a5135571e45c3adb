package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/** A path or primary expression: its steps in order, a leading Slash or SlashSlash first. */
public class ASTPathExpr<R extends Reference> extends SimpleNode<R> {

	/**
	 * Set by the analyzer. Stays null until then, and when the path leads to no reference.
	 */
	private R reference;

	public ASTPathExpr(int id) {
		super(id);
	}

	public <T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data) {
		return visitor.visit(this, data);
	}

	/** @return the reference the analyzer found the path to lead to, or null */
	public R getReference() {
		return reference;
	}

	public void setReference(R reference) {
		this.reference = reference;
	}

	/** @return whether the path leads to a reference */
	public boolean isReference() {
		// False both before the analysis and after it when no reference was found.
		return reference != null;
	}
}
