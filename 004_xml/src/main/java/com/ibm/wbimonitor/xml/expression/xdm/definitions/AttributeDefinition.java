package com.ibm.wbimonitor.xml.expression.xdm.definitions;

import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

/**
 * An attribute definition derived from a type
 */
public class AttributeDefinition implements Definition {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; 
	
	/**
	 * The name of this definition
	 */
	public final AtomicType name;
	
	/**
	 * The type of this definition
	 */
	public final TypeDefinition type;

	/**
	 * Constructor.
	 * @param name The name of this attribute
	 * @param type The type definition of this attribute
	 */
	public AttributeDefinition(AtomicType name, TypeDefinition type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * Get the type definition of this attribute. This will be the same
	 * as the <code>type</code> member.
	 */
	public TypeDefinition getTypeDefinition() {
		return this.type;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("define attribute ");
		// Assumes name and type are non-null; the constructor does not check, so a null here
		// throws NullPointerException.
		result.append(this.name.typeName.toString());
		result.append(" of type ");
		// Prints only the type's name, not its derivation, so nested definitions are not expanded.
		result.append(this.type.atomicSymbol.toString());
		return result.toString();
	}

}
