/*
 * Checks the trees the XPath parser builds, the node ids the analyzer relies on, the source
 * offsets nodes carry, and where parse errors point. parse runs the XPath2 production on a reader
 * over the text. tree skips the two single-child levels at the top and renders the rest as
 * name[value](children), so each case compares a single string.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

class XPathTest {

	private static SimpleNode<?> parse(String expression) throws ParseException {
		return new XPath(new StringReader(expression)).XPath2();
	}

	/** The tree below XPath2/XPath as name[value](children). */
	private static String tree(String expression) throws ParseException {
		SimpleNode<?> node = parse(expression);
		// Each of the two top levels must have exactly one child; otherwise the rendering would
		// silently leave content out.
		assertEquals(1, node.jjtGetNumChildren());
		assertEquals(1, node.jjtGetChild(0).jjtGetNumChildren());
		return tree(node.jjtGetChild(0).jjtGetChild(0));
	}

	private static String tree(SimpleNode<?> node) {
		// Names come from the generated name table, looked up by node id, so the text follows the
		// id and not the Java class.
		StringBuilder text = new StringBuilder(XPathTreeConstants.jjtNodeName[node.getID()]);
		if (node.getValue() != null) text.append('[').append(node.getValue()).append(']');
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			// Children are rendered recursively and joined by commas, and a leaf gets no
			// parentheses, so the literal 1 renders as IntegerLiteral[1].
			text.append(i == 0 ? "(" : ", ").append(tree(node.jjtGetChild(i)));
		}
		return node.jjtGetNumChildren() > 0 ? text.append(')').toString() : text.toString();
	}

	/**
	 * This is the rendering of a bare name a, reused to keep the expected trees readable.
	 */
	private static final String A = "PathExpr(AbbrevForwardStep(NodeTest(NameTest(QName[a]))))";

	@Test
	void operatorsMakeLeftNestedBinaryNodesOnlyWhereWritten() throws ParseException {
		// Binary operators nest to the left and respect precedence: div binds first, the + node
		// sits inside the - node, and every operand is wrapped in a PathExpr.
		assertEquals("AdditiveExpr[-](AdditiveExpr[+](PathExpr(IntegerLiteral[1]), "
				+ "MultiplicativeExpr[div](PathExpr(IntegerLiteral[2]), PathExpr(DecimalLiteral[3.5]))), PathExpr(DoubleLiteral[4e0]))",
				tree("1 + 2 div 3.5 - 4e0"));
		// A chain of ands becomes one AndExpr holding all three operands rather than nested pairs,
		// and a single operand gets no operator node at all.
		assertEquals("OrExpr(" + A + ", AndExpr(" + A + ", " + A + ", ComparisonExpr[ne](" + A + ", " + A + ")))",
				tree("a or a and a and a ne a"));
		// Text between (: and :) is skipped as a comment.
		assertEquals("PathExpr(IntegerLiteral[1])", tree("(: one :) 1"));
		// an Expr only for a comma sequence
		assertEquals("Expr(PathExpr(IntegerLiteral[1]), PathExpr(ParenthesizedExpr(Expr(" + A + ", " + A + "))))", tree("1, (a, a)"));
		// keywords are names where a name may stand
		assertEquals("MultiplicativeExpr[div](" + A.replace("[a]", "[div]") + ", " + A.replace("[a]", "[div]") + ")",
				tree("div div div"));
	}

	@Test
	void pathsStepsAndFunctionCalls() throws ParseException {
		// A leading slash and a double slash become nodes of their own among the steps. @ is the
		// value of the abbreviated step, the axis name is the value of ForwardAxis, and .. becomes
		// an AbbrevReverseStep.
		assertEquals("PathExpr(Slash, AbbrevForwardStep[@](NodeTest(NameTest(QName[p:a]))), "
				+ "StepExpr(ForwardAxis[child], NodeTest(NameTest(QName[b])), PredicateList(Predicate(PathExpr(IntegerLiteral[1])))), "
				+ "SlashSlash, AbbrevReverseStep)", tree("/@p:a/child::b[1]//.."));
		// String literals are stored unescaped, with doubled quotes of either kind collapsing to
		// one, and () becomes a ParenthesizedExpr with no children.
		assertEquals("IfExpr(PathExpr(FunctionCall(FunctionQName[fn:f])), PathExpr(FunctionCall(FunctionQName[g], "
				+ "PathExpr(StringLiteral[it's]), PathExpr(StringLiteral[say \"x\"]))), PathExpr(ParenthesizedExpr))",
				tree("if (fn:f()) then g('it''s', \"say \"\"x\"\"\") else ()"));
	}

	@Test
	void signsAreMinusAndPlusLeavesWithTheIdsTheAnalyzerChecks() throws ParseException {
		// The ids of Minus and Plus are pinned to 20 and 21, so a grammar change that renumbers
		// node types fails here first.
		assertEquals(20, XPathTreeConstants.JJTMINUS);
		assertEquals(21, XPathTreeConstants.JJTPLUS);
		// Each sign becomes its own leaf under one UnaryExpr, in the order written, ahead of the
		// operand.
		SimpleNode<?> unary = parse("-+1").jjtGetChild(0).jjtGetChild(0);
		assertEquals("UnaryExpr(Minus, Plus, PathExpr(IntegerLiteral[1]))", tree(unary));
		assertEquals(20, unary.jjtGetChild(0).id);
		assertEquals(21, unary.jjtGetChild(1).id);
	}

	@Test
	void nodesAndTokensCarryTheirOffsets() throws ParseException {
		SimpleNode<?> sum = parse("x + 23").jjtGetChild(0).jjtGetChild(0);
		// The order is begin, end, token begin, token end: for x + 23 the sum spans 0 to 6, and
		// its own token, the +, spans 2 to 3.
		assertArrayEquals(new int[] {0, 6, 2, 3}, offsets(sum));
		// The literal 23 spans 4 to 6, both as a node and as a token.
		assertArrayEquals(new int[] {4, 6, 4, 6}, offsets(sum.jjtGetChild(1).jjtGetChild(0)));
		// Whitespace alone gives a childless node whose begin and end are both 1, just past the
		// space, and whose token offsets are checked as -42.
		SimpleNode<?> empty = parse(" ").jjtGetChild(0);
		assertEquals(0, empty.jjtGetNumChildren());
		assertArrayEquals(new int[] {1, 1, -42, -42}, offsets(empty));
	}

	private static int[] offsets(SimpleNode<?> node) {
		return new int[] {node.getBeginOffset(), node.getEndOffset(), node.getTokenBeginOffset(), node.getTokenEndOffset()};
	}

	@Test
	void syntaxAndLexicalErrorsAreParseExceptionsAtTheirToken() {
		// currentToken is the last token consumed, and its next is the offending token: here the )
		// at offsets 4 to 5.
		ParseException e = assertThrows(ParseException.class, () -> parse("1 + )"));
		assertEquals(")", e.currentToken.next.image);
		assertEquals(4, e.currentToken.next.beginOffset);
		assertEquals(5, e.currentToken.next.endOffset);
		// # is not valid input here, and the error points at it, at offset 2.
		e = assertThrows(ParseException.class, () -> parse("1 # 2"));
		assertEquals(2, e.currentToken.next.beginOffset);
		// An unterminated string is reported at its opening quote, offset 0.
		e = assertThrows(ParseException.class, () -> parse("'open"));
		assertEquals(0, e.currentToken.next.beginOffset);
		// At the end of input the offending token has kind 0, the end-of-file kind in generated
		// parsers, placed at offset 4, just past the text.
		e = assertThrows(ParseException.class, () -> parse("f(1,"));
		assertEquals(0, e.currentToken.next.kind);
		assertEquals(4, e.currentToken.next.beginOffset);
	}
}
