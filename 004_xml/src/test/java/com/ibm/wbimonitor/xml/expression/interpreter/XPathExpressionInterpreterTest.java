/*
 * Checks that the expression interpreter folds constant XPath expressions into values and reports
 * markers for failing operators and for tests whose outcome is fixed. Each case is first parsed
 * and checked by the analyzer, using the default static context and a function manager built from
 * the standard functions-and-operators class. The interpreter visitor then runs over the analysed
 * node. interpret fails the test if analysis produced errors, and value also demands that
 * interpretation produced no markers before it returns the folded value as text.
 */
package com.ibm.wbimonitor.xml.expression.interpreter;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionAndOperatorManager;
import com.ibm.wbimonitor.xml.expression.analyzer.XPathExpressionAnalyzer;
import com.ibm.wbimonitor.xml.expression.core.Messages;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.XPathExpressionMarker;
import com.ibm.wbimonitor.xml.expression.parser.Node;
import com.ibm.wbimonitor.xml.expression.parser.ParseException;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class XPathExpressionInterpreterTest {

	/**
	 * One manager serves every test, and it is built only from the standard
	 * functions-and-operators class, so only those functions resolve during analysis.
	 */
	private static final XFunctionAndOperatorManager M = new XFunctionAndOperatorManager(XPathFunctionsAndOperators.class);

	/** Analyses the expression, then interprets the analysed tree. */
	private static XPathExpressionInterpreter.SubExpression interpret(String expression, boolean fullInterpretation) throws ParseException {
		XPathExpressionAnalyzer.SubExpression<Reference> analysed =
				new XPathExpressionAnalyzer<Reference>(StaticContext.DEFAULT, null, null, M, null, null).analyze(expression);
		// The message supplier runs only when the assertion fails, and it lists the markers that
		// caused the failure.
		assertFalse(analysed.hasErrors(), () -> expression + ": " + analysed.getMarkers());
		// The third settings argument is the caller's fullInterpretation flag; the if tests below
		// show that true also evaluates the branch the test did not choose.
		return analysed.getNode().jjtAccept(new XPathExpressionInterpreter<Reference>(),
				new XPathExpressionInterpreter.InterpreterSettings(true, null, fullInterpretation));
	}

	/** The value of an expression that folds without markers. */
	private static String value(String expression) throws ParseException {
		// This is a partial interpretation, so a branch that is not taken adds no markers to the
		// check below.
		XPathExpressionInterpreter.SubExpression result = interpret(expression, false);
		assertEquals(Collections.emptyList(), messages(result), expression);
		// String.valueOf turns a null value into the text null instead of throwing, so an
		// unexpected unknown value shows up as a plain mismatch.
		return String.valueOf(result.getValue());
	}

	/**
	 * Only the message text of each marker is collected, in marker order, so the results of
	 * different expressions can be compared with equals.
	 */
	private static List<String> messages(XPathExpressionInterpreter.SubExpression result) {
		List<String> messages = new ArrayList<String>();
		for (XPathExpressionMarker marker : result.getMarkers()) {
			messages.add(marker.message);
		}
		return messages;
	}

	@Test
	void arithmeticAndSequencesFold() throws ParseException {
		// Precedence holds: 2 * 3 folds first, so 1 + 6 = 7, and the next case folds as 3 * 3 - 7
		// = 2.
		assertEquals("7", value("1 + 2 * 3"));
		assertEquals("2", value("(1 + 2) * 3 - 7"));
		assertEquals("3", value("-(2 - 5)"));
		// Three minus signs apply to 2.5, an odd count, so the result is -2.5.
		assertEquals("-2.5", value("- - -2.5"));
		// div on two integers yields an exact decimal, 0.25, not an integer quotient.
		assertEquals("0.25", value("1 div 4"));
		assertEquals("true", value("2.5 > 2"));
		// Nested comma sequences flatten into one sequence of three items.
		assertEquals("(1, 2, 3)", value("(1, 2), 3"));
		assertEquals("()", value("()"));
		// a failing operator leaves the value unknown, with its error
		XPathExpressionInterpreter.SubExpression byZero = interpret("1 idiv 0", false);
		assertNull(byZero.getValue());
		assertTrue(byZero.hasErrors());
		// an operand's error is kept up to the root of the tree
		Node<Reference> root = new XPathExpressionAnalyzer<Reference>(StaticContext.DEFAULT, null, null, M, null, null).analyze("(1 idiv 0) + 1").getNode();
		while (root.jjtGetParent() != null) root = root.jjtGetParent();
		// The analysed node is climbed to its root and interpreted with default settings, and the
		// root must carry the same division-by-zero message as the failing operand alone.
		assertEquals(messages(byZero), messages(root.jjtAccept(new XPathExpressionInterpreter<Reference>(), new XPathExpressionInterpreter.InterpreterSettings())));
		// and so is a sequence member's, an and/or operand's and a function argument's
		assertEquals(messages(byZero), messages(interpret("(1 idiv 0, 2)", false)));
		assertEquals(messages(byZero), messages(interpret("1 idiv 0 = 0 or 1 = 2", false)));
		assertEquals(messages(byZero), messages(interpret("string(1 idiv 0)", false)));
	}

	@Test
	void literalTestsAreReportedAsAlwaysTrueOrFalse() throws ParseException {
		// The test 1 < 2 is literal, so the interpreter warns that the if is always true and, in a
		// partial run, never evaluates the else branch, which is why no division error appears.
		XPathExpressionInterpreter.SubExpression ifTrue = interpret("if (1 < 2) then 'a' else 1 idiv 0", false);
		assertEquals("a", ifTrue.getValue().toString());
		assertEquals(Arrays.asList(Messages.getMessage("XPath.IfAlwaysTrue")), messages(ifTrue));
		// a full interpretation also runs the branch not taken, and reports its error
		XPathExpressionInterpreter.SubExpression full = interpret("if (1 < 2) then 'a' else 1 idiv 0", true);
		assertEquals("a", full.getValue().toString());
		// The value is still a, but the full run evaluated the else branch, so its idiv 0 error is
		// now among the markers.
		assertTrue(full.hasErrors());
		// An empty string has an effective boolean value of false, so the else branch gives 2 and
		// an always-false warning is reported.
		XPathExpressionInterpreter.SubExpression ifFalse = interpret("if ('') then 1 else 2", false);
		assertEquals("2", ifFalse.getValue().toString());
		assertEquals(Arrays.asList(Messages.getMessage("XPath.IfAlwaysFalse")), messages(ifFalse));
		// the first false operand decides 'and' and the first true one 'or'; the rest is not run
		XPathExpressionInterpreter.SubExpression and = interpret("1 > 2 and 1 idiv 0 = 0", false);
		// Because 1 > 2 is false, and is decided without running 1 idiv 0 = 0, and the only marker
		// is the warning.
		assertEquals("false", and.getValue().toString());
		assertEquals(Arrays.asList(Messages.getMessage("XPath.AndIsAlwaysFalse")), messages(and));
		XPathExpressionInterpreter.SubExpression or = interpret("1 = 2 or 'a' = 'a'", false);
		assertEquals("true", or.getValue().toString());
		assertEquals(Arrays.asList(Messages.getMessage("XPath.OrIsAlwaysTrue")), messages(or));
		// When every operand is literal and none decides early, and is always true and or is
		// always false.
		assertEquals(Arrays.asList(Messages.getMessage("XPath.AndIsAlwaysTrue")), messages(interpret("1 = 1 and 2 = 2", false)));
		assertEquals(Arrays.asList(Messages.getMessage("XPath.OrIsAlwaysFalse")), messages(interpret("1 = 2 or 2 = 3", false)));
		// a test that is not literal is not warned about
		assertEquals("1", value("if (year-from-date(current-date()) > 2000) then 1 else 2"));
	}

	@Test
	void libraryFunctionsAndDateArithmetic() throws ParseException {
		// Calls fold too: concat yields abc and upper-case turns it into ABC; string-length of abc
		// is 3, and adding 1 gives 4.
		assertEquals("ABC", value("upper-case(concat('ab', 'c'))"));
		assertEquals("4", value("string-length('abc') + 1"));
		// Adding one day to the last February day of a leap year rolls into the leap day, and
		// subtracting two dates yields a day-time duration, P2D here.
		assertEquals("2024-02-29", value("date('2024-02-28') + dayTimeDuration('P1D')"));
		assertEquals("P2D", value("date('2024-03-01') - date('2024-02-28')"));
		assertEquals("true", value("date('2024-03-01') > date('2024-02-28')"));
		// a function that fails on its argument leaves the value unknown, with its error
		XPathExpressionInterpreter.SubExpression invalid = interpret("date('2024-13-01')", false);
		// Month 13 does not exist, so the date constructor fails and the value stays unknown, with
		// an error marker.
		assertNull(invalid.getValue());
		assertTrue(invalid.hasErrors());
	}
}
