package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Pattern;

/**
 * An xs:integer, of any size. It is not an {@link XsDecimal}: the two are siblings, and
 * {@link #toXsDecimal()} and {@link XsDecimal#toXsInteger()} convert between them.
 */
public class XsInteger extends XsAnyAtomicType {

	/**
	 * The value of this identifier is fixed here and not derived from anything in this class.
	 */
	public static final int typeIdentifier = 5;

	public static final AtomicType ITEM_TYPE = TypeDefinition.Integer;

	/**
	 * Accepts only an optional sign followed by ASCII digits. Spaces, a decimal point and an
	 * exponent are all rejected, so " 1", "1.0" and "1e3" fail.
	 */
	public static final Pattern pattern = Pattern.compile("[+-]?\\d+");

	/**
	 * These shared instances are built from longs, so their original representation is null.
	 */
	public static final XsInteger ZERO = new XsInteger(0L);
	public static final XsInteger ONE = new XsInteger(1L);
	public static final XsInteger MINUS_ONE = new XsInteger(-1L);

	/**
	 * Set only by the String constructor. Instances built from a number or a BigInteger keep null
	 * here.
	 */
	private String originalRepresentation;		// may be null!
	private final BigInteger value;

	public XsInteger(BigInteger value) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (value == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		this.value = value;
	}

	public XsInteger(long value) {
		super(ITEM_TYPE);
		this.value = BigInteger.valueOf(value);
	}

	/**
	 * @param value a decimal without a fractional part
	 * @throws ArithmeticException if value has a nonzero fractional part
	 */
	public XsInteger(BigDecimal value) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (value == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		// "2.00" gives 2, but "2.50" throws ArithmeticException rather than truncating.
		this.value = value.toBigIntegerExact();
	}

	public XsInteger(String s) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (s == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		if (!isValidLexicalRepresentation(s))
			throw new LiteralInitializerException("\"" + s + "\" is not in the lexical space of xs:integer");
		// The text is kept as written, so "+007" is returned here while the canonical form is "7".
		originalRepresentation = s;
		// BigInteger accepts the leading '+' of the lexical form.
		value = new BigInteger(s);
	}

	public XsInteger(XsString xsStr) throws LiteralInitializerException {
		// A null XsString is passed on as a null String, so the String constructor throws
		// LiteralInitializerException.
		this(xsStr == null ? null : xsStr.getCanonicalRepresentation());
	}

	public static boolean isValidLexicalRepresentation(String s) {
		return s != null && pattern.matcher(s).matches();
	}

	/**
	 * BigInteger is immutable, so handing out the field cannot change this value.
	 */
	public BigInteger getValue() {
		return value;
	}

	public BigInteger toBigInteger() {
		return value;
	}

	// Narrowing conversions keep the low-order bits, as BigInteger does.
	public byte toByte() { return value.byteValue(); }
	public short toShort() { return value.shortValue(); }
	public int toInt() { return value.intValue(); }
	public long toLong() { return value.longValue(); }
	/**
	 * Values beyond the float or double range become infinities, and large values lose low-order
	 * digits.
	 */
	public float toFloat() { return value.floatValue(); }
	public double toDouble() { return value.doubleValue(); }

	public XsDecimal toXsDecimal() {
		return new XsDecimal(this);
	}

	public String getOriginalRepresentation() {
		return originalRepresentation;
	}

	@Override
	public String getCanonicalRepresentation() {
		return value.toString();
	}

	// ----- comparison methods

	public XsBoolean equal(XsInteger xsInt) {
		// Comparisons and arithmetic go through the XPath operator functions, so they share their
		// rules with evaluated expressions.
		return XPathFunctionsAndOperators.opNumericEqual(this, xsInt);
	}
	public XsBoolean lessThan(XsInteger xsInt) {
		return XPathFunctionsAndOperators.opNumericLessThan(this, xsInt);
	}
	public XsBoolean greaterThan(XsInteger xsInt) {
		return XPathFunctionsAndOperators.opNumericGreaterThan(this, xsInt);
	}

	// ----- arithmetic

	public XsInteger negate() {
		return XPathFunctionsAndOperators.opNumericUnaryMinus(this);
	}
	public XsInteger add(XsInteger xsInt) {
		return XPathFunctionsAndOperators.opNumericAdd(this, xsInt);
	}
	public XsInteger subtract(XsInteger xsInt) {
		return XPathFunctionsAndOperators.opNumericSubtract(this, xsInt);
	}
	public XsInteger multiply(XsInteger xsInt) {
		return XPathFunctionsAndOperators.opNumericMultiply(this, xsInt);
	}
	/**
	 * The remainder takes the sign of this dividend (-7 mod 3 is -1), unlike BigInteger.mod.
	 */
	public XsInteger mod(XsInteger xsInt) throws ArithmeticException {
		return XPathFunctionsAndOperators.opNumericMod(this, xsInt);
	}
}
