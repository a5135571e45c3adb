package com.ibm.wbimonitor.xml.server.gen.exp;

import java.math.BigDecimal;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Type;

/**
 * XPath 2.0 functions and operators. Methods annotated with {@link XPathFunction} are
 * exposed as XPath functions under the namespace and local name given in the annotation;
 * {@link XPathType} annotations refine the XPath item type and occurrence indicator of
 * parameters and return values.
 * <p>
 * <code>null</code> stands for the empty value of a parameter or return type.
 */
@SuppressWarnings("deprecation")
public class XPathFunctionsAndOperators{

	
	
	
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
	    // The parameter is annotated as exactly one item. The result is annotated as exactly one
	    // as well, even though a date without a timezone has no timezone component to report.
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
	    // Components are read at a fixed reference date, so the hour is taken from the stored
	    // clock value of the time and no date needs to be supplied.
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
	    // This is the exactly-one variant. Its annotations tell the expression layer that null is
	    // not expected, and the null check is left to the shared implementation.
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
	    // Seconds are returned as a decimal, so fractional seconds are kept.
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
	    // A time without a timezone has no timezone component, so the empty value is returned
	    // rather than an offset of zero.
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
	    if (arg1 == null || arg2 == null) return null;
	    // Each branch requires both operands to be of the same kind; a year-month value mixed with
	    // a day-time value reaches the throw below. Year-month sums are taken in whole months and
	    // day-time sums in seconds, so components never mix.
	    if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
	      return new XsDuration(arg1.getYearMonthComponentAsMonths().add(
	                  arg2.getYearMonthComponentAsMonths()));
	    }
	    if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) {
	      return new XsDuration(arg1.getDayTimeComponentAsSeconds().add(
	                  arg2.getDayTimeComponentAsSeconds()));
	    }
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
	    if (arg1 == null || arg2 == null) return null;
	    // Subtraction may produce a negative duration. For example, 2 months minus 5 months gives
	    // -3 months.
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
	    return opSubtractDurations(arg1, arg2);
	  }

	  /**
	   * Returns the product of a year-month or day-time duration and an
	   * <code>xs:integer</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opMultiplyDuration(XsDuration arg1, XsInteger arg2)
	      throws IllegalArgumentException {
	    if (arg1 == null || arg2 == null) return null;
	    // The year-month check comes before the day-time check. The integer multiplier keeps month
	    // counts whole, so no rounding is needed here.
	    if (arg1.isYearMonthDuration().toBoolean()) return new XsDuration(
	        arg1.getYearMonthComponentAsMonths().multiply(arg2));
	    if (arg1.isDayTimeDuration().toBoolean()) return new XsDuration(
	        arg1.getDayTimeComponentAsSeconds().multiply(new XsDecimal(arg2)));
	    throw new IllegalArgumentException(
	        "duration " + arg1.getCanonicalRepresentation() +
	        " cannot be multiplied by a number (it must be either a year-month duration or a day-time duration)");
	  }

	  /**
	   * This overload handles integer multipliers and is exposed under the same local name as the
	   * decimal overload below. Although it is annotated as day-time only, a year-month duration
	   * passed from Java still goes through the month branch of the shared implementation.
	   */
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
	    return opMultiplyDuration(arg1, arg2);
	  }

	  /**
	   * Returns the product of a year-month or day-time duration and an
	   * <code>xs:decimal</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opMultiplyDuration(XsDuration arg1, XsDecimal arg2)
	      throws IllegalArgumentException {
	    if (arg1 == null || arg2 == null) return null;
	    // Year-month durations hold whole months only, so the decimal product is rounded half away
	    // from zero before becoming a month count. For example, 5 months times 1.5 gives 7.5,
	    // stored as 8 months; -5 months times 1.5 gives -7.5, stored as -8 months.
	    if (arg1.isYearMonthDuration().toBoolean()) return new XsDuration(
	        new XsInteger(new XsDecimal(arg1.getYearMonthComponentAsMonths()).multiply(arg2).
	                      toBigDecimal().setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger()));
	                      // months are rounded half away from zero to a whole number
	    if (arg1.isDayTimeDuration().toBoolean()) return new XsDuration(
	        arg1.getDayTimeComponentAsSeconds().multiply(arg2));
	    throw new IllegalArgumentException(
	        "duration " + arg1.getCanonicalRepresentation() +
	        " cannot be multiplied by a number (it must be either a year-month duration or a day-time duration)");
	  }

	  /**
	   * This is the decimal overload of multiply-dayTimeDuration; the two overloads are told apart
	   * only by the type of the second argument.
	   */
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
	    return opMultiplyDuration(arg1, arg2);
	  }

	  /**
	   * Returns the quotient of a year-month or day-time duration by an
	   * <code>xs:integer</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opDivideDuration(XsDuration arg1, XsInteger arg2)
	      throws IllegalArgumentException, ArithmeticException {
	    if (arg1 == null || arg2 == null) return null;
	    // The integer divisor is first turned into a decimal so the month count can be divided
	    // without truncation, then rounded half up to whole months. For example, 7 months divided
	    // by 2 gives 3.5, which becomes 4 months. A zero divisor surfaces as an
	    // ArithmeticException from the decimal division.
	    if (arg1.isYearMonthDuration().toBoolean()) return new XsDuration(
	        new XsInteger(new XsDecimal(arg1.getYearMonthComponentAsMonths()).divide(new XsDecimal(arg2)).
	                      toBigDecimal().setScale(0, BigDecimal.ROUND_HALF_UP).toBigInteger()));
	    // Day-time durations keep fractional seconds, so no rounding is applied here, unlike the
	    // year-month branch above.
	    if (arg1.isDayTimeDuration().toBoolean()) return new XsDuration(
	        arg1.getDayTimeComponentAsSeconds().divide(new XsDecimal(arg2)));
	    throw new IllegalArgumentException(
	        "duration " + arg1.getCanonicalRepresentation() +
	        " cannot be divided by a number (it must be either a year-month duration or a day-time duration)");
	  }

	  /**
	   * This is the integer overload of divide-dayTimeDuration; a zero divisor propagates as an
	   * ArithmeticException.
	   */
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
	    return opDivideDuration(arg1, arg2);
	  }

	  /**
	   * Returns the quotient of a year-month or day-time duration by an
	   * <code>xs:decimal</code> value, or it returns <code>null</code> if either
	   * <code>arg1</code> or <code>arg2</code> (or both) is <code>null</code>.
	   */
	  public static XsDuration opDivideDuration(XsDuration arg1, XsDecimal arg2)
	      throws IllegalArgumentException, ArithmeticException {
	    if (arg1 == null || arg2 == null) return null;
	    // The same rounding applies as for the integer divisor. For example, 10 months divided by
	    // 4.0 gives 2.5, which becomes 3 months. A zero divisor raises ArithmeticException instead
	    // of returning a value.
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

	  /**
	   * This is the decimal overload of divide-dayTimeDuration. It shares the local name with the
	   * integer overload and differs only in the type of the divisor.
	   */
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
	    // The result is a plain decimal ratio, not a duration. Both arguments are annotated as
	    // day-time durations, so only the seconds branch of the shared division is expected.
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
	    if (arg1 == null || arg2 == null) return null;
	    if (arg1.isYearMonthDuration().toBoolean() && arg2.isYearMonthDuration().toBoolean()) {
	      // Months are widened to decimals so the ratio keeps its fraction. For example, 18 months
	      // divided by 12 months gives 1.5 rather than 1. A zero-length divisor raises
	      // ArithmeticException.
	      return new XsDecimal(arg1.getYearMonthComponentAsMonths()).divide(
	                  new XsDecimal(arg2.getYearMonthComponentAsMonths()));
	    }
	    if (arg1.isDayTimeDuration().toBoolean() && arg2.isDayTimeDuration().toBoolean()) {
	      // The ratio is taken on total seconds, so the result does not depend on how days, hours
	      // and minutes are split. For example, PT36H divided by P1D gives 1.5.
	      return arg1.getDayTimeComponentAsSeconds().divide(arg2.getDayTimeComponentAsSeconds());
	    }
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
	    if (arg == null) return null;
	    // The implicit timezone is read from a newly built dateTime, so the result depends on when
	    // and where this runs, which is why the annotation marks the one-argument form as
	    // non-deterministic. If that new value carries no timezone, the null duration makes the
	    // two-argument form strip the timezone instead of shifting.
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
	    if (arg == null) return null;
	    // A null timezone means "no timezone": the value keeps its local clock fields and loses
	    // its offset, rather than being converted. Only a non-null duration triggers a conversion
	    // to another offset.
	    if (timezoneAsXsDuration == null) return arg.getWithoutTimezone();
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
	    // The date-time argument is required, but the timezone argument may still be empty, which
	    // strips the timezone instead of adjusting to it.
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
	    if (arg == null) return null;
	    // The date is widened to its starting instant so the dateTime adjustment can be reused;
	    // the timezone shift can move the instant across midnight, so the date component is read
	    // only after the adjustment. Without a timezone argument this path is non-deterministic,
	    // because the implicit timezone comes from a freshly built dateTime.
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
	    if (arg == null) return null;
	    // Passing a null timezone yields the date without a timezone, the same as for dateTime.
	    // Any IllegalArgumentException raised by the dateTime adjustment for an unusable offset
	    // reaches the caller unchanged.
	    return fnAdjustDateTimeToTimezone(arg.getStartingInstant(),
	            timezoneAsXsDuration).getDateComponent();
	  }

}
