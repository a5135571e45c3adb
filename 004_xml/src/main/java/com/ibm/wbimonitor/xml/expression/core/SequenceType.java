package com.ibm.wbimonitor.xml.expression.core;

import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An atomic type with an occurrence indicator, such as the result type of a function or operator.
 * Instances are interned through {@link #cache}.
 */
public final class SequenceType {

	/**
	 * How many items of the atomic type a sequence holds.
	 */
	public static enum OccurrenceIndicator {
		One,
		ZeroOrOne,
		OneOrMore,
		ZeroOrMore;

		public static OccurrenceIndicator from(Occurrence.Indicator indicator) {
			// Both enums must keep the same constant names; a name with no match throws
			// IllegalArgumentException.
			return valueOf(indicator.name());
		}
	}

	/**
	 * A List compares its elements in equals and hashCode, so equal (type, occurrence) pairs find
	 * one instance. The synchronized cache method guards it.
	 */
	private static final Map<List<Object>, SequenceType> cache = new HashMap<List<Object>, SequenceType>();

	private final AtomicType itemType;
	private final OccurrenceIndicator occurrence;

	private SequenceType(AtomicType itemType, OccurrenceIndicator occurrence) {
		this.itemType = itemType;
		this.occurrence = occurrence;
	}

	/**
	 * @return the one instance for this atomic type and occurrence
	 */
	public static synchronized SequenceType cache(AtomicType itemType, OccurrenceIndicator occurrence) {
		List<Object> key = Arrays.<Object>asList(itemType, occurrence);
		SequenceType result = cache.get(key);
		if (result == null) {
			result = new SequenceType(itemType, occurrence);
			cache.put(key, result);
		}
		return result;
	}

	/**
	 * @return the type of the sequences this sequence type allows
	 */
	public Type toType() {
		// One maps to the bare item type; every other indicator wraps it, matched by constant
		// name.
		if (occurrence == OccurrenceIndicator.One) {
			return itemType.asType();
		}
		return new Occurrence(itemType.asType(), Occurrence.Indicator.valueOf(occurrence.name()));
	}
}
