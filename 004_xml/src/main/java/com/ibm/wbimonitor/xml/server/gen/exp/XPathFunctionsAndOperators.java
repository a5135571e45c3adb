/*
 * Implements XPath 2.0 casts, arithmetic and comparison operators, and string, numeric, boolean,
 * duration, date and time functions over the Xs* value types as static methods that hold no state.
 * It also has helpers that move values between those types, Java wrapper types, strings and lists.
 * Annotated methods are the callable XPath entry points, and many have an "Atomic" twin that
 * delegates unchanged and only declares exactly one item per argument and result. Composite
 * operations are built by delegation: date and time comparisons reduce to dateTime comparisons,
 * decimal division to integer division, mod to divide, multiply and subtract, and adding durations
 * to dateTimes or dates to addAnyDurationToDateTime. Current time enters through new XsDateTime()
 * and new GregorianCalendar(), which is why the functions using them are annotated as
 * non-deterministic.
 */
package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;

import javax.xml.namespace.QName;

/**
 * XPath 2.0 functions and operators. Methods annotated with {@link XPathFunction} are
 * exposed as XPath functions under the namespace and local name given in the annotation;
 * {@link XPathType} annotations refine the XPath item type and occurrence indicator of
 * parameters and return values.
 * <p>
 * <code>null</code> stands for the empty value of a parameter or return type.
 */
