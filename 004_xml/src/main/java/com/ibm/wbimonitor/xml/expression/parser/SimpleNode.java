package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of all AST nodes: the children, the text of the node's own token (operator
 * spelling, literal, name) and the node's and token's offsets.
 */
public abstract class SimpleNode<R extends Reference> implements Node<R> {

	/** Offset of a node or token whose position is not known. */
	private static final int UNKNOWN_POSITION = -42;

	/**
	 * Index into XPathTreeConstants.jjtNodeName, as getID() returns.
	 */
	public int id;
	protected Node<R> parent;
	/**
	 * Typed as SimpleNode, so jjtAddChild casts every child it is given.
	 */
	protected final List<SimpleNode<R>> children = new ArrayList<SimpleNode<R>>();
	protected String value;
	protected int beginOffset = UNKNOWN_POSITION;
	protected int endOffset = UNKNOWN_POSITION;
	protected int tokenBeginOffset = UNKNOWN_POSITION;
	protected int tokenEndOffset = UNKNOWN_POSITION;

	public SimpleNode(int id) {
		this.id = id;
	}

	public void jjtOpen() {
	}

	public void jjtClose() {
	}

	public void jjtSetParent(Node<R> parent) {
		this.parent = parent;
	}

	public Node<R> jjtGetParent() {
		return parent;
	}

	public void jjtAddChild(Node<R> child, int i) {
		// Pads with nulls because children may arrive last first: adding index 2 first gives
		// [null, null, child].
		while (children.size() <= i) {
			children.add(null);
		}
		// A child that is not a SimpleNode throws ClassCastException here.
		children.set(i, (SimpleNode<R>) child);
	}

	public SimpleNode<R> jjtGetChild(int i) {
		return children.get(i);
	}

	public int jjtGetNumChildren() {
		return children.size();
	}

	/** @return the children in order; not to be modified */
	public List<SimpleNode<R>> jjtGetChildren() {
		// Returns the live list, not a copy, so changes would show in the tree.
		return children;
	}

	public int getID() {
		return id;
	}

	/** @return the text of the node's token, e.g. the operator spelling, or null */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/** Takes the token's text as the value, and its offsets. */
	public void setToken(Token token) {
		// Replaces any earlier value; the node's own begin and end offsets are left as they are.
		this.value = token.image;
		this.tokenBeginOffset = token.beginOffset;
		this.tokenEndOffset = token.endOffset;
	}

	public int getBeginOffset() {
		return beginOffset;
	}

	public void setBeginOffset(int beginOffset) {
		this.beginOffset = beginOffset;
	}

	public int getEndOffset() {
		return endOffset;
	}

	public void setEndOffset(int endOffset) {
		this.endOffset = endOffset;
	}

	public int getTokenBeginOffset() {
		return tokenBeginOffset;
	}

	public int getTokenEndOffset() {
		return tokenEndOffset;
	}
}
