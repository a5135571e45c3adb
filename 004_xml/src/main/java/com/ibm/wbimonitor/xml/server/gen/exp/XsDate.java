package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * An xs:date, [-]YYYY-MM-DD with an optional timezone. It is held as its starting instant, the
 * dateTime at 00:00:00 of that date with the same timezone or none.
 */
public class XsDate extends XsAnyAtomicType {

	public static final int typeIdentifier = 26;

	public static final AtomicType ITEM_TYPE = TypeDefinition.Date;

	private String originalRepresentation;		// may be null!
	private final XsDateTime startingInstant;

	public XsDate(String s) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (s == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		if (!isValidLexicalRepresentation(s))
			throw new LiteralInitializerException("\"" + s + "\" is not in the lexical space of xs:date");
		originalRepresentation = s;
		startingInstant = new XsDateTime(toStartingInstant(s));
	}

	public XsDate(XsString xsStr) throws LiteralInitializerException {
		this(xsStr == null ? null : xsStr.getCanonicalRepresentation());
	}

	/**
	 * Takes the date that dt shows on the wall clock of its own timezone, and its timezone or
	 * lack of one.
	 */
	public XsDate(XsDateTime dt) throws LiteralInitializerException {
		super(ITEM_TYPE);
		if (dt == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		Calendar c = dt.toCalendar();
		// The calendar takes dt's own timezone, so the fields read from c are dt's wall-clock date
		// there, not in the default zone.
		GregorianCalendar cal = new GregorianCalendar(c.getTimeZone());
		// clear() empties every field, so the time of day falls back to midnight of that date.
		cal.clear();
		cal.set(Calendar.ERA, c.get(Calendar.ERA));
		cal.set(Calendar.YEAR, c.get(Calendar.YEAR));
		cal.set(Calendar.MONTH, c.get(Calendar.MONTH));
		cal.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
		// getTime() forces the set fields to be computed before the calendar is handed on.
		cal.getTime();
		// The timezone flag comes from dt, so a dateTime without a timezone gives a date without
		// one.
		startingInstant = new XsDateTime(cal, dt.isTimezoned().toBoolean());
	}

	// The date lexical form is the dateTime form without its time: "2001-02-03+05:00" is valid
	// when "2001-02-03T00:00:00+05:00" is.
	private static String toStartingInstant(String s) {
		int tz = XPathFunctionsAndOperators.getTimezoneStartIndex(s);
		return s.substring(0, tz) + "T00:00:00" + s.substring(tz);
	}

	public static boolean isValidLexicalRepresentation(String s) {
		// Any 'T' is rejected, so the text of a full dateTime is never taken as a date.
		return s != null && s.indexOf('T') < 0 && XsDateTime.isValidLexicalRepresentation(toStartingInstant(s));
	}

	/**
	 * @return the dateTime at 00:00:00 of this date, with the same timezone or none
	 */
	public XsDateTime getStartingInstant() {
		return startingInstant;
	}

	public XsBoolean isTimezoned() {
		return startingInstant.isTimezoned();
	}

	public String getOriginalRepresentation() {
		return originalRepresentation;
	}

	@Override
	public String getCanonicalRepresentation() {
		String s = startingInstant.getCanonicalRepresentation();
		// Keeps the canonical text before 'T' and appends the timezone text, so the midnight time
		// never shows.
		return s.substring(0, s.indexOf('T')) + startingInstant.getTimezoneAsString();
	}
}
