package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/**
 * Utility class for all evaluation functions and operators.
 */
public class XPathFunctionsAndOperators
{

    /**
     * Gets the maximumDayInMonthFor(yearValue, monthValue).
     * 
     * @param yearValue The year value.
     * @param monthValue The month value.
     * @return The maximum number of days in a specified month of a specified year.
     */
    private static BigInteger maximumDayInMonthFor(BigInteger yearValue, BigInteger monthValue)
    {
        // The month is brought into the range 1 to 12 before the table lookup, so callers may pass
        // a month that has run past December or below January after date arithmetic.
        int M = modulo(monthValue, Constants.bigIntOne, Constants.bigIntThirteen).intValue();
        // Whole years spanned by an out-of-range month are carried into the year. The February
        // leap test must therefore use Y, not yearValue, so that a wrapped month is checked
        // against the year it actually lands in.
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
            // Gregorian leap-year rule: Y is a leap year when divisible by 400, or when divisible
            // by 4 but not by 100. So 2000 and 2024 give 29 days, while 1900 and 2023 give 28. The
            // && binds tighter than ||, so the second and third tests form one group.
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
        
        // Reached only when M matches none of the cases above; the caller then gets 28, the
        // shortest month length.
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
        // The value is created anew on each call, which is why these functions are declared
        // non-deterministic.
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
        // The date part is taken from a single current timestamp, so it is consistent with that
        // instant.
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
        // The time part is taken from a single current timestamp.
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

    @XPathFunction(namespaceName = "", localName = "boolean", descriptionKey = "FN_BOOLEAN",
        isDeterministic = true, isSelfContained = true, callingConvention = XPathFunction.CallingConvention.Internal)
    @XPathType(occurrenceIndicator = XPathType.Indicator.One)
    public static XsBoolean fnBoolean(XsAnyAtomicType arg) throws IllegalArgumentException
    {
        // A null argument is treated as the empty sequence, whose effective boolean value is
        // false.
        if (arg == null)
        {
            return XsBoolean.FALSE;
        }
        if (arg instanceof XsBoolean)
        {
            return (XsBoolean)arg;
        }
        // Numbers are false only when equal to zero, so both negative and positive values give
        // true.
        if (arg instanceof XsInteger)
        {
            return (((XsInteger)arg).equal(XsInteger.ZERO).toBoolean()) ? XsBoolean.FALSE : XsBoolean.TRUE;
        }
        if (arg instanceof XsDecimal)
        {
            return (((XsDecimal)arg).equal(XsDecimal.ZERO).toBoolean()) ? XsBoolean.FALSE : XsBoolean.TRUE;
        }
        if (arg instanceof XsString)
        {
            // A string is false only when it is empty, measured by fnStringLength. Content does
            // not matter, so the string "false" gives true.
            return (fnStringLength((XsString)arg).equal(XsInteger.ZERO).toBoolean()) ? XsBoolean.FALSE
                : XsBoolean.TRUE;
        }
        // Durations and date/time values have no effective boolean value, so they raise an error
        // instead of defaulting to true or false.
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

        // Any other atomic type is likewise rejected, and its class name is included in the
        // message.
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
        if (arg == null)
        {
            return XsBoolean.FALSE;
        }

        // Same rule as for XsString: only the empty string is false.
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
    	// An atomic argument can only represent a sequence of zero or one items, so null is the
    	// only empty case.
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
    	// A null collection counts as empty, as it does everywhere else in this class.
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
    	// Exact negation of fnEmpty(Collection), including the treatment of null.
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
        if ((arg == null) || (arg.size() == 0))
        {
            return XsInteger.ZERO;
        }
        // Shared constants are reused for the two most common counts, so that no new object is
        // allocated for them.
        if (arg.size() == 1)
        {
            return XsInteger.ONE;
        }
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
		// The one-or-more signature is enforced by the declared type, not here. An empty list
		// would produce null despite the One result indicator.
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

    	XsDecimal result = null;
    	
        // The empty sequence has no average, so null is returned. fnAvgAtomic relies on its caller
        // to pass at least one item.
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		result = arg.get(0);
        // The list is summed starting from the first item, so no zero value of another scale is
        // mixed in.
        for (XsDecimal item : arg.subList(1, arg.size())) {
        	result = result.add(item);
		}
        
        // Divides by the item count. For example, 2, 3 and 7 sum to 12, and 12 divided by 3 gives
        // 4.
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

    	XsDecimal result = null;
    	
        // An empty input gives null, which represents the empty sequence under the zero-or-more
        // result type.
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		result = arg.get(0);
        for (XsDecimal item : arg.subList(1, arg.size())) {
        	// The value is replaced only when it is strictly less, so among equal maxima the first
        	// one encountered is kept.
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

    	XsInteger result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		result = arg.get(0);
        for (XsInteger item : arg.subList(1, arg.size())) {
        	// The value is replaced only on strictly less, so the earliest of several equal maxima
        	// is returned.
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

    	XsDecimal result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		result = arg.get(0);
        for (XsDecimal item : arg.subList(1, arg.size())) {
        	// The value is replaced only when strictly greater, so the first of several equal
        	// minima wins.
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

    	XsInteger result = null;
    	
        if ((arg == null) || (arg.size() == 0))
        {
            return result;
        }
        
		result = arg.get(0);
        for (XsInteger item : arg.subList(1, arg.size())) {
        	// The value is replaced only on strictly greater, so the earliest of several equal
        	// minima is returned.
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

    	XsDecimal result = null;
    	
        // Unlike avg, max and min, an empty sum yields zero rather than the empty sequence.
        if ((arg == null) || (arg.size() == 0))
        {
            return XsDecimal.ZERO;
        }
        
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

    	XsInteger result = null;
    	
        // An empty sum yields XsInteger zero, so the result type always matches the non-empty
        // case.
        if ((arg == null) || (arg.size() == 0))
        {
            return XsInteger.ZERO;
        }
        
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
		// Existential semantics: the result is true as soon as any pair satisfies the operator. An
		// empty list on either side yields false. A null list is not guarded and fails in the
		// loop.
		for (XsType value1 : arg1) {
			for (XsType value2 : arg2) {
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
		// The single value is compared with every member of the list, and the first match returns
		// true.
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
		// Mirror of the list-to-value form, with the list on the right-hand side.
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
       // A null operand stands for the empty sequence. Under general comparison, an empty sequence
       // never satisfies the operator, so the result is false rather than an exception.
       if (arg1 != null && arg2 != null)
       {
    	   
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
                // Two strings are equal when fnCompare returns zero, so string equality follows
                // the same ordering that fnCompare uses.
                return opNumericEqual(fnCompare((XsString)arg1, (XsString)arg2), XsInteger.ZERO);                
            }

            if(arg1 instanceof XsDuration && arg2 instanceof XsDuration)
            {
                return opDurationEqual((XsDuration)arg1, (XsDuration)arg2);                
            }

            if(arg1 instanceof XsDateTime && arg2 instanceof XsDateTime)
            {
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
            	
            
            // Mixed types, such as an XsInteger and an XsDecimal, are rejected rather than
            // promoted, because each branch above requires both operands to be of the same class.
            // The order of the instanceof tests matters if one of these types extends another,
            // since the first match wins.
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
		// Existential semantics, as for equality: the first pair for which 'less than' holds
		// returns true, and an empty list yields false.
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
		// The first member that is less than arg2 returns true. An empty list yields false.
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
		// Returns true when arg1 is less than any member of the list.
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
                // Strings are ordered through fnCompare, and 'less than' holds only when that
                // result equals exactly -1. If fnCompare ever returns another negative number,
                // this test would report false.
                return opNumericEqual(fnCompare((XsString)arg1, (XsString)arg2), XsInteger.MINUS_ONE);
            }

            if(arg1 instanceof XsDuration && arg2 instanceof XsDuration)
            {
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
            	
            
            // As with equality, the operands must be of matching types. XsBoolean has no branch
            // here, so comparing two booleans with 'less than' throws.
            throw new IllegalArgumentException("Cannot compare values of types '" + arg1.getClass() + "' and '" + arg2.getClass() + "' for 'less than'.");
        }

        // Either operand was null, meaning an empty sequence, so no pair of values can satisfy
        // 'less than'.
        return XsBoolean.FALSE;
    }
}
