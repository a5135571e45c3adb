/*
 * Tests the static analyzer on XPath expressions: inferred result types with numeric promotion,
 * markers with their severity and character range, parse exceptions for syntax errors, and paths
 * resolved through a caller's navigator over a small in-memory model. analyze builds a fresh
 * analyzer for each expression from the shared function manager, an xs prefix binding and an
 * optional navigator and version. assertType and marker check the outcome, and the path test then
 * passes the analysed tree to the interpreter, which reads the current values from the model's
 * references.
 */
package com.ibm.wbimonitor.xml.expression.analyzer;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.core.Axis;
import com.ibm.wbimonitor.xml.expression.core.Messages;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.Version;
import com.ibm.wbimonitor.xml.expression.core.XPathExpressionMarker;
import com.ibm.wbimonitor.xml.expression.interpreter.XPathExpressionInterpreter;
import com.ibm.wbimonitor.xml.expression.parser.ParseException;
import com.ibm.wbimonitor.xml.expression.value.Value;
import com.ibm.wbimonitor.xml.expression.xdm.QName;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;
import com.ibm.wbimonitor.xml.server.gen.exp.IXPathFunctionAssist;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class XPathExpressionAnalyzerTest {

	private static final StaticContext C = StaticContext.DEFAULT;
	private static final XFunctionAndOperatorManager M = new XFunctionAndOperatorManager(XPathFunctionsAndOperators.class);
	private static final URI XS = IXPathFunctionAssist.XML_SCHEMA_NAMESPACE;
	/**
	 * The analyzer takes the xs binding in both directions: prefix to namespace in analyze, and
	 * namespace to its prefixes here.
	 */
	private static final Map<URI, Collection<String>> PREFIXES = Collections.singletonMap(XS, Collections.singleton("xs"));

	/**
	 * A new analyzer per call, so nothing carries over from one expression to the next.
	 */
	private static <R extends Reference> XPathExpressionAnalyzer.SubExpression<R> analyze(String expression, Navigator<R> navigator, Version version)
			throws ParseException {
		return new XPathExpressionAnalyzer<R>(C, navigator, version, M, Collections.singletonMap("xs", XS), PREFIXES).analyze(expression);
	}

	private static XPathExpressionAnalyzer.SubExpression<Reference> analyze(String expression) throws ParseException {
		// Without a navigator there is no context item, so a relative path gets a
		// NoContextAvailable marker.
		return analyze(expression, null, null);
	}

	/** The expression has no markers and exactly the type: each is a subtype of the other. */
	private static void assertType(AtomicType expected, String expression) throws ParseException {
		XPathExpressionAnalyzer.SubExpression<Reference> result = analyze(expression);
		// Markers are copied into a list so that they compare equal to an empty list whatever
		// collection holds them; the expression becomes the failure message.
		assertEquals(Collections.emptyList(), new ArrayList<XPathExpressionMarker>(result.getMarkers()), expression);
		Type type = result.getType();
		assertTrue(type.isSubtypeOf(expected.asType(), C) && expected.asType().isSubtypeOf(type, C), expression + ": " + type);
	}

	/** The only marker of the expression, as "SEVERITY: message (begin - end)". */
	private static String marker(XPathExpressionAnalyzer.SubExpression<?> result) {
		// The supplier builds the failure text only when the count is wrong.
		assertEquals(1, result.getMarkers().size(), () -> result.getMarkers().toString());
		return result.getMarkers().iterator().next().getMessage();
	}

	@Test
	void literalsAndArithmeticWithPromotion() throws ParseException {
		assertType(TypeDefinition.Integer, "42");
		assertType(TypeDefinition.Decimal, "4.2");
		assertType(TypeDefinition.Double, "4.2e1");
		assertType(TypeDefinition.String, "'it''s'");
		// idiv and mod keep integers integral, so this whole chain stays xs:integer.
		assertType(TypeDefinition.Integer, "1 + 2 * 3 - 7 idiv 2 mod 3");
		// div of two integers is a decimal, and an integer beside a decimal is promoted to it
		assertType(TypeDefinition.Decimal, "1 div 2");
		assertType(TypeDefinition.Decimal, "1 + 2.5");
		assertType(TypeDefinition.Decimal, "2.5 * 2 - 1");
		// An expression made only of literals and operators is itself literal.
		assertTrue(analyze("1 + 2").isLiteral());
		// The range runs from the start offset up to, but not including, the end: in "'a' + 1" the
		// "+" is at offset 4, which gives (4 - 5).
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.CouldNotApplyOperator", "xs:string", "+", "xs:integer") + " (4 - 5)",
				marker(analyze("'a' + 1")));
	}

	@Test
	void comparisonsIfAndLogic() throws ParseException {
		assertType(TypeDefinition.Boolean, "1 < 2.5");
		assertType(TypeDefinition.Boolean, "'a' = 'b'");
		assertType(TypeDefinition.Boolean, "1 eq 1 and 2 ne 3 or 1 gt 2");
		// In "1 is 2" the word "is" occupies offsets 2 to 3, hence (2 - 4).
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.UnrecognizedOperator", "is") + " (2 - 4)", marker(analyze("1 is 2")));
		// the result of if may be either branch; a literal test is only a warning
		XPathExpressionAnalyzer.SubExpression<Reference> ifExpr = analyze("if (1 < 2) then 'a' else 3");
		// The range (4 - 9) covers "1 < 2" without its parentheses.
		assertEquals("WARNING: " + Messages.getMessage("XPath.IfTestLiteral") + " (4 - 9)", marker(ifExpr));
		// The type is a union of both branches: string and integer fit it, and date does not.
		assertTrue(TypeDefinition.String.asType().isSubtypeOf(ifExpr.getType(), C));
		assertTrue(TypeDefinition.Integer.asType().isSubtypeOf(ifExpr.getType(), C));
		assertFalse(TypeDefinition.Date.asType().isSubtypeOf(ifExpr.getType(), C));
		// Other markers may appear as well, so the check searches all of them for the XPath 1.0
		// message.
		XPathExpressionAnalyzer.SubExpression<Reference> xpath10 = analyze("if (1 < 2) then 1 else 2", null, Version.XPath10);
		assertTrue(xpath10.hasErrors());
		assertTrue(xpath10.getMarkers().stream().anyMatch(m -> m.message.equals(Messages.getMessage("XPath.IfNotAllowedInXPath10"))));
		// an operand without an effective boolean value is an error, but and/or stays boolean
		XPathExpressionAnalyzer.SubExpression<Reference> or = analyze("1 = 1 or date('2024-01-01')");
		// date('2024-01-01') starts at offset 9 and is 18 characters long, giving (9 - 27); its
		// severity is ERROR, not UNRECOVERABLE, so a type is still inferred.
		assertEquals("ERROR: " + Messages.getMessage("XPath.AndOrExprNotEffectiveBooleanValue", "xs:date") + " (9 - 27)", marker(or));
		assertTrue(or.getType().isSubtypeOf(TypeDefinition.Boolean.asType(), C));
	}

	@Test
	void functionCallsAndUnaryMinus() throws ParseException {
		assertType(TypeDefinition.String, "upper-case('a')");
		assertType(TypeDefinition.Integer, "string-length(concat('a', 'b'))");
		assertType(TypeDefinition.Date, "xs:date('2024-01-01')");
		// Subtracting two dates gives a dayTimeDuration.
		assertType(TypeDefinition.DayTimeDuration, "date('2024-01-02') - date('2024-01-01')");
		assertType(TypeDefinition.Integer, "-1");
		assertType(TypeDefinition.Decimal, "-+-2.5");
		// A call with no arguments is still not literal, because its value depends on when it
		// runs.
		assertFalse(analyze("current-date()").isLiteral());
		// The range covers only the function name: "nope" is (0 - 4), and "p:f" with its unbound
		// prefix is (0 - 3).
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.UnsupportedFunction", "nope") + " (0 - 4)", marker(analyze("nope(1)")));
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.FunctionNamespaceNotKnown", "p") + " (0 - 3)", marker(analyze("p:f(1)")));
		assertTrue(marker(analyze("abs(1, 2)")).startsWith("UNRECOVERABLE: "));
		// a sign needs a number
		assertTrue(marker(analyze("-'a'")).startsWith("UNRECOVERABLE: "));
	}

	@Test
	void unsupportedConstructsAndSyntaxErrors() throws ParseException {
		XPathExpressionAnalyzer.SubExpression<Reference> range = analyze("1 to 3");
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.FeatureUnsupported", "RangeExpr") + " (0 - 6)", marker(range));
		// An unsupported construct yields no type, and hasErrors reports it.
		assertNull(range.getType());
		assertTrue(range.hasErrors());
		// a predicate after a primary expression has no step to take its axis from
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.FeatureUnsupported", "Predicate") + " (5 - 8)", marker(analyze("(1,2)[1]")));
		// a syntax error is thrown, and shown as a marker at the offending token
		ParseException e = assertThrows(ParseException.class, () -> analyze("1 + (2 3)"));
		assertEquals("ERROR: " + Messages.getMessage("XPathError.UnexpectedToken", "3") + " (7 - 8)", new XPathExpressionMarker(e).getMessage());
		e = assertThrows(ParseException.class, () -> analyze("1 +"));
		// At the end of input, the error begins at the text length: "1 +" gives 3.
		assertEquals(3, new XPathExpressionMarker(e).beginPosition);
		// a character no token starts with is a syntax error too
		e = assertThrows(ParseException.class, () -> analyze("1 # 2"));
		assertEquals(2, new XPathExpressionMarker(e).beginPosition);
	}

	/** A field of the caller's model: its type and its current value. */
	private static final class Field implements Reference {
		final Type type;
		final Value value;
		final boolean constant;

		Field(Type type, Value value, boolean constant) {
			this.type = type;
			this.value = value;
			this.constant = constant;
		}

		public Type getType() {
			return type;
		}

		public boolean isConstantValue() {
			return constant;
		}

		public Value getValue() {
			return value;
		}
	}

	/** The model: an order with an amount that changes and a fixed currency; "" is the root. */
	private static final Map<String, Field> ORDER = new HashMap<String, Field>();
	static {
		ORDER.put("", new Field(null, null, false));
		ORDER.put("/order", new Field(null, null, false));
		ORDER.put("/order/amount", new Field(TypeDefinition.Decimal.asType(), new Value(new XsDecimal("10.5")), false));
		ORDER.put("/order/@currency", new Field(TypeDefinition.String.asType(), new Value(new XsString("EUR")), true));
	}

	/** The caller's cursor over ORDER; its position is a path. */
	private static final class OrderNavigator implements Navigator<Field> {
		/**
		 * Mutable cursor position; the analysis must step clones, and the caller's instance is
		 * checked to stay at "/order".
		 */
		String path;

		OrderNavigator(String path) {
			this.path = path;
		}

		/**
		 * A fresh navigator at the same path, so steps on the copy leave this one where it is.
		 */
		public OrderNavigator clone() {
			return new OrderNavigator(path);
		}

		/**
		 * Steps build a path key; move rejects unknown keys, and the exception message becomes the
		 * marker text, as "no field /order/total".
		 */
		public void child(QName name) throws PathNavigationException {
			move(path + "/" + name.localName);
		}

		public void attribute(QName name) throws PathNavigationException {
			move(path + "/@" + name.localName);
		}

		/**
		 * A positional step does not move the cursor, so child::amount[1] reaches the same field
		 * as amount.
		 */
		public void child(int index, Axis.Direction direction) {
			// a position among fields of one name is a field of the same type
		}

		public void root() {
			path = "";
		}

		/**
		 * From "/order", parent gives "" (the root); from the root it tries "/", which is not a
		 * key, so it throws. "../order/amount" thus goes "/order", "", "/order", "/order/amount".
		 */
		public void parent() throws PathNavigationException {
			move(path.isEmpty() ? "/" : path.substring(0, path.lastIndexOf('/')));
		}

		public void self() {
		}

		public Field asReference() {
			return ORDER.get(path);
		}

		/**
		 * The cursor is never constant itself; whether a value is constant comes from the Field it
		 * points at.
		 */
		public boolean isConstantValue() {
			return false;
		}

		private void move(String to) throws PathNavigationException {
			// The check comes before the assignment, so a failed step leaves path unchanged.
			if (!ORDER.containsKey(to)) throw new PathNavigationException("no field " + to);
			path = to;
		}
	}

	private static XPathExpressionInterpreter.SubExpression interpret(XPathExpressionAnalyzer.SubExpression<Field> analysed) {
		// The interpreter visits the analysed node tree with default settings and takes path
		// values from the references found during analysis.
		return analysed.getNode().jjtAccept(new XPathExpressionInterpreter<Field>(), new XPathExpressionInterpreter.InterpreterSettings());
	}

	@Test
	void pathsThroughTheCallersNavigator() throws ParseException {
		OrderNavigator navigator = new OrderNavigator("/order");
		XPathExpressionAnalyzer.SubExpression<Field> amount = analyze("amount * 2", navigator, null);
		assertEquals(Collections.emptyList(), new ArrayList<XPathExpressionMarker>(amount.getMarkers()));
		assertTrue(amount.getType().isSubtypeOf(TypeDefinition.Decimal.asType(), C));
		assertEquals(Collections.singletonList(ORDER.get("/order/amount")), new ArrayList<Field>(amount.getReferences()));
		assertFalse(amount.isLiteral());
		// the analysis moves copies only
		assertEquals("/order", navigator.path);
		// Absolute, parent-relative, self-step and axis-with-predicate spellings all resolve to
		// the one amount field.
		for (String same : new String[] {"/order/amount", "../order/amount", "./amount", "child::amount[1]"}) {
			XPathExpressionAnalyzer.SubExpression<Field> path = analyze(same, navigator, null);
			assertEquals(Collections.singletonList(ORDER.get("/order/amount")), new ArrayList<Field>(path.getReferences()), same);
		}
		assertTrue(analyze("@currency", navigator, null).getType().isSubtypeOf(TypeDefinition.String.asType(), C));
		assertEquals("UNRECOVERABLE: no field /order/total (0 - 5)", marker(analyze("total", navigator, null)));
		// "/order" is found but untyped; the range (1 - 6) covers the name after the slash.
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.UntypedReference") + " (1 - 6)", marker(analyze("/order", navigator, null)));
		assertEquals("UNRECOVERABLE: " + Messages.getMessage("XPath.NoContextAvailable") + " (0 - 6)", marker(analyze("amount")));
		// the interpreter takes a path's value from its reference; only a constant one makes a test literal
		assertEquals("21.0", String.valueOf(interpret(amount).getValue()));
		// The currency field is constant and equals 'EUR', so the interpreter reports the test as
		// always true and returns amount, 10.5.
		XPathExpressionInterpreter.SubExpression euro = interpret(analyze("if (@currency = 'EUR') then amount else 0", navigator, null));
		assertEquals("10.5", String.valueOf(euro.getValue()));
		assertEquals(Messages.getMessage("XPath.IfAlwaysTrue"), euro.getMarkers().iterator().next().message);
		// amount is not constant, so no marker appears even though 10.5 > 1 holds.
		assertEquals(Collections.emptyList(), new ArrayList<XPathExpressionMarker>(
				interpret(analyze("if (amount > 1) then 1 else 0", navigator, null)).getMarkers()));
	}
}
