package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

public class XsString extends XsAnyAtomicType {

	public static final int typeIdentifier = 1;

	public static final AtomicType ITEM_TYPE = TypeDefinition.String;

	private final String value;

	public XsString(String s) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (s == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		value = s;
	}

	/**
	 * Every string is in the lexical space of xs:string.
	 */
	public static boolean isValidLexicalRepresentation(String s) {
		return s != null;
	}

	public String getOriginalRepresentation() {
		return value;
	}

	@Override
	public String getCanonicalRepresentation() {
		return value;
	}

	@Override
	public String toString() {
		return value;
	}

	/**
	 * The characters from the 1-based position start to the end, as fn:substring with a rounded
	 * start; a start of 0 or less gives the whole string.
	 */
	public XsString substring(int start) {
		// The start is clamped to 1..length+1 before it becomes 0-based. For "12345", a start of 3
		// gives "345", and 0 or 10 give "12345" and "".
		return new XsString(value.substring(Math.min(Math.max(start, 1), value.length() + 1) - 1));
	}

	/**
	 * The characters at the 1-based positions p with start <= p < start + length, as fn:substring
	 * with rounded arguments: substring("12345", 0, 3) is "12", and a length of 0 or less gives "".
	 */
	public XsString substring(int start, int length) {
		// The positions are longs so that start + length cannot overflow, as with a start of
		// Integer.MAX_VALUE and a length of 1.
		long from = Math.min(Math.max(start, 1), value.length() + 1);
		// The end is never before from, so a length of 0 or less yields "" instead of an
		// exception.
		long to = Math.min(Math.max((long) start + length, from), value.length() + 1);
		return new XsString(value.substring((int) from - 1, (int) to - 1));
	}
}
