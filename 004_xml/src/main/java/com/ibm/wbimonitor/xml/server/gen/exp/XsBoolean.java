/*
 * Models an xs:boolean as a primitive flag plus, when it is parsed from text, that exact text. The
 * canonical form is always "true" or "false", and TRUE and FALSE are shared instances.
 */
package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

public class XsBoolean extends XsAnyAtomicType {

	public static final int typeIdentifier = 3;

	public static final AtomicType ITEM_TYPE = TypeDefinition.Boolean;

	public static final XsBoolean TRUE = new XsBoolean(true);
	public static final XsBoolean FALSE = new XsBoolean(false);

	/**
	 * Only the String constructor sets this field, so a value built from a boolean has none and
	 * its lexical form falls back to the canonical one.
	 */
	private String originalRepresentation;		// may be null!
	private final boolean value;

	public XsBoolean(boolean b) {
		super(ITEM_TYPE);
		value = b;
	}

	/**
	 * @param s one of the lexical forms "true", "false", "1" and "0"
	 * @throws LiteralInitializerException if s is null or any other text
	 */
	public XsBoolean(String s) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (s == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		if (!isValidLexicalRepresentation(s))
			throw new LiteralInitializerException("\"" + s + "\" is not in the lexical space of xs:boolean");
		originalRepresentation = s;
		// After validation only four texts remain: "1" maps like "true" and "0" like "false".
		// There is no trimming or case folding, so "TRUE" is rejected.
		value = s.equals("true") || s.equals("1");
	}

	public XsBoolean(XsString xsStr) throws LiteralInitializerException {
		// A null XsString passes null on and is rejected with the same exception.
		this(xsStr == null ? null : xsStr.getCanonicalRepresentation());
	}

	public static boolean isValidLexicalRepresentation(String s) {
		return s != null && (s.equals("true") || s.equals("false") || s.equals("1") || s.equals("0"));
	}

	public boolean toBoolean() {
		return value;
	}

	public String getOriginalRepresentation() {
		return originalRepresentation;
	}

	@Override
	public String getCanonicalRepresentation() {
		return value ? "true" : "false";
	}

	public XsBoolean or(XsBoolean xsBool) {
		return XPathFunctionsAndOperators.opBooleanOr(this, xsBool);
	}
}
