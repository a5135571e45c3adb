package com.ibm.wbimonitor.xml.expression.core;

import com.ibm.wbimonitor.xml.expression.value.Value;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

/**
 * One item of the caller's model, reached by navigating a path.
 */
public interface Reference {

	/**
	 * @return the static type of the referenced item, or null if it is untyped
	 */
	Type getType();

	/**
	 * @return true if the referenced item always has the same value
	 */
	boolean isConstantValue();

	/**
	 * @return the current or constant value, or null if it is not known
	 */
	Value getValue();
}
