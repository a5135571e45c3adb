package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/**
 * A node of the tree the XPath parser builds. Offsets are character positions in the
 * expression text, 0 based, the end exclusive; -42 when unknown.
 */
public interface Node<R extends Reference> {

	/** Called when the parser opens the node's scope. */
	void jjtOpen();

	/** Called when the parser has added all the node's children. */
	void jjtClose();

	void jjtSetParent(Node<R> parent);

	Node<R> jjtGetParent();

	/** Adds the child at the position i, the parser adding the last child first. */
	void jjtAddChild(Node<R> child, int i);

	/**
	 * i ranges from 0 to jjtGetNumChildren() - 1.
	 */
	Node<R> jjtGetChild(int i);

	int jjtGetNumChildren();

	/** Calls the visitor's visit method of the node's class. */
	<T, D> T jjtAccept(XPathVisitor<T, D, R> visitor, D data);

	/** @return the node id, an index of XPathTreeConstants.jjtNodeName */
	int getID();

	/** @return where the node's text begins */
	int getBeginOffset();

	/** @return where the node's text ends */
	int getEndOffset();

	/** @return where the node's own token (operator, literal, name) begins */
	int getTokenBeginOffset();

	/** @return where the node's own token ends */
	int getTokenEndOffset();
}
