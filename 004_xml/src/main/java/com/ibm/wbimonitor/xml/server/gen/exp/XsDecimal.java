package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Pattern;

/**
 * An xs:decimal. The value keeps the scale it was made with: 1.50 stays 1.50 in
 * {@link #toString()}, while {@link #getCanonicalRepresentation()} gives 1.5.
 */
public class XsDecimal extends XsAnyAtomicType {

	public static final int typeIdentifier = 4;

	public static final AtomicType ITEM_TYPE = TypeDefinition.Decimal;

	/**
	 * Each alternative needs a digit, so a lone "." or a sign alone does not match; with no
	 * exponent, "1E2" does not either.
	 */
	public static final Pattern pattern = Pattern.compile("[+-]?((\\d+(\\.\\d*)?)|(\\.\\d+))");

	/**
	 * These have no original text, so their lexical form is canonical: ONE gives "1.0" and
	 * THOUSAND "1000.0".
	 */
	public static final XsDecimal ZERO = new XsDecimal(BigDecimal.ZERO);
	public static final XsDecimal ONE = new XsDecimal(BigDecimal.ONE);
	public static final XsDecimal THOUSAND = new XsDecimal(BigDecimal.valueOf(1000));

	/**
	 * Null unless made from a String.
	 */
	private String originalRepresentation;		// may be null!
	private final BigDecimal value;

	public XsDecimal(BigDecimal value) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (value == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		this.value = value;
	}

	public XsDecimal(BigInteger value) throws LiteralInitializerException {
		// A null value is passed on as null, so the BigDecimal constructor throws.
		this(value == null ? null : new BigDecimal(value));
	}

	public XsDecimal(XsInteger xsInt) throws LiteralInitializerException {
		this(xsInt == null ? null : new BigDecimal(xsInt.getValue()));
	}

	/**
	 * The double is taken at its shortest decimal form (Double.toString), so 0.1 gives 0.1.
	 *
	 * @throws LiteralInitializerException if d is NaN or infinite
	 */
	public XsDecimal(double d) throws LiteralInitializerException {
		super(ITEM_TYPE);
		// NaN and the infinities have no decimal value, and BigDecimal.valueOf would throw
		// NumberFormatException for them.
		if (Double.isNaN(d) || Double.isInfinite(d))
			throw new LiteralInitializerException(d + " is not in the value space of xs:decimal");
		value = BigDecimal.valueOf(d);
	}

	public XsDecimal(String s) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (s == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		if (!isValidLexicalRepresentation(s))
			throw new LiteralInitializerException("\"" + s + "\" is not in the lexical space of xs:decimal");
		originalRepresentation = s;
		// The scale of the text is kept: "1.50" has scale 2 and "1." has scale 0.
		value = new BigDecimal(s);
	}

	public XsDecimal(XsString xsStr) throws LiteralInitializerException {
		this(xsStr == null ? null : xsStr.getCanonicalRepresentation());
	}

	/**
	 * Accepts optional sign, digits and an optional point with or without digits on either side
	 * ("1.", ".5"); no exponent.
	 */
	public static boolean isValidLexicalRepresentation(String s) {
		return s != null && pattern.matcher(s).matches();
	}

	public BigDecimal getValue() {
		return value;
	}

	public BigDecimal toBigDecimal() {
		return value;
	}

	/**
	 * The fractional part is dropped, toward zero: -3.5 gives -3.
	 */
	public XsInteger toXsInteger() {
		return new XsInteger(value.toBigInteger());
	}

	/**
	 * These narrow without error: the fraction is dropped and intValue and longValue keep only the
	 * low-order bits when out of range.
	 */
	public int toInt() { return value.intValue(); }
	public long toLong() { return value.longValue(); }
	/**
	 * Precision may be lost, and a value too large for the type gives infinity.
	 */
	public float toFloat() { return value.floatValue(); }
	public double toDouble() { return value.doubleValue(); }

	public String getOriginalRepresentation() {
		return originalRepresentation;
	}

	/**
	 * The canonical form has no trailing zeros in the fraction but at least one digit on either
	 * side of the point: 5 and 5.00 give "5.0", 1.50 gives "1.5".
	 */
	@Override
	public String getCanonicalRepresentation() {
		// Zero gives "0" whatever its scale, so 0.00 gives "0.0"; toPlainString avoids exponents,
		// as 100 stripped is 1E+2 but prints "100".
		String s = (value.signum() == 0) ? "0" : value.stripTrailingZeros().toPlainString();
		return (s.indexOf('.') < 0) ? s + ".0" : s;
	}

	/**
	 * @return the plain digits at the stored scale, e.g. "1.50"
	 */
	@Override
	public String toString() {
		return value.toPlainString();
	}

	// ----- comparison methods

	public XsBoolean equal(XsDecimal xsDec) {
		return XPathFunctionsAndOperators.opNumericEqual(this, xsDec);
	}
	public XsBoolean lessThan(XsDecimal xsDec) {
		return XPathFunctionsAndOperators.opNumericLessThan(this, xsDec);
	}
	public XsBoolean greaterThan(XsDecimal xsDec) {
		return XPathFunctionsAndOperators.opNumericGreaterThan(this, xsDec);
	}

	// ----- arithmetic

	public XsDecimal add(XsDecimal xsDec) {
		return XPathFunctionsAndOperators.opNumericAdd(this, xsDec);
	}
	public XsDecimal subtract(XsDecimal xsDec) {
		return XPathFunctionsAndOperators.opNumericSubtract(this, xsDec);
	}
	public XsDecimal multiply(XsDecimal xsDec) {
		return XPathFunctionsAndOperators.opNumericMultiply(this, xsDec);
	}
	/**
	 * Quotients that do not terminate are allowed (see opNumericDivide).
	 */
	public XsDecimal divide(XsDecimal xsDec) throws ArithmeticException {
		return XPathFunctionsAndOperators.opNumericDivide(this, xsDec);
	}
}
