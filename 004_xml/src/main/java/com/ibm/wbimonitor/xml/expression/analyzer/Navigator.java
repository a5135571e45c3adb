package com.ibm.wbimonitor.xml.expression.analyzer;

import com.ibm.wbimonitor.xml.expression.core.Axis;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.xdm.QName;

/**
 * A movable cursor over the caller's model, which the analyzer moves along the steps of a path.
 * Each move changes this cursor; a clone moves independently of the original.
 */
public interface Navigator<R extends Reference> {

	/**
	 * Thrown when a move is not possible in the model; its message is shown to the user.
	 */
	public static class PathNavigationException extends Exception {

		private static final long serialVersionUID = 1L;

		/**
		 * Only a message is kept, with no cause, because the message is what the user sees.
		 */
		public PathNavigationException(String message) {
			super(message);
		}
	}

	/**
	 * @return a copy at the same position that can be moved without moving this one
	 */
	Navigator<R> clone();

	/** Moves to the child element of the given name. */
	void child(QName name) throws PathNavigationException;

	/** Moves to the attribute of the given name. */
	void attribute(QName name) throws PathNavigationException;

	/**
	 * Moves to a child by position along an axis of the given direction. The index may be a
	 * placeholder when the position is not known statically, meaning "some position".
	 */
	void child(int index, Axis.Direction direction) throws PathNavigationException;

	/** Moves to the root of the model. */
	void root() throws PathNavigationException;

	/** Moves to the parent. */
	void parent() throws PathNavigationException;

	/** Stays on the current item (the self axis). */
	void self() throws PathNavigationException;

	/**
	 * @return the current position as a reference
	 */
	R asReference();

	/**
	 * @return true if the item at the current position always has the same value
	 */
	boolean isConstantValue();
}
