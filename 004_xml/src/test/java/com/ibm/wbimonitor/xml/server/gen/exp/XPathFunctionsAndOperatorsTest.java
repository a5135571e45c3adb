/*
 * Checks the static implementations of XPath functions and operators directly, without parsing:
 * numeric operators and rounding, string functions, date and time arithmetic with timezones,
 * component extraction, general comparisons and casts. The helpers wrap raw values in the value
 * classes. A null argument stands for the empty sequence: some functions then return null, while
 * substring and string-length return an empty string or zero. Malformed lexical forms raise
 * LiteralInitializerException, and mismatched operands raise IllegalArgumentException.
 */
package com.ibm.wbimonitor.xml.server.gen.exp;

import static com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class XPathFunctionsAndOperatorsTest {

	private static XsInteger i(long v) { return new XsInteger(v); }
	private static XsDecimal d(String v) { return new XsDecimal(v); }
	private static XsString s(String v) { return new XsString(v); }
	private static XsDuration dur(String v) { return new XsDuration(v); }
	private static XsDateTime dt(String v) { return new XsDateTime(v); }

	@Test
	void numericOperators() {
		// Integer division truncates toward zero, so -7 idiv 2 is -3, not -4, and decimal -7.5
		// idiv 2 is -3 as well.
		assertEquals("-3", opNumericIntegerDivide(i(-7), i(2)).toString());
		assertEquals("-3", opNumericIntegerDivide(d("-7.5"), d("2")).toString());
		// mod takes the sign of the dividend: -7 mod 3 is -1 and 7 mod -3 is 1.
		assertEquals("-1", opNumericMod(i(-7), i(3)).toString());
		assertEquals("1", opNumericMod(i(7), i(-3)).toString());
		assertEquals("1.5", opNumericMod(d("5.5"), d("2")).getCanonicalRepresentation());
		assertEquals("0.075", opNumericDivide(i(3), i(40)).toString());
		assertTrue(opNumericDivide(d("1.5"), d("0.25")).equal(d("6")).toBoolean());
		assertEquals(1.0 / 3, opNumericDivide(i(1), i(3)).toDouble());
		// Dividing by integer zero throws instead of returning a value.
		assertThrows(ArithmeticException.class, () -> opNumericDivide(i(1), i(0)));
		assertNull(opNumericAdd(i(1), (XsInteger) null));
		// Unary minus keeps the scale, so 1.20 becomes -1.20.
		assertEquals("-1.20", opNumericUnaryMinus(d("1.20")).toString());
		// round takes halves toward positive infinity, so -2.5 becomes -2 and 2.5 becomes 3, while
		// -2.6 still becomes -3.
		assertEquals("-2", fnRound(d("-2.5")).toString());
		assertEquals("3", fnRound(d("2.5")).toString());
		assertEquals("-3", fnRound(d("-2.6")).toString());
		// toString keeps the scale, the canonical form does not; a whole decimal prints as an integer
		assertEquals("1.50", d("1.50").toString());
		assertEquals("1.5", d("1.50").getCanonicalRepresentation());
		// The canonical form of a whole decimal keeps one fractional digit, 5.0, but casting it to
		// a string drops it, giving 5.
		assertEquals("5.0", d("5").getCanonicalRepresentation());
		assertEquals("5", xsString(d("5")).toString());
		// Equality ignores scale.
		assertTrue(d("2.0").equal(d("2.00")).toBoolean());
	}

	@Test
	void stringFunctions() {
		// Positions count from 1, so starting at 6 in motor car gives the space and car.
		assertEquals(" car", fnSubstring(s("motor car"), i(6)).toString());
		assertEquals("ada", fnSubstring(s("metadata"), i(4), i(3)).toString());
		// Start and length are rounded: 1.5 becomes 2 and 2.6 becomes 3, covering positions 2 to
		// 4, which gives 234.
		assertEquals("234", fnSubstring(s("12345"), d("1.5"), d("2.6")).toString());
		// Characters kept are those at positions from start up to start plus length, so 0 and 3
		// keep positions 1 and 2, and -3 and 5 keep only position 1.
		assertEquals("12", fnSubstring(s("12345"), i(0), i(3)).toString());
		assertEquals("1", fnSubstring(s("12345"), d("-3"), i(5)).toString());
		// A negative length gives an empty string, and so does a null string.
		assertEquals("", fnSubstring(s("12345"), i(5), i(-3)).toString());
		assertEquals("", fnSubstring(null, i(1)).toString());
		// concat skips null and writes 1.50 as 1.5, not with its stored scale.
		assertEquals("a51.5", fnConcat(s("a"), null, i(5), d("1.50")).toString());
		// normalize-space trims both ends and collapses runs of spaces, tabs and newlines into one
		// space.
		assertEquals("a b", fnNormalizeSpace(s("  a\t\n b ")).toString());
		assertEquals("ABC", fnUpperCase(s("aBc")).toString());
		// compare gives -1 when the first string sorts before the second.
		assertEquals("-1", fnCompare(s("a"), s("b")).toString());
		assertEquals("0", fnStringLength(null).toString());
		// The empty string contains the empty string but not a.
		assertTrue(fnContains(s(""), s("")).toBoolean());
		assertFalse(fnContains(s(""), s("a")).toBoolean());
		assertTrue(fnStartsWith(s("abc"), s("ab")).toBoolean());
		assertTrue(fnEndsWith(s("abc"), s("bc")).toBoolean());
		// A non-empty string has an effective boolean value of true, so not gives false.
		assertFalse(fnNot(s("x")).toBoolean());
	}

	@Test
	void dateTimeArithmetic() {
		// month-end carry and leap years
		assertEquals("2001-02-28T12:00:00.000+01:00", opAddDurationToDateTime(dt("2001-01-31T12:00:00+01:00"), dur("P1M")).toString());
		assertEquals("2001-02-28T00:00:00.000", dt("2000-02-29T00:00:00").add(dur("P1Y")).toString());
		// One hour past 23:30 on the last day of the year carries into the next day, month and
		// year.
		assertEquals("2001-01-01T00:30:00.000+01:00", opAddDurationToDateTime(dt("2000-12-31T23:30:00+01:00"), dur("PT1H")).toString());
		assertEquals("1999-12-31T23:00:00.000", opSubtractDurationFromDateTime(dt("2000-01-01T00:00:00"), dur("PT1H")).toString());
		assertEquals("2004-02-29", opSubtractDurationFromDate(new XsDate("2004-03-01"), dur("P1D")).toString());
		assertEquals("2001-02-28+05:00", opAddDurationToDate(new XsDate("2000-02-29+05:00"), dur("P1Y")).toString());
		// A duration that mixes months with hours is rejected for dateTime arithmetic.
		assertThrows(IllegalArgumentException.class, () -> opAddDurationToDateTime(dt("2000-01-01T00:00:00"), dur("P1MT1H")));
		// times wrap around midnight, in both directions and from either side of add
		assertEquals("00:30:00.000", opAddDurationToTime(new XsTime("23:30:00"), dur("PT1H")).toString());
		assertEquals("23:30:00.000+05:00", opSubtractDurationFromTime(new XsTime("00:30:00+05:00"), dur("PT1H")).toString());
		// With the duration first, add gives the same result as time plus duration.
		assertEquals("11:30:00.000", dur("PT90M").add(new XsTime("10:00:00")).toString());
		// A month duration cannot be added to a time.
		assertThrows(IllegalArgumentException.class, () -> opAddDurationToTime(new XsTime("10:00:00"), dur("P1M")));
		// differences
		assertEquals("PT0S", opSubtractTimes(new XsTime("11:00:00-05:00"), new XsTime("21:30:00+05:30")).toString());
		// The difference of two dates is given in days, 337 here.
		assertEquals("P337D", opSubtractDates(new XsDate("2000-10-30"), new XsDate("1999-11-28")).toString());
		// Subtracting the later value from the earlier gives a negative duration, one day and one
		// hour.
		assertEquals("-P1DT1H", opSubtractDateTimes(dt("2000-01-01T00:00:00Z"), dt("2000-01-02T01:00:00Z")).toString());
	}

	@Test
	void adjustToTimezone() {
		XsDateTime t = dt("2002-03-07T10:00:00-05:00");
		// The instant is kept and moved to the new zone: 10:00-05:00 is 15:00Z, which is 01:00 on
		// the next day at +10:00 and 05:00 at -10:00.
		assertEquals("2002-03-08T01:00:00.000+10:00", fnAdjustDateTimeToTimezone(t, dur("PT10H")).toString());
		assertEquals("2002-03-07T05:00:00.000-10:00", fnAdjustDateTimeToTimezone(t, dur("-PT10H")).toString());
		// A null timezone removes the zone and keeps the local time.
		assertEquals("2002-03-07T10:00:00.000", fnAdjustDateTimeToTimezone(t, null).toString());
		// A value without a timezone simply gains the new zone, with its local time unchanged.
		assertEquals("2002-03-07T10:00:00.000-10:00", fnAdjustDateTimeToTimezone(dt("2002-03-07T10:00:00"), dur("-PT10H")).toString());
		// A date counts as midnight: 00:00-07:00 is 07:00Z, which is 21:00 on the previous day at
		// -10:00, so the day goes back by one.
		assertEquals("2002-03-06-10:00", fnAdjustDateToTimezone(new XsDate("2002-03-07-07:00"), dur("-PT10H")).toString());
		// 10:00-07:00 is 17:00Z, which is 03:00 at +10:00, wrapping with no date to carry into.
		assertEquals("03:00:00.000+10:00", fnAdjustTimeToTimezone(new XsTime("10:00:00-07:00"), dur("PT10H")).toString());
		// The zone offset comes back in milliseconds: -5 hours times 3,600,000.
		assertEquals(-5 * 3600000, getTimezoneFromXsDuration(dur("-PT5H")).getRawOffset());
		// A 15-hour offset, outside the range XPath allows, is rejected, and so is an offset with
		// fractional seconds.
		assertThrows(IllegalArgumentException.class, () -> fnAdjustDateTimeToTimezone(t, dur("PT15H")));
		assertThrows(IllegalArgumentException.class, () -> fnAdjustDateTimeToTimezone(t, dur("PT1H0.5S")));
	}

	@Test
	void componentExtraction() {
		// Every component of a negative duration carries its sign.
		XsDuration ym = dur("-P2Y3M"), dt = dur("-P2DT7H33M20.5S");
		assertEquals("-2", fnYearsFromDuration(ym).toString());
		assertEquals("-3", fnMonthsFromDuration(ym).toString());
		assertEquals("-2", fnDaysFromDuration(dt).toString());
		assertEquals("-7", fnHoursFromDuration(dt).toString());
		assertEquals("-33", fnMinutesFromDuration(dt).toString());
		assertEquals("-20.5", fnSecondsFromDuration(dt).toString());
		// 27 months normalize to 2 years and 3 months, and a day-time duration has zero years.
		assertEquals("2", fnYearsFromDuration(dur("P27M")).toString());
		assertEquals("3", fnMonthsFromDuration(dur("P27M")).toString());
		assertEquals("0", fnYearsFromDuration(dt).toString());
		// A duration that mixes years and days is rejected when its days are asked for.
		assertThrows(IllegalArgumentException.class, () -> fnDaysFromDuration(dur("P1Y2D")));
		assertNull(fnYearsFromDuration(null));
		// years- and months-from-duration are found by name in the fn namespace, as their siblings
		for (Method m : XPathFunctionsAndOperators.class.getMethods()) {
			XPathFunction f = m.getAnnotation(XPathFunction.class);
			if (f != null && f.localName().endsWith("-from-duration"))
				assertEquals(XPATH_FUNCTIONS_NAMESPACE, f.namespaceName(), m.getName());
		}
		XsDateTime t = dt("1999-05-31T13:20:00-05:00");
		// Components keep local values, so the hour stays 13 rather than its UTC value, and the
		// timezone comes back as the duration -PT5H.
		assertEquals("13", fnHoursFromDateTime(t).toString());
		assertEquals("-PT5H", fnTimezoneFromDateTime(t).toString());
		assertEquals("1999", fnYearFromDate(t.getDateComponent()).toString());
		assertEquals("31", fnDayFromDate(new XsDate("1999-05-31")).toString());
		// A date without a timezone has no timezone component, so the result is null.
		assertNull(fnTimezoneFromDate(new XsDate("1999-05-31")));
		assertEquals("20", fnMinutesFromTime(new XsTime("13:20:00")).toString());
		// Seconds keep their fraction.
		assertEquals("10.5", fnSecondsFromTime(new XsTime("13:20:10.5")).getCanonicalRepresentation());
		// The Z zone comes back as a zero duration.
		assertEquals("PT0S", fnTimezoneFromTime(new XsTime("13:20:00Z")).toString());
	}

	@Test
	void generalComparisons() {
		// Strings, mixed numeric types, dates and times all compare, and times compare in UTC:
		// 10:00+01:00 is 09:00Z, which is earlier than 09:30Z.
		assertTrue(generalCompGt(s("b"), s("a")).toBoolean());
		assertFalse(generalCompGt(s("a"), s("b")).toBoolean());
		assertTrue(generalCompLt(s("a"), s("b")).toBoolean());
		assertTrue(generalCompGt(i(2), d("1.5")).toBoolean());
		assertTrue(generalCompGt(new XsDate("2001-01-02"), new XsDate("2001-01-01")).toBoolean());
		assertTrue(generalCompLt(new XsTime("10:00:00+01:00"), new XsTime("09:30:00Z")).toBoolean());
		// Comparison of sequences is true when any pair matches, here the two 2s, and false when
		// no pair does.
		assertTrue(generalCompEq(Arrays.asList(i(1), i(2)), Arrays.asList(i(3), i(2))).toBoolean());
		assertFalse(generalCompEq(Arrays.asList(i(1), i(2)), Arrays.asList(i(3), i(4))).toBoolean());
		// An empty list or a null operand makes the comparison false.
		assertFalse(generalCompGt(Collections.<XsInteger>emptyList(), i(1)).toBoolean());
		assertFalse(generalCompGt((XsAnyAtomicType) null, i(1)).toBoolean());
		// Comparing a date with a time throws, and so does comparing a date with a timezone to one
		// without.
		assertThrows(IllegalArgumentException.class, () -> generalCompGt(new XsDate("2001-01-01"), new XsTime("10:00:00")));
		assertThrows(IllegalArgumentException.class, () -> generalCompGt(new XsDate("2001-01-01Z"), new XsDate("2001-01-01")));
	}

	@Test
	void castsAndLexicalErrors() {
		assertEquals("12", castTo(XsInteger.class, s("12")).toString());
		// The integer 0 casts to false, and the string 1 casts to true.
		assertFalse(castTo(XsBoolean.class, i(0)).toBoolean());
		assertTrue(xsBoolean(s("1")).toBoolean());
		// Casting a decimal to an integer truncates, so -3.7 becomes -3.
		assertEquals("-3", xsInteger(d("-3.7")).toString());
		// Casting a dateTime to a date or a time keeps the timezone, and casting a date to a
		// dateTime adds midnight in the same zone.
		assertEquals("2001-01-01-05:00", castTo(XsDate.class, dt("2001-01-01T23:00:00-05:00")).toString());
		assertEquals("23:00:00.000-05:00", castTo(XsTime.class, dt("2001-01-01T23:00:00-05:00")).toString());
		assertEquals("2001-01-01T00:00:00.000+05:00", xsDateTime(new XsDate("2001-01-01+05:00")).toString());
		assertEquals("2001-01-01", xsString(new XsDate("2001-01-01")).toString());
		// 24:00:00 is accepted and normalizes to 00:00:00.
		assertEquals("00:00:00.000", new XsTime("24:00:00").toString());
		// Casting to dayTimeDuration drops the year part.
		assertEquals("P2DT3H", xsDayTimeDuration(dur("P1Y2DT3H")).toString());
		// A list is cast element by element, and null stays null.
		List<XsDecimal> decs = castTo(XsDecimal.class, Arrays.asList(i(1), null));
		assertEquals("1", decs.get(0).toString());
		assertNull(decs.get(1));
		// Decimals may leave out the digits on either side of the point, and integers may carry a
		// leading plus.
		assertEquals("0.5", d(".5").toString());
		assertEquals("1", d("1.").toString());
		assertEquals("5", new XsInteger("+5").toString());
		// yes is not a boolean and 1.5 is not an integer.
		assertThrows(LiteralInitializerException.class, () -> xsBoolean(s("yes")));
		assertThrows(LiteralInitializerException.class, () -> xsInteger(s("1.5")));
		// Exponent form is not a decimal, a day past the end of its month is not a date, a date
		// with a time part is not a date, and hour 25 is not a time.
		assertThrows(LiteralInitializerException.class, () -> d("1e3"));
		assertThrows(LiteralInitializerException.class, () -> new XsDate("2001-02-30"));
		assertThrows(LiteralInitializerException.class, () -> new XsDate("2001-02-03T00:00:00"));
		assertThrows(LiteralInitializerException.class, () -> new XsTime("25:00:00"));
		// A year part cannot become a dayTimeDuration, and null and NaN are refused as values.
		assertThrows(LiteralInitializerException.class, () -> xsDayTimeDuration(s("P1Y")));
		assertThrows(LiteralInitializerException.class, () -> new XsString(null));
		assertThrows(LiteralInitializerException.class, () -> new XsDecimal(Double.NaN));
		// A boolean cannot become a duration, the abstract atomic class is no target for castTo,
		// and a list of two strings cannot become one integer.
		assertThrows(IllegalArgumentException.class, () -> xsDuration(XsBoolean.TRUE));
		assertThrows(IllegalArgumentException.class, () -> castTo(XsAnyAtomicType.class, i(1)));
		assertThrows(IllegalArgumentException.class, () -> xsInteger_from_ListOfString(Arrays.asList("1", "2")));
		// The null-preserving variant returns null for a null string instead of throwing.
		assertNull(xsDecimal_PreservingNull((String) null));
	}
}
