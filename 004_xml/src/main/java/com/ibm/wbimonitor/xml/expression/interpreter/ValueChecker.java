package com.ibm.wbimonitor.xml.expression.interpreter;

import com.ibm.wbimonitor.xml.expression.value.Value;

import java.util.Collection;

/**
 * A hook that sees the values the interpreter computes. Strings added to the error and warning
 * collections become markers on the node whose value was checked.
 */
public interface ValueChecker {

	/**
	 * Called for every value computed; returns the value to keep (the given one, another, or null
	 * for unknown).
	 */
	Value check(Value value, Collection<String> errors, Collection<String> warnings);

	/**
	 * Called for a value that was computed but thrown away because its parent could not be
	 * computed.
	 */
	void lost(Value value, Collection<String> errors, Collection<String> warnings);

	/**
	 * Called once, on the value of the whole expression; returns the value to keep.
	 */
	Value result(Value value, Collection<String> errors, Collection<String> warnings);
}
