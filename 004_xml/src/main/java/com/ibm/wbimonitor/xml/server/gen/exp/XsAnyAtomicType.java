package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.value.Item;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

/**
 * The base of the atomic value classes. Each subclass is the value class of one atomic type of
 * {@link com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition}.
 */
public abstract class XsAnyAtomicType implements Item {

	private final AtomicType itemType;

	protected XsAnyAtomicType(AtomicType itemType) {
		this.itemType = itemType;
	}

	public AtomicType getItemType() {
		return itemType;
	}

	/**
	 * @return the canonical lexical representation of the value
	 */
	public abstract String getCanonicalRepresentation();

	/**
	 * @return the text the value was made from, or null if it was not made from text
	 */
	public abstract String getOriginalRepresentation();

	/**
	 * @return the text the value was made from, or else the canonical representation
	 */
	public String getLexicalRepresentation() {
		String original = getOriginalRepresentation();
		// The original text wins: xs:boolean made from "1" gives "1" here, while toString gives
		// "true".
		return (original != null) ? original : getCanonicalRepresentation();
	}

	@Override
	public String toString() {
		// The canonical form, not the input text; getLexicalRepresentation keeps the input.
		return getCanonicalRepresentation();
	}
}