@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public class XPathFunctionsAndOperators {
    public static final String COPYRIGHT = "Copyright Example Vendor 2006, 2008.";

    public static final String VALUE_COMP_EQ = "eq";          // Value of arg1 equals the value of arg2
    public static final String VALUE_COMP_NE = "ne";          // Value of arg1 is not equal to the value of arg2
    public static final String VALUE_COMP_LT = "lt";          // Value of arg1 is less than the value of arg2
    public static final String VALUE_COMP_LE = "le";          // Value of arg1 is less than or equal to the value of arg2
    public static final String VALUE_COMP_GT = "gt";          // Value of arg1 is greater than the value of arg2
    public static final String VALUE_COMP_GE = "ge";          // Value of arg1 is greater than or equal to the value of arg2

    public static final String GENERAL_COMP_EQ = "=";         // ARG1 equals ARG2
    public static final String GENERAL_COMP_NE = "!=";        // ARG1 does not equal ARG2
    public static final String GENERAL_COMP_LT = "<";         // ARG1 is less than ARG2
    public static final String GENERAL_COMP_LE = "<=";        // ARG1 is less than or equal to ARG2
    public static final String GENERAL_COMP_GT = ">";         // ARG1 is greater than ARG2
    public static final String GENERAL_COMP_GE = ">=";        // ARG1 is greater than or equal to ARG2

    public static final String ADDITIVE_EXPR_PLUS = "+";      // Addition
    public static final String ADDITIVE_EXPR_MINUS = "-";     // Subtraction

    public static final String MULTIPLICATIVE_EXPR_TIMES = "*";  // Multiplication
    public static final String MULTIPLICATIVE_EXPR_DIV = "div";  // Division
    public static final String MULTIPLICATIVE_EXPR_IDIV = "idiv"; // Integer Division
    public static final String MULTIPLICATIVE_EXPR_MOD = "mod";// Remainder

    public static final String XML_SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
    public static final String XPATH_FUNCTIONS_NAMESPACE = "http://www.w3.org/2005/xpath-functions";
    public static final String XPATH_OPERATORS_NAMESPACE = "";
    public static final String NOT_PUBLISHED = "";

    /*
    * The following methods define the "cast as" functions.
    */

    /**
     * Cast an arbitrary atomic type to xs:boolean
     * 
     * @param arg
     *            the argument to cast to xs:boolean
     * @return the corresponding xs:boolean
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "boolean", descriptionKey = "XS_BOOLEAN", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    public static XsBoolean xsBoolean(XsAnyAtomicType arg) throws IllegalArgumentException, LiteralInitializerException
    {
        // An empty argument gives an empty result, not false; this differs from fnBoolean, which
        // turns null into FALSE.
        if (arg == null) {
            return null;
        }

        // The instanceof tests run in a fixed order and the first match wins: boolean, integer,
        // decimal, string. Durations, dates and times fall through to the exception.
        if (arg instanceof XsBoolean) {
            return (XsBoolean) arg;
        } else if (arg instanceof XsInteger) {
            // Numeric casts follow the zero rule: a value equal to zero gives FALSE and any other
            // value gives TRUE. For example, 0 casts to false and -3 casts to true. The equal call
            // returns an XsBoolean, so toBoolean is needed to branch on it.
            return ((XsInteger) arg).equal(XsInteger.ZERO).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
        } else if (arg instanceof XsDecimal) {
            return ((XsDecimal) arg).equal(XsDecimal.ZERO).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
        } else if (arg instanceof XsString) {
            // String input is parsed by the XsBoolean(XsString) constructor, so the accepted
            // lexical forms and any parse failure come from that class.
            return new XsBoolean((XsString) arg);
        } else {
            // The message names the Java runtime class of the rejected value, not its XPath type
            // name.
            throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName()
                    + "' cannot be cast to an xs:boolean value.");
        }
    }

    /**
     * Same as {@code xsBoolean(XsAnyAtomicType)}, for exactly one argument.
     * @param arg
     * @return
     * @throws IllegalArgumentException
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "boolean", descriptionKey = "XS_BOOLEAN", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsBoolean xsBooleanAtomic(@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsAnyAtomicType arg)
            throws IllegalArgumentException, LiteralInitializerException
    {
        // Null still passes through as null here. The exactly-one contract is stated only by the
        // annotations and is not checked in Java.
        return xsBoolean(arg);
    }

    /**
     * Convert a Boolean object to {@link XsBoolean}, preserving null values
     *
     * @param b - a Boolean object
     * @return a {@link XsBoolean} representing b, or null if b is null
     */
    public static XsBoolean xsBoolean_PreservingNull(Boolean b)
    {
        // Turns a Java null into the empty value, so callers can map optional Boolean fields
        // without a separate null test.
        return ((b == null) ? null : new XsBoolean(b.booleanValue()));
    }

    /**
     * Convert a string to xs:boolean,
     * preserving null values.
     */
    public static XsBoolean xsBoolean_PreservingNull(String s)
    {
        // Parsing is done by the XsBoolean(String) constructor; only the null case is handled
        // here.
        return ((s == null) ? null : new XsBoolean(s));
    }

    /**
     * Insert the contents of a list of strings into an xsBoolean,
     * throwing an exception if the number of items in the list
     * is greater than 1.
     * @return null if the argument is null or is an empty list.
     * @throws IllegalArgumentException if the list of strings contains
     *   more than one item.
     */
    public static XsBoolean xsBoolean_from_ListOfString(List<String> los)
    {
        // A list holds zero or one value in this convention: null and an empty list both mean the
        // empty value, and two or more items are rejected.
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
            // A single null element also yields null, because the PreservingNull conversion passes
            // it through.
            return xsBoolean_PreservingNull(los.get(0));
        }
        // The message reports the list length so the caller can see how many values arrived where
        // at most one was allowed.
        throw new IllegalArgumentException("List of strings of length " + los.size()
                + " passed to xsBoolean_from_ListOfString constructor method.");
    }

    /**
     * @deprecated  Use {@code xsBoolean_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static XsBoolean xsBooleanFromListOfString(List<String> los) { return xsBoolean_from_ListOfString(los); }

    /**
     * Insert the contents of a list of strings into a list of XsBoolean,
     * preserving null values.
     * @return null if the argument is null.
     */
    public static List<XsBoolean> listOfXsBoolean_from_ListOfString(List<String> los)
    {
        // A null list gives null, but an empty list gives a new empty list, so the two inputs stay
        // distinguishable.
        if (los == null) {
            return null;
        }
        List<XsBoolean> result = new ArrayList<XsBoolean>();
        // Converts element by element, so output position i always matches input position i, null
        // elements included.
        for (String s : los) {
            result.add(xsBoolean_PreservingNull(s));
        }
        return result;
    }

    /**
     * @deprecated  Use {@code listOfXsBoolean_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static List<XsBoolean> listOfXsBooleanFromListOfString(List<String> los) { return listOfXsBoolean_from_ListOfString(los); }

    /**
     * Cast an arbitrary atomic type to xs:integer
     * 
     * @param arg the argument to cast to xs:integer
     * @return an {@link XsInteger} representing the value of <code>arg</code>, or <code>null</code> if <code>arg</code> is <code>null</code>
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "integer", descriptionKey = "XS_INTEGER", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    public static XsInteger xsInteger(XsAnyAtomicType arg) throws IllegalArgumentException, LiteralInitializerException
    {
        if (arg == null) {
            return null;
        }

        // Booleans map to the shared constants ONE and ZERO, so no new object is allocated for
        // this case.
        if (arg instanceof XsBoolean) {
            return ((XsBoolean) arg).toBoolean() ? XsInteger.ONE : XsInteger.ZERO;
        } else if (arg instanceof XsInteger) {
            return (XsInteger) arg;
        } else if (arg instanceof XsDecimal) {
            // Decimal to integer goes through toXsInteger, so how a fractional part such as 2.7 is
            // handled is defined there, not here.
            return ((XsDecimal) arg).toXsInteger();
        } else if (arg instanceof XsString) {
            // Strings are parsed by the XsInteger(XsString) constructor, which decides the
            // accepted syntax and any failure.
            return new XsInteger((XsString) arg);
        } else {
            throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName()
                    + "' cannot be cast to an xs:integer value.");
        }
    }

    /**
     * Same as {@code xsInteger(XsAnyAtomicType)}, for exactly one argument.
     * @param arg
     * @return
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "integer", descriptionKey = "XS_INTEGER", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsInteger xsIntegerAtomic(@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsAnyAtomicType arg)
            throws IllegalArgumentException, LiteralInitializerException {
        // Same behaviour as xsInteger, including null in and null out; only the occurrence
        // annotations differ.
        return xsInteger(arg);
    }

    // Each numeric wrapper overload unboxes and calls the matching XsInteger constructor, with
    // null mapping to null.
    public static XsInteger xsInteger_PreservingNull(Byte b)
    {
        return ((b == null) ? null : new XsInteger(b.byteValue()));
    }

    public static XsInteger xsInteger_PreservingNull(Short s)
    {
        return ((s == null) ? null : new XsInteger(s.shortValue()));
    }

    /**
     * Convert an Integer to xs:integer,
     * preserving null values.
     */
    public static XsInteger xsInteger_PreservingNull(Integer i)
    {
        return ((i == null) ? null : new XsInteger(i.intValue()));
    }

    public static XsInteger xsInteger_PreservingNull(Long l)
    {
        return ((l == null) ? null : new XsInteger(l.longValue()));
    }

    /**
     * Convert a string to xs:integer,
     * preserving null values.
     */
    public static XsInteger xsInteger_PreservingNull(String s)
    {
        // The text is handed unchanged to the XsInteger(String) constructor, so surrounding
        // whitespace or a fractional part is judged there.
        return ((s == null) ? null : new XsInteger(s));
    }

    /**
     * Insert the contents of a list of strings into an xsInteger,
     * throwing an exception if the number of items in the list
     * is greater than 1.
     * @return null if the argument is null or is an empty list.
     */
    public static XsInteger xsInteger_from_ListOfString(List<String> los)
    {
        // Zero-or-one rule: null or empty gives null, exactly one item is converted, and more
        // items throw.
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
            return xsInteger_PreservingNull(los.get(0));
        }
        throw new IllegalArgumentException("List of strings of length " + los.size()
                + " passed to xsInteger_from_ListOfString constructor method.");
    }

    /**
     * @deprecated  Use {@code xsInteger_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static XsInteger xsIntegerFromListOfString(List<String> los) { return xsInteger_from_ListOfString(los); }

    /**
     * Insert the contents of a list of Longs into an xsInteger,
     * throwing an exception if the number of items in the list
     * is greater than 1.
     * @return null if the argument is null or is an empty list.
     */
    public static XsInteger xsInteger_from_ListOfLong(List<Long> lol)
    {
        // Same zero-or-one rule as the string version, but each item is a Long passed to
        // xsInteger_PreservingNull(Long).
        if ((lol == null) || (lol.size() == 0)) {
            return null;
        }
        if (lol.size() == 1) {
            // A single null Long inside the list gives null rather than an error.
            return xsInteger_PreservingNull(lol.get(0));
        }
        throw new IllegalArgumentException("List of longs of length " + lol.size()
                + " passed to xsInteger_from_ListOfLong constructor method.");
    }

    /**
     * @deprecated  Use {@code xsInteger_from_ListOfLong(List<Long>)} instead.
     */
    @Deprecated
    public static XsInteger xsIntegerFromListOfLong(List<Long> lol) { return xsInteger_from_ListOfLong(lol); }

    /**
     * Insert the contents of a list of strings into a list of XsInteger,
     * preserving null values.
     * @return null if the argument is null, or an empty list if the argument is an empty list.
     */
    public static List<XsInteger> listOfXsInteger_from_ListOfString(List<String> los)
    {
        // Builds a new list the same length as the input; nulls in the input become nulls in the
        // output.
        if (los == null) {
            return null;
        }
        List<XsInteger> result = new ArrayList<XsInteger>();
        for (String s : los) {
            result.add(xsInteger_PreservingNull(s));
        }
        return result;
    }

    /**
     * @deprecated  Use {@code listOfXsInteger_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static List<XsInteger> listOfXsIntegerFromListOfString(List<String> los) { return listOfXsInteger_from_ListOfString(los); }

    // Decimal numbers
    //
    /**
     * Cast an atomic type to xs:decimal.
     * 
     * @param arg the atomic value to cast to xs:decimal
     * @return an {@link XsDecimal} representing the value of <code>arg</code>, or <code>null</code> if <code>arg</code> is <code>null</code>
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "decimal", descriptionKey = "XS_DECIMAL", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    public static XsDecimal xsDecimal(XsAnyAtomicType arg) throws IllegalArgumentException, LiteralInitializerException {
        // Null in gives null out, following the cast convention of this class.
        if (arg == null) {
            return null;
        }

        // Booleans become the shared decimal constants ONE and ZERO.
        if (arg instanceof XsBoolean) {
            return ((XsBoolean) arg).toBoolean() ? XsDecimal.ONE : XsDecimal.ZERO;
        } else if (arg instanceof XsInteger) {
            // Integers are widened through the XsDecimal(XsInteger) constructor, keeping their
            // exact value.
            return new XsDecimal((XsInteger) arg);
        } else if (arg instanceof XsDecimal) {
            return (XsDecimal) arg;
        } else if (arg instanceof XsString) {
            // Strings are parsed by the XsDecimal(XsString) constructor, which decides the
            // accepted syntax.
            return new XsDecimal((XsString) arg);
        } else if (arg instanceof XsDuration)
        {
            // A day time duration becomes an xsDecimal representing the same length of time in seconds;
            // return null if the duration is not a day time duration
            return !((XsDuration) arg).isDayTimeDuration().toBoolean()
                    ? null
                    : ((XsDuration) arg).getDayTimeComponentAsSeconds();
        } else {
            // Dates and times are not castable to decimal and land here.
            throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName()
                    + "' cannot be cast to an xs:decimal value.");
        }
    }

    /**
     * Same as {@code xsDecimal(XsAnyAtomicType)}, for exactly one argument.
     * @param arg
     * @return
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "decimal", descriptionKey = "XS_DECIMAL", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsDecimal xsDecimalAtomic(
            @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsAnyAtomicType arg) throws IllegalArgumentException,
            LiteralInitializerException {
        // Delegates unchanged; the duration rule and the null behaviour are the same as in
        // xsDecimal.
        return xsDecimal(arg);
    }

    /**
     * @deprecated Cast a day time duration to an xsDecimal representing the same length of time in seconds.<br>
     *             Return <code>null</code> if the duration is not a day time duration.
     * @param arg the atomic value to cast to xs:decimal
     * @return an {@link XsDecimal} representing the duration in seconds, or <code>null</code> if <code>arg</code> is <code>null</code> or <code>arg</code> is not a <i>dayTimeDuration</i>
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "decimal", descriptionKey = "XS_DECIMAL", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @Deprecated
    public static XsDecimal xsDecimal(XsDuration arg) throws IllegalArgumentException, LiteralInitializerException {
        // This overload is picked by Java overload resolution whenever the static type is
        // XsDuration. It applies the same day-time rule as the duration branch of the general
        // cast.
        if (arg == null) {
            return null;
        }

        // return null if the duration is not a day time duration
        return (!arg.isDayTimeDuration().toBoolean()
                ? null
                : // cast the day time duration to an xsDecimal representing the same length of time in seconds
                arg.getDayTimeComponentAsSeconds());
    }

    /**
     * @deprecated Cast a day time duration to an xsDecimal representing the same length of time in seconds.<br>
     *             Return <code>null</code> if the duration is not a day time duration.
     * @param arg the atomic value to cast to xs:decimal
     * @return an {@link XsDecimal} representing the duration in seconds, or <code>null</code> if <code>arg</code> is <code>null</code> or <code>arg</code> is not a <i>dayTimeDuration</i>
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "decimal", descriptionKey = "XS_DECIMAL", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    @Deprecated
    public static XsDecimal xsDecimalAtomic(@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDuration arg) throws IllegalArgumentException,
            LiteralInitializerException {
        // Delegates to the XsDuration overload, so a year-month duration still yields null, not an
        // exception.
        return xsDecimal(arg);
    }

    /**
     * Convert a Byte to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Byte b)
    {
        // Each numeric overload in this group widens to double and uses the XsDecimal(double)
        // constructor, so the decimal's digits depend on that constructor.
        return ((b == null) ? null : new XsDecimal(b.doubleValue()));
    }

    /**
     * Convert a Short to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Short s)
    {
        return ((s == null) ? null : new XsDecimal(s.doubleValue()));
    }

    /**
     * Convert a Integer to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Integer i)
    {
        return ((i == null) ? null : new XsDecimal(i.doubleValue()));
    }

    /**
     * Convert a Long to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Long l)
    {
        return ((l == null) ? null : new XsDecimal(l.doubleValue()));
    }

    /**
     * Convert a float to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Float f)
    {
        return ((f == null) ? null : new XsDecimal(f.doubleValue()));
    }

    /**
     * Convert a double to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Double d)
    {
        return ((d == null) ? null : new XsDecimal(d.doubleValue()));
    }

    /**
     * Convert a string to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(String s)
    {
        // Strings go to the XsDecimal(String) constructor instead of through double, so their
        // digits reach the decimal as written.
        return ((s == null) ? null : new XsDecimal(s));
    }

    /**
     * Convert an XsInteger to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(XsInteger xsInt)
    {
        // Uses the same exact integer-to-decimal constructor as the cast xsDecimal.
        return ((xsInt == null) ? null : new XsDecimal(xsInt));
    }

    /**
     * Insert the contents of a list of strings into an xs:decimal,
     * throwing an exception if the number of items in the list
     * is greater than 1.
     * @return null if the argument is null or is an empty list.
     * @throws IllegalArgumentException if the list of strings contains
     *   more than one item.
     */
    public static XsDecimal xsDecimal_from_ListOfString(List<String> los)
    {
        // Zero-or-one rule again: null or empty means the empty value, and more than one item
        // throws IllegalArgumentException.
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
            return xsDecimal_PreservingNull(los.get(0));
        }
        throw new IllegalArgumentException("List of strings of length " + los.size()
                + " passed to xsDecimal_from_ListOfString constructor method.");
    }

    /**
     * @deprecated  Use {@code xsDecimal_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static XsDecimal xsDecimalFromListOfString(List<String> los) { return xsDecimal_from_ListOfString(los); }

    /**
     * Insert the contents of a list of strings into a list of XsDecimal,
     * preserving null values.
     * @return null if the argument is null.
     */
    public static List<XsDecimal> listOfXsDecimal_from_ListOfString(List<String> los)
    {
        // Element-wise conversion that keeps nulls in place and returns a fresh ArrayList.
        if (los == null) {
            return null;
        }
        List<XsDecimal> result = new ArrayList<XsDecimal>();
        for (String s : los) {
            result.add(xsDecimal_PreservingNull(s));
        }
        return result;
    }

    /**
     * @deprecated  Use {@code listOfXsDecimal_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static List<XsDecimal> listOfXsDecimalFromListOfString(List<String> los) { return listOfXsDecimal_from_ListOfString(los); }

    /**
     * Insert the contents of a list of doubles into a list of xs:decimal,
     * preserving null values.
     * @return null if the argument is null.
     */
    public static List<XsDecimal> listOfXsDecimal_from_ListOfDouble(List<Double> lod)
    {
        // Same pattern for doubles; each element goes through the Double overload of
        // xsDecimal_PreservingNull.
        if (lod == null) {
            return null;
        }
        List<XsDecimal> result = new ArrayList<XsDecimal>();
        for (Double d : lod) {
            result.add(xsDecimal_PreservingNull(d));
        }
        return result;
    }

    /**
     * @deprecated  Use {@code listOfXsDecimal_from_ListOfDouble(List<Double>)} instead.
     */
    @Deprecated
    public static List<XsDecimal> listOfXsDecimalFromListOfDouble(List<Double> lod) { return listOfXsDecimal_from_ListOfDouble(lod); }

    /**
     * Cast an arbitrary atomic type to xs:string
     * 
     * @param arg the argument to cast to xs:string
     * @return an {@link XsString} representing the value of <code>arg</code>, or <code>null</code> if <code>arg</code> is <code>null</code>
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "string", descriptionKey = "XS_STRING", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    public static XsString xsString(XsAnyAtomicType arg) throws IllegalArgumentException {
        // Null stays null, and an XsString is returned as the same object.
        if (arg == null) {
            return null;
        }

        if (arg instanceof XsString) {
            return (XsString) arg;
        }

        // Other types are printed by castToString, the same routine fn:concat uses. So a decimal
        // with scale 0 prints in integer form, and dates and times use their lexical form.
        return new XsString(castToString(arg));
    }

    /**
     * Same as {@code xsString(XsAnyAtomicType)}, for exactly one argument.
     * @param arg
     * @return
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "string", descriptionKey = "XS_STRING", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsString xsStringAtomic(@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsAnyAtomicType arg)
            throws IllegalArgumentException
    {
        // Only the annotations differ from xsString; the Java result for null is still null.
        return xsString(arg);
    }

    // Byte, Short, Integer, Long, Float and Double use Java toString, so a Double such as 1.0E10
    // keeps Java's exponent notation.
    public static XsString xsString_PreservingNull(Byte b) {
        return ((b == null) ? null : new XsString(b.toString()));
    }

    public static XsString xsString_PreservingNull(Short s) {
        return ((s == null) ? null : new XsString(s.toString()));
    }

    public static XsString xsString_PreservingNull(Integer i) {
        return ((i == null) ? null : new XsString(i.toString()));
    }

    public static XsString xsString_PreservingNull(Long l) {
        return ((l == null) ? null : new XsString(l.toString()));
    }

    public static XsString xsString_PreservingNull(Float f) {
        return ((f == null) ? null : new XsString(f.toString()));
    }

    public static XsString xsString_PreservingNull(Double d) {
        return ((d == null) ? null : new XsString(d.toString()));
    }

    public static XsString xsString_PreservingNull(String s) {
        return ((s == null) ? null : new XsString(s));
    }

    // Booleans print as "true" or "false" via Boolean.toString.
    public static XsString xsString_PreservingNull(Boolean b) {
        return ((b == null) ? null : new XsString(b.toString()));
    }

    // QName.toString yields the local part, prefixed by the namespace URI in braces when one is
    // set.
    public static XsString xsString_PreservingNull(QName qn) {
        return ((qn == null) ? null : new XsString(qn.toString()));
    }

    // Joins several strings into one, wrapping each item in the delimiter and doubling any
    // delimiter inside it. For example, ["a", "b'c"] with delimiter ' gives 'a' 'b''c'.
    @Deprecated
    public static XsString xsString_FromListOfString(List<String> los, Character delimiter) {
        // Null or empty input gives null, the empty value.
        if ((los == null) || (los.size() == 0)) {
            return null;
        }

        // if there's only one element, make it into a string
        if (los.size() == 1) {
            // A single item is returned as is: no delimiters are added and no embedded delimiter
            // is doubled.
            return new XsString(los.get(0));
        }

        // generate multiple fields separated by blanks
        // with the specified delimiter
        String delimiterAsString = ((delimiter != null) ? "" + delimiter : "");
        StringBuffer sb = new StringBuffer();
        boolean first = true;
        for (String s : los) {
            // Null items are printed as empty strings, so with a delimiter they appear as an empty
            // pair such as ''.
            if (s == null) {
                s = "";
            }

            // The space goes before every item but the first, so no space leads or trails.
            if (first) {
                first = false;
            } else {
                sb.append(" ");
            }
            sb.append(delimiterAsString);
            // The replacement doubles each delimiter occurrence inside the item so that a reader
            // can tell it from the closing delimiter.
            if (delimiterAsString.length() > 0) {
                sb.append(s.replaceAll("\\" + delimiterAsString, "" + delimiterAsString + delimiterAsString));
            } else {
                sb.append(s);
            }
            sb.append(delimiterAsString);
        }
        // The delimited, space-joined text becomes a single XsString.
        return new XsString(sb.toString());
    }

    /**
     * @deprecated  Use {@code xsString_FromListOfString(List<String> los, Character delimiter)} instead.
     */
    @Deprecated
    public static XsString xsString_from_ListOfString(List<String> los, Character delimiter)
    {
        // Delegates unchanged to the capitalised-From variant.
        return xsString_FromListOfString(los, delimiter);
    }

    /**
     * Insert the contents of a list of strings into an xs:string,
     * throwing an exception if the number of items in the list
     * is greater than 1.
     * @return null if the argument is null or an empty list.
     * @throws IllegalArgumentException if the list of strings contains
     *   more than one item.
     */
    public static XsString xsString_from_ListOfString(List<String> los)
    {
        // Zero-or-one rule: null or empty gives null, one item becomes an XsString, more items
        // throw.
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
            // A null single item gives null through xsString_PreservingNull.
            return xsString_PreservingNull(los.get(0));
        }
        throw new IllegalArgumentException("List of strings of length " + los.size()
                + " passed to xsString_from_ListOfString constructor method.");
    }

    /**
     * @deprecated  Use {@code xsString_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static XsString xsStringFromListOfString(List<String> los) { return xsString_from_ListOfString(los); }

    /**
     * Insert the contents of a list of strings into a list of XsString,
     * preserving null values.
     * @return null if the argument is null.
     */
    public static List<XsString> listOfXsString_from_ListOfString(List<String> los)
    {
        // Keeps list length and null positions; null input gives null, empty input gives an empty
        // list.
        if (los == null) {
            return null;
        }
        List<XsString> result = new ArrayList<XsString>();
        for (String s : los) {
            result.add(xsString_PreservingNull(s));
        }
        return result;
    }

    /**
     * @deprecated  Use {@code listOfXsString_from_ListOfString(List<String>)} instead.
     */
    @Deprecated
    public static List<XsString> listOfXsStringFromListOfString(List<String> los) { return listOfXsString_from_ListOfString(los); }

    // ======================== Durations =============================

    /**
     * Cast an atomic type to xs:duration.
     * 
     * @param arg the atomic value to cast to xs:duration
     * @return an {@link XsDuration} representing the value of <code>arg</code>, or <code>null</code> if <code>arg</code> is <code>null</code>
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "duration", descriptionKey = "XS_DURATION", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    public static XsDuration xsDuration(XsAnyAtomicType arg) throws IllegalArgumentException, LiteralInitializerException
    {
        // Null in gives null out.
        if (arg == null) {
            return null;
        }

        // An integer is first turned into XsDecimal so it reaches the XsDuration(XsDecimal)
        // constructor. That is the constructor this class feeds with day-time seconds, not the
        // XsInteger one it feeds with month counts.
        if (arg instanceof XsInteger) {
            return new XsDuration(((XsInteger) arg).toXsDecimal());
        }
        if (arg instanceof XsDecimal) {
            // Decimals use the same constructor, which elsewhere in this class receives a number
            // of seconds.
            return new XsDuration((XsDecimal) arg);
        }
        if (arg instanceof XsString) {
            // Strings are parsed by the XsDuration(XsString) constructor, which decides the
            // lexical rules.
            return new XsDuration((XsString) arg);
        }
        if (arg instanceof XsDuration) {
            // An existing duration is returned as is, of whatever kind.
            return (XsDuration) arg;
        }

        // Booleans, dates and times cannot become durations and are rejected here.
        throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName()
                + "' cannot be cast to an xs:duration value.");
    }

    /**
     * Same as {@code xsDuration(XsAnyAtomicType)}, for exactly one argument.
     * @param arg
     * @return
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "duration", descriptionKey = "XS_DURATION", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsDuration xsDurationAtomic(
            @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsAnyAtomicType arg) throws IllegalArgumentException,
            LiteralInitializerException {
        // Delegates unchanged; null still yields null.
        return xsDuration(arg);
    }

    /**
     * Cast an atomic type to xs:dayTimeDuration.
     * 
     * @param arg the atomic value to cast to xs:dayTimeduration
     * @return an {@link XsDuration} representing the value of <code>arg</code>, or <code>null</code> if <code>arg</code> is <code>null</code>
     * @throws LiteralInitializerException
     */
    @XPathFunction(namespaceName = XML_SCHEMA_NAMESPACE, localName = "dayTimeDuration", descriptionKey = "XS_DURATION", isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(itemType = XPathType.Type.DayTimeDuration)
    public static XsDuration xsDayTimeDuration(XsAnyAtomicType arg) throws IllegalArgumentException,
            LiteralInitializerException
            {
        // Unlike xsDuration, this cast promises a day-time duration, so it validates or trims the
        // value instead of passing it through.
        if (arg == null) {
            return null;
        }

        // Numbers take the decimal constructor, as in xsDuration, producing a duration from a
        // count of seconds.
        if (arg instanceof XsInteger) {
            return new XsDuration(((XsInteger) arg).toXsDecimal());
        }
        if (arg instanceof XsDecimal) {
            return new XsDuration((XsDecimal) arg);
        }
        if (arg instanceof XsString) {
            XsString string = (XsString) arg;
            // The string is parsed first and then checked. A string with year or month parts
            // parses but is rejected below with LiteralInitializerException.
            XsDuration duration = new XsDuration(string);

            // Verify that this is a dayTimeDuration
            if (duration.isDayTimeDuration().toBoolean()) {
                return duration;
            } else {
                throw new LiteralInitializerException('"' + string.getCanonicalRepresentation() + '"'
                        + " is not in the lexical space of xs:dayTimeDuration");
            }
        }
        if (arg instanceof XsDuration) {
            XsDuration oldDuration = (XsDuration) arg;

            // A day-time duration is returned unchanged. A mixed duration keeps its sign and its
            // day, hour, minute and second fields while its year and month become zero, so
            // P1Y2M3DT4H becomes P3DT4H.
            if (oldDuration.isDayTimeDuration().toBoolean()) {
                return oldDuration;
            } else {
                // drop the year and month components
                return new XsDuration(
                             oldDuration.isPositive(),
                             XsInteger.ZERO,
                             XsInteger.ZERO, oldDuration.getDays(),
                             oldDuration.getHours(),
                             oldDuration.getMinutes(),
                             oldDuration.getSeconds()
                             );
            }
        }

        // Booleans, dates and times cannot become day-time durations.
        throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName()
                + "' cannot be cast to an xs:dayTimeDuration value.");
            }

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="dayTimeDuration", descriptionKey="XS_DURATION", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(itemType=Type.DayTimeDuration, occurrenceIndicator=Indicator.One)
	public static XsDuration xsDayTimeDurationAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Delegates unchanged; the annotations also fix the result item type to DayTimeDuration.
		return XPathFunctionsAndOperators.xsDayTimeDuration(arg);
	}
    
    public static XsDuration xsDuration_PreservingNull(String os) {
        // The XsDuration(String) constructor parses the text; null passes through.
        return os == null ? null : new XsDuration(os);
    }
    
    public static XsDuration xsDuration_from_ListOfString(List<String> los) {
        // Null or empty means the empty value; any size other than one then throws, so one item is
        // the only converting path.
        if (los == null || los.size() == 0) {
            return null;
        }else if (los.size() != 1) {
            throw new IllegalArgumentException("List of strings of length " + los.size() + " passed to xsDuration_from_ListOfString constructor method.");
        }else {
            return xsDuration_PreservingNull(los.get(0));
        }
    }

    /** @deprecated Use xsDuration_from_ListOfString instead */
    @Deprecated
    public static XsDuration xsDurationFromListOfString(List<String> los) {
        return xsDuration_from_ListOfString(los);
    }
    
    public static List<XsDuration> listOfXsDuration_from_ListOfString(List<String> los) {
        // Element-wise conversion; null elements stay null and the list length is kept.
        if (los == null) {
            return null;
        }

        List<XsDuration> result = new ArrayList<XsDuration>();
        for(String os : los) {
            result.add(xsDuration_PreservingNull(os));
        }
        
        return result;
    }

    /** @deprecated Use listOfXsDuration_from_ListOfString instead */
    @Deprecated
    public static List<XsDuration> listOfXsDurationFromListOfString(List<String> los) {
        return listOfXsDuration_from_ListOfString(los);
    } 
    
	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="dateTime", descriptionKey="XS_DATETIME", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	public static XsDateTime xsDateTime(
			XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Null gives null; the branches below pick by runtime type.
		if (arg == null) {
			return null;
		}else if (arg instanceof XsString) {
			// Strings are parsed by the XsDateTime(XsString) constructor.
			return new XsDateTime((XsString)arg);
		}else if (arg instanceof XsDateTime) {
			return (XsDateTime)arg;
		}else if (arg instanceof XsDate) {
			// Return the starting instant of this XsDate.
			XsDate theDate = (XsDate) arg;
			return theDate.getStartingInstant();
		}
		// Times, numbers, booleans and durations are not castable to dateTime here.
		throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName() + "' cannot be cast to an xs:dateTime value.");
	}

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="dateTime", descriptionKey="XS_DATETIME", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDateTime xsDateTimeAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Delegates unchanged; only the annotations differ.
		return XPathFunctionsAndOperators.xsDateTime(arg);
	}    
    
    public static XsDateTime xsDateTime_PreservingNull(String os) {
        // Parsing is done by the XsDateTime(String) constructor.
        return os == null ? null : new XsDateTime(os);
    }
    
    public static XsDateTime xsDateTime_from_ListOfString(List<String> los) {
        // Zero-or-one rule: null or empty gives null, and more than one item throws.
        if (los == null || los.size() == 0) {
            return null;
        }else if (los.size() != 1) {
            throw new IllegalArgumentException("List of strings of length " + los.size() + " passed to xsDateTime_from_ListOfString constructor method.");
        }else {
            return xsDateTime_PreservingNull(los.get(0));
        }
    }

    /** @deprecated Use xsDateTime_from_ListOfString instead */
    @Deprecated
    public static XsDateTime xsDateTimeFromListOfString(List<String> los) {
        return xsDateTime_from_ListOfString(los);
    }
    
    public static List<XsDateTime> listOfXsDateTime_from_ListOfString(List<String> los) {
        // Keeps list length and nulls; null input yields null rather than an empty list.
        if (los == null) {
            return null;
        }

        List<XsDateTime> result = new ArrayList<XsDateTime>();
        for(String os : los) {
            result.add(xsDateTime_PreservingNull(os));
        }
        
        return result;
    }

    /** @deprecated Use listOfXsDateTime_from_ListOfString instead */
    @Deprecated
    public static List<XsDateTime> listOfXsDateTimeFromListOfString(List<String> los) {
        return listOfXsDateTime_from_ListOfString(los);
    }
    
	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="date", descriptionKey="XS_DATE", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	public static XsDate xsDate(
			XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Null gives null; strings are parsed, and dateTimes lose their time part through
		// getDateComponent.
		if (arg == null) {
			return null;
	    }else if (arg instanceof XsString) {
			return new XsDate((XsString)arg);
	    }else if (arg instanceof XsDateTime) {
	    	return ((XsDateTime)arg).getDateComponent();
	    }else if (arg instanceof XsDate) {
	    	return (XsDate)arg;
	    }
	    // Times, numbers, booleans and durations are rejected with the runtime class name.
	    throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName() + "' cannot be cast to an xs:date value.");
	}

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="date", descriptionKey="XS_DATE", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDate xsDateAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Delegates unchanged.
		return XPathFunctionsAndOperators.xsDate(arg);
	}    
        
    public static XsDate xsDate_PreservingNull(String os) {
        // Parsing is done by the XsDate(String) constructor; null passes through.
        return os == null ? null : new XsDate(os);
    }
    
    public static XsDate xsDate_from_ListOfString(List<String> los) {
        // Zero-or-one rule, as for the other list-to-single converters.
        if (los == null || los.size() == 0) {
            return null;
        }else if (los.size() != 1) {
            throw new IllegalArgumentException("List of strings of length " + los.size() + " passed to xsDate_from_ListOfString constructor method.");
        }else {
            return xsDate_PreservingNull(los.get(0));
        }
    }

    /** @deprecated Use xsDate_from_ListOfString instead */
    @Deprecated
    public static XsDate xsDateFromListOfString(List<String> los) {
        return xsDate_from_ListOfString(los);
    }
    
    public static List<XsDate> listOfXsDate_from_ListOfString(List<String> los) {
        // Element-wise conversion that keeps null positions.
        if (los == null) {
            return null;
        }

        List<XsDate> result = new ArrayList<XsDate>();
        for(String os : los) {
            result.add(xsDate_PreservingNull(os));
        }
        
        return result;
    }

    /** @deprecated Use listOfXsDate_from_ListOfString instead */
    @Deprecated
    public static List<XsDate> listOfXsDateFromListOfString(List<String> los) {
        return listOfXsDate_from_ListOfString(los);
    } 
    
	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="time", descriptionKey="XS_TIME", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	public static XsTime xsTime(
			XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Null gives null; strings are parsed, and dateTimes keep only their time part through
		// getTimeComponent.
		if (arg == null) {
			return null;
	    }else if (arg instanceof XsString) {
			return new XsTime((XsString)arg);
	    }else if (arg instanceof XsDateTime) {
	    	return ((XsDateTime)arg).getTimeComponent();
	    }else if (arg instanceof XsTime) {
	    	return (XsTime)arg;
	    }
	    // Dates are not castable to time here, and neither are numbers, booleans or durations.
	    throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName() + "' cannot be cast to an xs:time value.");
	}

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="time", descriptionKey="XS_TIME", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsTime xsTimeAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Delegates unchanged.
		return XPathFunctionsAndOperators.xsTime(arg);
	}    
        
    public static XsTime xsTime_PreservingNull(String os) {
        // Parsing is done by the XsTime(String) constructor.
        return os == null ? null : new XsTime(os);
    }
    
    public static XsTime xsTime_from_ListOfString(List<String> los) {
        // Zero-or-one rule: null or empty gives null, and two or more items throw.
        if (los == null || los.size() == 0) {
            return null;
        }else if (los.size() != 1) {
            throw new IllegalArgumentException("List of strings of length " + los.size() + " passed to xsTime_from_ListOfString constructor method.");
        }else {
            return xsTime_PreservingNull(los.get(0));
        }
    }

    /** @deprecated Use xsTime_from_ListOfString instead */
    @Deprecated
    public static XsTime xsTimeFromListOfString(List<String> los) {
        return xsTime_from_ListOfString(los);
    }
    
    public static List<XsTime> listOfXsTime_from_ListOfString(List<String> los) {
        // Element-wise conversion that keeps null positions and list length.
        if (los == null) {
            return null;
        }

        List<XsTime> result = new ArrayList<XsTime>();
        for(String os : los) {
            result.add(xsTime_PreservingNull(os));
        }
        
        return result;
    }

    /** @deprecated Use listOfXsTime_from_ListOfString instead */
    @Deprecated
    public static List<XsTime> listOfXsTimeFromListOfString(List<String> los) {
        return listOfXsTime_from_ListOfString(los);
    }
    
    // Each QName becomes QName.toString, which puts the namespace URI in braces before the local
    // part. Null entries stay null.
    public static List<String> listOfString_from_ListOfQName(List<QName> listOfQName) {
        if (listOfQName == null) {
            return null;
        }
        
        List<String> result = new ArrayList<String>();
        for (QName qname : listOfQName) {
            result.add(qname == null? null : qname.toString());
        }
        
        return result;
    }

    /** @deprecated Use listOfString_from_ListOfQName instead */
    @Deprecated
    public static List<String> listOfStringFromListOfQName(List<QName> listOfQName) {
        return listOfString_from_ListOfQName(listOfQName);
    }
    
    public static XsAnyType xsAnyType_PreservingNull(String os) {
        // Wraps raw text in XsAnyType without any parsing; null passes through.
        return os == null ? null : new XsAnyType(os);
    }

    public static List<XsAnyType> listOfXsAnyType_from_ListOfString(List<String> los) {
        if (los == null) {
            return null;
        }
        
        // The output list is presized to the input length, since exactly one entry is added per
        // input item.
        List<XsAnyType> loat = new ArrayList<XsAnyType>(los.size());

        for (String s : los) {
            loat.add(XPathFunctionsAndOperators.xsAnyType_PreservingNull(s));
        }
        
        return loat;
    }
    
	@XPathFunction(namespaceName = "", localName = "numeric-add", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericAdd(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) {
		// BigInteger addition is exact and cannot overflow, so for example 9223372036854775807 + 1
		// gives 9223372036854775808. Either operand being null gives null.
		return(arg1==null || arg2==null) ? null : new XsInteger(arg1.getValue().add(arg2.getValue()));
	}

	@XPathFunction(namespaceName = "", localName = "numeric-add", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericAdd(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) {
		// BigDecimal addition keeps the larger scale of the two operands, so 1.5 + 2.25 gives 3.75
		// and 1.0 + 2 gives 3.0.
		return(arg1==null || arg2==null) ? null : new XsDecimal(arg1.getValue().add(arg2.getValue()));
	}

	@XPathFunction(namespaceName = "", localName = "numeric-subtract", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericSubtract(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) {
		// Exact subtraction; a null operand yields the empty value.
		return(arg1==null || arg2==null) ? null : new XsInteger(arg1.getValue().subtract(arg2.getValue()));
	}

	@XPathFunction(namespaceName = "", localName = "numeric-subtract", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericSubtract(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) {
		// The scale of the result is the larger operand scale, as with addition.
		return(arg1==null || arg2==null) ? null : new XsDecimal(arg1.getValue().subtract(arg2.getValue()));
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-multiply", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericMultiply(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) {
		// Exact multiplication of arbitrary-size integers.
		return(arg1==null || arg2==null) ? null : new XsInteger(arg1.getValue().multiply(arg2.getValue()));
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-multiply", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericMultiply(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) {
		// BigDecimal multiplication adds the operand scales, so 1.5 × 2.0 gives 3.00, which
		// numeric-equal still treats as equal to 3.
		return(arg1==null || arg2==null) ? null : new XsDecimal(arg1.getValue().multiply(arg2.getValue()));
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) throws ArithmeticException
	{
		// Integer division yields a decimal. An exact quotient is returned as such, a finite
		// decimal expansion is computed exactly, and any other quotient falls back to double
		// division.
		if(arg1==null || arg2==null) {
			return null;
		}else if(arg2.getValue().signum() == 0) {
			// A zero divisor throws ArithmeticException whose message carries the dividend's
			// canonical form.
			throw new ArithmeticException("attempt to divide "+arg1.getCanonicalRepresentation()+" by zero");
		}else if(arg1.getValue().mod(arg2.getValue().abs()).signum() == 0) {
			return new XsDecimal(arg1.getValue().divide(arg2.getValue()));
		}else {
			// Count and strip the factors of 2 and 5 from the numerator and the denominator.
			BigInteger numerator = arg1.getValue();
			int numerator2Scale = 0;
			int numerator5Scale = 0;
			// BigInteger.mod is never negative, so the loop also strips factors from negative
			// values. For example, -20 loses two 2s to become -5 and then one 5 to become -1.
			while(numerator.mod(Constants.bigIntTwo).signum() == 0) {
				numerator = numerator.divide(Constants.bigIntTwo);
				numerator2Scale++;
			}
			while(numerator.mod(Constants.bigIntFive).signum() == 0) {
				numerator = numerator.divide(Constants.bigIntFive);
				numerator5Scale++;
			}
			
			// The divisor is non-zero at this point, so these loops terminate as well.
			BigInteger denominator = arg2.getValue();
			int denominator5Scale = 0;
			int denominator2Scale = 0;
			while(denominator.mod(Constants.bigIntTwo).signum() == 0) {
				denominator = denominator.divide(Constants.bigIntTwo);
				denominator2Scale++;
			}
			while(denominator.mod(Constants.bigIntFive).signum() == 0) {
				denominator = denominator.divide(Constants.bigIntFive);
				denominator5Scale++;
			}
			
			// If the stripped denominator divides the stripped numerator, the quotient has a finite
			// decimal expansion; its scale is the larger surplus of 2s or 5s in the denominator.
			if(numerator.mod(denominator.abs()).signum() == 0) {

				// Example 1 / 8: the numerator keeps 1 with no 2s or 5s, and the denominator 8 is
				// reduced to 1 with three 2s. 1 mod 1 is 0, the 2-surplus is 3 and the 5-surplus
				// is 0, so the scale is 3 and the result is 0.125. For 7 / -2 the surplus is one
				// 2, giving -3.5.
				int denominatorScaleRemaining2s = Math.max(denominator2Scale - numerator2Scale, 0);
				int denominatorScaleRemaining5s = Math.max(denominator5Scale - numerator5Scale, 0);
				int scale = Math.max(denominatorScaleRemaining2s, denominatorScaleRemaining5s);
				// ROUND_UNNECESSARY cannot fail here, because the chosen scale holds the quotient
				// exactly; at a smaller scale it would throw ArithmeticException.
				return new XsDecimal(new BigDecimal(arg1.getValue()).divide(
							new BigDecimal(arg2.getValue()), scale, BigDecimal.ROUND_UNNECESSARY)
						);
			}
			
			// The stripped divisor keeps a factor other than 2 or 5, so the expansion never ends.
			// For example, 1 / 3 gets here and is computed in double precision and then wrapped by
			// XsDecimal(double).
			return new XsDecimal(arg1.getValue().doubleValue() / arg2.getValue().doubleValue());
		}
	}

	@XPathFunction(namespaceName = "", localName = "numeric-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) throws ArithmeticException {
		// Decimal division reuses the integer algorithm on the unscaled values and then shifts the
		// point to undo the scales.
		if (arg1 == null || arg2 == null) {
			return null;
		}

		// A BigDecimal equals unscaledValue × 10^-scale, so 1.5 is 15 at scale 1 and 0.25 is 25 at
		// scale 2.
		final int scaleOfDividend = arg1.getValue().scale();
		final int scaleOfDivisor = arg2.getValue().scale();
		final XsInteger unscaledDividend = new XsInteger(arg1.getValue().unscaledValue());
		final XsInteger unscaledDivisor = new XsInteger(arg2.getValue().unscaledValue());

		// Example 1.5 / 0.25: the integer division 15 / 25 gives 0.6 exactly. A zero divisor
		// throws ArithmeticException from that call.
		final XsDecimal unscaledQuotient = opNumericDivide(unscaledDividend, unscaledDivisor);
		BigDecimal intermediateQuotient;
		// Dividing by 10^scaleOfDividend moves the point left by that scale, so 0.6 becomes 0.06
		// in the example.
		intermediateQuotient = unscaledQuotient.toBigDecimal().movePointLeft(scaleOfDividend);
		// Multiplying back by 10^scaleOfDivisor moves the point right, so 0.06 becomes 6, which is
		// 1.5 / 0.25.
		intermediateQuotient = intermediateQuotient.movePointRight(scaleOfDivisor);
		return new XsDecimal(intermediateQuotient);
	}

	@XPathFunction(namespaceName = "", localName = "numeric-integer-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericIntegerDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) throws ArithmeticException{
		// Integer division is the decimal quotient converted by toXsInteger, so the rounding
		// direction of a fractional quotient is the one toXsInteger uses. Division by zero
		// propagates ArithmeticException.
		return(arg1==null || arg2==null) ? null : XPathFunctionsAndOperators.opNumericDivide(arg1, arg2).toXsInteger();
	}

	@XPathFunction(namespaceName = "", localName = "numeric-integer-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericIntegerDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) throws ArithmeticException{
		// The decimal overload follows the same path through the decimal opNumericDivide and
		// toXsInteger.
		return(arg1==null || arg2==null) ? null : XPathFunctionsAndOperators.opNumericDivide(arg1, arg2).toXsInteger();
	}

	@XPathFunction(namespaceName = "", localName = "numeric-mod", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericMod(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) throws ArithmeticException{
		// The remainder is computed as arg1 - (arg1 idiv arg2) × arg2, so its sign and size follow
		// from the integer quotient produced by opNumericIntegerDivide. A zero divisor throws
		// through that call.
		return(arg1==null || arg2==null) ? null : XPathFunctionsAndOperators.opNumericSubtract(
				arg1,
				XPathFunctionsAndOperators.opNumericMultiply(
					XPathFunctionsAndOperators.opNumericIntegerDivide(arg1,arg2),
					arg2
				));
	}

	@XPathFunction(namespaceName = "", localName = "numeric-mod", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericMod(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) throws ArithmeticException{
		// The integer quotient is wrapped back into XsDecimal so that the decimal multiply and
		// subtract overloads are chosen, keeping fractional remainders. For example, 5.5 and 2
		// give 5.5 - (quotient × 2).
		return(arg1==null || arg2==null) ? null : XPathFunctionsAndOperators.opNumericSubtract(
				arg1,
				XPathFunctionsAndOperators.opNumericMultiply(
					new XsDecimal(XPathFunctionsAndOperators.opNumericIntegerDivide(arg1,arg2)),
					arg2
				));
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-unary-plus", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericUnaryPlus(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg) {
		// Unary plus returns the same object, so null stays null and no copy is made.
		return arg;
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-unary-plus", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericUnaryPlus(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg) {
		// Same identity behaviour for decimals.
		return arg;
	}

	//************** Numeric Operators ***************//
	
	@XPathFunction(namespaceName = "", localName = "numeric-unary-minus",
	    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger opNumericUnaryMinus(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg) {
	    if (arg == null) return null;
	    // Negation is exact on BigInteger, with null mapping to null.
	    return new XsInteger(arg.toBigInteger().negate());
	}

	@XPathFunction(namespaceName = "", localName = "numeric-unary-minus",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsDecimal opNumericUnaryMinus(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg) {
	    if (arg == null) return null;
	    // BigDecimal.negate keeps the scale, so -(1.50) is -1.50.
	    return new XsDecimal(arg.toBigDecimal().negate());
	}
	
	/**
	 * This function compares the numeric values of the two integers.
	 *
	 * @param arg1
	 * @param arg2
	 * @return true of the two numbers are numerically equal, false if they are not, or null if either argument is null
	 */
	@XPathFunction(namespaceName = "", localName = "numeric-equal",
	   isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean opNumericEqual(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg1,
	    @XPathType(occurrenceIndicator = Indicator.One) XsInteger arg2) {
	    if (arg1 == null || arg2 == null) {
	        return null;
	    }
	    // compareTo on the BigInteger values; a null operand gives null, not false.
	    return new XsBoolean(arg1.getValue().compareTo(arg2.getValue()) == 0);
	}

	/*
	 * This function compares the two decimals by comparing the data values, so numbers that differ only in
	 * trailing zeros are equal.
	 */
	@XPathFunction(namespaceName = "", localName = "numeric-equal",
    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean opNumericEqual(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg1,
        @XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg2) {
        if (arg1 == null || arg2 == null) {
            return null;
        }
        // compareTo ignores scale, unlike BigDecimal.equals, which would treat 1.0 and 1.00 as
        // different.
        return new XsBoolean(arg1.getValue().compareTo(arg2.getValue()) == 0);
    }

	@XPathFunction(namespaceName = "", localName = "numeric-less-than",
	    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean opNumericLessThan(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg1,
	    @XPathType(occurrenceIndicator = Indicator.One) XsInteger arg2) {

	    if (arg1 == null || arg2 == null) {
	        return null;
	    }
	    // True only when arg1 is strictly smaller; null operands give null.
	    return new XsBoolean(arg1.getValue().compareTo(arg2.getValue()) < 0);
	}


	@XPathFunction(namespaceName = "", localName = "numeric-less-than",
    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean opNumericLessThan(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg1,
        @XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg2) {
        if (arg1 == null || arg2 == null) {
            return null;
        }
        // Scale-insensitive comparison, so 1.0 is not less than 1.00.
        return new XsBoolean(arg1.getValue().compareTo(arg2.getValue()) < 0);
    }

	@XPathFunction(namespaceName = "", localName = "numeric-greater-than",
	    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean opNumericGreaterThan(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg1,
	    @XPathType(occurrenceIndicator = Indicator.One) XsInteger arg2) {
	    if (arg1 == null || arg2 == null) {
	        return null;
	    }
	    // Strictly greater; equal values give false.
	    return new XsBoolean(arg1.getValue().compareTo(arg2.getValue()) > 0);
	}

	@XPathFunction(namespaceName = "", localName = "numeric-greater-than",
    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean opNumericGreaterThan(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg1,
        @XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg2) {
        if (arg1 == null || arg2 == null) {
            return null;
        }
        // Scale-insensitive strict comparison of the two decimals.
        return new XsBoolean(arg1.getValue().compareTo(arg2.getValue()) > 0);
    }
	
	/************************* Xsd functions ***********************************/
	
	//************** Numeric Functions ***************//

	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsInteger fnAbs(XsInteger arg) {
		if (arg == null) return null;
	    // Absolute value on BigInteger; null passes through.
	    return new XsInteger(arg.getValue().abs());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger fnAbsAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg) {
	    // Delegates unchanged.
	    return fnAbs(arg);
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsDecimal fnAbs(XsDecimal arg) {
		if (arg == null) return null;
		// BigDecimal.abs keeps the scale, so -2.50 becomes 2.50.
		return new XsDecimal(arg.getValue().abs());
	}
		
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsDecimal fnAbsAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg) {
	    // Delegates unchanged.
	    return fnAbs(arg);
	}

	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "round",
		    descriptionKey = "FN_ROUND_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsInteger fnRound(XsInteger arg) {
		// Integers are already whole, so rounding returns the argument object itself, null
		// included.
		return arg;
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "round",
		    descriptionKey = "FN_ROUND_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger fnRoundAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg) {
	    // Delegates unchanged.
	    return fnRound(arg);
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "round",
		    descriptionKey = "FN_ROUND_ARGS_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsDecimal fnRound(XsDecimal arg) {
		// Negative numbers use ROUND_HALF_DOWN and others ROUND_HALF_UP, both at scale 0. So 2.5
		// gives 3, -2.5 gives -2, -2.6 gives -3, and 2.4 gives 2.
		if (arg == null) return null;
		
		// halves are rounded towards positive infinity
		if(opNumericLessThan(arg, XsDecimal.ZERO).toBoolean())
			return new XsDecimal(arg.getValue().setScale(0, BigDecimal.ROUND_HALF_DOWN));
		else
			return new XsDecimal(arg.getValue().setScale(0, BigDecimal.ROUND_HALF_UP));
	}
		
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "round",
		    descriptionKey = "FN_ROUND_ARGS_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsDecimal fnRoundAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg) {
	    // Delegates unchanged.
	    return fnRound(arg);
	}

	
	/************************* String functions ***********************************/
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "compare",
		    descriptionKey = "FN_COMPARE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	 public static XsInteger fnCompare(XsString comparand1, XsString comparand2) {
		 
		 // Either comparand null gives null, which general comparisons then treat as not equal,
		 // since numeric-equal of null is null.
		 if(comparand1 == null || comparand2 == null )
			 return null;
		 else {
			 // String.compareTo orders by UTF-16 code units with no collation, so for example "B"
			 // sorts before "a". It compares the toString forms of the XsString values.
			 int i = comparand1.toString().compareTo(comparand2.toString());
			 // compareTo may return any magnitude, such as 2 for "c" versus "a", so the sign is
			 // collapsed to -1, 0 or 1. The general comparisons rely on that when they test for
			 // exactly ONE or MINUS_ONE.
			 if ( i == 0 )
				 return XsInteger.ZERO;
			 else if ( i > 0 )
				 return XsInteger.ONE;
			 else 
				 return XsInteger.MINUS_ONE;
		 }
	 }
	 
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "compare",
		    descriptionKey = "FN_COMPARE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	 @XPathType(occurrenceIndicator = Indicator.One)
	 public static XsInteger fnCompareAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsString comparand1, @XPathType(occurrenceIndicator = Indicator.One) XsString comparand2) {
	     // Delegates unchanged.
	     return fnCompare(comparand1, comparand2);
	 }
	 
	 @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "concat", descriptionKey = "FN_CONCAT",
	       isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	 @XPathType(occurrenceIndicator = Indicator.One)
	 public static XsString fnConcat(XsAnyAtomicType arg1, XsAnyAtomicType arg2, XsAnyAtomicType... anyAtomics) throws IllegalArgumentException {
	     // Null arguments contribute empty strings through castToString, so concat("a", null, 5)
	     // gives "a5".
	     String s1 = castToString(arg1);
	     String s2 = castToString(arg2);
	     StringBuffer result = new StringBuffer(s1);
	     result.append(s2);
	     // Varargs items are appended in order after the first two.
	     for (XsAnyAtomicType anyAtomic : anyAtomics) {
	         result.append(castToString(anyAtomic));
	     }
	     return new XsString(result.toString());
	 }

	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "concat", descriptionKey = "FN_CONCAT",
	      isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnConcat(XsAnyAtomicType arg1, XsAnyAtomicType arg2) throws IllegalArgumentException {
	    String s1 = castToString(arg1);
	    String s2 = castToString(arg2);
	    // The two-argument overload avoids the varargs array but formats values the same way.
	    StringBuffer result = new StringBuffer(s1).append(s2);
	    return new XsString(result.toString());
	}
	
	// Converts an atomic value to the text that concat and xsString emit, with null becoming the
	// empty string.
	private static String castToString(XsAnyAtomicType o) {
	    String s;
	    if(o == null) {
	        s = "";
	    }
		else if(o instanceof XsString) 
			s = ((XsString)o).getOriginalRepresentation();
		else if(o instanceof XsDecimal) {
			// Decimals without a fractional part are written in integer form
			BigDecimal b = ((XsDecimal)o).getValue();
			// Only scale 0 takes the integer path. A decimal holding 5 at scale 0 goes through
			// XsInteger's canonical form, while 2.50 keeps scale 2 and uses the decimal canonical
			// form.
			if (b.scale() == 0){
				s = new XsInteger(b).getCanonicalRepresentation();
			} else {
				s = o.getCanonicalRepresentation();
			}
		} else if(o instanceof XsDate) {
			// Dates and times print their lexical representation rather than a canonical one, and
			// toString(XsDate) and toString(XsTime) do the same.
			s = ((XsDate)o).getLexicalRepresentation();
		} else if(o instanceof XsTime) {
			s = ((XsTime)o).getLexicalRepresentation();
		} else
			s = o.getCanonicalRepresentation();
		return s;
	}

	
	// startingLoc is of type xs:integer
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "substring",
		    descriptionKey = "FN_SUBSTRING_ARGS_STRING_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnSubstring(XsString sourceString, XsInteger startingLoc) {
		// A null source gives the empty string, not null, matching the exactly-one result
		// annotation.
		if(sourceString == null)
			return new XsString(""); 
		int startingLocation = startingLoc != null ? startingLoc.toInt() : 1; // defaults to 1 if starting loc is null
		// The start position is handed to XsString.substring, which decides how positions below 1
		// or past the end are treated.
		return sourceString.substring(startingLocation);
	}
	
	// startingLoc is of type xs:decimal, then it is rounded
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "substring",
		    descriptionKey = "FN_SUBSTRING_ARGS_STRING_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnSubstring(XsString sourceString, XsDecimal startingLoc) {
		if(sourceString == null)
			return new XsString(""); 
		// Decimal positions are rounded with fnRound first, so 1.5 becomes 2 and -1.5 becomes -1.
		int startingLocation = startingLoc != null ? fnRound(startingLoc).toInt() : 1; // defaults to 1 if starting loc is null
		return sourceString.substring(startingLocation);
	}
	
	// startingLoc and length are of type xs:integer
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "substring",
		    descriptionKey = "FN_SUBSTRING_ARGS_STRING_INTEGER_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnSubstring(XsString sourceString, XsInteger startingLoc, XsInteger length) {
		if(sourceString == null)
			return new XsString(""); 
		int startingLocation = startingLoc != null ? startingLoc.toInt() : 1; // defaults to 1 if starting loc is null
		int len = length != null ? length.toInt() : 0; // defaults to 0 if length is null
		// Start and length go to XsString.substring(int, int); a null length becomes 0 before the
		// call.
		return sourceString.substring(startingLocation, len);
	}
	
	// startingLoc and length are of type xs:decimal, then they are rounded
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "substring",
		    descriptionKey = "FN_SUBSTRING_ARGS_STRING_DECIMAL_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnSubstring(XsString sourceString, XsDecimal startingLoc, XsDecimal length) {
		if(sourceString == null)
			return new XsString(""); 
		// Both arguments are rounded with fnRound before being narrowed with toInt.
		int startingLocation = startingLoc != null ? fnRound(startingLoc).toInt() : 1; // defaults to 1 if starting loc is null
		int len = length != null ? fnRound(length).toInt() : 0; // defaults to 0 if length is null
		return sourceString.substring(startingLocation, len);
	}

	// startingLoc is of type xs:integer
	// length is of type xs:decimal, then it is rounded
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "substring",
   		    descriptionKey = "FN_SUBSTRING_ARGS_STRING_INTEGER_DECIMAL",
   		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
       public static XsString fnSubstring(XsString sourceString, XsInteger startingLoc, XsDecimal length) {
   	        if(sourceString == null)
   	        	return new XsString("");
           int startingLocation = startingLoc != null ? startingLoc.toInt() : 1; // defaults to 1 if starting loc is null
           // Only the length needs rounding here, since the start is already an integer; a null
           // length becomes 0.
           int len = length != null ? fnRound(length).toInt() : 0;
           return sourceString.substring(startingLocation, len);
       }

	// startingLoc is of type xs:decimal, then it is rounded
	// length is of type xs:integer
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "substring",
		    descriptionKey = "FN_SUBSTRING_ARGS_STRING_DECIMAL_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnSubstring(XsString sourceString, XsDecimal startingLoc, XsInteger length) {
		if(sourceString == null)
			return new XsString(""); 
		int startingLocation = startingLoc != null ? fnRound(startingLoc).toInt() : 1; // defaults to 1 if starting loc is null
		// Only the start is rounded here; the integer length is used as is, with null becoming 0.
		int len = length != null ? length.toInt() : 0;
		return sourceString.substring(startingLocation, len);
	}
	
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "string-length",
		    descriptionKey = "FN_STRING-LENGTH",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger fnStringLength(XsString arg) {
		// Null or a null canonical form counts as length 0. Length is String.length, which counts
		// UTF-16 code units.
		if (arg == null || arg.getCanonicalRepresentation() == null) return XsInteger.ZERO;
		return new XsInteger(arg.getCanonicalRepresentation().length());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "normalize-space",
		    descriptionKey = "FN_NORMALIZE-SPACE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnNormalizeSpace(XsString arg) {
		// \x20 space
		// \x09 tab
		// \x0D Carriage return
		// \x0A Line feed
		if (arg == null || arg.getCanonicalRepresentation() == null) return new XsString("");
		// Each run of space, tab, CR or LF becomes one space, then trim removes the edges. For
		// example, "  a\t\n b " becomes "a b". Null gives the empty string.
		return new XsString(arg.getCanonicalRepresentation().replaceAll("(\\x20|\\x09|\\x0D|\\x0A)+", " ").trim());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "upper-case",
		    descriptionKey = "FN_UPPER-CASE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnUpperCase(XsString arg) {
		// Null gives the empty string. toUpperCase with no argument uses the JVM default locale,
		// so some letters map differently under some locales.
		return arg == null ? new XsString("") : new XsString(arg.getCanonicalRepresentation().toUpperCase());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "lower-case",
		    descriptionKey = "FN_LOWER-CASE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnLowerCase(XsString arg) {
		// Same null rule; toLowerCase with no argument also depends on the default locale.
		return arg == null ? new XsString("") : new XsString(arg.getCanonicalRepresentation().toLowerCase());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "contains",
		    descriptionKey = "FN_CONTAINS",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean fnContains(XsString arg1, XsString arg2) {
		// Null arguments and null canonical forms both become empty strings before testing.
		String s1 = arg1 == null ? "" : arg1.getCanonicalRepresentation();
		String s2 = arg2 == null ? "" : arg2.getCanonicalRepresentation();
		if(s1 == null)
			s1 = "";
		if(s2 == null)
			s2 = "";
		
		// The empty-pattern test comes first, so contains("", "") is TRUE. Only then does an empty
		// source give FALSE.
		if (s2.length() == 0) return XsBoolean.TRUE;
		if (s1.length() == 0) return XsBoolean.FALSE;
		// Plain substring search on canonical forms, case-sensitive and without collation.
		return new XsBoolean(s1.indexOf(s2)>=0);
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "starts-with",
		    descriptionKey = "FN_STARTS-WITH",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean fnStartsWith(XsString arg1, XsString arg2) {
		// Nulls become empty strings, as in fnContains.
		String s1 = arg1 == null ? "" : arg1.getCanonicalRepresentation();
		String s2 = arg2 == null ? "" : arg2.getCanonicalRepresentation();
		if(s1 == null)
			s1 = "";
		if(s2 == null)
			s2 = "";
		
		// Every string starts with the empty string, including the empty one.
		if (s2.length() == 0) return XsBoolean.TRUE;
		if (s1.length() == 0) return XsBoolean.FALSE;
		// indexOf equal to 0 means the pattern sits at the very start.
		return new XsBoolean(s1.indexOf(s2) == 0);
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions", 
		localName = "ends-with", 
		descriptionKey = "FN_ENDS-WITH", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean fnEndsWith(XsString value, XsString suffix) {
		
		// Two steps map both a null argument and a null canonical form to the empty string.
		String strValue = (value == null) ? "" : value.getCanonicalRepresentation();
		strValue = (strValue == null) ? "" : strValue;
		
		String strSuffix = (suffix == null) ? "" : suffix.getCanonicalRepresentation();
		strSuffix = (strSuffix == null) ? "" : strSuffix;
		
		// An empty suffix is checked first, so ends-with("", "") is TRUE; an empty value with a
		// non-empty suffix is FALSE.
		if (strSuffix.length() == 0) {
			return XsBoolean.TRUE;
		} else if (strValue.length() == 0) {
			return XsBoolean.FALSE;
		} else {
			return new XsBoolean(strValue.endsWith(strSuffix));
		}
	}

	
	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions", 
		localName = "true", 
		descriptionKey = "FN_TRUE", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean fnTrue() {
		// Returns the shared TRUE constant, not a new object.
		return XsBoolean.TRUE;
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions", 
		localName = "false", 
		descriptionKey = "FN_FALSE", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean fnFalse() {
		// Returns the shared FALSE constant.
		return XsBoolean.FALSE;
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "boolean-equal",
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opBooleanEqual(@com.ibm.wbimonitor.xml.expression.udf.XPathType(occurrenceIndicator = Indicator.One) XsBoolean value1, 
											@com.ibm.wbimonitor.xml.expression.udf.XPathType(occurrenceIndicator = Indicator.One) XsBoolean value2) {
		// Null operands give null rather than false, like the other value-comparison operators.
		if (value1 == null || value2 == null) {
			return null;
		}
		
		boolean b1 = value1.toBoolean();
		boolean b2 = value2.toBoolean();
		// True when both have the same truth value, so false eq false is true.
		return new XsBoolean(b1 == b2);
	}

	// Treats null as an absent operand instead of false-or-empty, and is not registered as an
	// XPath function.
	public static XsBoolean opBooleanOr(XsBoolean value1, XsBoolean value2) {
		// Both absent gives FALSE, so the result is never null.
		if (value1 == null && value2 == null) {
			return XsBoolean.FALSE;
		}
		
		// One absent operand returns the other unchanged, so null or TRUE is the TRUE object
		// itself.
		if (value1 == null) {
			return value2;
		}
		
		if (value2 == null) {
			return value1;
		}
		
		// Non-short-circuit OR, because both values are already computed.
		return new XsBoolean(value1.toBoolean() | value2.toBoolean());
	}
	
	// Any null operand makes the result FALSE, so a missing value never makes an AND true.
	public static XsBoolean opBooleanAnd(XsBoolean value1, XsBoolean value2) {
		if (value1 == null || value2 == null) {
			return XsBoolean.FALSE;
		}
		
		// Non-short-circuit AND of the two values.
		return new XsBoolean(value1.toBoolean() & value2.toBoolean());
	}
	
	
	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions", 
		localName = "not", 
		descriptionKey = "FN_NOT_ARGS_BOOLEAN",
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean fnNot(XsBoolean arg) {
		// Negates the effective boolean value, so null gives TRUE, since fnBoolean(null) is FALSE.
		return fnBoolean(arg).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions", 
		localName = "not", 
		descriptionKey = "FN_NOT_ARGS_INTEGER",
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean fnNot(XsInteger arg) {
		// Zero gives TRUE and any non-zero integer gives FALSE, following the effective boolean
		// value.
		return fnBoolean(arg).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions", 
		localName = "not", 
		descriptionKey = "FN_NOT_ARGS_DECIMAL",
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean fnNot(XsDecimal arg) {
		// Decimal zero in any scale gives TRUE, because equal is used rather than equals.
		return fnBoolean(arg).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions", 
		localName = "not", 
		descriptionKey = "FN_NOT_ARGS_STRING",
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean fnNot(XsString arg) {
		// An empty or null string gives TRUE and a non-empty one gives FALSE.
		return fnBoolean(arg).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
	}
	
	
	// Unlike fnNot, an empty value stays empty here instead of becoming TRUE.
	public static XsBoolean fnNot_PreservingNull(XsBoolean arg) {
		if (arg == null) {
			return null;
		} else {
			return new XsBoolean(!(arg.toBoolean()));			
		}
	}
	
	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "duration-equal", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDurationEqual(
			@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg1
			, @XPathType(occurrenceIndicator = Indicator.One) XsDuration arg2 ) {
		// Null operands give null.
		if (arg1 == null || arg2==null) {
			return null;
		}
		
		// Both the month total and the second total must match, so any two durations can be
		// compared, and P1Y equals P12M when both report 12 months. compareTo makes the seconds
		// comparison scale-insensitive.
		return new XsBoolean(arg1.getYearMonthComponentAsMonths().toBigInteger().compareTo(
				arg2.getYearMonthComponentAsMonths().toBigInteger())==0
			&& (arg1.getDayTimeComponentAsSeconds().toBigDecimal().compareTo(
				arg2.getDayTimeComponentAsSeconds().toBigDecimal()))==0);
	}


	// Durations are ordered only within one kind: two year-month durations by month total, or two
	// day-time durations by second total.
	public static XsBoolean opDurationLessThan(XsDuration arg1, XsDuration arg2) throws IllegalArgumentException {
		if (arg1==null || arg2==null)
			return null;
		// Year-month pairs are compared on their month totals.
		if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
			return new XsBoolean((arg1.getYearMonthComponentAsMonths().toBigInteger().compareTo(
			arg2.getYearMonthComponentAsMonths().toBigInteger())) < 0);
		}
		else if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) { 
			// Day-time pairs are compared on their second totals, scale-insensitively.
			return new XsBoolean((arg1.getDayTimeComponentAsSeconds().toBigDecimal().compareTo(
			arg2.getDayTimeComponentAsSeconds().toBigDecimal())) < 0);
		}
		else {
			// Any other pairing, such as a year-month and a day-time duration, cannot be ordered
			// and throws.
			throw new IllegalArgumentException(
					new StringBuilder("durations ")
						.append(arg2.getCanonicalRepresentation())
						.append(" and ")
						.append(arg1.getCanonicalRepresentation())
						.append(" cannot be compared "
								+ "(both must be either " + "" + "year-month durations or day-time durations)")
						.toString());
		}
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "dayTimeDuration-less-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDayTimeDurationLessThan(
			@XPathType(
					 itemType = Type.DayTimeDuration
					,occurrenceIndicator = Indicator.One
			) XsDuration arg1
			, @XPathType(
					 itemType = Type.DayTimeDuration
					,occurrenceIndicator = Indicator.One
			)XsDuration arg2) 
		throws IllegalArgumentException {
		// The annotations restrict the XPath types to day-time durations; Java callers reach the
		// general duration comparison.
		return opDurationLessThan(arg1,arg2);
	}

	public static XsBoolean opDurationGreaterThan(XsDuration arg1, XsDuration arg2) throws IllegalArgumentException {
		// Mirrors opDurationLessThan with the comparison reversed; null gives null, and mixed
		// kinds throw.
		if (arg1==null || arg2==null)
			return null;
		if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
			return new XsBoolean((arg1.getYearMonthComponentAsMonths().toBigInteger().compareTo(
			arg2.getYearMonthComponentAsMonths().toBigInteger())) > 0);
		}
		else if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) { 
			return new XsBoolean((arg1.getDayTimeComponentAsSeconds().toBigDecimal().compareTo(
			arg2.getDayTimeComponentAsSeconds().toBigDecimal())) > 0);
		}
		else {
			throw new IllegalArgumentException(
					new StringBuilder("durations ")
						.append(arg2.getCanonicalRepresentation())
						.append(" and ")
						.append(arg1.getCanonicalRepresentation())
						.append(" cannot be compared "
								+ "(both must be either " + "" + "year-month durations or day-time durations)")
						.toString());
		}
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "dayTimeDuration-greater-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDayTimeDurationGreaterThan(
			@XPathType(
					itemType = Type.DayTimeDuration
					, occurrenceIndicator = Indicator.One
			) XsDuration arg1
			, @XPathType(
					itemType = Type.DayTimeDuration
					, occurrenceIndicator = Indicator.One
			)XsDuration arg2) 
		throws IllegalArgumentException {
		// Delegates to the general greater-than.
		return opDurationGreaterThan(arg1,arg2);
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "dateTime-equal", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDateTimeEqual(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg1, 
											@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg2) throws IllegalArgumentException {
		// Null operands give null.
		if (arg1 == null || arg2 == null)
			return null;
		// A timezoned value and one without a timezone are not compared; no implicit timezone is
		// filled in here. The message says which side has a timezone.
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:dateTime values '")
							.append(arg1.getCanonicalRepresentation())
							.append("' and '")
							.append(arg2.getCanonicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Equality is judged on the positions on the timeline, so the same instant written in two
		// timezones compares equal.
		return new XsBoolean(arg1.getTimeOnTimeline().getValue().compareTo(arg2.getTimeOnTimeline().getValue())==0);
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "dateTime-less-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDateTimeLessThan(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg1, 
											  @XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg2) throws IllegalArgumentException {
		// Same null and timezone rules as dateTime-equal.
		if (arg1 == null || arg2 == null)
			return null;
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:dateTime values '")
							.append(arg1.getCanonicalRepresentation())
							.append("' and '")
							.append(arg2.getCanonicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Strict ordering by timeline position.
		return new XsBoolean(arg1.getTimeOnTimeline().getValue().compareTo(arg2.getTimeOnTimeline().getValue())<0);
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "dateTime-greater-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDateTimeGreaterThan(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg1, 
											  @XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg2) throws IllegalArgumentException {
		// Same null and timezone rules.
		if (arg1 == null || arg2 == null)
			return null;
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:dateTime values '")
							.append(arg1.getCanonicalRepresentation())
							.append("' and '")
							.append(arg2.getCanonicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Strict greater-than by timeline position.
		return new XsBoolean(arg1.getTimeOnTimeline().getValue().compareTo(arg2.getTimeOnTimeline().getValue())>0);
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "date-equal", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDateEqual(@XPathType(occurrenceIndicator = Indicator.One) XsDate arg1, 
										@XPathType(occurrenceIndicator = Indicator.One) XsDate arg2) throws IllegalArgumentException {
		// Null operands give null; the timezone check repeats here so that the message quotes the
		// date forms.
		if (arg1 == null || arg2 == null)
			return null;
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:date values '")
							.append(arg1.getLexicalRepresentation())
							.append("' and '")
							.append(arg2.getLexicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Each date is compared through its starting instant, which reduces date equality to
		// dateTime equality.
		return opDateTimeEqual(arg1.getStartingInstant(), arg2.getStartingInstant());
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "date-less-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDateLessThan(@XPathType(occurrenceIndicator = Indicator.One) XsDate arg1, 
										   @XPathType(occurrenceIndicator = Indicator.One) XsDate arg2) throws IllegalArgumentException {
		// Same checks as date-equal.
		if (arg1 == null || arg2 == null)
			return null;
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:date values '")
							.append(arg1.getLexicalRepresentation())
							.append("' and '")
							.append(arg2.getLexicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Ordering of starting instants decides the ordering of the dates.
		return opDateTimeLessThan(arg1.getStartingInstant(), arg2.getStartingInstant());
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "date-greater-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opDateGreaterThan(@XPathType(occurrenceIndicator = Indicator.One) XsDate arg1, 
										   @XPathType(occurrenceIndicator = Indicator.One) XsDate arg2) throws IllegalArgumentException {
		// Same checks as date-equal.
		if (arg1 == null || arg2 == null)
			return null;
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:date values '")
							.append(arg1.getLexicalRepresentation())
							.append("' and '")
							.append(arg2.getLexicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Delegates to the dateTime greater-than on the starting instants.
		return opDateTimeGreaterThan(arg1.getStartingInstant(), arg2.getStartingInstant());
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "time-equal", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opTimeEqual(@XPathType(occurrenceIndicator = Indicator.One) XsTime arg1, 
										@XPathType(occurrenceIndicator = Indicator.One) XsTime arg2) throws IllegalArgumentException {
		// Null operands give null; the time values are compared through a shared reference date.
		if (arg1 == null || arg2 == null) {
			return null;
		}
		// Timezone presence must match on both sides, as for dates and dateTimes.
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:time values '")
							.append(arg1.getLexicalRepresentation())
							.append("' and '")
							.append(arg2.getLexicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Both times are placed on the same reference date, so only the time of day decides.
		return opDateTimeEqual(arg1.getTimeAtReferenceDate(), arg2.getTimeAtReferenceDate());
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "time-less-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opTimeLessThan(@XPathType(occurrenceIndicator = Indicator.One) XsTime arg1, 
										   @XPathType(occurrenceIndicator = Indicator.One) XsTime arg2) throws IllegalArgumentException {
		// Same checks as time-equal.
		if (arg1 == null || arg2 == null) {
			return null;
		}
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:time values '")
							.append(arg1.getLexicalRepresentation())
							.append("' and '")
							.append(arg2.getLexicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Compares the two times on their common reference date.
		return opDateTimeLessThan(arg1.getTimeAtReferenceDate(), arg2.getTimeAtReferenceDate());
	}

	@com.ibm.wbimonitor.xml.expression.udf.XPathFunction(
		namespaceName = "", 
		localName = "time-greater-than", 
		isDeterministic = true, 
		isSelfContained = true, 
		callingConvention = CallingConvention.Internal
	)
	@com.ibm.wbimonitor.xml.expression.udf.XPathType(
		occurrenceIndicator = Indicator.One
	)
	public static XsBoolean opTimeGreaterThan(@XPathType(occurrenceIndicator = Indicator.One) XsTime arg1, 
										   @XPathType(occurrenceIndicator = Indicator.One) XsTime arg2) throws IllegalArgumentException {
		// Same checks as time-equal.
		if (arg1 == null || arg2 == null) {
			return null;
		}
		if (arg1.isTimezoned().toBoolean() != arg2.isTimezoned().toBoolean()) {
			throw new IllegalArgumentException(
					new StringBuilder("the xs:time values '")
							.append(arg1.getLexicalRepresentation())
							.append("' and '")
							.append(arg2.getLexicalRepresentation())
							.append("' cannot be compared, "
									+ "because the first is")
							.append(arg1.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned, while the second is")
							.append(arg2.isTimezoned().toBoolean() ? "" : " not")
							.append(" timezoned")
							.toString());
		}
		// Greater-than on the times placed on the reference date.
		return opDateTimeGreaterThan(arg1.getTimeAtReferenceDate(), arg2.getTimeAtReferenceDate());
	}

    // --------------------------------------------------------------
    // Durations
    // --------------------------------------------------------------

    /** extracts the year component of a duration */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "years-from-duration",
                   descriptionKey = "FN_YEARS-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnYearsFromDuration(XsDuration arg) throws IllegalArgumentException {
        // Null gives null. A day-time duration has no year part, so it gives 0.
        if (arg == null)
            return null;
        if (arg.isDayTimeDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isYearMonthDuration().toBoolean()) {
            // Whole years are the month total's magnitude divided by twelve, truncated toward zero.
            // For example, 27 months gives 2 years. The sign is applied afterwards from isPositive.
            BigInteger years = arg.getYearMonthComponentAsMonths().toBigInteger().abs().divide(Constants.bigIntMonthsPerYear);
            return new XsInteger(arg.isPositive().toBoolean() ? years : years.negate());
        }
        // Reached only by a duration that reports neither kind, so the year part is undefined.
        throw new IllegalArgumentException("argument of years-from-duration() must be a day-time duration or a year-month duration");
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "years-from-duration",
            descriptionKey = "FN_YEARS-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnYearsFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        // Delegates unchanged.
        return fnYearsFromDuration(arg);
    }

    /** extracts the month component of a duration */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "months-from-duration",
                   descriptionKey = "FN_MONTHS-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnMonthsFromDuration(XsDuration arg) throws IllegalArgumentException {
        // Null gives null, and a day-time duration has no months, so it gives 0.
        if (arg == null)
            return null;
        if (arg.isDayTimeDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isYearMonthDuration().toBoolean()) {
            // The month total is signed, so its magnitude is taken and the months part is 0 to 11
            // before the sign is applied. For example, 27 months gives 3. mod throws
            // ArithmeticException if the divisor is not positive.
            BigInteger months = arg.getYearMonthComponentAsMonths().toBigInteger().abs().mod(Constants.bigIntMonthsPerYear);
            return new XsInteger(arg.isPositive().toBoolean() ? months : months.negate());
        }
        throw new IllegalArgumentException("argument of months-from-duration() must be a day-time duration or a year-month duration");
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "months-from-duration",
            descriptionKey = "FN_MONTHS-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnMonthsFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        // Delegates unchanged.
        return fnMonthsFromDuration(arg);
    }

    /** extracts the day component of a duration */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "days-from-duration",
                   descriptionKey = "FN_DAYS-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnDaysFromDuration(XsDuration arg) throws IllegalArgumentException {
        if (arg == null)
            return null;
        // A year-month duration has no day part, so it gives 0.
        if (arg.isYearMonthDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal().abs();
            // The seconds are signed, so their magnitude is divided and the sign applied at the end.
            // Dividing with scale 0 and ROUND_DOWN keeps only whole days and drops any fractional
            // seconds. For example, 200000 seconds gives 2 days, because 172800 seconds fit and
            // the remainder is discarded.
            BigInteger days = seconds.divide(Constants.bigDecSecondsPerDay, 0, BigDecimal.ROUND_DOWN).toBigInteger();
            return new XsInteger(arg.isPositive().toBoolean() ? days : days.negate());
        }
        throw new IllegalArgumentException("argument of days-from-duration() must be a day-time duration or year-month duration");
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "days-from-duration",
            descriptionKey = "FN_DAYS-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnDaysFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        // Delegates unchanged.
        return fnDaysFromDuration(arg);
    }

    /** extracts the hour component of a duration */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "hours-from-duration",
                   descriptionKey = "FN_HOURS-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnHoursFromDuration(XsDuration arg) throws IllegalArgumentException {
        // Null gives null; year-month durations give 0 hours.
        if (arg == null)
            return null;
        if (arg.isYearMonthDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            // Works on the magnitude and applies the sign at the end. For example, 200000 seconds
            // is 2 days (172800 s), leaving 27200 s, which gives 7 hours.
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal().abs();
            // fnDaysFromDuration returns a signed count, so abs is taken before it is subtracted
            // from the unsigned seconds.
            BigDecimal secondsRemaining = seconds.subtract(new BigDecimal(fnDaysFromDuration(arg).toBigInteger().abs().multiply(Constants.bigIntSecondsPerDay)));
            // ROUND_DOWN at scale 0 keeps only whole hours, with leftover seconds going to the
            // minutes and seconds parts.
            BigInteger hours = secondsRemaining.divide(Constants.bigDecSecondsPerHour, 0, BigDecimal.ROUND_DOWN).toBigInteger();
            return new XsInteger(arg.isPositive().toBoolean() ? hours : hours.negate());
        }
        throw new IllegalArgumentException("argument of hours-from-duration() must be a day-time duration or year-month duration");
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "hours-from-duration",
            descriptionKey = "FN_HOURS-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnHoursFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        return fnHoursFromDuration(arg);
    }

    /** extracts the minute component of a duration */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "minutes-from-duration",
                   descriptionKey = "FN_MINUTES-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnMinutesFromDuration(XsDuration arg) throws IllegalArgumentException {
        // Null gives null; year-month durations give 0 minutes.
        if (arg == null)
            return null;
        if (arg.isYearMonthDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            // Strips whole days and then whole hours from the seconds magnitude. In the
            // 200000-second example, 27200 - 25200 leaves 2000 seconds, which gives 33 minutes.
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal().abs();
            BigDecimal secondsRemaining = seconds.subtract(new BigDecimal(fnDaysFromDuration(arg).toBigInteger().abs().multiply(Constants.bigIntSecondsPerDay)))
                                                 .subtract(new BigDecimal(fnHoursFromDuration(arg).toBigInteger().abs().multiply(Constants.bigIntSecondsPerHour)));
            // Truncates to whole minutes; the remainder stays for seconds-from-duration.
            BigInteger minutes = secondsRemaining.divide(Constants.bigDecSecondsPerMinute, 0, BigDecimal.ROUND_DOWN).toBigInteger();
            return new XsInteger(arg.isPositive().toBoolean() ? minutes : minutes.negate());
        }
        throw new IllegalArgumentException("argument of minutes-from-duration() must be a day-time duration or year-month duration");
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "minutes-from-duration",
            descriptionKey = "FN_MINUTES-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnMinutesFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        return fnMinutesFromDuration(arg);
    }

    /** extracts the second component of a duration */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "seconds-from-duration",
                   descriptionKey = "FN_SECONDS-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsDecimal fnSecondsFromDuration(XsDuration arg) throws IllegalArgumentException {
        // Null gives null; year-month durations give decimal 0.
        if (arg == null)
            return null;
        if (arg.isYearMonthDuration().toBoolean())
            return XsDecimal.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            // Removes the whole days, hours and minutes and keeps any fraction. For example,
            // 200000.5 seconds leaves 20.5 after 2 days, 7 hours and 33 minutes.
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal().abs();
            BigDecimal secondsRemaining = seconds.subtract(new BigDecimal(fnDaysFromDuration(arg).toBigInteger().abs().multiply(Constants.bigIntSecondsPerDay)))
                                                 .subtract(new BigDecimal(fnHoursFromDuration(arg).toBigInteger().abs().multiply(Constants.bigIntSecondsPerHour)))
                                                 .subtract(new BigDecimal(fnMinutesFromDuration(arg).toBigInteger().abs().multiply(Constants.bigIntSecondsPerMinute)));
            // The sign of the duration is applied to the remaining seconds, so a negative duration
            // gives a negative or zero value.
            return new XsDecimal(arg.isPositive().toBoolean() ? secondsRemaining : secondsRemaining.negate());
        }
        throw new IllegalArgumentException("argument of seconds-from-duration() must be a day-time duration or year-month duration");
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "seconds-from-duration",
            descriptionKey = "FN_SECONDS-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsDecimal fnSecondsFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        return fnSecondsFromDuration(arg);
    }

    
    // --------------------------------------------------------------
    // Dates and Times
    // --------------------------------------------------------------

    /** extracts the year component of an instant */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "year-from-dateTime",
                   descriptionKey = "FN_YEAR-FROM-DATETIME",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnYearFromDateTime(XsDateTime arg) {
        // Null gives null; the year comes straight from the dateTime.
        if (arg == null)
            return null;
        return arg.getYear();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "year-from-dateTime",
            descriptionKey = "FN_YEAR-FROM-DATETIME",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnYearFromDateTimeAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg) {
        // Delegates unchanged.
        return fnYearFromDateTime(arg);
    }

    /** extracts the month component of an instant */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "month-from-dateTime",
                   descriptionKey = "FN_MONTH-FROM-DATETIME",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnMonthFromDateTime(XsDateTime arg) {
        if (arg == null)
            return null;
        // Month as returned by getMonth, with null passing through.
        return arg.getMonth();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "month-from-dateTime",
            descriptionKey = "FN_MONTH-FROM-DATETIME",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnMonthFromDateTimeAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg) {
        return fnMonthFromDateTime(arg);
    }

    /** extracts the day component of an instant */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "day-from-dateTime",
                   descriptionKey = "FN_DAY-FROM-DATETIME",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnDayFromDateTime(XsDateTime arg) {
        if (arg == null)
            return null;
        // Day of month from the dateTime, with null passing through.
        return arg.getDay();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "day-from-dateTime",
            descriptionKey = "FN_DAY-FROM-DATETIME",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnDayFromDateTimeAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg) {
        return fnDayFromDateTime(arg);
    }

    /** extracts the hour component of an instant */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "hours-from-dateTime",
                   descriptionKey = "FN_HOURS-FROM-DATETIME",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnHoursFromDateTime(XsDateTime arg) {
        if (arg == null)
            return null;
        // Hour from the dateTime, with null passing through.
        return arg.getHour();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "hours-from-dateTime",
            descriptionKey = "FN_HOURS-FROM-DATETIME",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnHoursFromDateTimeAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg) {
        return fnHoursFromDateTime(arg);
    }

    /** extracts the minutes component of an instant */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "minutes-from-dateTime",
                   descriptionKey = "FN_MINUTES-FROM-DATETIME",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnMinutesFromDateTime(XsDateTime arg)  {
        if (arg == null)
            return null;
        // Minute from the dateTime, with null passing through.
        return arg.getMinute();
    }
    
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "minutes-from-dateTime",
            descriptionKey = "FN_MINUTES-FROM-DATETIME",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnMinutesFromDateTimeAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg)  {
        return fnMinutesFromDateTime(arg);
    }

    /** extracts the seconds component of an instant */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "seconds-from-dateTime",
                   descriptionKey = "FN_SECONDS-FROM-DATETIME",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsDecimal fnSecondsFromDateTime(XsDateTime arg) {
        if (arg == null)
            return null;
        // Seconds as a decimal, so fractional seconds are kept.
        return arg.getSecond();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "seconds-from-dateTime",
            descriptionKey = "FN_SECONDS-FROM-DATETIME",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsDecimal fnSecondsFromDateTimeAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg) {
        return fnSecondsFromDateTime(arg);
    }

    /** extracts the timezone component of an instant */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "timezone-from-dateTime",
                   descriptionKey = "FN_TIMEZONE-FROM-DATETIME",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    @XPathType(itemType = Type.DayTimeDuration)
    public static XsDuration fnTimezoneFromDateTime(XsDateTime arg) {
        // A null argument and a dateTime without a timezone both give null, the empty value.
        if (arg != null && arg.isTimezoned().toBoolean())
            return arg.getTimezoneAsXsDuration();
        return null;
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "timezone-from-dateTime",
            descriptionKey = "FN_TIMEZONE-FROM-DATETIME",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(itemType = Type.DayTimeDuration, occurrenceIndicator = Indicator.One)
    public static XsDuration fnTimezoneFromDateTimeAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg) {
        // Delegates; the result can still be null even though the annotation declares exactly one
        // item.
        return fnTimezoneFromDateTime(arg);
    }

    /** extracts the year component of an date */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "year-from-date",
                   descriptionKey = "FN_YEAR-FROM-DATE",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnYearFromDate(XsDate arg) {
        if (arg == null)
            return null;
        // Date components are read from the date's starting instant.
        return arg.getStartingInstant().getYear();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "year-from-date",
            descriptionKey = "FN_YEAR-FROM-DATE",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnYearFromDateAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDate arg) {
        // Delegates unchanged.
        return fnYearFromDate(arg);
    }

    /** extracts the month component of an date */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "month-from-date",
                   descriptionKey = "FN_MONTH-FROM-DATE",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnMonthFromDate(XsDate arg) {
        if (arg == null)
            return null;
        // Month read from the starting instant.
        return arg.getStartingInstant().getMonth();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "month-from-date",
            descriptionKey = "FN_MONTH-FROM-DATE",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnMonthFromDateAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDate arg) {
        return fnMonthFromDate(arg);
    }

    /** extracts the day component of an date */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "day-from-date",
                   descriptionKey = "FN_DAY-FROM-DATE",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnDayFromDate(XsDate arg) {
        if (arg == null)
            return null;
        // Day read from the starting instant.
        return arg.getStartingInstant().getDay();
    }

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
            localName = "day-from-date",
            descriptionKey = "FN_DAY-FROM-DATE",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnDayFromDateAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDate arg) {
        return fnDayFromDate(arg);
    }

    
    /** extracts the timezone component of an date */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
                   localName = "timezone-from-date",
                   descriptionKey = "FN_TIMEZONE-FROM-DATE",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    @XPathType(itemType = Type.DayTimeDuration)
    public static XsDuration fnTimezoneFromDate(XsDate arg) {
        // Null or a date without a timezone gives null; otherwise the timezone is read from the
        // starting instant.
        if (arg != null && arg.isTimezoned().toBoolean())
            return arg.getStartingInstant().getTimezoneAsXsDuration();
        return null;
    }

	 /************************************************************************************
	 * Component extraction functions
	 ************************************************************************************/

	  /**
	   * Returns the timezone component of a date value as a day-time duration.
	   * @param arg a date value
	   * @return an <code>xdt:dayTimeDuration</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "timezone-from-date",
	      descriptionKey = "FN_TIMEZONE-FROM-DATE",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration fnTimezoneFromDateAtomic(
	      @XPathType(occurrenceIndicator = Indicator.One) XsDate arg) {
	    // Delegates unchanged.
	    return fnTimezoneFromDate(arg);
	  }

	  /**
	   * Returns the value of the hours component from a time value.
	   * @param arg a time value
	   * @return an <code>xsd:integer</code>, or <code>null</code> if <code>arg</code> is
	   *         <code>null</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "hours-from-time",
	      descriptionKey = "FN_HOURS-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  public static XsInteger fnHoursFromTime(XsTime arg) {
	    if (arg == null) return null;
	    // The time is placed on the reference date so that the dateTime accessors can read its
	    // hour.
	    return arg.getTimeAtReferenceDate().getHour();
	  }

	  /**
	   * Returns the value of the hours component from a time value.
	   * @param arg a time value
	   * @return an <code>xsd:integer</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "hours-from-time",
	      descriptionKey = "FN_HOURS-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(occurrenceIndicator = XPathType.Indicator.One)
	  public static XsInteger fnHoursFromTimeAtomic(
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg) {
	    // Delegates unchanged.
	    return fnHoursFromTime(arg);
	  }

	  /**
	   * Returns the value of the minutes component from a time value.
	   * @param arg a time value
	   * @return an <code>xsd:integer</code>, or <code>null</code> if <code>arg</code> is
	   *         <code>null</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "minutes-from-time",
	      descriptionKey = "FN_MINUTES-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  public static XsInteger fnMinutesFromTime(XsTime arg) {
	    if (arg == null) return null;
	    // Minutes read from the time placed on the reference date.
	    return arg.getTimeAtReferenceDate().getMinute();
	  }

	  /**
	   * Returns the value of the minutes component from a time value.
	   * @param arg a time value
	   * @return an <code>xsd:integer</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "minutes-from-time",
	      descriptionKey = "FN_MINUTES-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(occurrenceIndicator = XPathType.Indicator.One)
	  public static XsInteger fnMinutesFromTimeAtomic(
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg) {
	    // Delegates unchanged.
	    return fnMinutesFromTime(arg);
	  }

	  /**
	   * Returns the value of the seconds component from a time value.
	   * @param arg a time value
	   * @return an <code>xsd:decimal</code>, or <code>null</code> if <code>arg</code> is
	   *         <code>null</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "seconds-from-time",
	      descriptionKey = "FN_SECONDS-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  public static XsDecimal fnSecondsFromTime(XsTime arg) {
	    if (arg == null) return null;
	    // Seconds, including any fraction, read from the time placed on the reference date.
	    return arg.getTimeAtReferenceDate().getSecond();
	  }

	  /**
	   * Returns the value of the seconds component from a time value.
	   * @param arg a time value
	   * @return an <code>xsd:decimal</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "seconds-from-time",
	      descriptionKey = "FN_SECONDS-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDecimal fnSecondsFromTimeAtomic(
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg) {
	    // Delegates unchanged.
	    return fnSecondsFromTime(arg);
	  }

	  /**
	   * Returns the timezone component of a time value as a day-time duration.
	   * @param arg a time value
	   * @return an <code>xdt:dayTimeDuration</code>, or <code>null</code> if <code>arg</code>
	   *         is <code>null</code> or has no timezone
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "timezone-from-time",
	      descriptionKey = "FN_TIMEZONE-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(itemType = Type.DayTimeDuration)
	  public static XsDuration fnTimezoneFromTime(XsTime arg) {
	    // No timezone yields null rather than a zero duration.
	    if (arg == null || !arg.isTimezoned().toBoolean()) return null;
	    return arg.getTimeAtReferenceDate().getTimezoneAsXsDuration();
	  }

	  /**
	   * Returns the timezone component of a time value as a day-time duration.
	   * @param arg a time value
	   * @return an <code>xdt:dayTimeDuration</code>
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "timezone-from-time",
	      descriptionKey = "FN_TIMEZONE-FROM-TIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration fnTimezoneFromTimeAtomic(
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg) {
	    // Delegates unchanged.
	    return fnTimezoneFromTime(arg);
	  }



	  /************************************************************************************
	   * Operators on durations
	   ************************************************************************************/

	  /**
	   * Returns the sum of two year-month durations or two day-time durations, or it
	   * returns <code>null</code> if either <code>arg1</code> or <code>arg2</code> is
	   * <code>null</code>.
	   *
	   * @throws IllegalArgumentException if the durations are not both year-month durations
	   *         or both day-time durations
	   */
	  public static XsDuration opAddDurations(XsDuration arg1, XsDuration arg2)
	      throws IllegalArgumentException {
	    // Year-month sums use month totals and day-time sums use second totals. For example, P1Y
	    // plus P3M gives 15 months, and PT1H plus PT30M gives 5400 seconds.
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
	      // The month sum goes to the XsDuration constructor that takes an integer month count.
	      return new XsDuration(arg1.getYearMonthComponentAsMonths().add(
	                  arg2.getYearMonthComponentAsMonths()));
	    }
	    if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) {
	      // The second sum goes to the decimal-seconds constructor, keeping fractions.
	      return new XsDuration(arg1.getDayTimeComponentAsSeconds().add(
	                  arg2.getDayTimeComponentAsSeconds()));
	    }
	    // Mixing a year-month and a day-time duration is rejected, and the message shows both
	    // canonical forms.
	    throw new IllegalArgumentException(
	        "durations " + arg1.getCanonicalRepresentation() +
	        " and " + arg2.getCanonicalRepresentation() +
	        " cannot be added (both must be either year-month durations or day-time durations)");
	  }

	  /**
	   * Returns the sum of two <code>xdt:dayTimeDuration</code> values.
	   */
	  @XPathFunction(
	      namespaceName = "",
	      localName = "add-dayTimeDurations",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration opAddDayTimeDurations(
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg1,
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2)
	      throws IllegalArgumentException {
	    // The annotations restrict the XPath types to day-time durations, but the Java method also
	    // accepts two year-month durations.
	    return opAddDurations(arg1, arg2);
	  }

	  /**
	   * Returns the difference between two year-month durations or two day-time durations,
	   * or it returns <code>null</code> if either <code>arg1</code> or <code>arg2</code> is
	   * <code>null</code>.
	   *
	   * @throws IllegalArgumentException if the durations are not both year-month durations
	   *         or both day-time durations
	   */
	  public static XsDuration opSubtractDurations(XsDuration arg1, XsDuration arg2)
	      throws IllegalArgumentException {
	    // Same kind rules as addition, with the second value subtracted from the first, so P1Y
	    // minus P3M gives 9 months.
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
	      return new XsDuration(arg1.getYearMonthComponentAsMonths().subtract(
	                  arg2.getYearMonthComponentAsMonths()));
	    }
	    if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) {
	      return new XsDuration(arg1.getDayTimeComponentAsSeconds().subtract(
	                  arg2.getDayTimeComponentAsSeconds()));
	    }
	    throw new IllegalArgumentException(
	        "durations " + arg1.getCanonicalRepresentation() +
	        " and " + arg2.getCanonicalRepresentation() +
	        " cannot be subtracted (both must be either year-month durations or day-time durations)");
	  }

	  /**
	   * Returns the difference between two <code>xdt:dayTimeDuration</code> values.
	   */
	  @XPathFunction(
	      namespaceName = "",
	      localName = "subtract-dayTimeDurations",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration opSubtractDayTimeDurations(
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg1,
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2)
	      throws IllegalArgumentException {
	    // Delegates to the general subtraction.
	    return opSubtractDurations(arg1, arg2);
	  }

	  /**
	   * Returns the product of a year-month or day-time duration and an
	   * <code>xs:integer</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opMultiplyDuration(XsDuration arg1, XsInteger arg2)
	      throws IllegalArgumentException {
	    // Integer factors keep month counts exact; day-time durations multiply their seconds by
	    // the factor turned into a decimal. For example, PT90S × 3 gives 270 seconds.
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean()) return new XsDuration(
	        arg1.getYearMonthComponentAsMonths().multiply(arg2));
	    if (arg1.isDayTimeDuration().toBoolean()) return new XsDuration(
	        arg1.getDayTimeComponentAsSeconds().multiply(new XsDecimal(arg2)));
	    // A duration of neither kind cannot be scaled.
	    throw new IllegalArgumentException(
	        "duration " + arg1.getCanonicalRepresentation() +
	        " cannot be multiplied by a number (it must be either a year-month duration or a day-time duration)");
	  }

	  @XPathFunction(
	      namespaceName = "",
	      localName = "multiply-dayTimeDuration",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration opMultiplyDayTimeDuration(
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg1,
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsInteger arg2)
	      throws IllegalArgumentException {
	    // Delegates to the integer-factor multiply.
	    return opMultiplyDuration(arg1, arg2);
	  }

	  /**
	   * Returns the product of a year-month or day-time duration and an
	   * <code>xs:decimal</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opMultiplyDuration(XsDuration arg1, XsDecimal arg2)
	      throws IllegalArgumentException {
	    // Decimal factors can give fractional months, which are rounded back to whole months. For
	    // example, P1M × 2.5 gives 2.5, which rounds to 3 months.
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean()) return new XsDuration(
	        new XsInteger(new XsDecimal(arg1.getYearMonthComponentAsMonths()).multiply(arg2).
	                      toBigDecimal().setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger()));
	                      // months are rounded half away from zero to a whole number
	    if (arg1.isDayTimeDuration().toBoolean()) return new XsDuration(
	        arg1.getDayTimeComponentAsSeconds().multiply(arg2));
	    // A duration of neither kind cannot be scaled.
	    throw new IllegalArgumentException(
	        "duration " + arg1.getCanonicalRepresentation() +
	        " cannot be multiplied by a number (it must be either a year-month duration or a day-time duration)");
	  }

	  @XPathFunction(
	      namespaceName = "",
	      localName = "multiply-dayTimeDuration",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration opMultiplyDayTimeDuration(
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg1,
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDecimal arg2)
	      throws IllegalArgumentException {
	    // Delegates to the decimal-factor multiply.
	    return opMultiplyDuration(arg1, arg2);
	  }

	  /**
	   * Returns the quotient of a year-month or day-time duration by an
	   * <code>xs:integer</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opDivideDuration(XsDuration arg1, XsInteger arg2)
	      throws IllegalArgumentException, ArithmeticException {
	    // Year-month quotients are rounded half away from zero to whole months. For example, P1Y ÷
	    // 5 is 12 ÷ 5 = 2.4, which gives 2 months. A zero divisor propagates whatever
	    // XsDecimal.divide throws.
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean()) return new XsDuration(
	        new XsInteger(new XsDecimal(arg1.getYearMonthComponentAsMonths()).divide(new XsDecimal(arg2)).
	                      toBigDecimal().setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger()));
	    // Day-time durations divide their seconds, so PT1H ÷ 4 gives 900 seconds.
	    if (arg1.isDayTimeDuration().toBoolean()) return new XsDuration(
	        arg1.getDayTimeComponentAsSeconds().divide(new XsDecimal(arg2)));
	    // A duration of neither kind cannot be divided.
	    throw new IllegalArgumentException(
	        "duration " + arg1.getCanonicalRepresentation() +
	        " cannot be divided by a number (it must be either a year-month duration or a day-time duration)");
	  }

	  @XPathFunction(
	      namespaceName = "",
	      localName = "divide-dayTimeDuration",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration opDivideDayTimeDuration(
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg1,
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsInteger arg2)
	      throws IllegalArgumentException {
	    // Delegates to the integer-divisor division.
	    return opDivideDuration(arg1, arg2);
	  }

	  /**
	   * Returns the quotient of a year-month or day-time duration by an
	   * <code>xs:decimal</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opDivideDuration(XsDuration arg1, XsDecimal arg2)
	      throws IllegalArgumentException, ArithmeticException {
	    // Same rules as the integer divisor but with a decimal factor; months are rounded to whole
	    // numbers and seconds keep fractions.
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean()) return new XsDuration(
	        new XsInteger(new XsDecimal(arg1.getYearMonthComponentAsMonths()).divide(arg2).
	                      toBigDecimal().setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger()));
	                      // months are rounded half away from zero to a whole number
	    if (arg1.isDayTimeDuration().toBoolean()) return new XsDuration(
	        arg1.getDayTimeComponentAsSeconds().divide(arg2));
	    throw new IllegalArgumentException(
	        "duration " + arg1.getCanonicalRepresentation() +
	        " cannot be divided by a number (it must be either a year-month duration or a day-time duration)");
	  }

	  @XPathFunction(
	      namespaceName = "",
	      localName = "divide-dayTimeDuration",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(
	      itemType = Type.DayTimeDuration,
	      occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDuration opDivideDayTimeDuration(
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg1,
	      @XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDecimal arg2)
	      throws IllegalArgumentException {
	    // Delegates to the decimal-divisor division.
	    return opDivideDuration(arg1, arg2);
	  }

	  /**
	   * Returns the quotient of two <code>xdt:dayTimeDuration</code> values as an
	   * <code>xsd:decimal</code>.
	   */
	  @XPathFunction(
	      namespaceName = "",
	      localName = "divide-dayTimeDuration-by-dayTimeDuration",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDecimal opDivideDayTimeDuration(
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg1,
	      @XPathType(itemType = Type.DayTimeDuration,
	                 occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2)
	      throws IllegalArgumentException {
	    // Returns a plain decimal ratio rather than a duration, so PT1H ÷ PT30M gives 2.
	    return opDivideDurations(arg1, arg2);
	  }

	  /**
	   * Returns the quotient of two year-month durations or two day-time durations as an
	   * <code>xsd:decimal</code>, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   *
	   * @throws IllegalArgumentException if the durations are not both year-month durations
	   *         or both day-time durations
	   */
	  public static XsDecimal opDivideDurations(XsDuration arg1, XsDuration arg2)
	      throws IllegalArgumentException, ArithmeticException {
	    // Ratio of two durations of the same kind. Year-month pairs divide month totals, so P1Y ÷
	    // P6M gives 2, and day-time pairs divide second totals.
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
	      return new XsDecimal(arg1.getYearMonthComponentAsMonths()).divide(
	                  new XsDecimal(arg2.getYearMonthComponentAsMonths()));
	    }
	    if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) {
	      return arg1.getDayTimeComponentAsSeconds().divide(arg2.getDayTimeComponentAsSeconds());
	    }
	    // Mixed kinds have no common unit and are rejected.
	    throw new IllegalArgumentException(
	        "durations " + arg1.getCanonicalRepresentation() +
	        " and " + arg2.getCanonicalRepresentation() +
	        " cannot be divided (both must be either year-month durations or day-time durations)");
	  }

	  /************************************************************************************
	   * Timezones
	   ************************************************************************************/

	  /**
	   * Adjusts a dateTime value to the implicit timezone, if this timezone is not
	   * <code>null</code>; otherwise, returns the dateTime value without a timezone.
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "adjust-dateTime-to-timezone",
	      descriptionKey = "FN_ADJUST-DATETIME-TO-TIMEZONE_ARGS_DATETIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = false)
	  public static XsDateTime fnAdjustDateTimeToTimezone(XsDateTime arg) {
	    // The implicit timezone is taken from a freshly created XsDateTime, the same value
	    // fn:current-dateTime returns, which is why the function is annotated as
	    // non-deterministic. If it has no timezone, the two-argument overload strips the timezone
	    // instead.
	    if (arg == null) return null;
	    return fnAdjustDateTimeToTimezone(arg, new XsDateTime().getTimezoneAsXsDuration());
	  }

	  /**
	   * Adjusts a dateTime value to the implicit timezone, if this timezone is not
	   * <code>null</code>; otherwise, returns the dateTime value without a timezone.
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "adjust-dateTime-to-timezone",
	      descriptionKey = "FN_ADJUST-DATETIME-TO-TIMEZONE_ARGS_DATETIME",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = false)
	  @XPathType(occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDateTime fnAdjustDateTimeToTimezoneAtomic(
	      @XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg) {
	    // Delegates unchanged.
	    return fnAdjustDateTimeToTimezone(arg);
	  }

	  /**
	   * Adjusts a dateTime value to a specific timezone, or to no timezone if
	   * <code>timezoneAsXsDuration</code> is <code>null</code>, or it returns <code>null</code>
	   * if <code>arg</code> is <code>null</code>.
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "adjust-dateTime-to-timezone",
	      descriptionKey = "FN_ADJUST-DATETIME-TO-TIMEZONE_ARGS_DATETIME_DURATION",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  public static XsDateTime fnAdjustDateTimeToTimezone(XsDateTime arg,
	      @XPathType(itemType = Type.DayTimeDuration) XsDuration timezoneAsXsDuration)
	      throws IllegalArgumentException {
	    // Null gives null.
	    if (arg == null) return null;
	    // A null timezone means "remove the timezone" rather than "leave it as is".
	    if (timezoneAsXsDuration == null) return arg.getWithoutTimezone();
	    // The shift into the requested timezone is done by XsDateTime.getInTimezone.
	    return arg.getInTimezone(timezoneAsXsDuration);
	  }

	  /**
	   * Adjusts a dateTime value to a specific timezone, or to no timezone if
	   * <code>timezoneAsXsDuration</code> is <code>null</code>, or it returns
	   * <code>null</code> if <code>arg</code> is <code>null</code>.
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "adjust-dateTime-to-timezone",
	      descriptionKey = "FN_ADJUST-DATETIME-TO-TIMEZONE_ARGS_DATETIME_DURATION",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  @XPathType(occurrenceIndicator = Indicator.One)
	  public static XsDateTime fnAdjustDateTimeToTimezoneAtomic(
	      @XPathType(occurrenceIndicator = Indicator.One) XsDateTime arg,
	      @XPathType(itemType = Type.DayTimeDuration) XsDuration timezoneAsXsDuration)
	      throws IllegalArgumentException {
	    // Delegates unchanged; the timezone argument may still be null.
	    return fnAdjustDateTimeToTimezone(arg, timezoneAsXsDuration);
	  }

	  /**
	   * Adjusts a date value to the implicit timezone, if this timezone is not
	   * <code>null</code>; otherwise, returns the date value without a timezone.
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "adjust-date-to-timezone",
	      descriptionKey = "FN_ADJUST-DATE-TO-TIMEZONE_ARGS_DATE",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = false)
	  public static XsDate fnAdjustDateToTimezone(XsDate arg) {
	    // The date is adjusted through its starting instant and then cut back to a date, so any
	    // day change caused by the shift carries into the result.
	    if (arg == null) return null;
	    return fnAdjustDateTimeToTimezone(arg.getStartingInstant()).getDateComponent();
	  }

	  /**
	   * Adjusts a date value to the implicit timezone, if this timezone is not
	   * <code>null</code>; otherwise, returns the date value without a timezone.
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "adjust-date-to-timezone",
	      descriptionKey = "FN_ADJUST-DATE-TO-TIMEZONE_ARGS_DATE",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = false)
	  @XPathType(occurrenceIndicator = XPathType.Indicator.One)
	  public static XsDate fnAdjustDateToTimezoneAtomic(
	      @XPathType(occurrenceIndicator = Indicator.One) XsDate arg) {
	    // Delegates unchanged.
	    return fnAdjustDateToTimezone(arg);
	  }

	  /**
	   * Adjusts a date value to a specific timezone, or to no timezone if
	   * <code>timezoneAsXsDuration</code> is <code>null</code>, or it returns <code>null</code>
	   * if <code>arg</code> is <code>null</code>.
	   */
	  @XPathFunction(
	      namespaceName = "http://www.w3.org/2005/xpath-functions",
	      localName = "adjust-date-to-timezone",
	      descriptionKey = "FN_ADJUST-DATE-TO-TIMEZONE_ARGS_DATE_DURATION",
	      callingConvention = CallingConvention.Internal,
	      isSelfContained = true,
	      isDeterministic = true)
	  public static XsDate fnAdjustDateToTimezone(XsDate arg,
	      @XPathType(itemType = Type.DayTimeDuration) XsDuration timezoneAsXsDuration)
	      throws IllegalArgumentException {
	    // Null gives null, and a null timezone removes the timezone through the dateTime overload.
	    if (arg == null) return null;
	    // The adjustment happens on the starting instant, and the date component of the shifted
	    // instant is returned.
	    return fnAdjustDateTimeToTimezone(arg.getStartingInstant(),
	            timezoneAsXsDuration).getDateComponent();
	  }

	@XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "adjust-date-to-timezone",
		descriptionKey = "FN_ADJUST-DATE-TO-TIMEZONE_ARGS_DATE_DURATION")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsDate fnAdjustDateToTimezoneAtomic(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One)
		XsDate arg,
		@XPathType(itemType = XPathType.Type.DayTimeDuration)
		XsDuration timezoneAsXsDuration
		) throws IllegalArgumentException {
		
		// Delegates unchanged.
		return fnAdjustDateToTimezone(arg, timezoneAsXsDuration);
		
	} // end fnAdjustDateToTimezoneAtomic

	
	@XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = false,
		isSelfContained = true,
		localName = "adjust-time-to-timezone",
		descriptionKey = "FN_ADJUST-TIME-TO-TIMEZONE_ARGS_TIME")
	public static XsTime fnAdjustTimeToTimezone(
		XsTime arg
		) {
		
		// Null gives null; the time is placed on the reference date, adjusted to the implicit
		// timezone, and cut back to a time.
		if (arg == null) return null;
		return fnAdjustDateTimeToTimezone(arg.getTimeAtReferenceDate()).getTimeComponent();
		
	} // end fnAdjustTimeToTimeZone
	

	@XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = false,
		isSelfContained = true,
		localName = "adjust-time-to-timezone",
		descriptionKey = "FN_ADJUST-TIME-TO-TIMEZONE_ARGS_TIME")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsTime fnAdjustTimeToTimezoneAtomic(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One)
		XsTime arg
		) {
		
		// Delegates unchanged.
		return fnAdjustTimeToTimezone(arg);
		
	} // end fnAdjustTimeToTimeZoneAtomic
	

	@XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "adjust-time-to-timezone",
		descriptionKey = "FN_ADJUST-TIME-TO-TIMEZONE_ARGS_TIME_DURATION")
	public static XsTime fnAdjustTimeToTimezone(
		XsTime arg,
		@XPathType(itemType = XPathType.Type.DayTimeDuration) XsDuration timezoneAsXsDuration
		) throws IllegalArgumentException {
		
		// Null gives null; a null timezone removes the time's timezone through the dateTime
		// overload.
		if (arg == null) return null;
		// Only the time component survives, so a shift that crosses midnight moves the time of day
		// and drops the date change.
		return fnAdjustDateTimeToTimezone(arg.getTimeAtReferenceDate(), timezoneAsXsDuration).getTimeComponent();
		
	} // fnAdjustTimeToTimezone
	

	@XPathFunction(
		namespaceName = "http://www.w3.org/2005/xpath-functions",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "adjust-time-to-timezone",
		descriptionKey = "FN_ADJUST-TIME-TO-TIMEZONE_ARGS_TIME_DURATION")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsTime fnAdjustTimeToTimezoneAtomic(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One)
		XsTime arg,
		@XPathType(itemType = XPathType.Type.DayTimeDuration) XsDuration timezoneAsXsDuration
		) throws IllegalArgumentException {
		
		// Delegates unchanged.
		return fnAdjustTimeToTimezone(arg, timezoneAsXsDuration);
		
	} // fnAdjustTimeToTimezoneAtomic
	

	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = false,
		isSelfContained = true,
		localName = "subtract-dateTimes")
	@XPathType(itemType = XPathType.Type.DayTimeDuration, occurrenceIndicator = XPathType.Indicator.One)
	public static XsDuration opSubtractDateTimes(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDateTime arg1,
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDateTime arg2
		) {
		
		// Null operands give null.
		if (arg1 == null || arg2 == null) return null;
		
		// Operands without a timezone are placed into the timezone of a freshly created XsDateTime
		// before subtracting. This dependence on the current moment is why the function is
		// annotated as non-deterministic.
		if (!arg1.isTimezoned().toBoolean()) arg1 = arg1.getInTimezone((new XsDateTime()).getTimezoneAsXsDuration());
		if (!arg2.isTimezoned().toBoolean()) arg2 = arg2.getInTimezone((new XsDateTime()).getTimezoneAsXsDuration());
		
		// Subtracts the timeline positions, giving a signed decimal difference. For example, 10:00
		// minus 09:30 in the same zone gives 1800, and swapping the operands gives -1800.
		XsDecimal deltaSeconds = arg1.getTimeOnTimeline().subtract(arg2.getTimeOnTimeline());
		// The decimal difference goes to the seconds constructor, so the result is a day-time
		// duration.
		return new XsDuration(deltaSeconds);
		
	} // end opSubtractDateTimes


	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = false,
		isSelfContained = true,
		localName = "subtract-dates")
	@XPathType(itemType = XPathType.Type.DayTimeDuration, occurrenceIndicator = XPathType.Indicator.One)
	public static XsDuration opSubtractDates(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDate arg1,
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDate arg2
		) {
		
		// Null operands give null.
		if (arg1 == null || arg2 == null) return null;
		// Dates are subtracted through their starting instants, so the same implicit-timezone
		// handling applies.
		return opSubtractDateTimes(arg1.getStartingInstant(), arg2.getStartingInstant());
		
	} // end opSubtractDates


	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = false,
		isSelfContained = true,
		localName = "subtract-times")
	@XPathType(itemType = XPathType.Type.DayTimeDuration, occurrenceIndicator = XPathType.Indicator.One)
	public static XsDuration opSubtractTimes(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg1,
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg2
		) {
		
		// Null operands give null.
		if (arg1 == null || arg2 == null) return null;
		// Both times sit on the same reference date, so the difference reflects only the times of
		// day and their timezones.
		return opSubtractDateTimes(arg1.getTimeAtReferenceDate(), arg2.getTimeAtReferenceDate());
		
	} // end opSubtractTimes


	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "add-dayTimeDuration-to-dateTime")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsDateTime opAddDurationToDateTime(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDateTime arg1,
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2
		) throws IllegalArgumentException {
		
		// Null operands give null.
		if (arg1 == null || arg2 == null) return null;
		
		// Year-month durations are accepted here as well as day-time ones; only a duration that is
		// neither kind is rejected.
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be added to a date-time value (it must be either a year-month duration or a day-time duration)");
		
		// The field-by-field carry arithmetic is done by addAnyDurationToDateTime.
		return addAnyDurationToDateTime(arg1, arg2);
		
	} // end opAddDurationToDateTime
	
	
	public static XsDateTime opSubtractDurationFromDateTime(
		XsDateTime arg1,
		XsDuration arg2
		) throws IllegalArgumentException {
		
		// Null operands give null; same kind check as for addition.
		if (arg1 == null || arg2 == null) return null;
		
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be subtracted from a date-time value (it must be either a year-month duration or a day-time duration)");
		
		// Subtraction is addition of the negated duration, so both share one carry routine.
		return addAnyDurationToDateTime(arg1, arg2.getNegative());
		
	} // end opSubtractDurationFromDateTime
	
	
	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "subtract-dayTimeDuration-from-dateTime")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsDateTime opSubtractDayTimeDurationFromDateTime(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDateTime arg1,
		@XPathType(itemType=XPathType.Type.DayTimeDuration, occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2
		) throws IllegalArgumentException {
		
		// Delegates to the general subtraction.
		return opSubtractDurationFromDateTime(arg1, arg2);
		
	} // end opSubtractDayTimeDurationFromDateTime
	
	
	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "add-dayTimeDuration-to-date")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsDate opAddDurationToDate(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDate arg1,
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2
		) throws IllegalArgumentException {
		
		// Null operands give null; same kind check as for dateTimes.
		if (arg1 == null || arg2 == null) return null;
		
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be added to a date value (it must be either a year-month duration or a day-time duration)");
		
		// The duration is added to the date's starting instant and the date part of the result is
		// kept. For example, PT25H added at midnight moves to the next day, and PT1H leaves the
		// date unchanged.
		return addAnyDurationToDateTime(arg1.getStartingInstant(), arg2).getDateComponent();
		
	} // end opAddDurationToDate


	public static XsDate opSubtractDurationFromDate(
		XsDate arg1,
		XsDuration arg2
		) throws IllegalArgumentException {
		
		// Null operands give null.
		if (arg1 == null || arg2 == null) return null;
		
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be subtracted from a date value (it must be either a year-month duration or a day-time duration)");
		
		// The negated duration is added to the starting instant and the date part kept.
		return addAnyDurationToDateTime(arg1.getStartingInstant(), arg2.getNegative()).getDateComponent();
		
	} // end opSubtractDurationFromDate
	
	
	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "subtract-dayTimeDuration-from-date")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsDate opSubtractDayTimeDurationFromDate(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDate arg1,
		@XPathType(itemType=XPathType.Type.DayTimeDuration, occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2
		) throws IllegalArgumentException {
		
		// Delegates to the general date subtraction.
		return opSubtractDurationFromDate(arg1, arg2);
		
	} // end opSubtractDayTimeDurationFromDate
	
	
	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "add-dayTimeDuration-to-time")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsTime opAddDurationToTime(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg1,
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2
		) throws IllegalArgumentException {
		
		// Null operands give null.
		if (arg1 == null || arg2 == null) return null;
		
		// Only day-time durations can be added to a time. The duration in milliseconds is added to
		// the milliseconds since midnight, and the time's own timezone is kept.
		if (arg2.isDayTimeDuration().toBoolean())
			return new XsTime(arg1.getMillisecondsSinceMidnight().add(arg2.getAsMillisecondsIfDayTimeDuration()), arg1.getTimezoneAsXsDuration());
		
		else throw new IllegalArgumentException(
			"duration " + arg2.getCanonicalRepresentation() + " cannot be added to a time value (it must be a day-time duration)");
		
	} // end opAddDurationToTime


	public static XsTime opSubtractDurationFromTime(
		XsTime arg1,
		XsDuration arg2
		) throws IllegalArgumentException {
		
		// Null operands give null.
		if (arg1 == null || arg2 == null) return null;
		
		// Subtracts the duration's milliseconds from the milliseconds since midnight, keeping the
		// timezone; year-month durations are rejected.
		if (arg2.isDayTimeDuration().toBoolean())
			return new XsTime(arg1.getMillisecondsSinceMidnight().subtract(arg2.getAsMillisecondsIfDayTimeDuration()), arg1.getTimezoneAsXsDuration());
		
		else throw new IllegalArgumentException(
			"duration " + arg2.getCanonicalRepresentation() + " cannot be subtracted from a time value (it must be a day-time duration)");
		
	} // end opSubtractDurationFromTime
	
	
	@XPathFunction(
		namespaceName = "",
		callingConvention = XPathFunction.CallingConvention.Internal,
		isDeterministic = true,
		isSelfContained = true,
		localName = "subtract-dayTimeDuration-from-time")
	@XPathType(occurrenceIndicator = XPathType.Indicator.One)
	public static XsTime opSubtractDayTimeDurationFromTime(
		@XPathType(occurrenceIndicator = XPathType.Indicator.One) XsTime arg1,
		@XPathType(itemType=XPathType.Type.DayTimeDuration, occurrenceIndicator = XPathType.Indicator.One) XsDuration arg2
		) throws IllegalArgumentException {
		
		// Delegates to the general time subtraction.
		return opSubtractDurationFromTime(arg1, arg2);
		
	} // end opSubtractDayTimeDurationFromTime
	
	
	// Adds a signed duration to a dateTime field by field. It does months and years first, then
	// milliseconds through hours with floor carries, then days: it clamps the start day to the
	// target month's length and rolls across month boundaries until the day fits. Year zero is
	// skipped in both directions. The result is built in a strict GregorianCalendar in the start's
	// timezone, or in UTC when the start has none.
	private static XsDateTime addAnyDurationToDateTime(XsDateTime start, XsDuration duration) {

		int s_year = start.toCalendar().get(Calendar.YEAR);
		// Calendar months are 0-based, so 1 is added to work with months 1 to 12.
		int s_month = start.toCalendar().get(Calendar.MONTH) + 1;  // months 1..12
		int s_dayOfMonth = start.toCalendar().get(Calendar.DAY_OF_MONTH);
		int s_hourOfDay = start.toCalendar().get(Calendar.HOUR_OF_DAY);
		int s_minute = start.toCalendar().get(Calendar.MINUTE);
		int s_second = start.toCalendar().get(Calendar.SECOND);
		int s_millis = start.toCalendar().get(Calendar.MILLISECOND);
		
		// years before the common era are negative
		if (start.toCalendar().get(Calendar.ERA) == GregorianCalendar.BC) s_year = -s_year;
		// Every field becomes a BigInteger so that large durations cannot overflow during the
		// carry arithmetic.
		BigInteger S_year = new BigInteger(new Integer(s_year).toString());
		BigInteger S_month = new BigInteger(new Integer(s_month).toString());
		BigInteger S_dayOfMonth = new BigInteger(new Integer(s_dayOfMonth).toString());
		BigInteger S_hourOfDay = new BigInteger(new Integer(s_hourOfDay).toString());
		BigInteger S_minute = new BigInteger(new Integer(s_minute).toString());
		BigInteger S_second = new BigInteger(new Integer(s_second).toString());
		BigInteger S_millis = new BigInteger(new Integer(s_millis).toString());
		
		// Duration fields are read as magnitudes; the sign is applied to all of them together
		// below.
		BigInteger D_years = duration.getYears().toBigInteger();
		BigInteger D_months = duration.getMonths().toBigInteger();
		BigInteger D_days = duration.getDays().toBigInteger();
		BigInteger D_hours = duration.getHours().toBigInteger();
		BigInteger D_minutes = duration.getMinutes().toBigInteger();
		BigDecimal D_secondsAndFractions = duration.getSeconds().toBigDecimal();
		// Seconds and milliseconds are split from one adjusted value, so the two parts stay
		// consistent with each other.
		BigInteger D_seconds = D_secondsAndFractions.add(Constants.bigDecPoint0005).toBigInteger();
		// The milliseconds are the fractional part of that adjusted value times the milliseconds
		// per second, truncated.
		BigInteger D_millis = D_secondsAndFractions.add(Constants.bigDecPoint0005).subtract(new BigDecimal(D_seconds)).multiply(Constants.bigDecMillisPerSecond).toBigInteger();
		
		// A negative duration negates every field, so each one then subtracts from the start.
		if (duration.isPositive().toBoolean() == false) {
			D_years = D_years.negate();
			D_months = D_months.negate();
			D_days = D_days.negate();
			D_hours = D_hours.negate();
			D_minutes = D_minutes.negate();
			D_seconds = D_seconds.negate();
			D_millis = D_millis.negate();
		} // end if
		
		BigInteger temp = null;  // temp variable for intermediate result
		BigInteger carry = null; // temp variable for carry
		BigInteger E_month = null;
		
		// Months are added first because the length of a month, needed for the day step, depends
		// on the resulting year and month.
		temp = S_month.add(D_months);
		// modulo maps the raw month sum into 1 to 12 and fQuotient gives the years carried. For
		// example, 11 + 3 = 14 gives month 2 with a carry of 1, and 1 - 2 = -1 gives month 11 with
		// a carry of -1.
		E_month = modulo(temp, Constants.bigIntOne, Constants.bigIntThirteen);
		carry = fQuotient(temp, Constants.bigIntOne, Constants.bigIntThirteen);
		BigInteger E_year = S_year.add(D_years).add(carry);

		// there is no year 0
		if (S_year.signum() > 0 && E_year.signum() <= 0) E_year = E_year.subtract(Constants.bigIntOne);
		// Example: year 1 minus one year reaches 0, which is moved to -1. Year -1 plus one year
		// reaches 0, which is moved to 1.
		if (S_year.signum() < 0 && E_year.signum() >= 0) E_year = E_year.add(Constants.bigIntOne);
		
		TimeZone E_zone = null; // calcuate in case needed
		// The timezone string of the start is turned into a GMT-based zone for the result
		// calendar; without a timezone, E_zone stays null and UTC is used later.
		if (start.isTimezoned().toBoolean()) E_zone = TimeZone.getTimeZone("GMT" + start.getTimezoneAsString());
		
		// BigInteger.mod gives 0 to 999 even for negative sums, and fQuotient floors, so 200 - 500
		// = -300 gives 700 ms with a carry of -1.
		temp = S_millis.add(D_millis);
		BigInteger E_millis = temp.mod(Constants.bigIntMillisPerSecond);
		carry = fQuotient(temp, Constants.bigIntMillisPerSecond);
		
		// The same floor-and-carry step is applied for seconds, then minutes, then hours.
		temp = S_second.add(D_seconds).add(carry);
		BigInteger E_second = temp.mod(Constants.bigIntSecondsPerMinute);
		carry = fQuotient(temp, Constants.bigIntSecondsPerMinute);
		
		temp = S_minute.add(D_minutes).add(carry);
		BigInteger E_minute = temp.mod(Constants.bigIntMinutesPerHour);
		carry = fQuotient(temp, Constants.bigIntMinutesPerHour);
		
		temp = S_hourOfDay.add(D_hours).add(carry);
		BigInteger E_hourOfDay = temp.mod(Constants.bigIntHoursPerDay);
		carry = fQuotient(temp, Constants.bigIntHoursPerDay);
		
		BigInteger E_dayOfMonth = null;
		// The month length is taken for the already computed result year and month.
		BigInteger maxDayInMonth = maximumDayInMonthFor(E_year, E_month);
		
		BigInteger tempDays = null;
		// The start day is clamped to the target month's length before days are added. So
		// 2000-01-31 plus P1M lands on February, where 31 exceeds 29, and gives 2000-02-29.
		if (S_dayOfMonth.compareTo(maxDayInMonth) > 0) tempDays = maxDayInMonth;
		else if (S_dayOfMonth.compareTo(Constants.bigIntOne) < 0) tempDays = Constants.bigIntOne;
		else tempDays = S_dayOfMonth;
		// The duration's days and the carry from the hour step are added to the clamped day.
		E_dayOfMonth = tempDays.add(D_days).add(carry);
		
		// Moves whole months until the day fits. For example, 2000-03-01 minus P1D gives day 0, so
		// February 2000's 29 days are added to get day 29, with a carry of -1 making the month
		// February.
		while (true) {
			if (E_dayOfMonth.compareTo(Constants.bigIntOne) < 0) {
				// The month before the current one can be month 0; maximumDayInMonthFor treats
				// that as December of the previous year.
				E_dayOfMonth = E_dayOfMonth.add(maximumDayInMonthFor(E_year, E_month.subtract(Constants.bigIntOne)));
				carry = Constants.bigIntMinusOne;
			}
			else if (E_dayOfMonth.compareTo(maximumDayInMonthFor(E_year, E_month)) > 0) {
				E_dayOfMonth = E_dayOfMonth.subtract(maximumDayInMonthFor(E_year, E_month));
				carry = Constants.bigIntOne;
			}
			else break;
			
			// reapply new carry
			temp = E_month.add(carry);
			// Applies the month carry with the same wrap and year-zero skip used before the loop.
			E_month = modulo(temp, Constants.bigIntOne, Constants.bigIntThirteen);
			BigInteger E_year_old = E_year;
			E_year = E_year.add(fQuotient(temp, Constants.bigIntOne, Constants.bigIntThirteen));
			if (E_year_old.signum() > 0 && E_year.signum() <= 0) E_year = E_year.subtract(Constants.bigIntOne);
			if (E_year_old.signum() < 0 && E_year.signum() >= 0) E_year = E_year.add(Constants.bigIntOne);
		} // end while
		
		// calculate date based on final values
		int e_year = E_year.intValue();
		// Narrowed to int for the calendar; every field except the year is already within its
		// calendar range.
		int e_month = E_month.intValue();
		int e_dayOfMonth = E_dayOfMonth.intValue();
		int e_hourOfDay = E_hourOfDay.intValue();
		int e_minute = E_minute.intValue();
		int e_second = E_second.intValue();
		int e_millis = E_millis.intValue();
		
		// we need the dateComponent values in a GregorianCalendar for the XsDateTime object
		GregorianCalendar cal = new GregorianCalendar(E_zone != null ? E_zone : XsDateTime.UTC_TIMEZONE);
		// clear drops the current-time defaults from the new calendar, so only the computed fields
		// are set.
		cal.clear();
		// The era is chosen from the sign and the year is set as a magnitude, so year -5 becomes
		// BC 5.
		cal.set(GregorianCalendar.ERA, e_year > 0 ? GregorianCalendar.AD : GregorianCalendar.BC);
		cal.set(GregorianCalendar.YEAR, Math.abs(e_year));
		// Calendar months are 0-based again, so 1 is taken off the 1 to 12 value.
		cal.set(GregorianCalendar.MONTH, e_month - 1);  // this method always takes values from 0 to 11
		cal.set(GregorianCalendar.DATE, e_dayOfMonth);
		cal.set(GregorianCalendar.HOUR_OF_DAY, e_hourOfDay);
		cal.set(GregorianCalendar.MINUTE, e_minute);
		cal.set(GregorianCalendar.SECOND, e_second);
		cal.set(GregorianCalendar.MILLISECOND, e_millis);
		cal.setLenient(false); // make sure any invalid date requests will throw an error
		
		// this next line throws any exceptions that were delayed to here because of !lenient
		cal.getTime();

		// The second argument keeps the result timezoned exactly when the start was.
		return new XsDateTime (cal, start.isTimezoned().toBoolean());
		
	} // end addAnyDurationToDateTime


	// Floor division for positive divisors. For a negative dividend, Java's truncating divide is
	// adjusted so that -1 / 12 gives -1 and -13 / 12 gives -2, while 13 / 12 gives 1. The divisor
	// must not be zero.
	private static BigInteger fQuotient(BigInteger dividend, BigInteger divisor) {
		
		// fQuotient formula, with constraint that divisor not be 0
		
		return dividend.signum() >= 0 ?
			dividend.divide(divisor) : 
			dividend.add(Constants.bigIntOne).divide(divisor).subtract(Constants.bigIntOne);
		
	} // end fQuotient with 2 arguments
	
	
	// Floor quotient on a shifted range: it subtracts low and divides by the span high - low. For
	// example, value 14 with range 1 to 13 gives fQuotient(13, 12) = 1.
	private static BigInteger fQuotient(BigInteger value, BigInteger low, BigInteger high) {

		// fQuotient formula with 3 inputs
		
		return fQuotient(value.subtract(low), high.subtract(low));
		
	} // end fQuotient with 3 arguments
	
	
	// Wraps value into the range low up to high minus 1. With low 1 and high 13, 14 maps to 2, 0
	// maps to 12, and 12 stays 12. BigInteger.mod keeps the result non-negative.
	private static BigInteger modulo(BigInteger value, BigInteger low, BigInteger high) {
		
		// modulo formula with constraint that high > low

		return ( value.subtract(low) ).mod( high.subtract(low) ).add(low);
		
	} // end modulo

    /**
     * Gets the maximumDayInMonthFor(yearValue, monthValue).
     * 
     * @param yearValue The year value.
     * @param monthValue The month value.
     * @return The maximum number of days in a specified month of a specified year.
     */
    private static BigInteger maximumDayInMonthFor(BigInteger yearValue, BigInteger monthValue)
    {
        // Normalizes out-of-range months first. Month 0 becomes 12 of the year before, and month
        // 13 becomes 1 of the year after, which the day-rollover loop relies on.
        int M = modulo(monthValue, Constants.bigIntOne, Constants.bigIntThirteen).intValue();
        BigInteger Y = yearValue.add(fQuotient(monthValue, Constants.bigIntOne, Constants.bigIntThirteen));
        
        if (M == 1)
        {
            return Constants.bigIntThirtyOne;
        }
        else if (M == 3)
        {
            return Constants.bigIntThirtyOne;
        }
        else if (M == 5)
        {
            return Constants.bigIntThirtyOne;
        }
        else if (M == 7)
        {
            return Constants.bigIntThirtyOne;
        }
        else if (M == 8)
        {
            return Constants.bigIntThirtyOne;
        }
        else if (M == 10)
        {
            return Constants.bigIntThirtyOne;
        }
        else if (M == 12)
        {
            return Constants.bigIntThirtyOne;
        }
        else if (M == 4)
        {
            return Constants.bigIntThirty;
        }
        else if (M == 6)
        {
            return Constants.bigIntThirty;
        }
        else if (M == 9)
        {
            return Constants.bigIntThirty;
        }
        else if (M == 11)
        {
            return Constants.bigIntThirty;
        }
        else if (M == 2)
        {
            // Gregorian leap rule on the normalized year. 2000 is leap, being divisible by 400;
            // 1900 is not, being divisible by 100 but not 400; 2004 is leap. BigInteger.mod is
            // non-negative, so -4 also counts as leap.
            if (Y.mod(Constants.bigIntFourHundred).equals(Constants.bigIntZero)
                || !Y.mod(Constants.bigIntOneHundred).equals(Constants.bigIntZero)
                && Y.mod(Constants.bigIntFour).equals(Constants.bigIntZero))
            {
                return Constants.bigIntTwentyNine;
            }
            else
            {
                return Constants.bigIntTwentyEight;
            }
        }
        
        return Constants.bigIntTwentyEight;
    }

    /**
     * Gets the result of fn:current-dateTime().
     * 
     * @return The current date and time.
     */
    
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
        localName = "current-dateTime", descriptionKey = "FN_CURRENT-DATETIME",
        isDeterministic = false, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsDateTime fnCurrentDateTime()
    {
        // Each call reads the clock anew, so two calls in one expression can differ.
        return new XsDateTime();
    }

    /**
     * Gets the result of fn:current-date().
     * 
     * @return The value, ignoring the time part.
     */
    
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "current-date",
        descriptionKey = "FN_CURRENT-DATE", isDeterministic = false,
        isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsDate fnCurrentDate()
    {
        // Date part of a fresh current dateTime.
        return new XsDateTime().getDateComponent();
    }

    /**
     * Gets the result of fn:current-time().
     * 
     * @return The value, ignoring the date part.
     */
    
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "current-time",
        descriptionKey = "FN_CURRENT-TIME", isDeterministic = false,
        isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsTime fnCurrentTime()
    {
        // Time part of a fresh current dateTime.
        return new XsDateTime().getTimeComponent();
    }

    /**
     * Gets the effective boolean value. 
     * 
     * @param arg An atomic value
     * 
     * @return 'true' or 'false' depending on the effective boolean value. 
     * 'false' in case null was passed. 
     */

    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "boolean", descriptionKey = "FN_BOOLEAN",
        isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsBoolean fnBoolean(XsAnyAtomicType arg) throws IllegalArgumentException
    {
        // The empty value has the effective boolean value false, not null; fnNot relies on this.
        if (arg == null)
        {
            return XsBoolean.FALSE;
        }
        // Booleans are their own effective value.
        if (arg instanceof XsBoolean)
        {
            return (XsBoolean)arg;
        }
        if (arg instanceof XsInteger)
        {
            // Zero is false and every other integer is true.
            return (((XsInteger)arg).equal(XsInteger.ZERO).toBoolean()) ? XsBoolean.FALSE : XsBoolean.TRUE;
        }
        if (arg instanceof XsDecimal)
        {
            // Decimal zero at any scale, such as 0.00, is false.
            return (((XsDecimal)arg).equal(XsDecimal.ZERO).toBoolean()) ? XsBoolean.FALSE : XsBoolean.TRUE;
        }
        if (arg instanceof XsString)
        {
            // A string is false exactly when fnStringLength reports 0, which includes a null
            // canonical form.
            return (fnStringLength((XsString)arg).equal(XsInteger.ZERO).toBoolean()) ? XsBoolean.FALSE
                : XsBoolean.TRUE;
        }
        // Durations, dateTimes, dates and times have no effective boolean value and each gets a
        // specific message.
        if (arg instanceof XsDuration)
        {
            throw new IllegalArgumentException(
                "illegal argument type xs:duration of effective boolean value function");
        }
        if (arg instanceof XsDateTime)
        {
            throw new IllegalArgumentException(
                "illegal argument type xs:dateTime of effective boolean value function");
        }
        if (arg instanceof XsDate)
        {
            throw new IllegalArgumentException(
                "illegal argument type xs:date of effective boolean value function");
        }
        if (arg instanceof XsTime)
        {
            throw new IllegalArgumentException(
                "illegal argument type xs:time of effective boolean value function");
        }

        // Any other atomic type is rejected by runtime class name.
        throw new IllegalArgumentException("illegal argument type '" + arg.getClass().getName()
            + "' of effective boolean value function");
    }

    /**
     * Gets the effective boolean value. An internal function.
     * 
     * @param arg The string whose effective boolean value should be determined
     * 
     * @return 'true' or 'false' depending on the effective boolean value. 
     */

    public static XsBoolean fnBoolean(String arg)
    {
        // Java string variant: null and "" are false, and any other string, even "false", is true.
        if (arg == null)
        {
            return XsBoolean.FALSE;
        }

        return (arg.length() == 0) ? XsBoolean.FALSE : XsBoolean.TRUE;
    }

    /**
     * Gets the fn:empty(item*) function.
     * 
     * <p>Determines whether the input value is an empty sequence. 
     * 
     * <p><strong>fn:empty(input)</strong>
     * 
     * @param arg An atomic value.
     * @return 'true' if the input value is an empty sequence, otherwise 'false'.
     */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
        localName = "empty", descriptionKey = "FN_EMPTY",
        isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsBoolean fnEmpty(XsAnyAtomicType arg)
    {
    	// Only null counts as empty; an empty XsString is still a present value.
    	if(arg == null)
    	{
    		return XsBoolean.TRUE;
    	}
        return XsBoolean.FALSE;
    }

    /** Internal version of fn:empty(). Note: No type checking.
     * 
     * @param arg A collection which may be of arbitrary size.
     * 
     * @return 'true' if the sequence is empty, or false if the sequence contains one or more items. 
     */
    
    public static XsBoolean fnEmpty(Collection arg)
    {
    	// A null collection is also treated as empty.
    	return (arg == null || arg.isEmpty()) ? XsBoolean.TRUE : XsBoolean.FALSE ;
    }

    /** fn:exists($param as item()* ) as xs:boolean?
     * 
     * Determines if the parameter is a non empty sequence.
     * 
     * <p><strong>fn:exists(input)</strong>
     * 
     * @return 'false' if the sequence is empty, and 'true' if the sequence contains one or more items.
     */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
        localName = "exists", descriptionKey = "FN_EXISTS",
        isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsBoolean fnExists(XsAnyAtomicType arg)
    {
    	// Only null counts as absent, so an empty string exists.
    	return (arg != null) ? XsBoolean.TRUE : XsBoolean.FALSE;
    }	

	
    /** Internal version of fn:exists(). Note: No type checking.
     * 
     * @param arg A collection which may be of arbitrary size.
     * 
     * @return 'true' if the sequence is non empty, or false if the sequence is empty. 
     */
    public static XsBoolean fnExists(Collection arg)
    {
    	// A null collection counts as not existing.
    	return ((arg == null || arg.isEmpty())) ? XsBoolean.FALSE : XsBoolean.TRUE;
    }

    /** fn:count($arg as item()* ) as xs:integer
     * 
     * Computes the number of items in a sequence. 
     * 
     * @return The number of items in the sequence, zero if it is empty. 
     */
    @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions",
        localName = "count", isDeterministic = true,
        isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsInteger fnCount(@XPathType(itemType = XPathType.Type.Item, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
        List<XsAnyAtomicType> arg)
    {
        // Null and empty lists count 0, and sizes 0 and 1 reuse the shared constants.
        if ((arg == null) || (arg.size() == 0))
        {
            return XsInteger.ZERO;
        }
        if (arg.size() == 1)
        {
            return XsInteger.ONE;
        }
        // Null elements still count, since only the list size is read.
        return new XsInteger(arg.size());
    }

    /** fn:avg($arg as xs:decimal+ ) as xs:decimal
     * 
     * Returns the average value of a collection of values. 
     * 
     * @return The average of the sequence. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "avg", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
    @XPathType(
    	occurrenceIndicator = XPathType.Indicator.One
    )
	public static XsDecimal fnAvgAtomic(@XPathType(itemType = XPathType.Type.Decimal, occurrenceIndicator = XPathType.Indicator.OneOrMore)
			List<XsDecimal> arg) {
		// Delegates; a null or empty list still yields null despite the one-or-more annotation.
		return fnAvg(arg);
	}

    /** fn:avg($arg as xs:decimal* ) as xs:decimal?
     * 
     * Returns the average value of a collection of values. 
     * 
     * @return The average of the sequence, or null if it is empty. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "avg", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
	public static XsDecimal fnAvg(@XPathType(itemType = XPathType.Type.Decimal, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
			List<XsDecimal> arg) {

    	// Sums the items and then divides by the count. For example, [1, 2, 4] gives 7 ÷ 3 through
    	// XsDecimal.divide.
    	XsDecimal result = null;
    	
        // Empty gives null, unlike fnSum, which gives zero.
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		// The first item seeds the running sum and the loop covers the rest through subList.
		result = arg.get(0);
        for (XsDecimal item : arg.subList(1, arg.size())) {
        	result = result.add(item);
		}
        
        // The count is wrapped as an XsDecimal divisor, so the decimal division rules apply to the
        // average.
        return result.divide(new XsDecimal(arg.size()));
	}

    
    /** fn:max($arg as xs:decimal+ ) as xs:decimal
     * 
     * Returns the maximum value of a collection of values. 
     * 
     * @return The maximum of the sequence. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "max", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
    @XPathType(
    	occurrenceIndicator = XPathType.Indicator.One
    )
	public static XsDecimal fnMaxAtomic(@XPathType(itemType = XPathType.Type.Decimal, occurrenceIndicator = XPathType.Indicator.OneOrMore)
			List<XsDecimal> arg) {
		// Delegates unchanged.
		return fnMax(arg);
	}
    
    /** fn:max($arg as xs:decimal* ) as xs:decimal?
     * 
     * Returns the maximum value of a collection of values. 
     * 
     * @return The maximum of the sequence, or null if it is empty. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "max", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
	public static XsDecimal fnMax(@XPathType(itemType = XPathType.Type.Decimal, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
			List<XsDecimal> arg) {

    	// Null or empty gives null.
    	XsDecimal result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		// Starting from the first item, an item replaces the current maximum only when strictly
		// greater. Among equal maxima such as 2.0 and 2.00, the earliest is returned.
		result = arg.get(0);
        for (XsDecimal item : arg.subList(1, arg.size())) {
        	result = (result.lessThan(item).toBoolean()) ? item : result;
		}
        
        return result;
	}

    /** fn:max($arg as xs:integer+ ) as xs:integer
     * 
     * Returns the maximum value of a collection of values. 
     * 
     * @return The maximum of the sequence. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "max", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
    @XPathType(
    	occurrenceIndicator = XPathType.Indicator.One
    )
	public static XsInteger fnMaxIntegerAtomic(@XPathType(itemType = XPathType.Type.Integer, occurrenceIndicator = XPathType.Indicator.OneOrMore)
			List<XsInteger> arg) {
		// Delegates unchanged.
		return fnMaxInteger(arg);
	}
    
    /** fn:max($arg as xs:integer* ) as xs:integer?
     * 
     * Returns the maximum value of a collection of values. 
     * 
     * @return The maximum of the sequence, or null if it is empty. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "max", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
	public static XsInteger fnMaxInteger(@XPathType(itemType = XPathType.Type.Integer, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
			List<XsInteger> arg) {

    	// Same scan as the decimal version, with XsInteger.lessThan.
    	XsInteger result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		// Ties keep the earliest maximal item.
		result = arg.get(0);
        for (XsInteger item : arg.subList(1, arg.size())) {
        	result = (result.lessThan(item).toBoolean()) ? item : result;
		}
        
        return result;
	}
    
    
    /** fn:min($arg as xs:decimal+ ) as xs:decimal
     * 
     * Returns the minimum value of a collection of values. 
     * 
     * @return The minimum of the sequence. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "min", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
    @XPathType(
    	occurrenceIndicator = XPathType.Indicator.One
    )
	public static XsDecimal fnMinAtomic(@XPathType(itemType = XPathType.Type.Decimal, occurrenceIndicator = XPathType.Indicator.OneOrMore)
			List<XsDecimal> arg) {
		// Delegates unchanged.
		return fnMin(arg);
	}
    
    /** fn:min($arg as xs:decimal* ) as xs:decimal?
     * 
     * Returns the minimum value of a collection of values. 
     * 
     * @return The minimum of the sequence, or null if it is empty. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "min", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
	public static XsDecimal fnMin(@XPathType(itemType = XPathType.Type.Decimal, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
			List<XsDecimal> arg) {

    	// Null or empty gives null.
    	XsDecimal result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		// An item replaces the current minimum only when strictly smaller, so ties keep the
		// earliest.
		result = arg.get(0);
        for (XsDecimal item : arg.subList(1, arg.size())) {
        	result = (result.greaterThan(item).toBoolean()) ? item : result;
		}
        
        return result;
	}
    
    
    /** fn:min($arg as xs:integer+ ) as xs:integer
     * 
     * Returns the minimum value of a collection of values. 
     * 
     * @return The minimum of the sequence. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "min", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
    @XPathType(
    	occurrenceIndicator = XPathType.Indicator.One
    )
	public static XsInteger fnMinIntegerAtomic(@XPathType(itemType = XPathType.Type.Integer, occurrenceIndicator = XPathType.Indicator.OneOrMore)
			List<XsInteger> arg) {
		// Delegates unchanged.
		return fnMinInteger(arg);
	}
    
    /** fn:min($arg as xs:integer* ) as xs:integer?
     * 
     * Returns the minimum value of a collection of values. 
     * 
     * @return The minimum of the sequence, or null if it is empty. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "min", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
	public static XsInteger fnMinInteger(@XPathType(itemType = XPathType.Type.Integer, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
			List<XsInteger> arg) {

    	// Same scan as the decimal minimum, with XsInteger.greaterThan.
    	XsInteger result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		// Ties keep the earliest minimal item.
		result = arg.get(0);
        for (XsInteger item : arg.subList(1, arg.size())) {
        	result = (result.greaterThan(item).toBoolean()) ? item : result;
		}
        
        return result;
	}
    
    
    /** fn:sum($arg as xs:decimal* ) as xs:decimal
     * 
     * Returns the sum of a collection of values. 
     * 
     * @return The sum of the sequence, zero if it is empty. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "sum", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
    @XPathType(
    	occurrenceIndicator = XPathType.Indicator.One
    )
	public static XsDecimal fnSum(@XPathType(itemType = XPathType.Type.Decimal, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
			List<XsDecimal> arg) {

    	// Null or empty gives decimal zero, so the sum is never the empty value.
    	XsDecimal result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return XsDecimal.ZERO;
        }
        
		// Adds left to right starting from the first item.
		result = arg.get(0);
        for (XsDecimal item : arg.subList(1, arg.size())) {
        	result = result.add(item);
		}
        
        return result;
	}
    
    
    /** fn:sum($arg as xs:integer* ) as xs:integer
     * 
     * Returns the sum of a collection of values. 
     * 
     * @return The sum of the sequence, zero if it is empty. 
     */
    @XPathFunction(
    	namespaceName = "http://www.w3.org/2005/xpath-functions", 
    	localName = "sum", 
    	isDeterministic = true,
        isSelfContained = true, 
        callingConvention = XPathFunction.CallingConvention.Internal
    )
    @XPathType(
    	occurrenceIndicator = XPathType.Indicator.One
    )
	public static XsInteger fnSumInteger(@XPathType(itemType = XPathType.Type.Integer, occurrenceIndicator = XPathType.Indicator.ZeroOrMore)
			List<XsInteger> arg) {

    	// Null or empty gives integer zero.
    	XsInteger result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return XsInteger.ZERO;
        }
        
		// Adds left to right with XsInteger.add.
		result = arg.get(0);
        for (XsInteger item : arg.subList(1, arg.size())) {
        	result = result.add(item);
		}
        
        return result;
	}
    
    /*
     * General Comparison Operators: 
     *   operator A = B : "there exists a value in A and a value in B in a way that A and B are equal".
     */
    
    /**
     * General Equality Operator (=) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompEq(List<XsType> arg1, List<XsType> arg2)
    {
		// Existential comparison: true as soon as any pair is equal, which stops the scan early;
		// an empty operand list gives FALSE.
		for (XsType value1 : arg1) {
			for (XsType value2 : arg2) {
				// Each pair goes through the atomic general equality, so a pair of incompatible
				// types throws even if a later pair would match.
				if (generalCompEq(value1, value2).toBoolean()) {
					return XsBoolean.TRUE;
				}
			}
		}
		
		return XsBoolean.FALSE;
    }

    /**
     * General Equality Operator (=) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompEq(List<XsType> arg1, XsAnyAtomicType arg2)
    {
		// True if any element equals the single value; an empty list gives FALSE.
		for (XsType value1 : arg1) {
			if (generalCompEq(value1, arg2).toBoolean()) {
				return XsBoolean.TRUE;
			}
		}
		
		return XsBoolean.FALSE;
    }

    /**
     * General Equality Operator (=) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompEq(XsAnyAtomicType arg1, List<XsType> arg2)
    {
		// True if the single value equals any element; an empty list gives FALSE.
		for (XsType value2 : arg2) {
			if (generalCompEq(arg1, value2).toBoolean()) {
				return XsBoolean.TRUE;
			}
		}
		
		return XsBoolean.FALSE;
    }

    
    /**
     * General Equality Operator (=) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static XsBoolean generalCompEq(XsAnyAtomicType arg1, XsAnyAtomicType arg2)
    {
       // A null operand gives FALSE instead of null, so general comparisons always yield a
       // definite boolean.
       if (arg1 != null && arg2 != null)
       {
    	   
            // Only pairs of the same value type are compared; each pair is routed to its
            // value-comparison operator.
            if(arg1 instanceof XsBoolean && arg2 instanceof XsBoolean)
            {
                return opBooleanEqual((XsBoolean)arg1, (XsBoolean)arg2);                
            }
            
            if(arg1 instanceof XsInteger && arg2 instanceof XsInteger)
            {
                return opNumericEqual((XsInteger)arg1, (XsInteger)arg2);                
            }

            if(arg1 instanceof XsDecimal && arg2 instanceof XsDecimal)
            {
                return opNumericEqual((XsDecimal)arg1, (XsDecimal)arg2);                
            }

            if(arg1 instanceof XsString && arg2 instanceof XsString)
            {
                // Strings are equal when fnCompare gives 0, meaning an exact code-unit match.
                return opNumericEqual(fnCompare((XsString)arg1, (XsString)arg2), XsInteger.ZERO);                
            }

            if(arg1 instanceof XsDuration && arg2 instanceof XsDuration)
            {
                // Durations compare both the month and the second totals, so mixed kinds are
                // allowed here.
                return opDurationEqual((XsDuration)arg1, (XsDuration)arg2);                
            }

            if(arg1 instanceof XsDateTime && arg2 instanceof XsDateTime)
            {
                // DateTimes, dates and times throw if only one side has a timezone.
                return opDateTimeEqual((XsDateTime)arg1, (XsDateTime)arg2);                
            }

            if(arg1 instanceof XsDate && arg2 instanceof XsDate)
            {
                return opDateEqual((XsDate)arg1, (XsDate)arg2);                
            }

            if(arg1 instanceof XsTime && arg2 instanceof XsTime)
            {
                return opTimeEqual((XsTime)arg1, (XsTime)arg2);                
            }
            	
            
            // Any other pairing, such as XsInteger with XsDecimal or XsString, is rejected.
            throw new IllegalArgumentException("Cannot compare values of types '" + arg1.getClass() + "' and '" + arg2.getClass() + "' for equality.");
        }

        return XsBoolean.FALSE;
    }
    
    /**
     * General Comparison Operator (&lt;) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompLt(List<XsType> arg1, List<XsType> arg2)
    {
		// Existential less-than over all pairs, stopping at the first true; empty lists give
		// FALSE.
		for (XsType value1 : arg1) {
			for (XsType value2 : arg2) {
				if (generalCompLt(value1, value2).toBoolean()) {
					return XsBoolean.TRUE;
				}
			}
		}
		
		return XsBoolean.FALSE;
    }

    /**
     * General Comparison Operator (&lt;) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompLt(List<XsType> arg1, XsAnyAtomicType arg2)
    {
		// True if any element is less than the single value.
		for (XsType value1 : arg1) {
			if (generalCompLt(value1, arg2).toBoolean()) {
				return XsBoolean.TRUE;
			}
		}
		
		return XsBoolean.FALSE;
    }

    /**
     * General Comparison Operator (&lt;) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompLt(XsAnyAtomicType arg1, List<XsType> arg2)
    {
		// True if the single value is less than any element.
		for (XsType value2 : arg2) {
			if (generalCompLt(arg1, value2).toBoolean()) {
				return XsBoolean.TRUE;
			}
		}
		
		return XsBoolean.FALSE;
    }
    
    /**
     * General Comparison Operator (&lt;) for atomic values (XPath 2.0).
     * 
     * @param arg1 The first operand.
     * @param arg2 The second operand.
     * 
     * @return 'true' or 'false' depending on the effective boolean value.
     */
    public static XsBoolean generalCompLt(XsAnyAtomicType arg1, XsAnyAtomicType arg2)
    {
       // A null operand gives FALSE.
       if (arg1 != null && arg2 != null)
       {
            if(arg1 instanceof XsInteger && arg2 instanceof XsInteger)
            {
                return opNumericLessThan((XsInteger)arg1, (XsInteger)arg2);                
            }

            if(arg1 instanceof XsDecimal && arg2 instanceof XsDecimal)
            {
                return opNumericLessThan((XsDecimal)arg1, (XsDecimal)arg2);                
            }

            if(arg1 instanceof XsString && arg2 instanceof XsString)
            {
                // fnCompare gives exactly -1 for a smaller left string, so equality with MINUS_ONE
                // means less-than.
                return opNumericEqual(fnCompare((XsString)arg1, (XsString)arg2), XsInteger.MINUS_ONE);
            }

            if(arg1 instanceof XsDuration && arg2 instanceof XsDuration)
            {
                // Durations must both be year-month or both day-time, or opDurationLessThan
                // throws.
                return opDurationLessThan((XsDuration)arg1, (XsDuration)arg2);
            }

            if(arg1 instanceof XsDateTime && arg2 instanceof XsDateTime)
            {
                return opDateTimeLessThan((XsDateTime)arg1, (XsDateTime)arg2);                
            }

            if(arg1 instanceof XsDate && arg2 instanceof XsDate)
            {
                return opDateLessThan((XsDate)arg1, (XsDate)arg2);                
            }

            if(arg1 instanceof XsTime && arg2 instanceof XsTime)
            {
                return opTimeLessThan((XsTime)arg1, (XsTime)arg2);                
            }
            	
            
            // Pairings not listed above, including integer with decimal, are rejected.
            throw new IllegalArgumentException("Cannot compare values of types '" + arg1.getClass() + "' and '" + arg2.getClass() + "' for 'less than'.");
        }

        return XsBoolean.FALSE;
    }

    // Existential greater-than over all pairs; empty lists give FALSE.
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompGt(List<XsType> arg1, List<XsType> arg2){
        for( XsType v1 : arg1 ){
            for( XsType v2 : arg2 ){
                if( generalCompGt(v1,v2).toBoolean() ) return XsBoolean.TRUE;
            }
        }
        return XsBoolean.FALSE;
    }
    
    // True if any element is greater than the single value.
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompGt(List<XsType> arg1, XsAnyAtomicType arg2){
        for( XsType v1 : arg1 ){
            if( generalCompGt(v1,arg2).toBoolean() ) return XsBoolean.TRUE;
        }
        return XsBoolean.FALSE;
    }
    
    // True if the single value is greater than any element.
    public static <XsType extends XsAnyAtomicType> XsBoolean generalCompGt(XsAnyAtomicType arg1, List<XsType> arg2){
        for( XsType v2 : arg2 ){
            if( generalCompGt(arg1,v2).toBoolean() ) return XsBoolean.TRUE;
        }
        return XsBoolean.FALSE;
    }
    
    public static XsBoolean generalCompGt(XsAnyAtomicType arg1, XsAnyAtomicType arg2){
        // A null operand gives FALSE.
        if( !((arg1!=null) && (arg2!=null)) ){
            return XsBoolean.FALSE;
        } else if( (arg1 instanceof XsInteger) && (arg2 instanceof XsInteger) ){
            return opNumericGreaterThan((XsInteger)arg1,(XsInteger)arg2);
        } else if( (arg1 instanceof XsInteger) && (arg2 instanceof XsDecimal) ){
            // Unlike equality and less-than, greater-than widens an integer to decimal so mixed
            // numeric pairs can be compared. For example, 3 > 2.5 is true.
            return opNumericGreaterThan(((XsInteger)arg1).toXsDecimal(),(XsDecimal)arg2);
        } else if( (arg1 instanceof XsDecimal) && (arg2 instanceof XsInteger) ){
            return opNumericGreaterThan((XsDecimal)arg1,((XsInteger)arg2).toXsDecimal());
        } else if( (arg1 instanceof XsDecimal) && (arg2 instanceof XsDecimal) ){
            return opNumericGreaterThan((XsDecimal)arg1,(XsDecimal)arg2);
        } else if( (arg1 instanceof XsString) && (arg2 instanceof XsString) ){
            // fnCompare gives exactly 1 for a larger left string.
            return opNumericEqual(fnCompare((XsString)arg1,(XsString)arg2),XsInteger.ONE);
        } else if( (arg1 instanceof XsDuration) && (arg2 instanceof XsDuration) ){
            return opDurationGreaterThan((XsDuration)arg1,(XsDuration)arg2);
        } else if( (arg1 instanceof XsDateTime) && (arg2 instanceof XsDateTime) ){
            return opDateTimeGreaterThan((XsDateTime)arg1,(XsDateTime)arg2);
        } else if( (arg1 instanceof XsDate) && (arg2 instanceof XsDate) ){
            return opDateGreaterThan((XsDate)arg1,(XsDate)arg2);
        } else if( (arg1 instanceof XsTime) && (arg2 instanceof XsTime) ){
            return opTimeGreaterThan((XsTime)arg1,(XsTime)arg2);
        } else{
            // Other pairings are rejected by runtime class.
            throw new IllegalArgumentException("Cannot compare values of types '"+arg1.getClass()+"' and '"+arg2.getClass()+"' for 'greater than'.");
        }
    }



    /* ---------------------------------------------------------------------------------------
     * Cast functions
     */
    

    public static <T extends XsAnyAtomicType> T castTo(Class<T> clz, XsAnyAtomicType value){
        // Null gives null for any target.
        if( value == null ){
            return null;
        } else if( clz==XsBoolean.class ){
            return (T)xsBoolean(value);
        } else if( clz==XsInteger.class ){
            return (T)xsInteger(value);
        } else if( clz==XsDecimal.class ){
            return (T)xsDecimal(value);
        } else if( clz==XsString.class ){
            return (T)xsString(value);
        } else if( clz==XsDuration.class ){
            return (T)xsDuration(value);
        } else if( clz==XsDateTime.class ){
            return (T)xsDateTime(value);
        } else if( clz==XsDate.class ){
            return (T)xsDate(value);
        } else if( clz==XsTime.class ){
            return (T)xsTime(value);
        } else {
            // Targets without a cast function here, such as XsAnyType, are rejected.
            throw new IllegalArgumentException("Casting to target type "+clz.getName()+" is not supported.");
        }
    }
    
    public static <XsType extends XsAnyAtomicType, T extends XsAnyAtomicType> List<T> castTo(Class<T> clz, List<XsType> values){
        // Unlike most list helpers here, a null input list yields an empty list rather than null.
        List<T> retval = new ArrayList<T>();
        if( values != null ){
            for( XsAnyAtomicType value : values ){
                // Null elements map to null because the single-value castTo returns null for them.
                retval.add(castTo(clz,value));
            }
        }
        return retval;
    }
    



    /* ---------------------------------------------------------------------------------------
     * Conversions to Java wrapper types and String
     */


    public static Byte toByte(XsInteger value){
        // Range checking of the narrowing is left to XsInteger.toByte; null gives null.
        Byte retval = null;
        if( value != null ){
            retval = new Byte(value.toByte());
        }
        return retval;
    }
    
    public static Short toShort(Byte value){
        Short retval = null;
        if( value != null ){
            // Widening from Byte is exact.
            retval = new Short(value.byteValue());
        }
        return retval;
    }
    
    public static Short toShort(XsInteger value){
        Short retval = null;
        if( value != null ){
            // Narrowing through XsInteger.toShort; null gives null.
            retval = new Short(value.toShort());
        }
        return retval;
    }
    
    public static Integer toInteger(Byte value){
        Integer retval = null;
        if( value != null ){
            // Widening conversions from Byte and Short are exact.
            retval = new Integer(value.byteValue());
        }
        return retval;
    }
    
    public static Integer toInteger(Short value){
        Integer retval = null;
        if( value != null ){
            retval = new Integer(value.shortValue());
        }
        return retval;
    }
    
    public static Integer toInteger(XsInteger value){
        Integer retval = null;
        if( value != null ){
            // Narrowing through XsInteger.toInt; null gives null.
            retval = new Integer(value.toInt());
        }
        return retval;
    }
    
    
    public static Long toLong(Byte value){
        Long retval = null;
        if( value != null ){
            // Byte, Short and Integer widen to Long exactly.
            retval = new Long(value.byteValue());
        }
        return retval;
    }

    public static Long toLong(Short value){
        Long retval = null;
        if( value != null ){
            retval = new Long(value.shortValue());
        }
        return retval;
    }

    public static Long toLong(Integer value){
        Long retval = null;
        if( value != null ){
            retval = new Long(value.intValue());
        }
        return retval;
    }
    
    public static Long toLong(XsInteger value){
        Long retval = null;
        if( value != null ){
            // Narrowing through XsInteger.toLong; null gives null.
            retval = new Long(value.toLong());
        }
        return retval;
    }

    
    public static Float toFloat(Byte value){
        Float retval = null;
        if( value != null ){
            // Byte and Short fit exactly in a float.
            retval = new Float(value.byteValue());
        }
        return retval;
    }

    public static Float toFloat(Short value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.shortValue());
        }
        return retval;
    }

    public static Float toFloat(Integer value){
        Float retval = null;
        if( value != null ){
            // int-to-float conversion can round values with more than 24 significant bits, for
            // example 16777217 becomes 16777216.
            retval = new Float(value.intValue());
        }
        return retval;
    }

    public static Float toFloat(Long value){
        Float retval = null;
        if( value != null ){
            // long-to-float conversion rounds to the nearest float in the same way.
            retval = new Float(value.longValue());
        }
        return retval;
    }

    public static Float toFloat(XsInteger value){
        Float retval = null;
        if( value != null ){
            // XsInteger and XsDecimal convert through their own toFloat.
            retval = new Float(value.toFloat());
        }
        return retval;
    }
  
    public static Float toFloat(XsDecimal value){
        Float retval = null;
        if( value != null ){
            retval = new Float(value.toFloat());
        }
        return retval;
    }


    
    public static Double toDouble(Byte value){
        Double retval = null;
        if( value != null ){
            // Byte, Short, Integer and Float widen to Double exactly.
            retval = new Double(value.byteValue());
        }
        return retval;
    }

    public static Double toDouble(Short value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.shortValue());
        }
        return retval;
    }

    public static Double toDouble(Integer value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.intValue());
        }
        return retval;
    }

    public static Double toDouble(Long value){
        Double retval = null;
        if( value != null ){
            // long-to-double conversion rounds values beyond 2^53 in magnitude to the nearest
            // double.
            retval = new Double(value.longValue());
        }
        return retval;    
    }

    public static Double toDouble(Float value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.floatValue());
        }
        return retval;
    }

    public static Double toDouble(XsInteger value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.toDouble());
        }
        return retval;
    }

    public static Double toDouble(XsDecimal value){
        Double retval = null;
        if( value != null ){
            retval = new Double(value.toDouble());
        }
        return retval;
    }


    public static String toString(Byte value){
        String retval = null;
        if( value != null ){
            // Java wrapper values print with their own toString; null gives null.
            retval = value.toString();
        }
        return retval;

    }

    public static String toString(Short value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Integer value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Long value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Float value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(Double value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(String value){
        // Identity: a null String stays null.
        return value;
    }

    public static String toString(Boolean value){
        String retval = null;
        if( value != null ){
            retval = value.toString();
        }
        return retval;
    }

    public static String toString(XsBoolean value){
        String retval = null;
        if( value != null ){
            // The Xs value types print their canonical representation, except dates and times
            // below.
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsInteger value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsDecimal value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }
    
    public static String toString(XsString value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsDuration value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsDateTime value){
        String retval = null;
        if( value != null ){
            retval = value.getCanonicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsDate value){
        String retval = null;
        if( value != null ){
            // Dates and times use their lexical representation, matching castToString.
            retval = value.getLexicalRepresentation();
        }
        return retval;
    }

    public static String toString(XsTime value){
        String retval = null;
        if( value != null ){
            retval = value.getLexicalRepresentation();
        }
        return retval;
    }



    public static Boolean toBoolean(XsBoolean value){
        Boolean retval = null;
        if( value != null ){
            // Unwraps to a Java Boolean; null gives null.
            retval = new Boolean(value.toBoolean());
        }
        return retval;
    }


    /* ---------------------------------------------------------------------------------------
     * Misc
     */
    

    public static String integerWithMinNumberOfDigits(int value, int minNumberOfDigits){
        // Pads with leading zeros to at least the given digit count, keeping a minus sign in
        // front. For example, (5, 2) gives "05", (-5, 2) gives "-05", and (123, 2) gives "123".
        String retval = Integer.toString(value);
        // The minus sign is not counted as a digit, so padding stops once the digits alone reach
        // the minimum.
        while( (retval.charAt(0)=='-'?retval.length()-1:retval.length()) < minNumberOfDigits ){
            if( retval.charAt(0) == '-' ){
                // Zeros go after the sign, so -5 becomes -05 rather than 0-5.
                retval = new StringBuilder("-0").append(retval.substring(1)).toString();
            } else {
                retval = new StringBuilder("0").append(retval).toString();
            }
        }
        return retval;
    }
    
    public static String getGMTOffsetAsString(TimeZone tz, XsDateTime serverTime){
        // Formats the offset as a sign followed by two-digit hours and minutes, such as "+05:30";
        // a null timezone gives the empty string.
        XsDuration duration = getGMTOffsetAsXsDuration(tz,serverTime);
        if( duration == null ){
            return "";
        } else {
            // Hours and minutes come from the duration as magnitudes, and the sign is taken from
            // isPositive.
            return new StringBuilder().append(duration.isPositive().toBoolean()?"+":"-").append(integerWithMinNumberOfDigits(duration.getHours().toInt(),2)).append(":").append(integerWithMinNumberOfDigits(duration.getMinutes().toInt(),2)).toString();
        }
    }

    public static XsDuration getGMTOffsetAsXsDuration(TimeZone tz, XsDateTime serverTime){
        // A null timezone gives null, which getGMTOffsetAsString turns into "".
        if( tz == null ){
            return null;
        } else {
            // Uses the fields of serverTime when given, otherwise of the current moment, so the
            // offset in effect on that local date, including daylight saving, is found.
            Calendar cal = serverTime!=null ? serverTime.toCalendar() : new GregorianCalendar();
            int era = cal.get(Calendar.ERA);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int weekday = cal.get(Calendar.DAY_OF_WEEK);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            int second = cal.get(Calendar.SECOND);
            int milli = cal.get(Calendar.MILLISECOND);
            // getOffset wants the time of day in milliseconds since local midnight.
            int timeOfDay = hour*60*60*1000 + minute*60*1000 + second*1000 + milli;
            // TimeZone.getOffset with era, date, weekday and time of day returns the full offset
            // in milliseconds, daylight saving included.
            int offset = tz.getOffset(era,year,month,day,weekday,timeOfDay);
            
            // Adding 30 seconds before the integer division rounds the offset to the nearest
            // minute. For example, an offset of 19800000 ms gives 19830000 ÷ 60000 = 330 minutes,
            // which is 5 hours 30.
            int minutes = (Math.abs(offset)+30*1000) / (60*1000);
            int hours = minutes / 60;
            minutes = minutes % 60;
            // The sign goes into the positive flag, and hours and minutes fill a day-time duration
            // with zero year, month, day and seconds.
            return new XsDuration( new XsBoolean(offset>0), XsInteger.ZERO, XsInteger.ZERO, XsInteger.ZERO, new XsInteger(hours), new XsInteger(minutes), XsDecimal.ZERO );
        }
    }

    public static TimeZone getTimezoneFromXsDuration(XsDuration value) throws IllegalArgumentException{
        // Turns a day-time duration into a fixed-offset timezone, rejecting null, year-month
        // parts, offsets beyond 14 hours and fractions of a minute.
        if( value == null ){
            throw new IllegalArgumentException("duration 'null' cannot be converted to a timezone");
        }
    
        if( !value.isDayTimeDuration().toBoolean() ){
            throw new IllegalArgumentException("duration "+value.getCanonicalRepresentation()+" cannot be converted to a timezone, because it is not a day-time duration");
        }

        // Works in whole milliseconds, which is valid only because day-time duration was checked
        // first.
        XsInteger millis = value.getAsMillisecondsIfDayTimeDuration();
    
        // Offsets whose absolute value exceeds 14 hours are rejected.
        if( fnAbs(millis).greaterThan(new XsInteger(Constants.bigIntMillisInFourteenHours)).toBoolean() ){
            throw new IllegalArgumentException("duration "+value.getCanonicalRepresentation()+" cannot be converted to a timezone, because its absolute value is greater than 14 hours");
        }

        // The millisecond count is reduced with XsInteger.mod by the milliseconds per day before
        // it is narrowed to a long.
        long millisL = millis.mod(new XsInteger(Constants.bigIntMillisPerDay)).toLong();
        
        // Timezone offsets must be whole minutes, so PT5H30M passes and PT5H30M10S is rejected.
        if( millisL % 60000L != 0 ){
            throw new IllegalArgumentException("duration "+value.getCanonicalRepresentation()+" cannot be converted to a timezone, because it contains fractions of minutes");
        }
        
        // Hours and minutes of the magnitude build an id such as "GMT+05:30" with the sign from
        // millisL.
        int h = (int)(Math.abs(millisL) / 3600000L);
        int min = (int)((Math.abs(millisL) - (h*3600000L)) / 60000L);
        String id = new StringBuilder("GMT").append(millisL>=0 ? "+" : "-").append(integerWithMinNumberOfDigits(h,2)).append(":").append(integerWithMinNumberOfDigits(min,2)).toString();
        // SimpleTimeZone(int, String) has no daylight-saving schedule, so the zone always has
        // exactly this offset.
        return new SimpleTimeZone((int)millisL,  // the raw offset - values such as DST are added on top of this value
            id);
    }
    
    public static int getTimezoneStartIndex(String xmlTimestamp){
        // Finds the first match of XsDateTime's timezone pattern in the text.
        Matcher m = XsDateTime.timezone.matcher(xmlTimestamp);
        if (m.find()){
            // The match start is where the timezone suffix begins.
            return m.start();
        } else {
            // With no timezone suffix, the whole string is the date and time part, so its length
            // is returned as the split point.
            return xmlTimestamp.length();
        }
    }
    
    
    public static List<XsAnyType> getAsXsAnyTypeList(List attributeValueList){
        // A null list gives null.
        if( attributeValueList == null ){
            return null;
        } else {
            // Presized to the input length; each element yields exactly one entry.
            List<XsAnyType> retval = new ArrayList<XsAnyType>(attributeValueList.size());
            for( Object value : attributeValueList ){
                // Null elements stay null, XsAnyType values are reused, and anything else is
                // wrapped as the text of its toString.
                if( value == null ){
                    retval.add(null);
                } else if( value instanceof XsAnyType ){
                    retval.add((XsAnyType)value);
                } else {
                    retval.add(new XsAnyType(value.toString()));
                }
            }
            return retval;
        }
    }
    public static List<XsAnyType> getAsXsAnyTypeList(Object attributeValue){
        // Null gives null; a List is converted element by element.
        if( attributeValue == null ){
            return null;
        } else if( attributeValue instanceof List ){
            return getAsXsAnyTypeList((List)attributeValue);
        } else {
            // A single non-list value is wrapped in a one-item list, so callers always receive a
            // list.
            ArrayList attributeValueList = new ArrayList(1);
            attributeValueList.add(attributeValue);
            return getAsXsAnyTypeList(attributeValueList);
        }
    }
}
