/*
 * Finds the start of today, yesterday, this or last month, this or last quarter, and this or last
 * year, as read on the wall clock of a named time zone. It also turns an offset-free local
 * date-time string into an XMLGregorianCalendar with the right offset. Each public method except
 * getAsHoursAndMinutes first checks the ID against the IDs captured at class load, and throws
 * IllegalArgumentException if the ID is not there. The "this" methods build a local string and
 * pass it to getInTimezone. The last-day, last-month and last-quarter methods clear the offset,
 * subtract a Duration, and resolve the result through getInTimezone again. All methods share the
 * static DatatypeFactory and the fixed Durations.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr.util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

public class TimeZone_Utilities {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	/**
	 * Returns a read-only view over the list filled once in the static block. Callers cannot
	 * change the set of IDs that the checks accept.
	 */
	public static List<String> getAvailableTimezoneIDs() {
		return Collections.unmodifiableList(avaiableIDs);
	}
	
	public static XMLGregorianCalendar getStartOfTodayInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		TimeZone timeZoneToUse = TimeZone.getTimeZone(timeZoneID);
		// The calendar instance to use for conversions.
		GregorianCalendar calendar = new GregorianCalendar(timeZoneToUse);
		// Placing the instant in a calendar of the target zone makes its fields, and the factory's
		// lexical form, show the local wall-clock date there.
		calendar.setTimeInMillis(wallClockTime.toGregorianCalendar().getTimeInMillis());
		XMLGregorianCalendar inTimezone = factory.newXMLGregorianCalendar(calendar);
		String inTimezoneAsString = inTimezone.toXMLFormat();
		// Keeps the text up to and including the 'T', then appends midnight with no offset. For
		// example, a local form beginning 2008-03-15T22:30 becomes 2008-03-15T00:00:00.
		int firstCharNotToIgnore = inTimezoneAsString.indexOf('T');
		String countTimeUsing = inTimezoneAsString.substring(0, firstCharNotToIgnore + 1)
				+ "00:00:00";
		// The offset in force at that local midnight is worked out fresh, so it can differ from
		// the offset of the input instant.
		return getInTimezone(countTimeUsing, timeZoneID);
	}
	
	public static XMLGregorianCalendar getStartOfYesterdayInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		// Today's start carries its own offset, which may not hold one day earlier across a DST
		// change, so the offset is cleared before the subtraction.
		XMLGregorianCalendar today = getStartOfTodayInTimezone(wallClockTime, timeZoneID);
		// Subtracts a calendar day from the wall-clock time, then works out that day's offset.
		today.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		today.add(oneDay.negate());
		return getInTimezone(today.toXMLFormat(), timeZoneID);
	}
	
	public static XMLGregorianCalendar getStartOfThisMonthInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		TimeZone timeZoneToUse = TimeZone.getTimeZone(timeZoneID);
		// The calendar instance to use for conversions.
		GregorianCalendar calendar = new GregorianCalendar(timeZoneToUse);
		calendar.setTimeInMillis(wallClockTime.toGregorianCalendar().getTimeInMillis());
		
		// Work out the month text field to use.
		Integer monthAsZeroBased = calendar.get(Calendar.MONTH);
		// Calendar.MONTH is zero-based. March is 2, which becomes 3 and then "03"; December is 11,
		// which becomes 12 with no padding.
		Integer monthAsOnebased = monthAsZeroBased + 1;	// Make months one-based.
		String monthTextField = 	(monthAsOnebased >= 10
										? monthAsOnebased.toString()
										: '0' + monthAsOnebased.toString());
	
		Integer year = calendar.get(Calendar.YEAR);
		
		// Left-pads the year by prefixing zeros and keeping the last four characters. For example,
		// 2008 gives "00002008" and then "2008", and 987 gives "0987".
		String yearTextField = "0000" + year.toString();
		yearTextField = yearTextField.substring(yearTextField.length() - 4);

		// For example, year 2008 with month "04" gives 2008-04-01T00:00:00, a local string with no
		// offset.
		String countTimeUsing = yearTextField + '-' + monthTextField + "-01T00:00:00";
		return getInTimezone(countTimeUsing, timeZoneID);
	}
	
	public static XMLGregorianCalendar getStartOfLastMonthInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		XMLGregorianCalendar thisMonth = getStartOfThisMonthInTimezone(wallClockTime, timeZoneID);
		// As with yesterday, the offset is worked out for last month's start.
		thisMonth.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		// P1M is subtracted from the offset-free first of the month, so the step follows the
		// calendar. For example, 2008-01-01 becomes 2007-12-01, and its offset is then resolved
		// for that date.
		thisMonth.add(oneMonth.negate());
		return getInTimezone(thisMonth.toXMLFormat(), timeZoneID);
	}
	
	public static XMLGregorianCalendar getStartOfThisQuarterInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		TimeZone timeZoneToUse = TimeZone.getTimeZone(timeZoneID);
		// The calendar instance to use for conversions.
		GregorianCalendar calendar = new GregorianCalendar(timeZoneToUse);
		calendar.setTimeInMillis(wallClockTime.toGregorianCalendar().getTimeInMillis());
		
		// Work out the month text field to use.
		Integer quarterAsZeroBased = calendar.get(Calendar.MONTH) / 3;
		Integer quarterFirstMonthAsOnebased = (quarterAsZeroBased * 3) + 1;	// First month of the quarter, one-based.
		// The first month can only be 1, 4, 7 or 10, so only 10 needs no leading zero; 7 becomes
		// "07".
		String monthTextField = 	(quarterFirstMonthAsOnebased == 10)
									? quarterFirstMonthAsOnebased.toString()
									: ('0'  + quarterFirstMonthAsOnebased.toString());
	
		Integer year = calendar.get(Calendar.YEAR);
		
		String yearTextField = "0000" + year.toString();
		yearTextField = yearTextField.substring(yearTextField.length() - 4);

		String countTimeUsing = yearTextField + '-' + monthTextField + "-01T00:00:00";
		return getInTimezone(countTimeUsing, timeZoneID);
	}
	
	public static XMLGregorianCalendar getStartOfLastQuarterInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		XMLGregorianCalendar thisQuarter = getStartOfThisQuarterInTimezone(wallClockTime, timeZoneID);
		thisQuarter.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		// P3M steps back one quarter on the offset-free local date, for example from 2008-01-01 to
		// 2007-10-01. The offset for that date is then resolved.
		thisQuarter.add(oneQuarter.negate());
		return getInTimezone(thisQuarter.toXMLFormat(), timeZoneID);
	}
	
	public static XMLGregorianCalendar getStartOfThisYearInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		TimeZone timeZoneToUse = TimeZone.getTimeZone(timeZoneID);
		// The calendar instance to use for conversions.
		GregorianCalendar calendar = new GregorianCalendar(timeZoneToUse);
		calendar.setTimeInMillis(wallClockTime.toGregorianCalendar().getTimeInMillis());

		Integer year = calendar.get(Calendar.YEAR);
		
		String yearTextField = "0000" + year.toString();
		yearTextField = yearTextField.substring(yearTextField.length() - 4);

		String countTimeUsing = yearTextField + "-01-01T00:00:00";
		return getInTimezone(countTimeUsing, timeZoneID);
	}
	
	public static XMLGregorianCalendar getStartOfLastYearInTimezone(XMLGregorianCalendar wallClockTime, String timeZoneID) {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		XMLGregorianCalendar thisYear = getStartOfThisYearInTimezone(wallClockTime, timeZoneID);
		// Unlike the other "last" methods, the offset is not cleared and getInTimezone is not
		// called again. The result keeps the offset resolved for this year's start.
		thisYear.add(oneYear.negate());
		return thisYear;
	}
	
	/**
	 * Resolves an offset-free local string in two steps. It builds one candidate instant with the
	 * standard offset and one with standard plus DST savings, then asks the zone which offset
	 * really holds at each.
	 */
	public static XMLGregorianCalendar getInTimezone(String wallClockTime, String timeZoneID)
			throws IllegalArgumentException {
		if(! getAvailableTimezoneIDs().contains(timeZoneID))
			throw new IllegalArgumentException("Unknown timezone identifier " + timeZoneID);
		TimeZone timeZoneToUse = TimeZone.getTimeZone(timeZoneID);
		
		// For a zone at -05:00 with one hour of savings, 2008-01-15T00:00:00 gives candidates at
		// -05:00 and -04:00. getAsHoursAndMinutes throws if an offset is not a whole number of
		// minutes.
		XMLGregorianCalendar countIfNotDST = factory.newXMLGregorianCalendar(wallClockTime + getAsHoursAndMinutes(timeZoneToUse.getRawOffset()));
		XMLGregorianCalendar countIfDST = factory.newXMLGregorianCalendar(wallClockTime + getAsHoursAndMinutes(timeZoneToUse.getRawOffset() + timeZoneToUse.getDSTSavings()));
		
		int offsetIfNotDST = timeZoneToUse.getOffset(countIfNotDST.toGregorianCalendar().getTimeInMillis());
		// The two offsets differ only near a transition. Take local 02:30 on the spring-forward
		// day. Read as standard time, the instant is already in DST; read as DST, it is still
		// standard. That pairing means the time was skipped. The reverse pairing, for example
		// 01:30 on the fall-back day, means the time occurs twice. Both cases throw
		// IllegalArgumentException.
		int offsetIfDST = timeZoneToUse.getOffset(countIfDST.toGregorianCalendar().getTimeInMillis());
		
		// When both offsets agree, the candidate whose offset matches is returned. For example, in
		// January both instants report -05:00, so countIfNotDST is chosen.
		if(offsetIfNotDST == offsetIfDST) {
			// It's unambiguous!
			if(offsetIfNotDST == timeZoneToUse.getRawOffset()) {
				// We can count it as not DST.
				return countIfNotDST;
			} else if (offsetIfNotDST == timeZoneToUse.getRawOffset() + timeZoneToUse.getDSTSavings()) {
				// We can count it as DST.
				return countIfDST;
			} else {
				// This is impossible.
				throw new RuntimeException("Unexpected timezone offset " + offsetIfNotDST + " for timezone " + timeZoneID);
			}
		} else {
			// It's ambiguous!
			if(offsetIfNotDST == timeZoneToUse.getRawOffset() + timeZoneToUse.getDSTSavings()
				&& offsetIfDST == timeZoneToUse.getRawOffset() ) {
				// Wall-clock time falls in the 'gap' between standard time and DST.
				throw new IllegalArgumentException("The wall-clock time " + wallClockTime
						+ " in timezone " + timeZoneID
						+ " does not define a point in time (it falls within the gap created by advancing clocks to Daylight Saving Time).");
			} else if(offsetIfNotDST == timeZoneToUse.getRawOffset() 
				&& offsetIfDST == timeZoneToUse.getRawOffset() + timeZoneToUse.getDSTSavings()) {
				// Witness the 'mistake' (the same wall-clock time occurs twice).
				throw new IllegalArgumentException("The wall-clock time " + wallClockTime
						+ " in timezone " + timeZoneID
						+ " does not unambiguously define a point in time (it occurs twice as clocks are set back from Daylight Saving Time to standard time).");
			} else {
				// This is impossible.
				throw new RuntimeException("Unexpected timezone offsets " + offsetIfNotDST + ", " + offsetIfDST
						+ " for timezone " + timeZoneID);
			}
		}
		
	}
	
	
	// Utility method.
	
	public static String getAsHoursAndMinutes(int milliseconds) throws IllegalArgumentException {
		// Only whole minutes are accepted, because the output has no seconds field.
		if(milliseconds % (60 * 1000) != 0)
			throw new IllegalArgumentException("The milliseconds value " + milliseconds + " does not represent an integer number of minutes.");
		// Java's / and % truncate toward zero, so both parts share the sign of minutes. For
		// example, -16200000 ms is -270 minutes, which gives -4 and -30; after Math.abs that is 4
		// hours, 30 minutes and the sign '-'.
		int minutes = milliseconds / (60 * 1000);
		int minutesIntValue = Math.abs(minutes % 60);
		int hoursIntValue = Math.abs(minutes / 60);
		
		int plusOrMinusChar = (minutes < 0 ? '-' : '+');
		
		String minutesTextField = Integer.toString(minutesIntValue);
		if(minutesTextField.length() == 1)
			minutesTextField = "0" + minutesTextField;
		
		String hoursTextField = Integer.toString(hoursIntValue);
		if(hoursTextField.length() == 1)
			hoursTextField = "0" + hoursTextField;
		
		// Rejects anything beyond 14:00 in either direction, which is the XML Schema timezone
		// range.
		if(hoursIntValue > 14 || (hoursIntValue == 14 && minutesIntValue > 0))
			throw new IllegalArgumentException("The milliseconds value " + milliseconds
					+ " does not represent a legal timezone offset (it would be " + ((char)plusOrMinusChar) + hoursTextField + ':' + minutesTextField + ".");
		
		// For example, 19800000 ms gives "+05:30" and zero gives "+00:00".
		return (char)plusOrMinusChar + hoursTextField + ':' + minutesTextField;
	}
	
	
	// Static fields and initializers.
	
	private static final List<String> avaiableIDs;
	
	private static DatatypeFactory factory = null;
	static {
		// The ID list is fixed here, and it drives every availability check in this class.
		avaiableIDs = Arrays.asList(TimeZone.getAvailableIDs());
		try {
			factory = DatatypeFactory.newInstance();
		} catch (Exception ex) {
			// The factory stays null if no implementation is available.
		}
	}

	/**
	 * These Durations use the factory set in the static block above. Static initializers run in
	 * textual order, so that block has already run.
	 */
	private static final Duration oneDay = factory.newDuration("P1D");
	private static final Duration oneMonth = factory.newDuration("P1M");
	private static final Duration oneQuarter = factory.newDuration("P3M");
	private static final Duration oneYear = factory.newDuration("P1Y");
}
