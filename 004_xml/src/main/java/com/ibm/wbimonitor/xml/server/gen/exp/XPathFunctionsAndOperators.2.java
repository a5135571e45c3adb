package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Type;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class XPathFunctionsAndOperators {

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="dayTimeDuration", descriptionKey="XS_DURATION", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(itemType=Type.DayTimeDuration, occurrenceIndicator=Indicator.One)
	public static XsDuration xsDayTimeDurationAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		// Delegates to xsDayTimeDuration, so the conversion rules for each input type live there.
		return XPathFunctionsAndOperators.xsDayTimeDuration(arg);
	}
    
    public static XsDuration xsDuration_PreservingNull(String os) {
        return os == null ? null : new XsDuration(os);
    }
    
    public static XsDuration xsDuration_from_ListOfString(List<String> los) {
        // A null or empty list gives null. More than one element is an error, because only a
        // single value can be converted.
        if (los == null || los.size() == 0) {
            return null;
        }else if (los.size() != 1) {
            // Only lists with more than one element reach this point, because null and empty lists
            // were handled above.
            throw new IllegalArgumentException("List of strings of length " + los.size() + " passed to xsDuration_from_ListOfString constructor method.");
        }else {
            // A single null element also yields null, through the null-preserving constructor.
            return xsDuration_PreservingNull(los.get(0));
        }
    }

    /** @deprecated Use xsDuration_from_ListOfString instead */
    @Deprecated
    public static XsDuration xsDurationFromListOfString(List<String> los) {
        return xsDuration_from_ListOfString(los);
    }
    
    /**
     * Converts element by element, keeping list size and order. Null elements stay null instead of
     * failing.
     */
    public static List<XsDuration> listOfXsDuration_from_ListOfString(List<String> los) {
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
		// A null argument propagates as null so an empty operand yields an empty result.
		if (arg == null) {
			return null;
		}else if (arg instanceof XsString) {
			return new XsDateTime((XsString)arg);
		}else if (arg instanceof XsDateTime) {
			return (XsDateTime)arg;
		}else if (arg instanceof XsDate) {
			// Return the starting instant of this XsDate.
			XsDate theDate = (XsDate) arg;
			// A date widens to the dateTime at the start of that day.
			return theDate.getStartingInstant();
		}
		// Any atomic type other than string, dateTime or date is rejected here.
		throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName() + "' cannot be cast to an xs:dateTime value.");
	}

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="dateTime", descriptionKey="XS_DATETIME", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDateTime xsDateTimeAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		return XPathFunctionsAndOperators.xsDateTime(arg);
	}    
    
    public static XsDateTime xsDateTime_PreservingNull(String os) {
        return os == null ? null : new XsDateTime(os);
    }
    
    public static XsDateTime xsDateTime_from_ListOfString(List<String> los) {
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
		if (arg == null) {
			return null;
	    }else if (arg instanceof XsString) {
			return new XsDate((XsString)arg);
	    }else if (arg instanceof XsDateTime) {
	    	// Narrowing a dateTime keeps only its date part.
	    	return ((XsDateTime)arg).getDateComponent();
	    }else if (arg instanceof XsDate) {
	    	return (XsDate)arg;
	    }
	    // Any atomic type other than string, dateTime or date is rejected here.
	    throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName() + "' cannot be cast to an xs:date value.");
	}

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="date", descriptionKey="XS_DATE", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDate xsDateAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		return XPathFunctionsAndOperators.xsDate(arg);
	}    
        
    public static XsDate xsDate_PreservingNull(String os) {
        return os == null ? null : new XsDate(os);
    }
    
    public static XsDate xsDate_from_ListOfString(List<String> los) {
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
		if (arg == null) {
			return null;
	    }else if (arg instanceof XsString) {
			return new XsTime((XsString)arg);
	    }else if (arg instanceof XsDateTime) {
	    	// Narrowing a dateTime keeps only its time part.
	    	return ((XsDateTime)arg).getTimeComponent();
	    }else if (arg instanceof XsTime) {
	    	return (XsTime)arg;
	    }
	    // Any atomic type other than string, dateTime or time is rejected here.
	    throw new IllegalArgumentException("Argument of type '" + arg.getClass().getName() + "' cannot be cast to an xs:time value.");
	}

	@XPathFunction(namespaceName="http://www.w3.org/2001/XMLSchema", localName="time", descriptionKey="XS_TIME", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsTime xsTimeAtomic(
			@XPathType(occurrenceIndicator=Indicator.One)XsAnyAtomicType arg)
		throws IllegalArgumentException, LiteralInitializerException
	{
		return XPathFunctionsAndOperators.xsTime(arg);
	}    
        
    public static XsTime xsTime_PreservingNull(String os) {
        return os == null ? null : new XsTime(os);
    }
    
    public static XsTime xsTime_from_ListOfString(List<String> los) {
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
    
    public static List<String> listOfString_from_ListOfQName(List<QName> listOfQName) {
        if (listOfQName == null) {
            return null;
        }
        
        List<String> result = new ArrayList<String>();
        for (QName qname : listOfQName) {
            // Null entries are kept as null so positions still line up with the input list.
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
        return os == null ? null : new XsAnyType(os);
    }

    public static List<XsAnyType> listOfXsAnyType_from_ListOfString(List<String> los) {
        if (los == null) {
            return null;
        }
        
        // The list is presized to the input, since every element yields exactly one entry, null or
        // not.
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
		// If either operand is null, the result is null, not an exception. The same rule holds for
		// each arithmetic operator below.
		return(arg1==null || arg2==null) ? null : new XsInteger(arg1.getValue().add(arg2.getValue()));
	}

	@XPathFunction(namespaceName = "", localName = "numeric-add", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericAdd(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) {
		return(arg1==null || arg2==null) ? null : new XsDecimal(arg1.getValue().add(arg2.getValue()));
	}

	@XPathFunction(namespaceName = "", localName = "numeric-subtract", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericSubtract(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) {
		return(arg1==null || arg2==null) ? null : new XsInteger(arg1.getValue().subtract(arg2.getValue()));
	}

	@XPathFunction(namespaceName = "", localName = "numeric-subtract", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericSubtract(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) {
		return(arg1==null || arg2==null) ? null : new XsDecimal(arg1.getValue().subtract(arg2.getValue()));
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-multiply", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericMultiply(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) {
		return(arg1==null || arg2==null) ? null : new XsInteger(arg1.getValue().multiply(arg2.getValue()));
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-multiply", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericMultiply(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) {
		return(arg1==null || arg2==null) ? null : new XsDecimal(arg1.getValue().multiply(arg2.getValue()));
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) throws ArithmeticException
	{
		if(arg1==null || arg2==null) {
			return null;
		}else if(arg2.getValue().signum() == 0) {
			throw new ArithmeticException("attempt to divide "+arg1.getCanonicalRepresentation()+" by zero");
		}else if(arg1.getValue().mod(arg2.getValue().abs()).signum() == 0) {
			return new XsDecimal(arg1.getValue().divide(arg2.getValue()));
		}else {
			// Count and strip the factors of 2 and 5 from the numerator and the denominator.
			BigInteger numerator = arg1.getValue();
			int numerator2Scale = 0;
			int numerator5Scale = 0;
			// The numerator is nonzero here, because a zero numerator took the exact-division
			// branch above, so these loops always end. A zero value would divide by 2 forever.
			while(numerator.mod(Constants.bigIntTwo).signum() == 0) {
				numerator = numerator.divide(Constants.bigIntTwo);
				numerator2Scale++;
			}
			while(numerator.mod(Constants.bigIntFive).signum() == 0) {
				numerator = numerator.divide(Constants.bigIntFive);
				numerator5Scale++;
			}
			
			BigInteger denominator = arg2.getValue();
			int denominator5Scale = 0;
			int denominator2Scale = 0;
			// The divisor was checked to be nonzero above, so this loop ends. Sign is kept through
			// stripping, which is why the later remainder test uses abs().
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

				// The surplus 2s and 5s left in the denominator set the scale. For example, 3/40:
				// 40 has three 2s and one 5 and 3 has none, so the surplus is 3 and 1, scale = 3,
				// and the result is 0.075 exactly.
				int denominatorScaleRemaining2s = Math.max(denominator2Scale - numerator2Scale, 0);
				int denominatorScaleRemaining5s = Math.max(denominator5Scale - numerator5Scale, 0);
				int scale = Math.max(denominatorScaleRemaining2s, denominatorScaleRemaining5s);
				// ROUND_UNNECESSARY is valid here because the scale above is exactly the length of
				// the terminating expansion. If the scale were made smaller, this would throw
				// ArithmeticException.
				return new XsDecimal(new BigDecimal(arg1.getValue()).divide(
							new BigDecimal(arg2.getValue()), scale, BigDecimal.ROUND_UNNECESSARY)
						);
			}
			
			// Reached only when the stripped denominator keeps a prime factor other than 2 or 5,
			// so the quotient has no finite decimal expansion. For example, 1/3 goes through
			// double arithmetic and carries only double precision.
			return new XsDecimal(arg1.getValue().doubleValue() / arg2.getValue().doubleValue());
		}
	}

	@XPathFunction(namespaceName = "", localName = "numeric-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) throws ArithmeticException {
		if (arg1 == null || arg2 == null) {
			return null;
		}

		// Decimal division is reduced to integer division of the unscaled values. For example, 1.5
		// / 0.25 is 15 / 25 = 0.6, the point moves left by scale 1 to give 0.06, then right by
		// scale 2 to give 6.
		final int scaleOfDividend = arg1.getValue().scale();
		final int scaleOfDivisor = arg2.getValue().scale();
		final XsInteger unscaledDividend = new XsInteger(arg1.getValue().unscaledValue());
		final XsInteger unscaledDivisor = new XsInteger(arg2.getValue().unscaledValue());

		// Division by zero and non-terminating quotients are handled by the integer overload,
		// including its fallback through double.
		final XsDecimal unscaledQuotient = opNumericDivide(unscaledDividend, unscaledDivisor);
		BigDecimal intermediateQuotient;
		intermediateQuotient = unscaledQuotient.toBigDecimal().movePointLeft(scaleOfDividend);
		intermediateQuotient = intermediateQuotient.movePointRight(scaleOfDivisor);
		return new XsDecimal(intermediateQuotient);
	}

	@XPathFunction(namespaceName = "", localName = "numeric-integer-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericIntegerDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) throws ArithmeticException{
		// The integer quotient comes from toXsInteger on the decimal quotient, so the rounding
		// direction for negative operands depends on that conversion.
		return(arg1==null || arg2==null) ? null : XPathFunctionsAndOperators.opNumericDivide(arg1, arg2).toXsInteger();
	}

	@XPathFunction(namespaceName = "", localName = "numeric-integer-divide", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericIntegerDivide(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg2) throws ArithmeticException{
		return(arg1==null || arg2==null) ? null : XPathFunctionsAndOperators.opNumericDivide(arg1, arg2).toXsInteger();
	}

	@XPathFunction(namespaceName = "", localName = "numeric-mod", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsInteger opNumericMod(
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg1,
			@XPathType(occurrenceIndicator=Indicator.One) XsInteger arg2) throws ArithmeticException{
		// Mod is computed as a - (a idiv b) * b, so its sign follows whatever rounding integer
		// division uses. A zero divisor throws from the division.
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
		// Unary plus returns the same instance, null included.
		return arg;
	}
	
	@XPathFunction(namespaceName = "", localName = "numeric-unary-plus", isDeterministic=true, isSelfContained=true, callingConvention=CallingConvention.Internal)
	@XPathType(occurrenceIndicator=Indicator.One)
	public static XsDecimal opNumericUnaryPlus(
			@XPathType(occurrenceIndicator=Indicator.One) XsDecimal arg) {
		return arg;
	}
}
