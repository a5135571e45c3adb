package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Static implementations of XPath date, time and duration functions and operators; each annotated
 * method is registered under its localName, and the "Atomic" variants declare exactly-one
 * occurrence on arguments and result, then delegate.
 */
public class XPathFunctionsAndOperators {
	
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
		
		if (arg == null) return null;
		// Without an explicit timezone the adjustment depends on the environment's implicit
		// timezone, hence isDeterministic = false.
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
		
		if (arg == null) return null;
		// A time is adjusted by placing it on the reference date and keeping only the time
		// component of the adjusted value.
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
		
		if (arg1 == null || arg2 == null) return null;
		
		// A start or end value without a timezone takes the timezone of a freshly created
		// XsDateTime. The result then depends on the runtime environment, which is why the
		// subtraction functions are registered as non-deterministic.
		if (!arg1.isTimezoned().toBoolean()) arg1 = arg1.getInTimezone((new XsDateTime()).getTimezoneAsXsDuration());
		if (!arg2.isTimezoned().toBoolean()) arg2 = arg2.getInTimezone((new XsDateTime()).getTimezoneAsXsDuration());
		
		XsDecimal deltaSeconds = arg1.getTimeOnTimeline().subtract(arg2.getTimeOnTimeline());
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
		
		if (arg1 == null || arg2 == null) return null;
		// Dates are compared by their starting instants, so the result is a day-time duration in
		// whole days unless the two timezones differ.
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
		
		if (arg1 == null || arg2 == null) return null;
		// Both times are put on the same reference date, so only the time of day and the timezone
		// affect the difference.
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
		
		if (arg1 == null || arg2 == null) return null;
		
		// Only a pure year-month or a pure day-time duration is accepted. Any other duration is
		// rejected before the arithmetic.
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be added to a date-time value (it must be either a year-month duration or a day-time duration)");
		
