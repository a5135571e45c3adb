package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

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
        // A null argument gives a null result in every cast method of this class, instead of an
        // exception.
        if (arg == null) {
            return null;
        }

        // The order of the instanceof checks decides which branch a value takes if its class
        // matches more than one type. Keep XsInteger ahead of XsDecimal in every cast method.
        if (arg instanceof XsBoolean) {
            return (XsBoolean) arg;
        } else if (arg instanceof XsInteger) {
            // Only a value equal to zero maps to false. Any other integer, including a negative
            // one, maps to true.
            return ((XsInteger) arg).equal(XsInteger.ZERO).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
        } else if (arg instanceof XsDecimal) {
            // Same rule for decimals: 0.0 is false, and -0.5 or 3.2 are true.
            return ((XsDecimal) arg).equal(XsDecimal.ZERO).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
        } else if (arg instanceof XsString) {
            // The string's own parsing decides which literals are accepted and what is thrown for
            // any other literal.
            return new XsBoolean((XsString) arg);
        } else {
            // Any atomic type not listed above, such as a duration, cannot be cast to boolean. The
            // error names the runtime class.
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
        // Same result as xsBoolean. The annotations only declare that exactly one argument and one
        // result are expected.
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
        return ((b == null) ? null : new XsBoolean(b.booleanValue()));
    }

    /**
     * Convert a string to xs:boolean,
     * preserving null values.
     */
    public static XsBoolean xsBoolean_PreservingNull(String s)
    {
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
        // Null and an empty list both mean "no value" and give null. More than one element is an
        // error, because a single scalar cannot hold it.
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
            // A list whose only element is null also gives null.
            return xsBoolean_PreservingNull(los.get(0));
        }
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
        if (los == null) {
            return null;
        }
        // The result always has the same size and order as the input, with a null element kept as
        // a null entry.
        List<XsBoolean> result = new ArrayList<XsBoolean>();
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

        if (arg instanceof XsBoolean) {
            // true gives 1 and false gives 0.
            return ((XsBoolean) arg).toBoolean() ? XsInteger.ONE : XsInteger.ZERO;
        } else if (arg instanceof XsInteger) {
            return (XsInteger) arg;
        } else if (arg instanceof XsDecimal) {
            // How the fractional part is dropped is decided by XsDecimal.toXsInteger.
            return ((XsDecimal) arg).toXsInteger();
        } else if (arg instanceof XsString) {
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
        // Same result as xsInteger, declared for exactly one argument.
        return xsInteger(arg);
    }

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
        // Byte, Short, Integer and Long values all fit in an XsInteger without losing any digits.
        return ((l == null) ? null : new XsInteger(l.longValue()));
    }

    /**
     * Convert a string to xs:integer,
     * preserving null values.
     */
    public static XsInteger xsInteger_PreservingNull(String s)
    {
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
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
            // A list whose only element is null gives null.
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
        if ((lol == null) || (lol.size() == 0)) {
            return null;
        }
        if (lol.size() == 1) {
            // A null Long in a one-element list gives null.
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
        if (los == null) {
            return null;
        }
        // Nulls are kept in place, so positions match the input list.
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
        if (arg == null) {
            return null;
        }

        if (arg instanceof XsBoolean) {
            // true gives 1 and false gives 0, as decimals.
            return ((XsBoolean) arg).toBoolean() ? XsDecimal.ONE : XsDecimal.ZERO;
        } else if (arg instanceof XsInteger) {
            // An integer is always widened into a new decimal with the same value.
            return new XsDecimal((XsInteger) arg);
        } else if (arg instanceof XsDecimal) {
            return (XsDecimal) arg;
        } else if (arg instanceof XsString) {
            return new XsDecimal((XsString) arg);
        } else if (arg instanceof XsDuration)
        {
            // A day time duration becomes an xsDecimal representing the same length of time in seconds;
            // return null if the duration is not a day time duration
            return !((XsDuration) arg).isDayTimeDuration().toBoolean()
                    ? null
                    : ((XsDuration) arg).getDayTimeComponentAsSeconds();
        } else {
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
        // Same result as xsDecimal, declared for exactly one argument.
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
        // Same conversion as the duration branch of xsDecimal(XsAnyAtomicType): null in, or a
        // year-month duration, gives null out.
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
        // Same result as the deprecated xsDecimal(XsDuration), declared for exactly one argument.
        return xsDecimal(arg);
    }

    /**
     * Convert a Byte to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Byte b)
    {
        // The value passes through a double. This is exact for Byte, Short and Integer.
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
        // A long above 2^53 in size cannot be represented exactly by the double. For example,
        // 9007199254740993 arrives as 9007199254740992.
        return ((l == null) ? null : new XsDecimal(l.doubleValue()));
    }

    /**
     * Convert a float to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(Float f)
    {
        // The float is widened to a double first, so 0.1f arrives as 0.10000000149011612 and not
        // as 0.1.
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
        // Parsing and rejecting the text is left to the XsDecimal string constructor.
        return ((s == null) ? null : new XsDecimal(s));
    }

    /**
     * Convert an XsInteger to xs:decimal,
     * preserving null values.
     */
    public static XsDecimal xsDecimal_PreservingNull(XsInteger xsInt)
    {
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
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
            // A list whose only element is null gives null.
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
        if (los == null) {
            return null;
        }
        // Nulls are kept in place, so positions match the input list.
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
        if (lod == null) {
            return null;
        }
        // Null Doubles become null entries, and the list length is unchanged.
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
        if (arg == null) {
            return null;
        }

        // A string is returned as the same object, not copied.
        if (arg instanceof XsString) {
            return (XsString) arg;
        }

        // Every other type goes through castToString, which decides the text form.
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
        // Same result as xsString, declared for exactly one argument.
        return xsString(arg);
    }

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
        // Float.toString is used, so 1.0f becomes "1.0" and very large or small values use
        // exponent form such as "1.0E10".
        return ((f == null) ? null : new XsString(f.toString()));
    }

    public static XsString xsString_PreservingNull(Double d) {
        return ((d == null) ? null : new XsString(d.toString()));
    }

    public static XsString xsString_PreservingNull(String s) {
        return ((s == null) ? null : new XsString(s));
    }

    public static XsString xsString_PreservingNull(Boolean b) {
        // Gives "true" or "false".
        return ((b == null) ? null : new XsString(b.toString()));
    }

    public static XsString xsString_PreservingNull(QName qn) {
        // QName.toString gives "{namespaceURI}localPart" when a namespace is present, and just
        // "localPart" when it is not.
        return ((qn == null) ? null : new XsString(qn.toString()));
    }

    @Deprecated
    public static XsString xsString_FromListOfString(List<String> los, Character delimiter) {
        if ((los == null) || (los.size() == 0)) {
            return null;
        }

        // if there's only one element, make it into a string
        if (los.size() == 1) {
            return new XsString(los.get(0));
        }

        // generate multiple fields separated by blanks
        // with the specified delimiter
        String delimiterAsString = ((delimiter != null) ? "" + delimiter : "");
        // Builds a quoted, blank-separated list when there is more than one element. Each element
        // is wrapped in the delimiter, and any delimiter inside it is doubled. For example, ["a",
        // null, "b\"c"] with '"' gives "a" "" "b""c". With a null delimiter the elements are
        // joined by single blanks with no quoting: "a  b\"c".
        StringBuffer sb = new StringBuffer();
        boolean first = true;
        for (String s : los) {
            // A null element is written as an empty field rather than the text "null", so the
            // field count still matches the list size.
            if (s == null) {
                s = "";
            }

            // The blank goes between fields only, never before the first or after the last.
            if (first) {
                first = false;
            } else {
                sb.append(" ");
            }
            sb.append(delimiterAsString);
            if (delimiterAsString.length() > 0) {
                // The backslash makes the delimiter a literal in the regular expression, because
                // characters such as '|' or '.' would otherwise act as operators. The replacement
                // doubles each occurrence, so x'y with delimiter '\'' becomes x''y.
                sb.append(s.replaceAll("\\" + delimiterAsString, "" + delimiterAsString + delimiterAsString));
            } else {
                sb.append(s);
            }
            sb.append(delimiterAsString);
        }
        return new XsString(sb.toString());
    }

    /**
     * @deprecated  Use {@code xsString_FromListOfString(List<String> los, Character delimiter)} instead.
     */
    @Deprecated
    public static XsString xsString_from_ListOfString(List<String> los, Character delimiter)
    {
        // Delegates unchanged to xsString_FromListOfString.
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
        // Unlike the delimited variant, this version refuses more than one element instead of
        // joining the elements.
        if ((los == null) || (los.size() == 0)) {
            return null;
        }
        if (los.size() == 1) {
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
        if (los == null) {
            return null;
        }
        List<XsString> result = new ArrayList<XsString>();
        for (String s : los) {
            // Nulls are kept in place, so positions match the input list.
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
        if (arg == null) {
            return null;
        }

        // Numbers are taken as the value of the new duration by the XsDuration constructor. An
        // integer is first widened to a decimal.
        if (arg instanceof XsInteger) {
            return new XsDuration(((XsInteger) arg).toXsDecimal());
        }
        if (arg instanceof XsDecimal) {
            return new XsDuration((XsDecimal) arg);
        }
        if (arg instanceof XsString) {
            return new XsDuration((XsString) arg);
        }
        // An existing duration is returned as the same object, whatever its year or month parts.
        if (arg instanceof XsDuration) {
            return (XsDuration) arg;
        }

        // A boolean, or any other type not listed above, cannot become a duration.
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
        // Same result as xsDuration, declared for exactly one argument.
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
        if (arg == null) {
            return null;
        }

        // Numeric input is turned into a duration the same way xsDuration does it, with no
        // day-time check.
        if (arg instanceof XsInteger) {
            return new XsDuration(((XsInteger) arg).toXsDecimal());
        }
        if (arg instanceof XsDecimal) {
            return new XsDuration((XsDecimal) arg);
        }
        if (arg instanceof XsString) {
            XsString string = (XsString) arg;
            XsDuration duration = new XsDuration(string);

            // Verify that this is a dayTimeDuration
            if (duration.isDayTimeDuration().toBoolean()) {
                return duration;
            } else {
                // The message quotes the canonical form of the input string so the rejected
                // literal can be seen.
                throw new LiteralInitializerException('"' + string.getCanonicalRepresentation() + '"'
                        + " is not in the lexical space of xs:dayTimeDuration");
            }
        }
        if (arg instanceof XsDuration) {
            XsDuration oldDuration = (XsDuration) arg;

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

        // Booleans and unlisted types are rejected. The error names the runtime class.
        throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName()
                + "' cannot be cast to an xs:dayTimeDuration value.");
            }
}
