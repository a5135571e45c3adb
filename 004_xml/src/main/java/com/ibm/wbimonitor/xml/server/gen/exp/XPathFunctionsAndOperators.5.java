package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Type;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Static implementations of XPath functions over durations, dates and times, bound to XPath names
 * through the XPathFunction annotation. Each function comes as a pair: the plain method takes an
 * optional argument and returns null for it, and the "Atomic" variant declares exactly one
 * argument and one result through XPathType and delegates to the plain method.
 */
public class XPathFunctionsAndOperators {

    // --------------------------------------------------------------
    // Durations
    // --------------------------------------------------------------

    /** extracts the year component of a duration */
    @XPathFunction(namespaceName = "",
                   localName = "years-from-duration",
                   descriptionKey = "FN_YEARS-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnYearsFromDuration(XsDuration arg) throws IllegalArgumentException {
        // A null argument stands for the empty sequence, and the result is empty too.
        if (arg == null)
            return null;
        // A day-time duration has no year-month part, so the answer is zero rather than an error.
        // This check runs before the year-month test.
        if (arg.isDayTimeDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isYearMonthDuration().toBoolean()) {
            // Whole years are the month total divided by twelve, truncated toward zero. For
            // example, 27 months gives 2 years. The sign is applied afterwards from isPositive.
            BigInteger years = arg.getYearMonthComponentAsMonths().toBigInteger().divide(Constants.bigIntMonthsPerYear);
            return new XsInteger(arg.isPositive().toBoolean() ? years : years.negate());
        }
        // This is reached only when the duration is neither a day-time duration nor a year-month
        // duration.
        throw new IllegalArgumentException("argument of years-from-duration() must be a day-time duration or a year-month duration");
    }

    @XPathFunction(namespaceName = "",
            localName = "years-from-duration",
            descriptionKey = "FN_YEARS-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnYearsFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        // Exactly one argument is declared, so the delegate's null branch is kept only for direct
        // Java callers.
        return fnYearsFromDuration(arg);
    }

    /** extracts the month component of a duration */
    @XPathFunction(namespaceName = "",
                   localName = "months-from-duration",
                   descriptionKey = "FN_MONTHS-FROM-DURATION",
                   isDeterministic = true,
                   isSelfContained = true,
                   callingConvention = CallingConvention.Internal)
    public static XsInteger fnMonthsFromDuration(XsDuration arg) throws IllegalArgumentException {
        if (arg == null)
            return null;
        // A day-time duration has no month part, so the result is zero.
        if (arg.isDayTimeDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isYearMonthDuration().toBoolean()) {
            // BigInteger.mod never returns a negative value, so the months part is 0 to 11 before
            // the sign is applied. For example, 27 months gives 3. mod throws ArithmeticException
            // if the divisor is not positive.
            BigInteger months = arg.getYearMonthComponentAsMonths().toBigInteger().mod(Constants.bigIntMonthsPerYear);
            return new XsInteger(arg.isPositive().toBoolean() ? months : months.negate());
        }
        // This is reached only when the duration is neither of the two accepted subtypes.
        throw new IllegalArgumentException("argument of months-from-duration() must be a day-time duration or a year-month duration");
    }

    @XPathFunction(namespaceName = "",
            localName = "months-from-duration",
            descriptionKey = "FN_MONTHS-FROM-DURATION",
            isDeterministic = true,
            isSelfContained = true,
            callingConvention = CallingConvention.Internal)
    @XPathType(occurrenceIndicator = Indicator.One)
    public static XsInteger fnMonthsFromDurationAtomic(@XPathType(occurrenceIndicator = Indicator.One) XsDuration arg) throws IllegalArgumentException {
        // Delegates after the one-argument contract has been declared through XPathType.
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
        // A year-month duration has no day-time part, so days are zero.
        if (arg.isYearMonthDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal();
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
        // Delegates, so both XPath bindings of days-from-duration share one computation.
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
        if (arg == null)
            return null;
        // A year-month duration has no day-time part, so hours are zero.
        if (arg.isYearMonthDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal();
            // Subtracting the whole days leaves the sub-day remainder, so hours stay below 24.
            // This reuses fnDaysFromDuration, so it must round the same way as the division there.
            // For a positive 200000 seconds, 200000 - 172800 = 27200, and that gives 7 hours.
            BigDecimal secondsRemaining = seconds.subtract(new BigDecimal(fnDaysFromDuration(arg).toBigInteger().multiply(Constants.bigIntSecondsPerDay)));
            // Truncation toward zero keeps only complete hours. For example, 27200 / 3600 gives 7.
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
        // Delegates to the plain hours computation.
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
        if (arg == null)
            return null;
        // A year-month duration has no day-time part, so minutes are zero.
        if (arg.isYearMonthDuration().toBoolean())
            return XsInteger.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal();
            // Days and then hours are removed before minutes are counted. Each part is recomputed
            // from the same argument, so every call redoes the earlier divisions. Continuing the
            // example, 27200 - 25200 = 2000 seconds remain.
            BigDecimal secondsRemaining = seconds.subtract(new BigDecimal(fnDaysFromDuration(arg).toBigInteger().multiply(Constants.bigIntSecondsPerDay)))
                                                 .subtract(new BigDecimal(fnHoursFromDuration(arg).toBigInteger().multiply(Constants.bigIntSecondsPerHour)));
            // For example, 2000 / 60 truncates to 33 minutes, which accounts for 1980 seconds.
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
        // Delegates to the plain minutes computation.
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
        if (arg == null)
            return null;
        // A zero decimal is returned here, matching the decimal result type of the day-time
        // branch.
        if (arg.isYearMonthDuration().toBoolean())
            return XsDecimal.ZERO;
        if (arg.isDayTimeDuration().toBoolean()) {
            BigDecimal seconds = arg.getDayTimeComponentAsSeconds().toBigDecimal();
            // After days, hours and minutes are removed, what is left is the seconds part.
            // Continuing the example, 2000 - 1980 = 20.
            BigDecimal secondsRemaining = seconds.subtract(new BigDecimal(fnDaysFromDuration(arg).toBigInteger().multiply(Constants.bigIntSecondsPerDay)))
                                                 .subtract(new BigDecimal(fnHoursFromDuration(arg).toBigInteger().multiply(Constants.bigIntSecondsPerHour)))
                                                 .subtract(new BigDecimal(fnMinutesFromDuration(arg).toBigInteger().multiply(Constants.bigIntSecondsPerMinute)));
            // The result stays a decimal, so fractional seconds from the day-time component are
            // kept rather than truncated like the other parts.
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
        // Delegates, and keeps the decimal result type.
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
        if (arg == null)
            return null;
        // The year is returned directly from the dateTime.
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
        // The result is null both for a null argument and for a dateTime without a timezone. The
        // result type is declared as a day-time duration through XPathType.
        if (arg != null && arg.isTimezoned().toBoolean())
            return arg.getTimezoneAsXsDuration();
        // An untimezoned value yields the empty result, not a zero offset.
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
        // The result is also declared as exactly one value here, but the delegate returns null for
        // an untimezoned dateTime.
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
        // A date is read through its starting instant, and the year is taken from that dateTime.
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
        // The month is taken from the starting instant of the date.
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
        // The day is taken from the starting instant of the date.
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
        // The same rule applies as for dateTime: the result is null unless the date has a
        // timezone. The offset is read from the date's starting instant.
        if (arg != null && arg.isTimezoned().toBoolean())
            return arg.getStartingInstant().getTimezoneAsXsDuration();
        return null;
    }
}
