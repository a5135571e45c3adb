/*
 * Describes a named element by its type definition, whether it is nillable, and an optional
 * element definition it substitutes for; toString renders these as a one-line declaration.
 */
package com.ibm.wbimonitor.xml.expression.xdm.definitions;

import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

public class ElementDefinition implements Definition {

	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; 
	public final AtomicType name;
	/**
	 * Null when the element substitutes for no other element; toString then leaves out the
	 * "substitutes for" clause.
	 */
	public final ElementDefinition subtitutesFor;
	public final boolean isNillable;
	public final TypeDefinition type;

	public ElementDefinition(AtomicType name, ElementDefinition substitutesFor, boolean isNillable, TypeDefinition type) {
		this.name = name;
		this.subtitutesFor = substitutesFor;
		this.isNillable = isNillable;
		this.type = type;
	}

	public TypeDefinition getTypeDefinition() {
		return type;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("define element ");
		result.append(this.name.typeName.toString());
		if ( this.subtitutesFor != null ) {
			result.append(" substitutes for ");
			result.append(this.subtitutesFor.name.toString());
		}
		// The nillable marker is added only when the flag is true; false adds nothing to the text.
		if ( this.isNillable ) {
			result.append(" nillable ");
		}
		result.append(" of type ");
		result.append(this.type.atomicSymbol.toString());
		return result.toString();
	}

}
