package com.ibm.wbimonitor.xml.expression.xdm.derivations;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

/**
 * A restriction of the parent to the given content type, which may be mixed (text between the
 * elements).
 */
public class RestrictsTypeDerivation extends TypeDerivation {

	private final TypeDefinition parent;
	private final boolean mixed;
	private final Type content;

	/**
	 * The parent is only stored: the root passes itself while it is being built.
	 */
	public RestrictsTypeDerivation(TypeDefinition parent, boolean mixed, Type content) {
		this.parent = parent;
		this.mixed = mixed;
		this.content = content;
	}

	@Override
	public TypeDefinition parentType() {
		return parent;
	}

	@Override
	public Type getType() {
		return content;
	}

	@Override
	public String toString() {
		// Prints "restricts S mixed { C }" or "restricts S { C }", S being the parent's
		// atomicSymbol; mixed changes only this text, never getType.
		return "restricts " + parent.atomicSymbol + (mixed ? " mixed { " : " { ") + content + " }";
	}

}
