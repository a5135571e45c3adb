package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;

import java.math.BigDecimal;

/**
 * This class contains methods that implement xpath functions and operators. Each one of these methods is annotated
 * for use in the expression language. The annotations are required in order to make the method known to the
 * expression engine.
 */
public class XPathFunctionsAndOperators {

	
	//************** Numeric Operators ***************//
	
	@XPathFunction(namespaceName = "", localName = "numeric-unary-minus",
	    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger opNumericUnaryMinus(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg) {
	    if (arg == null) return null;
	    // BigInteger negation is exact for any size of value, so the result cannot overflow.
	    return new XsInteger(arg.toBigInteger().negate());
	}

	@XPathFunction(namespaceName = "", localName = "numeric-unary-minus",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsDecimal opNumericUnaryMinus(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg) {
	    if (arg == null) return null;
	    // Negation keeps the scale of the value, so 1.20 becomes -1.20.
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
	    // A null operand returns null instead of false, which keeps the empty sequence visible to
	    // the caller.
	    if (arg1 == null || arg2 == null) {
	        return null;
	    }
	    // compareTo tests the numeric values, so the result does not depend on how each value is
	    // written.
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
        // compareTo ignores scale, so 2.0 and 2.00 are equal here, whereas BigDecimal.equals would
        // treat them as different.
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
        // compareTo ignores scale, so 1.50 and 1.5 are not less than each other.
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
        return new XsBoolean(arg1.getValue().compareTo(arg2.getValue()) > 0);
    }
	
	/************************* Xsd functions ***********************************/
	
	//************** Numeric Functions ***************//

	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsInteger fnAbs(XsInteger arg) {
		if (arg == null) return null;
	    // The absolute value keeps the full BigInteger range, so there is no overflow at the
	    // limits of long.
	    return new XsInteger(arg.getValue().abs());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger fnAbsAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg) {
	    // The atomic overload hands off to the general one, so both share the same handling of
	    // null.
	    return fnAbs(arg);
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsDecimal fnAbs(XsDecimal arg) {
		if (arg == null) return null;
		// abs keeps the scale of the input, so -2.50 becomes 2.50.
		return new XsDecimal(arg.getValue().abs());
	}
		
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "abs",
		    descriptionKey = "FN_ABS_ARGS_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsDecimal fnAbsAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal arg) {
	    return fnAbs(arg);
	}

	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "round",
		    descriptionKey = "FN_ROUND_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsInteger fnRound(XsInteger arg) {
		// An integer is already whole, so rounding leaves it unchanged and a null argument comes
		// back as null.
		return arg;
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "round",
		    descriptionKey = "FN_ROUND_ARGS_INTEGER",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger fnRoundAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsInteger arg) {
	    return fnRound(arg);
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "round",
		    descriptionKey = "FN_ROUND_ARGS_DECIMAL",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	public static XsDecimal fnRound(XsDecimal arg) {
		// Negative values use HALF_DOWN and others HALF_UP so that a tie always moves toward
		// positive infinity: 2.5 becomes 3 and -2.5 becomes -2, while -2.6 still becomes -3.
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
	    return fnRound(arg);
	}

	
	/************************* String functions ***********************************/
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "compare",
		    descriptionKey = "FN_COMPARE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	 public static XsInteger fnCompare(XsString comparand1, XsString comparand2) {
		 
		 // A null operand yields null rather than a number, so callers can tell an empty sequence
		 // apart from an ordering result.
		 if(comparand1 == null || comparand2 == null )
			 return null;
		 else {
			 // String.compareTo orders strings by UTF-16 code units with no collation, so
			 // uppercase letters sort before lowercase ones. Any nonzero difference is reduced to
			 // exactly 1 or -1.
			 int i = comparand1.toString().compareTo(comparand2.toString());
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
	     return fnCompare(comparand1, comparand2);
	 }
	 
	 @XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "concat", descriptionKey = "FN_CONCAT",
	       isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	 @XPathType(occurrenceIndicator = Indicator.One)
	 public static XsString fnConcat(XsAnyAtomicType arg1, XsAnyAtomicType arg2, XsAnyAtomicType... anyAtomics) throws IllegalArgumentException {
	     // A null argument turns into the empty string inside castToString, so concatenating with
	     // an empty value never fails and never inserts the text "null".
	     String s1 = castToString(arg1);
	     String s2 = castToString(arg2);
	     StringBuffer result = new StringBuffer(s1);
	     result.append(s2);
	     // The loop appends the extra arguments after the first two and keeps their order. With no
	     // extra arguments the result matches the two-argument overload.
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
	    StringBuffer result = new StringBuffer(s1).append(s2);
	    return new XsString(result.toString());
	}
	
	private static String castToString(XsAnyAtomicType o) {
	    String s;
	    // Null maps to the empty string so that concat treats a missing value as contributing
	    // nothing.
	    if(o == null) {
	        s = "";
	    }
		else if(o instanceof XsString) 
			s = ((XsString)o).getOriginalRepresentation();
		else if(o instanceof XsDecimal) {
			// Decimals without a fractional part are written in integer form
			BigDecimal b = ((XsDecimal)o).getValue();
			// A scale of zero means no fractional digits, so the value is printed through
			// XsInteger; for example 5 prints as "5" rather than in decimal form. A value like 5.0
			// keeps scale 1 and takes the decimal path.
			if (b.scale() == 0){
				s = new XsInteger(b).getCanonicalRepresentation();
			} else {
				s = o.getCanonicalRepresentation();
			}
		} else if(o instanceof XsDate) {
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
		// A null source gives an empty string rather than null, whatever the other arguments are.
		if(sourceString == null)
			return new XsString(""); 
		// A null starting location falls back to 1, so the substring begins at the first
		// character.
		int startingLocation = startingLoc != null ? startingLoc.toInt() : 1; // defaults to 1 if starting loc is null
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
		// The decimal position is rounded before conversion, so a start of 1.5 becomes 2 and -0.5
		// becomes 0, following the tie rule in fnRound.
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
		// A null length falls back to 0, which gives an empty result no matter where it starts.
		int len = length != null ? length.toInt() : 0; // defaults to 0 if length is null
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
		int startingLocation = startingLoc != null ? fnRound(startingLoc).toInt() : 1; // defaults to 1 if starting loc is null
		// Both the start and the length are rounded on their own before the call; for example a
		// start of 1.5 becomes 2 and a length of 2.5 becomes 3.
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
           // A null length falls back to 0, which gives an empty result.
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
		// A null length falls back to 0, which gives an empty result.
		int len = length != null ? length.toInt() : 0;
		return sourceString.substring(startingLocation, len);
	}
	
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "string-length",
		    descriptionKey = "FN_STRING-LENGTH",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsInteger fnStringLength(XsString arg) {
		// A missing string, or one with no canonical form, has length 0. The length is counted in
		// UTF-16 code units, so a character outside the Basic Multilingual Plane counts as 2.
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
		// Each run of one or more space, tab, carriage return or line feed characters becomes a
		// single space before trimming, so "  a\t\n b " becomes "a b". Other whitespace, such as a
		// non-breaking space, is kept as it is.
		return new XsString(arg.getCanonicalRepresentation().replaceAll("(\\x20|\\x09|\\x0D|\\x0A)+", " ").trim());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "upper-case",
		    descriptionKey = "FN_UPPER-CASE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnUpperCase(XsString arg) {
		// A null argument gives an empty string. The default locale is used for the case mapping,
		// so the result for some letters depends on the platform locale.
		return arg == null ? new XsString("") : new XsString(arg.getCanonicalRepresentation().toUpperCase());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "lower-case",
		    descriptionKey = "FN_LOWER-CASE",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsString fnLowerCase(XsString arg) {
		return arg == null ? new XsString("") : new XsString(arg.getCanonicalRepresentation().toLowerCase());
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "contains",
		    descriptionKey = "FN_CONTAINS",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean fnContains(XsString arg1, XsString arg2) {
		String s1 = arg1 == null ? "" : arg1.getCanonicalRepresentation();
		String s2 = arg2 == null ? "" : arg2.getCanonicalRepresentation();
		if(s1 == null)
			s1 = "";
		if(s2 == null)
			s2 = "";
		
		// The empty-needle check must come before the empty-source check: an empty search string
		// is contained in every string, even an empty one, so contains("", "") is true.
		if (s2.length() == 0) return XsBoolean.TRUE;
		if (s1.length() == 0) return XsBoolean.FALSE;
		return new XsBoolean(s1.indexOf(s2)>=0);
	}
	
	@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "starts-with",
		    descriptionKey = "FN_STARTS-WITH",
		    isDeterministic = true, isSelfContained = true, callingConvention = CallingConvention.Internal)
	@XPathType(occurrenceIndicator = Indicator.One)
	public static XsBoolean fnStartsWith(XsString arg1, XsString arg2) {
		String s1 = arg1 == null ? "" : arg1.getCanonicalRepresentation();
		String s2 = arg2 == null ? "" : arg2.getCanonicalRepresentation();
		if(s1 == null)
			s1 = "";
		if(s2 == null)
			s2 = "";
		
		// The same ordering applies here: every string starts with the empty string, so
		// starts-with("", "") returns true rather than false.
		if (s2.length() == 0) return XsBoolean.TRUE;
		if (s1.length() == 0) return XsBoolean.FALSE;
		// indexOf searches the whole string, so a mismatch near the start still scans to the end
		// before returning false; the result equals s1.startsWith(s2).
		return new XsBoolean(s1.indexOf(s2) == 0);
	}
}
