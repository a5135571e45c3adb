/*
 * Records that a definition restricts a parent definition to one item of an atomic type.
 * parentType returns the stored parent, and getType wraps the atomic type as a sequence type.
 */
package com.ibm.wbimonitor.xml.expression.xdm.derivations;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

/**
 * An atomic type restricting its parent; its content is one item of the atomic type.
 */
public class AtomicTypeDerivation extends TypeDerivation {

	private final AtomicType atomicType;
	private final TypeDefinition parent;

	public AtomicTypeDerivation(AtomicType atomicType, TypeDefinition parent) {
		this.atomicType = atomicType;
		this.parent = parent;
	}

	@Override
	public TypeDefinition parentType() {
		return parent;
	}

	@Override
	public Type getType() {
		// AtomicType inherits asType from ItemType, so each call builds a new Simple around the
		// atomic type.
		return atomicType.asType();
	}

	@Override
	public String toString() {
		// Only the parent's atomicSymbol is printed, not the atomic type this derivation holds.
		return "restricts " + parent.atomicSymbol;
	}

}
