/*
 * Builds the operator tables an expression analyzer consults, then answers lookups by operator
 * name and XPath version. The constructor creates one overload list per operator name and files it
 * in one table or both. Each entry is an XOperator that pairs two operand types with a result
 * type, a Kind, and a string naming the op or fn calls that carry it out. Value-comparison lists
 * are built first, and generalComparison copies them into GeneralComparison lists for the symbolic
 * names. Once construction is over, this class only reads the tables, through operatorsWithName,
 * which hands back the stored list itself.
 */
package com.ibm.wbimonitor.xml.expression.analyzer;

import com.ibm.wbimonitor.xml.expression.core.Version;
import com.ibm.wbimonitor.xml.expression.core.XOperator;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the XPath 1.0 and XPath 2.0 operator tables, keyed by operator name.
 */
public class XOperatorManager {
	
	public static final String COPYRIGHT = "(C) Copyright Example Software 2007.";

	/**
	 * Table used for XPath 2.0 and for Latest. Besides the symbolic operators, it holds the
	 * word-named ones (idiv, eq, ne, lt, le, gt, ge) that the XPath 1.0 table lacks. Keys are
	 * matched by String equality, so they must be spelled exactly as the constructor puts them.
	 */
	private final Map<String, List<XOperator>> xPath20OperatorMap = new HashMap<String, List<XOperator>>();
	/**
	 * Table used for XPath 1.0. Every list it holds is the same list instance stored under that
	 * name in the XPath 2.0 table, so a change made through a lookup in one version shows in the
	 * other.
	 */
	private final Map<String, List<XOperator>> xPath10OperatorMap = new HashMap<String, List<XOperator>>();
	
	/**
	 * Gets all of the operators with the given name for the given XPath version
	 */
	public List<XOperator> operatorsWithName(String name, Version version) {
		// Assigned by exactly one case below; the default case throws instead, so output is never
		// returned unassigned.
		List<XOperator> output;
		// If version is null, the switch throws NullPointerException before any case is tried, as
		// Java does for every enum switch.
		switch(version) {
		case XPath10:
			// HashMap.get returns null for a name with no entry. That covers idiv and the value
			// comparisons eq, ne, lt, le, gt and ge, so callers must expect null here rather than
			// an empty list.
			output = xPath10OperatorMap.get(name);
			break;
		case XPath20:
		// Latest falls through to the XPath 2.0 case, so the two constants always give identical
		// results. A name absent from that table, such as an unknown spelling, also yields null.
		case Latest:
			output = xPath20OperatorMap.get(name);
			break;
		default:
			// Reached only by a Version constant other than the three handled above. This is a
			// plain throw, so it fires whether or not Java assertions are enabled.
			throw new AssertionError();
		}
		
		// The list returned is the one held in the map, not a copy. Lists from Arrays.asList
		// reject add and remove but accept set, and lists from generalComparison accept every
		// change. Writing to the result therefore alters all later lookups, and for shared names
		// it alters both tables.
		return output;
	}
	
