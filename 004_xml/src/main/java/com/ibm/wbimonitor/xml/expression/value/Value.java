package com.ibm.wbimonitor.xml.expression.value;

import com.ibm.wbimonitor.xml.expression.xdm.type.Empty;
import com.ibm.wbimonitor.xml.expression.xdm.type.Sequence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsAnyAtomicType;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An XPath value: an immutable sequence of items. Where a value is not known, callers use null.
 */
public class Value {

	/**
	 * Shared by all callers; its list cannot be changed.
	 */
	public static final Value EMPTY_SEQUENCE = new Value(Collections.<Item>emptyList());

	private final List<Item> items;

	public Value(Item item) {
		// singletonList cannot be changed, so no copy is needed; a null item is kept as given.
		this.items = Collections.singletonList(item);
	}

	public Value(List<? extends Item> items) {
		// Copies first, so later changes to the caller's list do not reach this value.
		this.items = Collections.unmodifiableList(new ArrayList<Item>(items));
	}

	/**
	 * @return the items in order, read-only
	 */
	public List<Item> getItems() {
		return items;
	}

	public boolean isEmptySequence() {
		return items.isEmpty();
	}

	/**
	 * @return the exact type of this value: empty, the item type of a single item, or the sequence
	 * of the item types
	 */
	public Type getType() {
		if (items.isEmpty()) {
			return Empty.EMPTY;
		} else if (items.size() == 1) {
			// A single item's type stands alone, not as a one-element Sequence.
			return items.get(0).getItemType().asType();
		}
		List<Type> types = new ArrayList<Type>(items.size());
		for (Item item : items) {
			types.add(item.getItemType().asType());
		}
		return new Sequence(types);
	}

	/**
	 * @return the effective boolean value: false for the empty sequence, otherwise that of a
	 * single boolean, string or numeric item; null where the value has none
	 */
	public XsBoolean effectiveBooleanValue() {
		if (items.isEmpty()) {
			return XsBoolean.FALSE;
		} else if (items.size() > 1 || !(items.get(0) instanceof XsAnyAtomicType)) {
			return null;
		}
		try {
			return XPathFunctionsAndOperators.fnBoolean((XsAnyAtomicType) items.get(0));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public boolean isEffectiveBooleanValue() {
		return effectiveBooleanValue() != null;
	}

	/**
	 * @return true for a single integer or decimal item
	 */
	public boolean isNumeric() {
		// Only these two classes count; any other item, or a count other than one, gives false.
		return items.size() == 1 && (items.get(0) instanceof XsInteger || items.get(0) instanceof XsDecimal);
	}

	/**
	 * @return a single item as its text, any other value as "(item, item, ...)"
	 */
	@Override
	public String toString() {
		if (items.size() == 1) {
			// A single item prints without parentheses; the empty sequence prints "()".
			return String.valueOf(items.get(0));
		}
		StringBuilder result = new StringBuilder("(");
		for (Item item : items) {
			// A length above 1 means an item already follows the opening parenthesis.
			if (result.length() > 1) {
				result.append(", ");
			}
			result.append(item);
		}
		return result.append(')').toString();
	}
}
