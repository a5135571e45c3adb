/*
 * Tests a function-and-operator manager built from the XPathFunctionsAndOperators class: it
 * resolves library functions by name and static argument types, picks operators by operand types,
 * and marshals Value arguments and results across each call. The helpers call and operate first
 * resolve a function or operator from static types and then invoke it on runtime values, so each
 * assertion checks both the choice and the result. Other tests cover lookup failures (unknown
 * name, no applicable overload, ambiguity), marshalling failures, effective boolean values, and
 * whether every message key that the analyzer, interpreter and marker sources pass to
 * Messages.getMessage resolves to a text. All tests share one static manager and the default
 * static context.
 */
package com.ibm.wbimonitor.xml.expression.analyzer;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.core.Messages;
import com.ibm.wbimonitor.xml.expression.core.Version;
import com.ibm.wbimonitor.xml.expression.core.XFunction;
import com.ibm.wbimonitor.xml.expression.core.XOperator;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction.CallingConvention;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;
import com.ibm.wbimonitor.xml.expression.udf.marshall.MarshallingException;
import com.ibm.wbimonitor.xml.expression.value.Value;
import com.ibm.wbimonitor.xml.expression.xdm.QName;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;
import com.ibm.wbimonitor.xml.server.gen.exp.IXPathFunctionAssist;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDate;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class FunctionsAndOperatorsTest {

	private static final StaticContext C = StaticContext.DEFAULT;
	/**
	 * One manager serves every test; both function and operator lookups go through this instance.
	 */
	private static final XFunctionAndOperatorManager M = new XFunctionAndOperatorManager(XPathFunctionsAndOperators.class);
	private static final Type INTEGER = TypeDefinition.Integer.asType();
	private static final Type DECIMAL = TypeDefinition.Decimal.asType();
	private static final Type STRING = TypeDefinition.String.asType();

	/**
	 * Library functions are looked up by a QName in the standard XPath functions namespace, so
	 * tests name them by local name only.
	 */
	private static QName fn(String name) {
		return new QName(IXPathFunctionAssist.XPATH_FUNCTIONS_NAMESPACE, name);
	}

	private static Value integer(long i) {
		return new Value(new XsInteger(i));
	}

	private static Value string(String s) {
		return new Value(new XsString(s));
	}

	/**
	 * The static types decide which overload runs, and the values must then fit it; an empty
	 * sequence, for example, needs a ZeroOrOne type to reach an overload that accepts it.
	 */
	private static Value call(String name, List<Type> types, Value... arguments) throws Exception {
		return M.mostSpecific(fn(name), types, C).invoke(Arrays.asList(arguments));
	}

	/** The first operator row that applies to the operand types, as the analyzer picks it. */
	private static Value operate(String name, Type lhs, Type rhs, Value a, Value b) throws Exception {
		// Rows are tried in the order operatorsWithName returns them, and the first whose
		// getResult is not null for the static operand types is invoked.
		for (XOperator operator : M.operatorsWithName(name, Version.Latest)) {
			if (operator.getResult(lhs, rhs, C) != null) {
				return operator.info(C).invoke(a, b);
			}
		}
		// fail always throws; its generic return type only lets it stand as the method's return
		// value.
		return fail("no operator " + name + " for " + lhs + ", " + rhs);
	}

	@Test
	void libraryFunctionCalledByName() throws Exception {
		assertEquals("ABC", call("upper-case", Arrays.asList(STRING), string("abc")).toString());
		// abs of exactly one integer picks the overload for exactly one integer among the four
		XFunction abs = M.mostSpecific(fn("abs"), Arrays.asList(INTEGER), C);
		assertEquals(INTEGER.toString(), abs.getResult().toType().toString());
		assertEquals("2", abs.invoke(Arrays.asList(integer(-2))).toString());
		// the empty sequence goes in as null, and a null result comes back as the empty sequence
		Type optionalInteger = new Occurrence(INTEGER, Occurrence.Indicator.ZeroOrOne);
		assertTrue(call("abs", Arrays.asList(optionalInteger), Value.EMPTY_SEQUENCE).isEmptySequence());
		// a sequence parameter takes a list, and integers are promoted to decimals
		Type integers = new Occurrence(INTEGER, Occurrence.Indicator.OneOrMore);
		// A Value built from a list holds a sequence of two items, and a OneOrMore type lets count
		// and avg take it whole; avg of 1 and 2 gives the decimal 1.5.
		Value oneTwo = new Value(Arrays.asList(new XsInteger(1), new XsInteger(2)));
		assertEquals("2", call("count", Arrays.asList(integers), oneTwo).toString());
		assertEquals("1.5", call("avg", Arrays.asList(integers), oneTwo).toString());
		// varargs: concat of three
		assertEquals("abc", call("concat", Arrays.asList(STRING, STRING, STRING), string("a"), string("b"), string("c")).toString());
		// Numeric zero has a false effective boolean value, so boolean(0) gives false.
		assertEquals("false", call("boolean", Arrays.asList(INTEGER), integer(0)).toString());
	}

	@Test
	void operatorsFoundByNameAndTypes() throws Exception {
		// The integer 1 is promoted, so 1 + 2.5 returns an XsDecimal item, 3.5, and not an
		// integer.
		Value sum = operate("+", INTEGER, DECIMAL, integer(1), new Value(new XsDecimal("2.5")));
		assertTrue(sum.getItems().get(0) instanceof XsDecimal);
		assertEquals("3.5", sum.toString());
		// general comparison: true if any pair compares true
		Type integers = new Occurrence(INTEGER, Occurrence.Indicator.OneOrMore);
		Value oneTwo = new Value(Arrays.asList(new XsInteger(1), new XsInteger(2)));
		assertEquals("true", operate("=", integers, INTEGER, oneTwo, integer(2)).toString());
		assertEquals("false", operate("=", integers, INTEGER, oneTwo, integer(3)).toString());
		assertEquals("true", operate("eq", STRING, STRING, string("a"), string("a")).toString());
		assertEquals("true", operate("lt", STRING, STRING, string("a"), string("b")).toString());
		// An empty operand of a value comparison gives the empty sequence, not false.
		assertTrue(operate("eq", STRING, STRING, string("a"), Value.EMPTY_SEQUENCE).isEmptySequence());
		// eq is not an XPath 1.0 operator; unknown names give null
		assertNull(M.operatorsWithName("eq", Version.XPath10));
		// operatorsWithName gives null for an unknown name, whereas functionsWithName gives an
		// empty collection.
		assertNull(M.operatorsWithName("**", Version.Latest));
		// an operator whose library function is missing fails only when it is used
		Type yearMonths = TypeDefinition.YearMonthDuration.asType();
		// Keeps the first "+" row that accepts two yearMonthDuration operands; getResult succeeds
		// on it, so the analyzer could still choose it by type.
		XOperator missing = null;
		for (XOperator operator : M.operatorsWithName("+", Version.Latest)) {
			if (missing == null && operator.getResult(yearMonths, yearMonths, C) != null) {
				missing = operator;
			}
		}
		// Copied into an effectively final local because the lambda below cannot capture missing,
		// which the loop reassigns.
		XOperator yearMonthPlus = missing;
		assertThrows(IllegalStateException.class, () -> yearMonthPlus.info(C));
	}

	@Test
	void mostSpecificErrors() throws Exception {
		// An unknown name and a known name with no fitting overload raise different exceptions.
		assertThrows(XFunctionManager.FunctionNotFoundException.class,
			() -> M.mostSpecific(fn("no-such-function"), Arrays.asList(STRING), C));
		assertTrue(M.functionsWithName(fn("no-such-function")).isEmpty());
		// A known name with the wrong argument type and one with the wrong arity both give
		// NoApplicableDefinitionException.
		assertThrows(XFunctionManager.NoApplicableDefinitionException.class,
			() -> M.mostSpecific(fn("upper-case"), Arrays.asList(TypeDefinition.Date.asType()), C));
		assertThrows(XFunctionManager.NoApplicableDefinitionException.class,
			() -> M.mostSpecific(fn("upper-case"), Arrays.asList(STRING, STRING), C));
		// For two integers, each overload of f matches one argument exactly and the other only by
		// promotion to decimal, so neither is more specific and both come back in the exception.
		XFunctionManager ambiguous = new XFunctionManager(Ambiguous.class);
		XFunctionManager.AmbiguousFunctionCallException e = assertThrows(XFunctionManager.AmbiguousFunctionCallException.class,
			() -> ambiguous.mostSpecific(fn("f"), Arrays.asList(INTEGER, INTEGER), C));
		assertEquals(2, e.getFunctions().size());
		// the filtered view keeps only the names asked for, and skips names without a function
		XFunctionManager view = new XFunctionManager(M, new java.util.HashSet<QName>(Arrays.asList(fn("abs"), fn("no-such-function"))));
		assertEquals(4, view.functionsWithName(fn("abs")).size());
		assertTrue(view.functionsWithName(fn("upper-case")).isEmpty());
	}

	@Test
	void conversionFailures() throws Exception {
		// The overload is resolved for one string, then invoked with values that do not fit it;
		// invoke checks the runtime values again and rejects a wrong item type, a two-item
		// sequence and a missing argument.
		XFunction upperCase = M.mostSpecific(fn("upper-case"), Arrays.asList(STRING), C);
		assertThrows(MarshallingException.class, () -> upperCase.invoke(Arrays.asList(integer(1))));
		assertThrows(MarshallingException.class, () -> upperCase.invoke(Arrays.asList(new Value(Arrays.asList(new XsString("a"), new XsString("b"))))));
		assertThrows(MarshallingException.class, () -> upperCase.invoke(Collections.<Value>emptyList()));
	}

	@Test
	void effectiveBooleanValues() {
		assertEquals("false", Value.EMPTY_SEQUENCE.effectiveBooleanValue().toString());
		// Only length matters for a string: "" is false and the non-empty "false" is true.
		assertEquals("false", string("").effectiveBooleanValue().toString());
		assertEquals("true", string("false").effectiveBooleanValue().toString());
		assertEquals("false", integer(0).effectiveBooleanValue().toString());
		// A date has no effective boolean value, so the result is null and no exception is thrown.
		assertNull(new Value(new XsDate("2007-01-01")).effectiveBooleanValue());
		// A sequence of two items has no effective boolean value either, and prints as a
		// parenthesised list.
		assertFalse(new Value(Arrays.asList(new XsInteger(1), new XsInteger(2))).isEffectiveBooleanValue());
		assertEquals("(1, 2)", new Value(Arrays.asList(new XsInteger(1), new XsInteger(2))).toString());
	}

	@Test
	void everyMessageKeyHasAText() throws Exception {
		// Captures the first string-literal argument of each Messages.getMessage call; the paths
		// are relative, so they resolve against the working directory and the test must run from
		// the module directory.
		Matcher keys = Pattern.compile("Messages\\.getMessage\\(\\s*\"([^\"]+)\"").matcher(
			new String(Files.readAllBytes(Paths.get("src/main/java/com/ibm/wbimonitor/xml/expression/analyzer/XPathExpressionAnalyzer.java")))
			+ new String(Files.readAllBytes(Paths.get("src/main/java/com/ibm/wbimonitor/xml/expression/interpreter/XPathExpressionInterpreter.java")))
			+ new String(Files.readAllBytes(Paths.get("src/main/java/com/ibm/wbimonitor/xml/expression/core/XPathExpressionMarker.java"))));
		int found = 0;
		while (keys.find()) {
			// A key whose message equals the key itself counts as having no text.
			assertNotEquals(keys.group(1), Messages.getMessage(keys.group(1), "a", "b", "c"));
			found++;
		}
		// Guards against a pattern that matches nothing, which would let the loop pass vacuously.
		assertTrue(found > 41);
		// The operator is the second argument but fills the first placeholder: (xs:date, +,
		// xs:string) gives "The operator + cannot be applied to the types xs:date and xs:string".
		assertEquals("The operator + cannot be applied to the types xs:date and xs:string",
			Messages.getMessage("XPath.CouldNotApplyOperator", "xs:date", "+", "xs:string"));
	}

	/** Two overloads of which neither is more specific for two integers. */
	public static class Ambiguous {
		/**
		 * Both overloads share the local name f, so the manager files them under one QName; the
		 * test only resolves them and never runs the bodies.
		 */
		@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "f", isDeterministic = true,
			isSelfContained = true, callingConvention = CallingConvention.Internal)
		public static XsInteger f(@XPathType(occurrenceIndicator = Indicator.One) XsInteger a,
			@XPathType(occurrenceIndicator = Indicator.One) XsDecimal b) {
			return a;
		}

		@XPathFunction(namespaceName = "http://www.w3.org/2005/xpath-functions", localName = "f", isDeterministic = true,
			isSelfContained = true, callingConvention = CallingConvention.Internal)
		public static XsInteger f(@XPathType(occurrenceIndicator = Indicator.One) XsDecimal a,
			@XPathType(occurrenceIndicator = Indicator.One) XsInteger b) {
			return b;
		}
	}
}