		return addAnyDurationToDateTime(arg1, arg2);
		
	} // end opAddDurationToDateTime
	
	
	/**
	 * Not registered itself. The registered wrapper narrows the argument to a day-time duration,
	 * but direct callers may also pass a year-month duration.
	 */
	public static XsDateTime opSubtractDurationFromDateTime(
		XsDateTime arg1,
		XsDuration arg2
		) throws IllegalArgumentException {
		
		if (arg1 == null || arg2 == null) return null;
		
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be subtracted from a date-time value (it must be either a year-month duration or a day-time duration)");
		
		// Subtraction is addition of the negated duration, so both share one carry algorithm.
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
		
		if (arg1 == null || arg2 == null) return null;
		
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be added to a date value (it must be either a year-month duration or a day-time duration)");
		
		// A date is shifted as its starting instant, and only the date part is kept; any time of
		// day produced by hours or minutes is dropped.
		return addAnyDurationToDateTime(arg1.getStartingInstant(), arg2).getDateComponent();
		
	} // end opAddDurationToDate


	public static XsDate opSubtractDurationFromDate(
		XsDate arg1,
		XsDuration arg2
		) throws IllegalArgumentException {
		
		if (arg1 == null || arg2 == null) return null;
		
		if (!arg2.isYearMonthDuration().toBoolean() && !arg2.isDayTimeDuration().toBoolean())
			throw new IllegalArgumentException (
				"duration " + arg2.getCanonicalRepresentation() + 
				" cannot be subtracted from a date value (it must be either a year-month duration or a day-time duration)");
		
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
		
		if (arg1 == null || arg2 == null) return null;
		
		// A time has no date part, so only day-time durations are allowed. The arithmetic is done
		// on milliseconds since midnight, keeping the original timezone.
		if (arg2.isDayTimeDuration().toBoolean())
			return new XsTime(arg1.getMillisecondsSinceMidnight().add(arg2.getAsMillisecondsIfDayTimeDuration()), arg1.getTimezoneAsXsDuration());
		
		else throw new IllegalArgumentException(
			"duration " + arg2.getCanonicalRepresentation() + " cannot be added to a time value (it must be a day-time duration)");
		
	} // end opAddDurationToTime


	public static XsTime opSubtractDurationFromTime(
		XsTime arg1,
		XsDuration arg2
		) throws IllegalArgumentException {
		
		if (arg1 == null || arg2 == null) return null;
		
		// Same as the addition, with the duration's milliseconds subtracted instead.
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
		
		return opSubtractDurationFromTime(arg1, arg2);
		
	} // end opSubtractDayTimeDurationFromTime
	
	
	private static XsDateTime addAnyDurationToDateTime(XsDateTime start, XsDuration duration) {

		int s_year = start.toCalendar().get(Calendar.YEAR);
		int s_month = start.toCalendar().get(Calendar.MONTH) + 1;  // months 1..12
		int s_dayOfMonth = start.toCalendar().get(Calendar.DAY_OF_MONTH);
		int s_hourOfDay = start.toCalendar().get(Calendar.HOUR_OF_DAY);
		int s_minute = start.toCalendar().get(Calendar.MINUTE);
		int s_second = start.toCalendar().get(Calendar.SECOND);
		int s_millis = start.toCalendar().get(Calendar.MILLISECOND);
		
		// years before the common era are negative
		if (start.toCalendar().get(Calendar.ERA) == 0) s_year = -s_year;
		BigInteger S_year = new BigInteger(new Integer(s_year).toString());
		BigInteger S_month = new BigInteger(new Integer(s_month).toString());
		BigInteger S_dayOfMonth = new BigInteger(new Integer(s_dayOfMonth).toString());
		BigInteger S_hourOfDay = new BigInteger(new Integer(s_hourOfDay).toString());
		BigInteger S_minute = new BigInteger(new Integer(s_minute).toString());
		BigInteger S_second = new BigInteger(new Integer(s_second).toString());
		BigInteger S_millis = new BigInteger(new Integer(s_millis).toString());
		
		BigInteger D_years = duration.getYears().toBigInteger();
		BigInteger D_months = duration.getMonths().toBigInteger();
		BigInteger D_days = duration.getDays().toBigInteger();
		BigInteger D_hours = duration.getHours().toBigInteger();
		BigInteger D_minutes = duration.getMinutes().toBigInteger();
		BigDecimal D_secondsAndFractions = duration.getSeconds().toBigDecimal();
		// The rounding constant is added before truncating, and the same rounded value gives both
		// whole seconds and millis, so the two parts stay consistent.
		BigInteger D_seconds = D_secondsAndFractions.add(Constants.bigDecPoint0005).toBigInteger();
		BigInteger D_millis = D_secondsAndFractions.add(Constants.bigDecPoint0005).subtract(new BigDecimal(D_seconds)).multiply(Constants.bigDecMillisPerSecond).toBigInteger();
		
		// The duration getters give magnitudes; the sign is applied to every component here, so
		// all the carry arithmetic below works on signed values.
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
		
		temp = S_month.add(D_months);
		E_month = modulo(temp, Constants.bigIntOne, Constants.bigIntThirteen);
		carry = fQuotient(temp, Constants.bigIntOne, Constants.bigIntThirteen);
		BigInteger E_year = S_year.add(D_years).add(carry);

		// there is no year 0
		if (S_year.signum() > 0 && E_year.signum() <= 0) E_year = E_year.subtract(Constants.bigIntOne);
		if (S_year.signum() < 0 && E_year.signum() >= 0) E_year = E_year.add(Constants.bigIntOne);
		
		// The zone is derived only from a timezoned start. An untimezoned result is built on the
		// UTC calendar and flagged as untimezoned at 463.
		TimeZone E_zone = null; // calcuate in case needed
		if (start.isTimezoned().toBoolean()) E_zone = TimeZone.getTimeZone("GMT" + start.getTimezoneAsString());
		
		// The time fields are carried from millis up to hours. The hour carry becomes part of the
		// day total at 416, so this has to happen before the day loop.
		temp = S_millis.add(D_millis);
		BigInteger E_millis = temp.mod(Constants.bigIntMillisPerSecond);
		carry = fQuotient(temp, Constants.bigIntMillisPerSecond);
		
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
		BigInteger maxDayInMonth = maximumDayInMonthFor(E_year, E_month);
		
		BigInteger tempDays = null;
		// The start day is clamped to the length of the target month before days are added.
		// Example: Jan 31 plus one month gives day 28 or 29 of February, not an overflow into
		// March.
		if (S_dayOfMonth.compareTo(maxDayInMonth) > 0) tempDays = maxDayInMonth;
		else if (S_dayOfMonth.compareTo(Constants.bigIntOne) < 0) tempDays = Constants.bigIntOne;
		else tempDays = S_dayOfMonth;
		E_dayOfMonth = tempDays.add(D_days).add(carry);
		
		// Normalizes a day that is out of range one month at a time. Each pass moves the day by
		// one month length and carries or borrows a month, which may in turn change the year. A
		// large day component therefore takes one pass per month crossed.
		while (true) {
			if (E_dayOfMonth.compareTo(Constants.bigIntOne) < 0) {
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
			E_month = modulo(temp, Constants.bigIntOne, Constants.bigIntThirteen);
			BigInteger E_year_old = E_year;
			E_year = E_year.add(fQuotient(temp, Constants.bigIntOne, Constants.bigIntThirteen));
			// The year may cross zero again while carrying months, so the same skip over year 0 is
			// repeated here.
			if (E_year_old.signum() > 0 && E_year.signum() <= 0) E_year = E_year.subtract(Constants.bigIntOne);
			if (E_year_old.signum() < 0 && E_year.signum() >= 0) E_year = E_year.add(Constants.bigIntOne);
		} // end while
		
		// calculate date based on final values
		int e_year = E_year.intValue();
		int e_month = E_month.intValue();
		int e_dayOfMonth = E_dayOfMonth.intValue();
		int e_hourOfDay = E_hourOfDay.intValue();
		int e_minute = E_minute.intValue();
		int e_second = E_second.intValue();
		int e_millis = E_millis.intValue();
		
		// we need the dateComponent values in a GregorianCalendar for the XsDateTime object
		GregorianCalendar cal = new GregorianCalendar(E_zone != null ? E_zone : XsDateTime.UTC_TIMEZONE);
		// Clears the field values the calendar got from the current time, so only the fields set
		// below decide the result.
		cal.clear();
		// Negative years map to the BC era with their absolute value, mirroring the conversion
		// made at the start.
		cal.set(GregorianCalendar.ERA, e_year > 0 ? GregorianCalendar.AD : GregorianCalendar.BC);
		cal.set(GregorianCalendar.YEAR, Math.abs(e_year));
		cal.set(GregorianCalendar.MONTH, e_month - 1);  // this method always takes values from 0 to 11
		cal.set(GregorianCalendar.DATE, e_dayOfMonth);
		cal.set(GregorianCalendar.HOUR_OF_DAY, e_hourOfDay);
		cal.set(GregorianCalendar.MINUTE, e_minute);
		cal.set(GregorianCalendar.SECOND, e_second);
		cal.set(GregorianCalendar.MILLISECOND, e_millis);
		// With leniency off, an impossible field combination is not rolled over. getTime below
		// raises it as an IllegalArgumentException from this method.
		cal.setLenient(false); // make sure any invalid date requests will throw an error
		
		// this next line throws any exceptions that were delayed to here because of !lenient
		cal.getTime();

		return new XsDateTime (cal, start.isTimezoned().toBoolean());
		
	} // end addAnyDurationToDateTime


	/**
	 * Floor division: BigInteger.divide truncates toward zero, so a negative dividend is shifted
	 * by one and the quotient lowered by one. Example with divisor 1000: -1 gives (0/1000)-1 = -1,
	 * -1000 gives (-999/1000)-1 = -1, and -1001 gives (-1000/1000)-1 = -2. This holds only for a
	 * positive divisor, which every caller passes.
	 */
	private static BigInteger fQuotient(BigInteger dividend, BigInteger divisor) {
		
		// fQuotient formula, with constraint that divisor not be 0
		
		return dividend.signum() >= 0 ?
			dividend.divide(divisor) : 
			dividend.add(Constants.bigIntOne).divide(divisor).subtract(Constants.bigIntOne);
		
	} // end fQuotient with 2 arguments
	
	
	/**
	 * Floor quotient over the range low..high-1. For months (low 1, high 13), 13 gives
	 * fQuotient(12,12) = 1, a carry into the next year, and 0 gives fQuotient(-1,12) = -1, a
	 * borrow from the previous year.
	 */
	private static BigInteger fQuotient(BigInteger value, BigInteger low, BigInteger high) {

		// fQuotient formula with 3 inputs
		
		return fQuotient(value.subtract(low), high.subtract(low));
		
	} // end fQuotient with 3 arguments
	
	
	/**
	 * Wraps value into low..high-1. For months, 13 gives (12 mod 12)+1 = 1 and 0 gives (-1 mod
	 * 12)+1 = 12. BigInteger.mod never returns a negative result, so borrows come out in range.
	 */
	private static BigInteger modulo(BigInteger value, BigInteger low, BigInteger high) {
		
		// modulo formula with constraint that high > low

		return ( value.subtract(low) ).mod( high.subtract(low) ).add(low);
		
	} // end modulo
	
	
}
