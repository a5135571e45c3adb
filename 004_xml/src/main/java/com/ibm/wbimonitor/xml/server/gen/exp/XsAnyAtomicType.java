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
}
