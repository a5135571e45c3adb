package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XsDateTime extends XsAnyAtomicType
{
	public static final String COPYRIGHT =
		"Copyright Example Vendor 2006, 2009.";



	public final static int typeIdentifier = 25;

	public final static AtomicType ITEM_TYPE = TypeDefinition.DateTime;

	/**
	 * This is the offset used so that getTimeOnTimeline counts from the first instant of year 1 in
	 * UTC rather than from 1970.
	 */
	private static final long pointOnTimeline_Jan_01_0001_firstInstant_UTC = -62135769600000L;

	@Override
	public AtomicType getItemType()
	{
		return ITEM_TYPE ;
	}

	// ----- lexical space and canonical representation constants

	protected static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("GMT+00:00");

	protected static final String YEAR = "(([1-9]\\d*)?\\d\\d\\d\\d)";
	protected static final String MONTH = "((0[1-9])|(1[0-2]))";
	protected static final String DAY_OF_MONTH = "((0[1-9])|([1-2]\\d)|(3[0-1]))";
	protected static final String HOUR_OF_DAY = "(([0-1]\\d)|(2[0-3]))";
	protected static final String MINUTE = "([0-5]\\d)";
	protected static final String SECOND = "([0-5]\\d(\\.\\d+)?)";
	protected static final String LAST_INSTANT_OF_DAY = "24:00:00(\\.0+)?";

	private static final String DATE_PATTERN = "(-)?"+YEAR+"-"+MONTH+"-"+DAY_OF_MONTH;
	private static final String TIME_PATTERN = "(("+HOUR_OF_DAY+":"+MINUTE+":"+SECOND+")|("+LAST_INSTANT_OF_DAY+"))";
	private static final String TIMEZONE_PATTERN = "(((\\+|-)((((0\\d)|(1[0-3])):"+MINUTE+")|(14:00)))|(Z))";
	private static final String PATTERN = DATE_PATTERN+"T"+TIME_PATTERN+TIMEZONE_PATTERN+"?";

	private static final Pattern pattern = Pattern.compile(PATTERN);

	/**
	 * These group numbers count opening parentheses across DATE_PATTERN, TIME_PATTERN and
	 * TIMEZONE_PATTERN in order. Adding or removing any capturing group in YEAR, MONTH, SECOND or
	 * the other fragments shifts every index after it. Use non-capturing groups to avoid that.
	 */
	private static final int pattern_negative = 1;
	private static final int pattern_year = 2;
	private static final int pattern_month = 4;
	private static final int pattern_dayOfMonth = 7;
	private static final int pattern_hourOfDay = 13;
	private static final int pattern_minute = 16;
	private static final int pattern_second = 17;
	private static final int pattern_endOfDay = 19;
	private static final int pattern_timezonePlusMinus = 23;
	private static final int pattern_timezoneHour = 26;
	private static final int pattern_timezoneMinute = 29;
	private static final int pattern_timezoneExtreme = 30;
	private static final int pattern_timezoneUTC = 31;

	public static final Pattern timezone = Pattern.compile(TIMEZONE_PATTERN);


	// ----- private fields

	private String originalRepresentation;		// may be null!
	private Calendar calendarInstance;
	private boolean isTimezoned;



	// ----- public static constants

	public static final XsDateTime ZERO = new XsDateTime("0001-01-01T00:00:00Z");


	// ----- public constructors
	/**
	 * Initializes an XsDateTime instance using the provided string.
	 *
	 * @param s a string
	 * @throws LiteralInitializerException if the argument is not a member of the lexical space of xs:dateTime
	 */
	public XsDateTime(String s)
			throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (s == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		initialize(s);
	}

	public XsDateTime(Timestamp ts)
			throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (ts == null) {
			throw new LiteralInitializerException("constructor argument is 'null'");
		}
		this.originalRepresentation=null;
		// A zero-duration timezone makes the value timezoned at UTC. The Timestamp's millisecond
		// instant is kept unchanged.
		this.calendarInstance=new XsDateTime(new XsInteger(ts.getTime()), XsDuration.ZERO).calendarInstance;
		this.isTimezoned=true;
	}

	/**
	 * Initializes an XsDateTime instance using the provided string-atomic type.
	 *
	 * @param xsStr a string-atomic type
	 * @throws LiteralInitializerException if the xsStr's canonical representation is not in the lexical space of xs:dateTime
	 */
	public XsDateTime(XsString xsStr)
			throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (xsStr == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		initialize(xsStr.getCanonicalRepresentation());
	}

	/**
	 * Computes the time instant corresponding to the first instant of the given date and sets it as the value.
	 *
	 * @param xsDat a date-atomic type
	 */
	public XsDateTime(XsDate xsDat)
			throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (xsDat == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		XsDateTime startingInstant = xsDat.getStartingInstant();
		initialize(startingInstant.getCanonicalRepresentation());
	}

	/**
	 * Constructs an xs:dateTime value for the given time instant and timezone.
	 *
	 * @param pointOnTimeline the time instant as the number of milliseconds since 1970-01-01T00:00:00 UTC
	 * @param timezoneAsXsDuration the timezone expressed as a number of hours and minutes ticked by a wall-clock since 00:00
	 *
	 * @throws IllegalArgumentException if the second argument does not represent a valid timezone
	 */
	public XsDateTime(XsInteger pointOnTimeline, XsDuration timezoneAsXsDuration)
	throws IllegalArgumentException, LiteralInitializerException {
		super(ITEM_TYPE);
		if (pointOnTimeline == null)
			throw new LiteralInitializerException("first constructor argument is 'null'");
		// A null duration means untimezoned. The instant is then interpreted in UTC and
		// isTimezoned is false.
		TimeZone timezone = (timezoneAsXsDuration != null)?XPathFunctionsAndOperators.getTimezoneFromXsDuration(timezoneAsXsDuration):null;
		GregorianCalendar cal = new GregorianCalendar((timezone != null)?timezone:UTC_TIMEZONE);
		cal.clear();
		cal.setLenient(false);
		cal.setTimeInMillis(pointOnTimeline.toLong());
		// Reading a field forces the calendar to compute its fields from the millisecond value
		// now, including the Julian/Gregorian switch, rather than on a later get.
		cal.get(Calendar.YEAR); // force side-effects of hybrid Gregorian/Julian calendar
		originalRepresentation = null;
		calendarInstance = cal;
		isTimezoned = (timezone != null)?true:false;
	}
	
	
	/**
	 * <i>*** UNDOCUMENTED - INTERNAL USE ONLY ***</i> 
	 * @param calendarInstance calendar that will be transformed to a value for dateTime
	 * @param isTimezoned whether the value carries a timezone
	 * @exception LiteralInitializerException if invalid calendar is provided
	 */
	public XsDateTime(Calendar calendarInstance, boolean isTimezoned)
	throws LiteralInitializerException {
		super(ITEM_TYPE);
		// support internal, immutable creation here... avoid roundtrip string parsing
		if(calendarInstance == null) 
			throw new LiteralInitializerException("first constructor argument is 'null'");	
		this.originalRepresentation = null;
		if(isTimezoned) {
			// The caller's calendar is stored as given and not copied. Callers must not modify it
			// afterwards.
			this.calendarInstance = calendarInstance;
			this.isTimezoned = true;
		} else {
			// For an untimezoned value the wall-clock fields are copied into a UTC calendar, not
			// the instant. This keeps the same local time regardless of the source calendar's
			// zone.
			GregorianCalendar cal = new GregorianCalendar(UTC_TIMEZONE);
			cal.clear();
			cal.set(Calendar.ERA, calendarInstance.get(Calendar.ERA));
			cal.set(Calendar.YEAR, calendarInstance.get(Calendar.YEAR));
			cal.set(Calendar.MONTH, calendarInstance.get(Calendar.MONTH));
			cal.set(Calendar.DAY_OF_MONTH, calendarInstance.get(Calendar.DAY_OF_MONTH));
			cal.set(Calendar.HOUR_OF_DAY, calendarInstance.get(Calendar.HOUR_OF_DAY));
			cal.set(Calendar.MINUTE, calendarInstance.get(Calendar.MINUTE));
			cal.set(Calendar.SECOND, calendarInstance.get(Calendar.SECOND));
			cal.set(Calendar.MILLISECOND, calendarInstance.get(Calendar.MILLISECOND));
			// This forces field computation so the copied calendar is fully resolved before it is
			// stored.
			cal.getTime();
			this.calendarInstance = cal;
			this.isTimezoned = false;			
		}
	}

	/**
	 * Sets the dateTime value to the present instant in the default time zone.
	 */
	public XsDateTime() {
		super(ITEM_TYPE);
		originalRepresentation = null;
		// This uses the current instant in the JVM default zone and marks it timezoned.
		calendarInstance = new GregorianCalendar();
		isTimezoned = true;
	}


	// ----- private helpers

	private void initialize(String s)
	throws LiteralInitializerException {
		if(s == null || s.length() == 0) {
			throw new LiteralInitializerException("\""+s+"\" is not in the lexical space of xs:dateTime");
		}
		try {
			GregorianCalendar calendarInstance = getCalendarInstance(s);
			this.originalRepresentation = s;
			this.calendarInstance = calendarInstance;
			// A timezone is present only if its start index lies before the end of the string.
			// When it returns s.length(), the value is untimezoned.
			this.isTimezoned = XPathFunctionsAndOperators.getTimezoneStartIndex(s) < s.length();
		} catch (IllegalArgumentException e) {
			throw new LiteralInitializerException("string \""+s+"\" does not represent a valid xs:dateTime; reason: "+e.getLocalizedMessage(), e);
		}
	}

	public static boolean isValidLexicalRepresentation(String s) {
		if(s == null || s.length() == 0)
			return false;
		try {
			GregorianCalendar calendarInstance = getCalendarInstance(s);
			// getCalendarInstance throws on invalid input rather than returning null, so this
			// normally returns true.
			return calendarInstance != null;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	private static GregorianCalendar getCalendarInstance(String s)
	throws IllegalArgumentException {
		Matcher matcher = pattern.matcher(s);
		if(!matcher.matches()) {
			throw new IllegalArgumentException("string \""+s+"\" is not in the lexical space of xs:dateTime");
		}

		String negativeMatch = matcher.group(pattern_negative);
		String yearMatch = matcher.group(pattern_year);
		String monthMatch = matcher.group(pattern_month);
		String dayOfMonthMatch = matcher.group(pattern_dayOfMonth);
		String hourOfDayMatch = matcher.group(pattern_hourOfDay);
		String minuteMatch = matcher.group(pattern_minute);
		String secondMatch = matcher.group(pattern_second);
		String endOfDayMatch = matcher.group(pattern_endOfDay);
		String timezonePlusMinusMatch = matcher.group(pattern_timezonePlusMinus);
		String timezoneHourMatch = matcher.group(pattern_timezoneHour);
		String timezoneMinuteMatch = matcher.group(pattern_timezoneMinute);
		String timezoneExtremeMatch = matcher.group(pattern_timezoneExtreme);
		String timezoneUTCMatch = matcher.group(pattern_timezoneUTC);

		int year = Integer.parseInt(yearMatch, 10);
		int month = Integer.parseInt(monthMatch, 10);
		int dayOfMonth = Integer.parseInt(dayOfMonthMatch, 10);
		int hourOfDay, minute, millis;
		int second, deltaSecond;
		if(hourOfDayMatch != null) {
			hourOfDay = Integer.parseInt(hourOfDayMatch, 10);
			minute = Integer.parseInt(minuteMatch, 10);

			// split out millis
			BigDecimal secondAndMillis = new BigDecimal(secondMatch).setScale(3, BigDecimal.ROUND_HALF_EVEN);
			int roundedSecond = secondAndMillis.intValue();
			// correctly rounded fractional part
			millis = secondAndMillis
				.subtract(BigDecimal.valueOf(roundedSecond))
				.multiply(Constants.bigDecMillisPerSecond)
				.intValue();

			// set seconds and compensate if needed
			if(roundedSecond == 60) {
				// rounding reached the next minute: set seconds to 59 and add one second afterwards
				second = 59;
				deltaSecond = 1;
			} else {
				second = roundedSecond;
				deltaSecond = 0;
			}
		} else {
			// "24:00:00" is built as 23:59:59 plus one second, so "2001-12-31T24:00:00" yields
			// 2002-01-01T00:00:00 in the same zone.
			if(endOfDayMatch != null) {
				hourOfDay = 23;
				minute = 59;
				second = 59;
				deltaSecond = 1;
				millis = 0;
			} else {
				throw new AssertionError("Parsed incorrectly.");
			}
		}

		GregorianCalendar cal;
		if(timezonePlusMinusMatch != null) {
			String s1;
			if(timezoneHourMatch != null) {
				s1 = timezonePlusMinusMatch+
					timezoneHourMatch+":"+
					timezoneMinuteMatch;
			} else {
				if(timezoneExtremeMatch != null) {
					s1 = timezonePlusMinusMatch+
						timezoneExtremeMatch;
				} else {
					throw new AssertionError("Parsed incorrectly.");
				}
			}
			// This builds a zone id such as "GMT+05:30" or "GMT-14:00" from the matched sign, hour
			// and minute.
			cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"+s1));
		} else {
			if(timezoneUTCMatch != null) {
				cal = new GregorianCalendar(UTC_TIMEZONE);
			} else {
				// With no timezone in the string the value is still held in UTC. The untimezoned
				// state is tracked only by isTimezoned, set in initialize from where the timezone
				// suffix starts.
				cal = new GregorianCalendar(UTC_TIMEZONE);
			}
		}
		cal.clear();
		cal.setLenient(false);

		cal.set(Calendar.ERA, (negativeMatch == null)?GregorianCalendar.AD:GregorianCalendar.BC);
		// A negative lexical year maps to BC year plus one, so "-0001" becomes 2 BC and "0000"
		// stays AD. getCanonicalRepresentation subtracts the one again, so "-0001" round-trips.
		cal.set(Calendar.YEAR, (negativeMatch == null)?year:year+1);
		cal.set(Calendar.MONTH, month-1);
		cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

		cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);

		// The add calls must come after all set calls. They carry overflow into higher fields,
		// which set alone does not do on a non-lenient calendar.
		cal.add(Calendar.SECOND, deltaSecond);
		cal.add(Calendar.MILLISECOND, millis);

		// A non-lenient calendar only validates when fields are computed. Here an impossible date
		// such as "2001-02-30" throws IllegalArgumentException, which initialize turns into
		// LiteralInitializerException.
		cal.getTimeInMillis(); // ensure validity (in particular, of day-of-month) will trigger if outside this representation's bounds

		return cal;
	}

	/**
	 * This returns the internal calendar itself, which may be shared by constants such as ZERO.
	 * Callers must only read from it.
	 */
	Calendar toCalendar() {
		return calendarInstance;
	}


	// ----- public methods

	public XsInteger getPointOnTimeline() {
		return new XsInteger(calendarInstance.getTimeInMillis());
	}

	public XsDecimal getTimeOnTimeline() {
		long adjustedPointOnTimeline = getPointOnTimeline().toLong()-pointOnTimeline_Jan_01_0001_firstInstant_UTC;
		// Scale 3 turns milliseconds into seconds with a fraction. For example, 1500 ms after that
		// instant gives 1.500.
		return new XsDecimal(BigDecimal.valueOf(adjustedPointOnTimeline, 3));
	}

	public XsDate getDateComponent() {
		return new XsDate(this);
	}

	public XsTime getTimeComponent() {
		return new XsTime(this);
	}

	public XsBoolean isTimezoned() {
		return new XsBoolean(isTimezoned);
	}

	private TimeZone getTimezone() {
		return (isTimezoned().toBoolean())?toCalendar().getTimeZone():null;
	}

	public XsDuration getTimezoneAsXsDuration() {
		return (isTimezoned().toBoolean())?XPathFunctionsAndOperators.getGMTOffsetAsXsDuration(getTimezone(), this):null;
	}

	public String getTimezoneAsString() {
		return (isTimezoned().toBoolean())?XPathFunctionsAndOperators.getGMTOffsetAsString(getTimezone(), this):"";
	}

	/**
	 * The original representation is the lexical representation from which the instance was constructed.
	 * It will be non-<code>null</code> for instances constructed from a lexical representation; it will have
	 * a <code>null</code> value for instances constructed through any other means.
	 *
	 * @return the lexical representation from which the instance was constructed;
	 *         it will be non-<code>null</code> for instances constructed from a lexical representation;
	 *         it will have a <code>null</code> value for instances constructed through any other means
	 */
	public String getOriginalRepresentation() {
		return originalRepresentation;
	}

	/**
	 * Only the millisecond instant is kept. The stored timezone and the untimezoned flag are lost.
	 */
	public Timestamp getTimestamp() {
		// time zone is lost entirely... local time zone will be used
		return new Timestamp(getPointOnTimeline().toLong());
	}

	/**
	 * The offset is in milliseconds and is added to the instant.
	 */
	public Timestamp getTimestamp(long offset) {
		// time zone is lost entirely... local time zone will be used
		return new Timestamp(this.getPointOnTimeline().toLong()+offset);
	}



	// ----- canonical representation

	@Override
	public String getCanonicalRepresentation() {
		Calendar cal = toCalendar();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH)+1;
		int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
		int hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
		int minute = cal.get(Calendar.MINUTE);
		int second = cal.get(Calendar.SECOND);
		int milliSecond = cal.get(Calendar.MILLISECOND);
		// The canonical form always has exactly three fraction digits, for example
		// "2001-01-01T00:00:00.000Z". It differs from the original string whenever the input had
		// no fraction or had more digits.
		String s = "";
		if(cal.get(Calendar.ERA)==GregorianCalendar.BC)
			s+="-";
		s+=XPathFunctionsAndOperators.integerWithMinNumberOfDigits(
				(cal.get(Calendar.ERA)==GregorianCalendar.BC)?year-1:year,
				4)+"-"+
				XPathFunctionsAndOperators.integerWithMinNumberOfDigits(month, 2)+"-"+
				XPathFunctionsAndOperators.integerWithMinNumberOfDigits(dayOfMonth, 2)+"T"+
				XPathFunctionsAndOperators.integerWithMinNumberOfDigits(hourOfDay, 2)+":"+
				XPathFunctionsAndOperators.integerWithMinNumberOfDigits(minute, 2)+":"+
				XPathFunctionsAndOperators.integerWithMinNumberOfDigits(second, 2)+"."+
				XPathFunctionsAndOperators.integerWithMinNumberOfDigits(milliSecond, 3)+
				((isTimezoned().toBoolean())?getTimezoneAsString():"");
		return s;
	}

	@Override
	public String toString() {
		return getCanonicalRepresentation();
	}

	public XsDateTime getInTimezone(XsDuration timezoneAsXsDuration)
	throws IllegalArgumentException {
		// A null timezone strips the timezone instead of converting.
		if(timezoneAsXsDuration == null) {
			return getWithoutTimezone();
		}
		TimeZone timezone = XPathFunctionsAndOperators.getTimezoneFromXsDuration(timezoneAsXsDuration);
		GregorianCalendar cal = new GregorianCalendar(timezone);
		cal.clear();
		// A timezoned value keeps its instant and changes only the zone. An untimezoned value
		// keeps its wall-clock fields and gains the zone, so the instant changes.
		if(isTimezoned().toBoolean()) {
			cal.setTimeInMillis(this.toCalendar().getTimeInMillis());
		} else {
			cal.set(Calendar.ERA, toCalendar().get(Calendar.ERA));
			cal.set(Calendar.YEAR, toCalendar().get(Calendar.YEAR));
			cal.set(Calendar.MONTH, toCalendar().get(Calendar.MONTH));
			cal.set(Calendar.DAY_OF_MONTH, toCalendar().get(Calendar.DAY_OF_MONTH));
			cal.set(Calendar.HOUR_OF_DAY, toCalendar().get(Calendar.HOUR_OF_DAY));
			cal.set(Calendar.MINUTE, toCalendar().get(Calendar.MINUTE));
			cal.set(Calendar.SECOND, toCalendar().get(Calendar.SECOND));
			cal.set(Calendar.MILLISECOND, toCalendar().get(Calendar.MILLISECOND));
		}
		// This resolves the fields so the new calendar is valid before it is passed to the
		// internal constructor.
		cal.getTime();
		// this instance is assumed properly formed and immutable so cover internally 
		return new XsDateTime(cal, true);
	}
	
	public XsDateTime getWithoutTimezone()
	{
		// This copies the wall-clock fields as seen in the current zone into UTC. The local time
		// is kept and the offset dropped.
		GregorianCalendar cal = new GregorianCalendar(UTC_TIMEZONE);
		cal.clear();
		cal.set(Calendar.ERA, toCalendar().get(Calendar.ERA));
		cal.set(Calendar.YEAR, toCalendar().get(Calendar.YEAR));
		cal.set(Calendar.MONTH, toCalendar().get(Calendar.MONTH));
		cal.set(Calendar.DAY_OF_MONTH, toCalendar().get(Calendar.DAY_OF_MONTH));
		cal.set(Calendar.HOUR_OF_DAY, toCalendar().get(Calendar.HOUR_OF_DAY));
		cal.set(Calendar.MINUTE, toCalendar().get(Calendar.MINUTE));
		cal.set(Calendar.SECOND, toCalendar().get(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, toCalendar().get(Calendar.MILLISECOND));
		cal.getTime();
		// this instance is assumed properly formed and immutable so cover internally 
		return new XsDateTime(cal, false);
	}

	// ----- get component specific methods

	public XsInteger getYear() {
		XsInteger year = new XsInteger(toCalendar().get(Calendar.YEAR));
		// For BC the calendar year is negated as is, without the minus-one shift used in
		// getCanonicalRepresentation. 2 BC gives -2 here but "-0001" in the canonical form.
		return (toCalendar().get(Calendar.ERA)==GregorianCalendar.AD)?year:year.negate();
	}
	public XsInteger getMonth() {
		return new XsInteger(toCalendar().get(Calendar.MONTH)+1);
	}
	public XsInteger getDay() {
		return new XsInteger(toCalendar().get(Calendar.DAY_OF_MONTH));
	}
	public XsInteger getHour() {
		return new XsInteger(toCalendar().get(Calendar.HOUR_OF_DAY));
	}
	public XsInteger getMinute() {
		return new XsInteger(toCalendar().get(Calendar.MINUTE));
	}
	public XsDecimal getSecond() {
		int millis = 1000*toCalendar().get(Calendar.SECOND)+toCalendar().get(Calendar.MILLISECOND);
		// The millisecond count divided by 1000 at scale 3 is always exact, so ROUND_UNNECESSARY
		// cannot throw. For example, 12345 gives 12.345.
		return new XsDecimal(BigDecimal.valueOf(millis).divide(Constants.bigDecMillisPerSecond, 3, BigDecimal.ROUND_UNNECESSARY));
	}

	// ----- comparison methods

	public XsBoolean equal(XsDateTime xsDtt)
			throws IllegalArgumentException {
		return XPathFunctionsAndOperators.opDateTimeEqual(this, xsDtt);
	}
	public XsBoolean notEqual(XsDateTime xsDtt)
			throws IllegalArgumentException {
		return XPathFunctionsAndOperators.fnNot(XPathFunctionsAndOperators.opDateTimeEqual(this, xsDtt));
	}
	public XsBoolean lessThan(XsDateTime xsDtt)
			throws IllegalArgumentException {
		return XPathFunctionsAndOperators.opDateTimeLessThan(this, xsDtt);
	}
	public XsBoolean lessOrEqual(XsDateTime xsDtt)
			throws IllegalArgumentException {
		// This is computed as "not greater than", so it follows exactly what opDateTimeGreaterThan
		// returns.
		return XPathFunctionsAndOperators.fnNot(XPathFunctionsAndOperators.opDateTimeGreaterThan(this, xsDtt));
	}
	public XsBoolean greaterThan(XsDateTime xsDtt)
		throws IllegalArgumentException  {
		return XPathFunctionsAndOperators.opDateTimeGreaterThan(this, xsDtt);
	}
	public XsBoolean greaterOrEqual(XsDateTime xsDtt)
		throws IllegalArgumentException  {
		// This is computed as "not less than".
		return XPathFunctionsAndOperators.fnNot(XPathFunctionsAndOperators.opDateTimeLessThan(this, xsDtt));
	}

	// ----- dateTime operations

	public XsDateTime add(XsDuration xsDur)
		throws IllegalArgumentException  {
		return XPathFunctionsAndOperators.opAddDurationToDateTime(this, xsDur);
	}
	public XsDateTime subtract(XsDuration xsDur)
			throws IllegalArgumentException {
		return XPathFunctionsAndOperators.opSubtractDurationFromDateTime(this, xsDur);
	}
	public XsDuration subtract(XsDateTime xsDtt) {
		return XPathFunctionsAndOperators.opSubtractDateTimes(this, xsDtt);
	}
}
