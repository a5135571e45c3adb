package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Type;

public class XPathFunctionsAndOperators {
	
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
		
		// Both a null argument and a null canonical form count as the empty string. This gives the
		// two shortcuts below.
		String strValue = (value == null) ? "" : value.getCanonicalRepresentation();
		strValue = (strValue == null) ? "" : strValue;
		
		String strSuffix = (suffix == null) ? "" : suffix.getCanonicalRepresentation();
		strSuffix = (strSuffix == null) ? "" : strSuffix;
		
		// The suffix check must come first. An empty suffix yields true even when the value is
		// also empty, so ends-with("", "") is true.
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
		// Unlike opBooleanAnd and opBooleanOr, a missing operand here makes the result null, not
		// false.
		if (value1 == null || value2 == null) {
			return null;
		}
		
		boolean b1 = value1.toBoolean();
		boolean b2 = value2.toBoolean();
		return new XsBoolean(b1 == b2);
	}

	/**
	 * A null operand is ignored, and the other operand is returned as it is, possibly the same
	 * instance. Two nulls yield FALSE.
	 */
	public static XsBoolean opBooleanOr(XsBoolean value1, XsBoolean value2) {
		if (value1 == null && value2 == null) {
			return XsBoolean.FALSE;
		}
		
		if (value1 == null) {
			return value2;
		}
		
		if (value2 == null) {
			return value1;
		}
		
		// The non-short-circuit | is enough, because both operands have already been evaluated
		// into booleans.
		return new XsBoolean(value1.toBoolean() | value2.toBoolean());
	}
	
	/**
	 * Any null operand makes the result FALSE, even when the other operand is TRUE.
	 */
	public static XsBoolean opBooleanAnd(XsBoolean value1, XsBoolean value2) {
		if (value1 == null || value2 == null) {
			return XsBoolean.FALSE;
		}
		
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
		// The argument is reduced through fnBoolean before it is inverted, so its handling of null
		// and empty input decides what this returns. The result is never null.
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
		// This is the same inversion as the boolean overload, with the integer first turned into a
		// boolean by fnBoolean.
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
		// This is the same inversion as the boolean overload, with the decimal first turned into a
		// boolean by fnBoolean.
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
		// This is the same inversion as the boolean overload, with the string first turned into a
		// boolean by fnBoolean.
		return fnBoolean(arg).toBoolean() ? XsBoolean.FALSE : XsBoolean.TRUE;
	}
	
	
	/**
	 * Unlike fnNot, a null argument stays null here instead of going through fnBoolean, so an
	 * absent value stays absent.
	 */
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
		// A missing operand yields null, the empty result, rather than false.
		if (arg1 == null || arg2==null) {
			return null;
		}
		
		// Two durations are equal only when both the month count and the second count match, so
		// P1Y and P12M are equal, while P1M and P30D are not, because months and days are never
		// converted into each other.
		return new XsBoolean(arg1.getYearMonthComponentAsMonths().toBigInteger().compareTo(
				arg2.getYearMonthComponentAsMonths().toBigInteger())==0
			&& (arg1.getDayTimeComponentAsSeconds().toBigDecimal().compareTo(
				arg2.getDayTimeComponentAsSeconds().toBigDecimal()))==0);
	}


	/**
	 * This method is shared by the dayTimeDuration operator, whose parameters are declared as
	 * day-time. Called directly, it also orders two year-month durations.
	 */
	public static XsBoolean opDurationLessThan(XsDuration arg1, XsDuration arg2) throws IllegalArgumentException {
		if (arg1==null || arg2==null)
			return null;
		// Ordering is defined only within one duration kind: both year-month (compared as whole
		// months) or both day-time (compared as decimal seconds). A mix, for example P1M against
		// PT720H, throws instead of returning a value.
		if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
			return new XsBoolean((arg1.getYearMonthComponentAsMonths().toBigInteger().compareTo(
			arg2.getYearMonthComponentAsMonths().toBigInteger())) < 0);
		}
		else if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) { 
			return new XsBoolean((arg1.getDayTimeComponentAsSeconds().toBigDecimal().compareTo(
			arg2.getDayTimeComponentAsSeconds().toBigDecimal())) < 0);
		}
		else {
			// This message lists arg2 before arg1, the reverse of the parameter order.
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
		// All null, kind and ordering rules come from opDurationLessThan. The item types on the
		// parameters only describe what the expression layer passes in.
		return opDurationLessThan(arg1,arg2);
	}

	/**
	 * This mirrors opDurationLessThan with the comparison reversed. Mixed kinds throw, and a null
	 * operand yields null.
	 */
	public static XsBoolean opDurationGreaterThan(XsDuration arg1, XsDuration arg2) throws IllegalArgumentException {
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
			// This message lists arg2 before arg1, the reverse of the parameter order.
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
		// All null, kind and ordering rules come from opDurationGreaterThan.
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
		if (arg1 == null || arg2 == null)
			return null;
		// A timezoned and an untimezoned dateTime are rejected rather than compared, so callers
		// must be ready for IllegalArgumentException as well as a null result.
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
		// The comparison uses each value's position on the timeline, not its text, so two values
		// with different timezone offsets that name the same instant compare equal.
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
		if (arg1 == null || arg2 == null)
			return null;
		// The same timezone rule as opDateTimeEqual applies. Without it, an untimezoned value
		// would be ordered against a timezoned one.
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
		// The value is true only when arg1 falls strictly before arg2 on the timeline. Equal
		// instants give false.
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
		if (arg1 == null || arg2 == null)
			return null;
		// The same timezone rule as opDateTimeEqual applies.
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
		// The value is true only when arg1 falls strictly after arg2 on the timeline.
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
		if (arg1 == null || arg2 == null)
			return null;
		// The date error message uses the lexical form, while the dateTime messages use the
		// canonical form.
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
		// Each date is reduced to its starting instant and handed to the dateTime comparison,
		// which repeats the null and timezone checks. The timezone check here still runs first so
		// that the error message names xs:date.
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
		// The starting instants keep the order of the dates because both dates share the same
		// timezone status, which was checked above.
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
		// This is the same reduction as opDateLessThan, with the comparison reversed.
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
		if (arg1 == null || arg2 == null) {
			return null;
		}
		// The time check is done here as well, so the message names xs:time and not the dateTime
		// built from it.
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
		// Each time is placed on a reference date so that the dateTime comparison can order it.
		// Both values get the same date, so only the time of day and the timezone decide the
		// result.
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
		// The order of times comes from the order of their instants on the shared reference date.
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
		// This is the same reduction as opTimeLessThan, with the comparison reversed.
		return opDateTimeGreaterThan(arg1.getTimeAtReferenceDate(), arg2.getTimeAtReferenceDate());
	}


}
