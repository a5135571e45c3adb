package com.ibm.wbimonitor.xml.expression.xdm.derivations;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

/**
 * How a type definition is derived from its parent, and the type of its content.
 */
public abstract class TypeDerivation {

	/**
	 * @return the definition this one derives from; the root returns itself
	 */
	public abstract TypeDefinition parentType();

	/**
	 * @return the type of the content of the derived definition
	 */
	public abstract Type getType();

}
