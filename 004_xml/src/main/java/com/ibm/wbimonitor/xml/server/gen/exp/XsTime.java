package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * An xs:time, hh:mm:ss[.fff] with an optional timezone. It is held as a dateTime on one reference
 * date, the same for every time, so that times compare and subtract as dateTimes.
 */
public class XsTime extends XsAnyAtomicType {

	public static final int typeIdentifier = 27;

	public static final AtomicType ITEM_TYPE = TypeDefinition.Time;

	/**
	 * Every XsTime is pinned to this date. Changing it changes the stored dateTimes, but not the
	 * times of day they show.
	 */
	private static final String REFERENCE_DATE = "1972-12-31";

	private static final long MILLIS_PER_DAY = 86400000L;

	private String originalRepresentation;		// may be null!
	private final XsDateTime timeAtReferenceDate;

	public XsTime(String s) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (s == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		if (!isValidLexicalRepresentation(s))
			throw new LiteralInitializerException("\"" + s + "\" is not in the lexical space of xs:time");
		originalRepresentation = s;
		// 24:00:00 (or a fraction rounded up to it) lands on the next day; it is 00:00:00 again.
		XsDateTime dt = new XsDateTime(REFERENCE_DATE + "T" + s);
		// The time is rebuilt from its time of day, so a dateTime pushed to the next day by
		// 24:00:00 is brought back to the reference date.
		timeAtReferenceDate = atReferenceDate(millisOfDay(dt), dt.getTimezoneAsXsDuration());
	}

	public XsTime(XsString xsStr) throws LiteralInitializerException {
		this(xsStr == null ? null : xsStr.getCanonicalRepresentation());
	}

	/**
	 * Takes the time that dt shows on the wall clock of its own timezone, and its timezone or
	 * lack of one.
	 */
	public XsTime(XsDateTime dt) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (dt == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		// Any date dt carries is dropped; only its time of day and timezone are kept.
		timeAtReferenceDate = atReferenceDate(millisOfDay(dt), dt.getTimezoneAsXsDuration());
	}

	/**
	 * @param millisSinceMidnight wall-clock milliseconds, taken modulo one day, so that -1 is
	 *        23:59:59.999 and 86400000 is 00:00:00
	 * @param timezoneAsXsDuration the timezone, or null for none
	 */
	public XsTime(XsInteger millisSinceMidnight, XsDuration timezoneAsXsDuration)
	throws IllegalArgumentException, LiteralInitializerException {
		super(ITEM_TYPE);
		if (millisSinceMidnight == null)
			throw new LiteralInitializerException("first constructor argument is 'null'");
		// floorMod maps any long into 0..86399999, for example -1 to 86399999, which
		// atReferenceDate needs to stay within one day.
		timeAtReferenceDate = atReferenceDate(Math.floorMod(millisSinceMidnight.toLong(), MILLIS_PER_DAY), timezoneAsXsDuration);
	}

	private static long millisOfDay(XsDateTime dt) {
		Calendar c = dt.toCalendar();
		// For example, 01:02:03.004 gives ((1*60+2)*60+3)*1000+4 = 3723004.
		return ((c.get(Calendar.HOUR_OF_DAY) * 60L + c.get(Calendar.MINUTE)) * 60L + c.get(Calendar.SECOND)) * 1000L
				+ c.get(Calendar.MILLISECOND);
	}

	private static XsDateTime atReferenceDate(long millis, XsDuration timezoneAsXsDuration) {
		// A time without a timezone is laid out in UTC. The flag passed at the end keeps it marked
		// as untimezoned.
		TimeZone timezone = (timezoneAsXsDuration != null)
				? XPathFunctionsAndOperators.getTimezoneFromXsDuration(timezoneAsXsDuration)
				: XsDateTime.UTC_TIMEZONE;
		GregorianCalendar cal = new GregorianCalendar(timezone);
		// The calendar starts at the current instant, so its fields are cleared to keep none of
		// that time.
		cal.clear();
		// millis must lie in 0..86399999, which keeps the hour at 0..23.
		cal.set(1972, Calendar.DECEMBER, 31, (int) (millis / 3600000L), (int) (millis / 60000L % 60), (int) (millis / 1000L % 60));
		cal.set(Calendar.MILLISECOND, (int) (millis % 1000L));
		// getTime() makes the calendar compute its instant from the fields set above before it is
		// handed on.
		cal.getTime();
		return new XsDateTime(cal, timezoneAsXsDuration != null);
	}

	public static boolean isValidLexicalRepresentation(String s) {
		// A time is valid exactly when the reference date, then "T", then the text is a valid
		// dateTime.
		return s != null && XsDateTime.isValidLexicalRepresentation(REFERENCE_DATE + "T" + s);
	}

	/**
	 * @return this time on the reference date, with the same timezone or none
	 */
	public XsDateTime getTimeAtReferenceDate() {
		return timeAtReferenceDate;
	}

	/**
	 * @return the milliseconds since midnight on the wall clock of this time's own timezone
	 */
	public XsInteger getMillisecondsSinceMidnight() {
		return new XsInteger(millisOfDay(timeAtReferenceDate));
	}

	public XsDuration getTimezoneAsXsDuration() {
		return timeAtReferenceDate.getTimezoneAsXsDuration();
	}

	public XsBoolean isTimezoned() {
		return timeAtReferenceDate.isTimezoned();
	}

	public String getOriginalRepresentation() {
		return originalRepresentation;
	}

	@Override
	public String getCanonicalRepresentation() {
		String s = timeAtReferenceDate.getCanonicalRepresentation();
		// Drops the reference date and the "T" but keeps any fractional seconds and timezone
		// suffix.
		return s.substring(s.indexOf('T') + 1);
	}

	/**
	 * Adds a day-time duration, wrapping around midnight. opAddDurationToTime works on the
	 * milliseconds itself, so XsDuration.add(XsTime), which hands over to here, is not called back.
	 */
	public XsTime add(XsDuration xsDur) throws IllegalArgumentException {
		return XPathFunctionsAndOperators.opAddDurationToTime(this, xsDur);
	}
}
