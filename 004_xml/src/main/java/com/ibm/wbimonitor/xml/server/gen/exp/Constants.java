/*
 * Holds fixed BigInteger and BigDecimal values: small counts, day counts, and conversion factors
 * among months, hours, minutes, seconds and milliseconds.
 */
package com.ibm.wbimonitor.xml.server.gen.exp;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Numbers used by the date, time and duration arithmetic of the value classes.
 */
public final class Constants {

	public static final BigInteger bigIntZero = BigInteger.ZERO;
	public static final BigInteger bigIntOne = BigInteger.ONE;
	public static final BigInteger bigIntMinusOne = BigInteger.valueOf(-1);
	public static final BigInteger bigIntTwo = BigInteger.valueOf(2);
	public static final BigInteger bigIntFour = BigInteger.valueOf(4);
	public static final BigInteger bigIntFive = BigInteger.valueOf(5);
	public static final BigInteger bigIntThirteen = BigInteger.valueOf(13);
	public static final BigInteger bigIntTwentyEight = BigInteger.valueOf(28);
	public static final BigInteger bigIntTwentyNine = BigInteger.valueOf(29);
	public static final BigInteger bigIntThirty = BigInteger.valueOf(30);
	public static final BigInteger bigIntThirtyOne = BigInteger.valueOf(31);
	public static final BigInteger bigIntOneHundred = BigInteger.valueOf(100);
	public static final BigInteger bigIntFourHundred = BigInteger.valueOf(400);

	public static final BigInteger bigIntMonthsPerYear = BigInteger.valueOf(12);
	public static final BigInteger bigIntHoursPerDay = BigInteger.valueOf(24);
	public static final BigInteger bigIntMinutesPerHour = BigInteger.valueOf(60);
	public static final BigInteger bigIntSecondsPerMinute = BigInteger.valueOf(60);
	public static final BigInteger bigIntSecondsPerHour = BigInteger.valueOf(3600);
	/**
	 * 24 * 3600 = 86400 seconds.
	 */
	public static final BigInteger bigIntSecondsPerDay = BigInteger.valueOf(86400);
	public static final BigInteger bigIntMillisPerSecond = BigInteger.valueOf(1000);
	public static final BigInteger bigIntMillisPerMinute = BigInteger.valueOf(60000);
	public static final BigInteger bigIntMillisPerHour = BigInteger.valueOf(3600000);
	/**
	 * 24 * 3,600,000 = 86,400,000 milliseconds, which fits in an int.
	 */
	public static final BigInteger bigIntMillisPerDay = BigInteger.valueOf(86400000);
	/**
	 * The int product 14 * 3,600,000 = 50,400,000 stays well below Integer.MAX_VALUE, so it does
	 * not overflow before valueOf widens it.
	 */
	public static final BigInteger bigIntMillisInFourteenHours = BigInteger.valueOf(14 * 3600000);

	/** Scale 0: callers compare it with equals, which takes the scale into account. */
	public static final BigDecimal bigDecZero = BigDecimal.ZERO;
	/**
	 * BigDecimal.valueOf with a long gives scale 0, so a value such as 60.0 is equal only by
	 * compareTo, not by equals.
	 */
	public static final BigDecimal bigDecMillisPerSecond = BigDecimal.valueOf(1000);
	public static final BigDecimal bigDecSecondsPerMinute = BigDecimal.valueOf(60);
	public static final BigDecimal bigDecSecondsPerHour = BigDecimal.valueOf(3600);
	public static final BigDecimal bigDecSecondsPerDay = BigDecimal.valueOf(86400);
	/**
	 * It is built from a string so that the value is exactly 0.0005 with scale 4; a double
	 * argument would carry binary rounding.
	 */
	public static final BigDecimal bigDecPoint0005 = new BigDecimal("0.0005");
}