	/**
	 * Every XOperator built here gets the same functionManager; how it is used is left to
	 * XOperator. Each value-comparison list must be complete before generalComparison copies it,
	 * which is why every general operator is registered right after its value operator.
	 */
	public XOperatorManager(XFunctionManager functionManager) {
		// One map for XPath 1.0 and one for XPath 2.0; Latest uses the XPath 2.0 map.
		
		// @formatter:off
		List<XOperator> idiv = Arrays.asList(
			new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Integer, "$B $A op numeric-integer-divide 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Integer, "$B $A op numeric-integer-divide 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Integer, "$B $A op numeric-integer-divide 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Integer, "$B $A op numeric-integer-divide 2", XOperator.Kind.Multiplicative, functionManager)
		);
		
		// idiv is placed only in the XPath 2.0 table. All four rows return Integer whatever the
		// numeric operand type, so Double idiv Double is still typed Integer, and each row names
		// numeric-integer-divide.
		xPath20OperatorMap.put("idiv", idiv);
		
		// Addition overloads. The first four rows pair like numeric types. The rest add a duration
		// to a date, time or dateTime, or add two durations of the same kind. The date rows come
		// in mirrored pairs, such as Date with YearMonthDuration and then YearMonthDuration with
		// Date. In each mirrored row the tokens $A and $B swap places, so both operand orders name
		// the same add function and differ only in token order.
		List<XOperator> plus = Arrays.asList(
			new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Integer, "$B $A op numeric-add 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Decimal, "$B $A op numeric-add 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Float, "$B $A op numeric-add 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Double, "$B $A op numeric-add 2", XOperator.Kind.Additive, functionManager),
			
			new XOperator(TypeDefinition.Date, TypeDefinition.YearMonthDuration, TypeDefinition.Date, "$B $A op add-yearMonthDuration-to-date 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.Date, TypeDefinition.Date, "$A $B op add-yearMonthDuration-to-date 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Date, TypeDefinition.DayTimeDuration, TypeDefinition.Date, "$B $A op add-dayTimeDuration-to-date 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Date, TypeDefinition.Date, "$A $B op add-dayTimeDuration-to-date 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Time, TypeDefinition.DayTimeDuration, TypeDefinition.Time, "$B $A op add-dayTimeDuration-to-time 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Time, TypeDefinition.Time, "$A $B op add-dayTimeDuration-to-time 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DateTime, TypeDefinition.YearMonthDuration, TypeDefinition.DateTime, "$B $A op add-yearMonthDuration-to-dateTime 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.DateTime, TypeDefinition.DateTime, "$A $B op add-yearMonthDuration-to-dateTime 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DateTime, TypeDefinition.DayTimeDuration, TypeDefinition.DateTime, "$B $A op add-dayTimeDuration-to-dateTime 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DateTime, TypeDefinition.DateTime, "$A $B op add-dayTimeDuration-to-dateTime 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, "$B $A op add-yearMonthDurations 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, "$B $A op add-dayTimeDurations 2", XOperator.Kind.Additive, functionManager)
		);
		
		// The same list object is stored under + in both tables. The duration and date rows are
		// therefore offered to XPath 1.0 lookups too, since nothing here filters rows by version.
		xPath20OperatorMap.put("+", plus);
		xPath10OperatorMap.put("+", plus);
		
		// Subtraction overloads. Unlike addition, no row puts a duration on the left of a date or
		// time, so YearMonthDuration minus Date, for example, has no row. Subtracting two values
		// of the same date or time type yields DayTimeDuration; Date minus Date maps to
		// subtract-dates with a DayTimeDuration result.
		List<XOperator> minus = Arrays.asList(
			new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Integer, "$B $A op numeric-subtract 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Decimal, "$B $A op numeric-subtract 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Float, "$B $A op numeric-subtract 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Double, "$B $A op numeric-subtract 2", XOperator.Kind.Additive, functionManager),
			
			new XOperator(TypeDefinition.Date, TypeDefinition.Date, TypeDefinition.DayTimeDuration, "$B $A op subtract-dates 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Date, TypeDefinition.YearMonthDuration, TypeDefinition.Date, "$B $A op subtract-yearMonthDuration-from-date 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Date, TypeDefinition.DayTimeDuration, TypeDefinition.Date, "$B $A op subtract-dayTimeDuration-from-date 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Time, TypeDefinition.Time, TypeDefinition.DayTimeDuration, "$B $A op subtract-times 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.Time, TypeDefinition.DayTimeDuration, TypeDefinition.Time, "$B $A op subtract-dayTimeDuration-from-time 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DateTime, TypeDefinition.DateTime, TypeDefinition.DayTimeDuration, "$B $A op subtract-dateTimes 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DateTime, TypeDefinition.YearMonthDuration, TypeDefinition.DateTime, "$B $A op subtract-yearMonthDuration-from-dateTime 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DateTime, TypeDefinition.DayTimeDuration, TypeDefinition.DateTime, "$B $A op subtract-dayTimeDuration-from-dateTime 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, "$B $A op subtract-yearMonthDurations 2", XOperator.Kind.Additive, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, "$B $A op subtract-dayTimeDurations 2", XOperator.Kind.Additive, functionManager)
		);
		
		// Registered under - in both tables as a single shared list.
		xPath20OperatorMap.put("-", minus);
		xPath10OperatorMap.put("-", minus);
		
		// Multiplication overloads. Besides the four numeric rows, each duration kind may be
		// multiplied by Decimal, Float or Double on either side, giving six rows per kind, with
		// the tokens swapped in the mirrored rows. Integer never appears beside a duration; only
		// Decimal, Float and Double do.
		List<XOperator> times = Arrays.asList(
			new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Integer, "$B $A op numeric-multiply 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Decimal, "$B $A op numeric-multiply 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Float, "$B $A op numeric-multiply 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Double, "$B $A op numeric-multiply 2", XOperator.Kind.Multiplicative, functionManager),
			
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.Decimal, TypeDefinition.YearMonthDuration, "$B $A op multiply-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.Float, TypeDefinition.YearMonthDuration, "$B $A op multiply-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.Double, TypeDefinition.YearMonthDuration, "$B $A op multiply-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, "$A $B op multiply-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, "$A $B op multiply-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, "$A $B op multiply-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Decimal, TypeDefinition.DayTimeDuration, "$B $A op multiply-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Float, TypeDefinition.DayTimeDuration, "$B $A op multiply-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Double, TypeDefinition.DayTimeDuration, "$B $A op multiply-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, "$A $B op multiply-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, "$A $B op multiply-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, "$A $B op multiply-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager)
		);
		
		// Shared by * in both tables, in the same way as + and -.
		xPath20OperatorMap.put("*", times);
		xPath10OperatorMap.put("*", times);
		
		// mod accepts only matching numeric pairs and keeps the operand type as the result type;
		// Decimal mod Decimal, for example, gives Decimal through numeric-mod.
		List<XOperator> mod = Arrays.asList(
			new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Integer, "$B $A op numeric-mod 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Decimal, "$B $A op numeric-mod 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Float, "$B $A op numeric-mod 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Double, "$B $A op numeric-mod 2", XOperator.Kind.Multiplicative, functionManager)
		);
		
		// Unlike idiv, mod goes into the XPath 1.0 table as well.
		xPath20OperatorMap.put("mod", mod);
		xPath10OperatorMap.put("mod", mod);
	
		// Division overloads. Integer divided by Integer is the only numeric row whose result type
		// differs from its operands: it gives Decimal, so 7 div 2 is typed Decimal while 7 idiv 2
		// is typed Integer. Durations divide by Decimal, Float or Double only with the duration on
		// the left. Dividing two durations of the same kind yields Decimal.
		List<XOperator> divValue = Arrays.asList(
			new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Decimal, "$B $A op numeric-divide 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Decimal, "$B $A op numeric-divide 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Float, "$B $A op numeric-divide 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Double, "$B $A op numeric-divide 2", XOperator.Kind.Multiplicative, functionManager),
			
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.Decimal, TypeDefinition.YearMonthDuration, "$B $A op divide-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.Float, TypeDefinition.YearMonthDuration, "$B $A op divide-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.Double, TypeDefinition.YearMonthDuration, "$B $A op divide-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Decimal, TypeDefinition.DayTimeDuration, "$B $A op divide-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Float, TypeDefinition.DayTimeDuration, "$B $A op divide-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.Double, TypeDefinition.DayTimeDuration, "$B $A op divide-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager),
			
			new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, TypeDefinition.Decimal, "$B $A op divide-yearMonthDuration-by-yearMonthDuration 2", XOperator.Kind.Multiplicative, functionManager),
			new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, TypeDefinition.Decimal, "$B $A op divide-dayTimeDuration-by-dayTimeDuration 2", XOperator.Kind.Multiplicative, functionManager)
		);
		
		// div is one list stored in both tables. As with the other arithmetic lists, all of its
		// rows are offered to XPath 1.0.
		xPath20OperatorMap.put("div", divValue);
		xPath10OperatorMap.put("div", divValue);
		// @formatter:on

		List<XOperator> eqValue = Arrays.asList(
				new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Boolean, "$B $A op numeric-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Boolean, "$B $A op numeric-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Boolean, "$B $A op numeric-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Boolean, "$B $A op numeric-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Boolean, TypeDefinition.Boolean, TypeDefinition.Boolean, "$B $A op boolean-equal 2", XOperator.Kind.ValueComparison, functionManager),

				new XOperator(TypeDefinition.String, TypeDefinition.String, TypeDefinition.Boolean, "# 0 $B $A fn compare 2 op numeric-equal 2", XOperator.Kind.ValueComparison, functionManager),

				// Date time types
				new XOperator(TypeDefinition.Date, TypeDefinition.Date, TypeDefinition.Boolean, "$B $A op date-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Time, TypeDefinition.Time, TypeDefinition.Boolean, "$B $A op time-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DateTime, TypeDefinition.DateTime, TypeDefinition.Boolean, "$B $A op dateTime-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Duration, TypeDefinition.Duration, TypeDefinition.Boolean, "$B $A op duration-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.GYearMonth, TypeDefinition.GYearMonth, TypeDefinition.Boolean, "$B $A op gYearMonth-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.GYear, TypeDefinition.GYear, TypeDefinition.Boolean, "$B $A op gYear-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.GMonthDay, TypeDefinition.GMonthDay, TypeDefinition.Boolean, "$B $A op gMonthDay-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.GDay, TypeDefinition.GDay, TypeDefinition.Boolean, "$B $A op gDay-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.GMonth, TypeDefinition.GMonth, TypeDefinition.Boolean, "$B $A op gMonth-equal 2", XOperator.Kind.ValueComparison, functionManager),

				// Binary types
				new XOperator(TypeDefinition.HexBinary, TypeDefinition.HexBinary, TypeDefinition.Boolean, "$B $A op hex-binary-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Base64Binary, TypeDefinition.Base64Binary, TypeDefinition.Boolean, "$B $A op base64-binary-equal 2", XOperator.Kind.ValueComparison, functionManager),

				new XOperator(TypeDefinition.AnyURI, TypeDefinition.AnyURI, TypeDefinition.Boolean, "# 0 $B $A fn compare 2 op numeric-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.QName, TypeDefinition.QName, TypeDefinition.Boolean, "$B $A op QName-equal 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.NOTATION, TypeDefinition.NOTATION, TypeDefinition.Boolean, "$B $A op NOTATION-equal 2", XOperator.Kind.ValueComparison, functionManager)
			);
		
		// Equality rows pair each listed type with itself and return Boolean. String and AnyURI
		// have no dedicated equal function. Their strings start with a literal 0 after #, call fn
		// compare on the operands, and then apply numeric-equal, so a pair counts as equal when
		// compare gives 0. Duration appears as the general type, not as its two subtypes. The list
		// goes only into the XPath 2.0 table under eq.
		xPath20OperatorMap.put("eq", eqValue);
		
		// Each general comparison (=, !=, <, >, <=, >=) reuses the operators of its value comparison.
		List<XOperator> eqGeneral =  generalComparison(eqValue);
		// The = rows are new objects built from the eq rows but given Kind GeneralComparison, and
		// the eq list itself is left untouched. The one eqGeneral list is stored for = in both
		// tables.
		xPath20OperatorMap.put("=", eqGeneral);
		xPath10OperatorMap.put("=", eqGeneral);
		
		// Each ne row is the matching eq row with fn not 1 appended, which negates the equality
		// result; Integer ne Integer names numeric-equal and then not. eq and ne list the same
		// twenty types in the same order, so a type added to one list and not the other would make
		// the two operators disagree.
		List<XOperator> neValue = Arrays.asList(
				new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Boolean, "$B $A op numeric-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Boolean, "$B $A op numeric-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Boolean, "$B $A op numeric-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Boolean, "$B $A op numeric-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Boolean, TypeDefinition.Boolean, TypeDefinition.Boolean, "$B $A op boolean-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				
				new XOperator(TypeDefinition.String, TypeDefinition.String, TypeDefinition.Boolean, "# 0 $B $A fn compare 2 op numeric-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				
				// Date time types
				new XOperator(TypeDefinition.Date, TypeDefinition.Date, TypeDefinition.Boolean, "$B $A op date-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),			
				new XOperator(TypeDefinition.Time, TypeDefinition.Time, TypeDefinition.Boolean, "$B $A op time-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DateTime, TypeDefinition.DateTime, TypeDefinition.Boolean, "$B $A op dateTime-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Duration, TypeDefinition.Duration, TypeDefinition.Boolean, "$B $A op duration-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.GYearMonth, TypeDefinition.GYearMonth, TypeDefinition.Boolean, "$B $A op gYearMonth-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),				
				new XOperator(TypeDefinition.GYear, TypeDefinition.GYear, TypeDefinition.Boolean, "$B $A op gYear-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),				
				new XOperator(TypeDefinition.GMonthDay, TypeDefinition.GMonthDay, TypeDefinition.Boolean, "$B $A op gMonthDay-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),				
				new XOperator(TypeDefinition.GDay, TypeDefinition.GDay, TypeDefinition.Boolean, "$B $A op gDay-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),				
				new XOperator(TypeDefinition.GMonth, TypeDefinition.GMonth, TypeDefinition.Boolean, "$B $A op gMonth-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				
				// Binary types
				new XOperator(TypeDefinition.HexBinary, TypeDefinition.HexBinary, TypeDefinition.Boolean, "$B $A op hex-binary-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),				
				new XOperator(TypeDefinition.Base64Binary, TypeDefinition.Base64Binary, TypeDefinition.Boolean, "$B $A op base64-binary-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				
				new XOperator(TypeDefinition.AnyURI, TypeDefinition.AnyURI, TypeDefinition.Boolean, "# 0 $B $A fn compare 2 op numeric-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.QName, TypeDefinition.QName, TypeDefinition.Boolean, "$B $A op QName-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.NOTATION, TypeDefinition.NOTATION, TypeDefinition.Boolean, "$B $A op NOTATION-equal 2 fn not 1", XOperator.Kind.ValueComparison, functionManager)
			);
		
		// ne is registered only in the XPath 2.0 table.
		xPath20OperatorMap.put("ne", neValue);
		// Built from neValue once that list is complete. The copy is made row by row, so the
		// general list also has twenty rows in the same order.
		List<XOperator> neGeneral =  generalComparison(neValue);
		// != goes into both tables as one shared list.
		xPath20OperatorMap.put("!=", neGeneral);
		xPath10OperatorMap.put("!=", neGeneral);
		
		// Ordering rows cover the four numerics, Boolean, String, Date, Time, DateTime and the two
		// duration subtypes, eleven rows in all. The general Duration, the g-types, the binary
		// types, AnyURI, QName and NOTATION have no lt row. The String row follows the same
		// pattern as equality: a literal 0, then fn compare, then numeric-less-than.
		List<XOperator> ltValue = Arrays.asList(
				new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Boolean, "$B $A op numeric-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Boolean, "$B $A op numeric-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Boolean, "$B $A op numeric-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Boolean, "$B $A op numeric-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Boolean, TypeDefinition.Boolean, TypeDefinition.Boolean, "$B $A op boolean-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				
				new XOperator(TypeDefinition.String, TypeDefinition.String, TypeDefinition.Boolean, "# 0 $B $A fn compare 2 op numeric-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				
				// Date time types
				new XOperator(TypeDefinition.Date, TypeDefinition.Date, TypeDefinition.Boolean, "$B $A op date-less-than 2", XOperator.Kind.ValueComparison, functionManager),			
				new XOperator(TypeDefinition.Time, TypeDefinition.Time, TypeDefinition.Boolean, "$B $A op time-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DateTime, TypeDefinition.DateTime, TypeDefinition.Boolean, "$B $A op dateTime-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, TypeDefinition.Boolean, "$B $A op yearMonthDuration-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, TypeDefinition.Boolean, "$B $A op dayTimeDuration-less-than 2", XOperator.Kind.ValueComparison, functionManager)
			);
		
		// lt is XPath 2.0 only; the < operator built from it below is the form XPath 1.0 sees.
		xPath20OperatorMap.put("lt", ltValue);
		List<XOperator> ltGeneral =  generalComparison(ltValue);
		// < is shared by both tables.
		xPath20OperatorMap.put("<", ltGeneral);
		xPath10OperatorMap.put("<", ltGeneral);
		
		// ge uses three constructions. The numeric rows name greater-than and equal and join them
		// with pseudo or 2. The Boolean, date, time and duration rows negate less-than with fn not
		// 1. The String row checks the fn compare result against -1 instead of the 0 that gt uses,
		// with the same greater-than function. Since fn compare yields only -1, 0 or 1, moving the
		// literal from 0 to -1 lets the equal result 0 through as well. The types listed match lt.
		List<XOperator> geValue = Arrays.asList(				
				new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Boolean, TypeDefinition.Boolean, TypeDefinition.Boolean, "$B $A op boolean-less-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				
				new XOperator(TypeDefinition.String, TypeDefinition.String, TypeDefinition.Boolean, "# -1 $B $A fn compare 2 op numeric-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				
				// Date time types
				new XOperator(TypeDefinition.Date, TypeDefinition.Date, TypeDefinition.Boolean, "$B $A op date-less-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),			
				new XOperator(TypeDefinition.Time, TypeDefinition.Time, TypeDefinition.Boolean, "$B $A op time-less-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DateTime, TypeDefinition.DateTime, TypeDefinition.Boolean, "$B $A op dateTime-less-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, TypeDefinition.Boolean, "$B $A op yearMonthDuration-less-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, TypeDefinition.Boolean, "$B $A op dayTimeDuration-less-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager)
			);
		
		// ge is XPath 2.0 only.
		xPath20OperatorMap.put("ge", geValue);
		List<XOperator> geGeneral =  generalComparison(geValue);
		// >= is shared by both tables and carries the same mixed constructions as ge.
		xPath20OperatorMap.put(">=", geGeneral);
		xPath10OperatorMap.put(">=", geGeneral);
		
		// gt mirrors lt row for row, naming greater-than functions instead. The Boolean row uses
		// boolean-greater-than, and the String row compares the fn compare result with the literal
		// 0.
		List<XOperator> gtValue = Arrays.asList(				
				new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Boolean, "$B $A op numeric-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Boolean, TypeDefinition.Boolean, TypeDefinition.Boolean, "$B $A op boolean-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				
				new XOperator(TypeDefinition.String, TypeDefinition.String, TypeDefinition.Boolean, "# 0 $B $A fn compare 2 op numeric-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				 				
				// Date time types
				new XOperator(TypeDefinition.Date, TypeDefinition.Date, TypeDefinition.Boolean, "$B $A op date-greater-than 2", XOperator.Kind.ValueComparison, functionManager),			
				new XOperator(TypeDefinition.Time, TypeDefinition.Time, TypeDefinition.Boolean, "$B $A op time-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DateTime, TypeDefinition.DateTime, TypeDefinition.Boolean, "$B $A op dateTime-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, TypeDefinition.Boolean, "$B $A op yearMonthDuration-greater-than 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, TypeDefinition.Boolean, "$B $A op dayTimeDuration-greater-than 2", XOperator.Kind.ValueComparison, functionManager)
			);
		
		// gt is XPath 2.0 only.
		xPath20OperatorMap.put("gt", gtValue);
		List<XOperator> gtGeneral =  generalComparison(gtValue);
		// > is shared by both tables.
		xPath20OperatorMap.put(">", gtGeneral);
		xPath10OperatorMap.put(">", gtGeneral);
		
		// le mirrors ge. The numeric rows join less-than and equal with pseudo or 2, and the
		// negating rows apply fn not 1 to greater-than. The String row pairs the literal 1 with
		// numeric-less-than, which lets the compare results -1 and 0 through, as the -1 in ge does
		// from the other side.
		List<XOperator> leValue = Arrays.asList(				
				new XOperator(TypeDefinition.Integer, TypeDefinition.Integer, TypeDefinition.Boolean, "$B $A op numeric-less-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Decimal, TypeDefinition.Decimal, TypeDefinition.Boolean, "$B $A op numeric-less-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Float, TypeDefinition.Float, TypeDefinition.Boolean, "$B $A op numeric-less-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Double, TypeDefinition.Double, TypeDefinition.Boolean, "$B $A op numeric-less-than 2 $B $A op numeric-equal 2 pseudo or 2", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.Boolean, TypeDefinition.Boolean, TypeDefinition.Boolean, "$B $A op boolean-greater-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				
				new XOperator(TypeDefinition.String, TypeDefinition.String, TypeDefinition.Boolean, "# 1 $B $A fn compare 2 op numeric-less-than 2", XOperator.Kind.ValueComparison, functionManager),
				
				// Date time types
				new XOperator(TypeDefinition.Date, TypeDefinition.Date, TypeDefinition.Boolean, "$B $A op date-greater-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),			
				new XOperator(TypeDefinition.Time, TypeDefinition.Time, TypeDefinition.Boolean, "$B $A op time-greater-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DateTime, TypeDefinition.DateTime, TypeDefinition.Boolean, "$B $A op dateTime-greater-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.YearMonthDuration, TypeDefinition.YearMonthDuration, TypeDefinition.Boolean, "$B $A op yearMonthDuration-greater-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager),
				new XOperator(TypeDefinition.DayTimeDuration, TypeDefinition.DayTimeDuration, TypeDefinition.Boolean, "$B $A op dayTimeDuration-greater-than 2 fn not 1", XOperator.Kind.ValueComparison, functionManager)
			);
		
		// le and its general form are the last entries registered. Every table entry is in place
		// when the constructor returns, before any lookup can run.
		xPath20OperatorMap.put("le", leValue);
		List<XOperator> leGeneral =  generalComparison(leValue);
		// <= completes the six general comparisons =, !=, <, >, <= and >= that both tables share.
		// It is stored under that name in both as one list.
		xPath20OperatorMap.put("<=", leGeneral);
		xPath10OperatorMap.put("<=", leGeneral);
	}
	

	/**
	 * Turns a value-comparison list into its general-comparison counterpart by building one new
	 * XOperator per row with Kind GeneralComparison, using the copying constructor. The input is
	 * only iterated, never altered. The output keeps the input's order and size, and an empty
	 * input gives an empty list. The method is static and touches neither table, so it can run
	 * while the maps are still being filled.
	 */
	private static List<XOperator> generalComparison(List<XOperator> valueComparison) {
		// Presized to the input size, since exactly one operator is added per input row.
		List<XOperator> generalComparison = new ArrayList<XOperator>(valueComparison.size());
		
		// Iteration follows list order, so row i of the result always comes from row i of the
		// input.
		for(XOperator valueOperator : valueComparison) {
			// A new object rather than the value operator itself, so a value entry and its general
			// entry never share an XOperator instance, and each carries its own Kind.
			generalComparison.add(new XOperator(valueOperator, XOperator.Kind.GeneralComparison));
		}
		
		// An ArrayList, unlike the Arrays.asList value lists, so callers who receive it from
		// operatorsWithName can add and remove entries.
		return generalComparison;
	}
}
