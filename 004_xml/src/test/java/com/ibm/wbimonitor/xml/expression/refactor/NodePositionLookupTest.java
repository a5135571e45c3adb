/*
 * Checks that NodePositionLookup returns the innermost tree node whose source span covers a given
 * character offset. It is used both when the lookup is built from the text and when it is handed
 * an analysed tree. Spans are half-open, so the expression's length and negative offsets find no
 * node. In the expression, count takes offsets 0 to 4, the + is at 14, and 345 spans 16 to 19.
 */
package com.ibm.wbimonitor.xml.expression.refactor;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionAndOperatorManager;
import com.ibm.wbimonitor.xml.expression.analyzer.XPathExpressionAnalyzer;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.parser.ASTAdditiveExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTFunctionQName;
import com.ibm.wbimonitor.xml.expression.parser.ASTIntegerLiteral;
import com.ibm.wbimonitor.xml.expression.parser.ParseException;
import com.ibm.wbimonitor.xml.expression.parser.SimpleNode;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;

import org.junit.jupiter.api.Test;

class NodePositionLookupTest {

	//                                       0123456789012345678
	private static final String EXPRESSION = "count((1, 2)) + 345";

	@Test
	void innermostNodeAtACaret() throws ParseException {
		NodePositionLookup<Reference> lookup = new NodePositionLookup<Reference>(EXPRESSION);
		// Offset 2 falls inside count, so the function-name node is the innermost match, not the
		// whole call.
		SimpleNode<Reference> name = lookup.position(2);
		assertInstanceOf(ASTFunctionQName.class, name);
		assertEquals("count", name.getValue());
		// the operator lies in no operand, so the operator node itself is found, spanning both
		SimpleNode<Reference> operator = lookup.position(14);
		assertInstanceOf(ASTAdditiveExpr.class, operator);
		assertEquals("+", operator.getValue());
		assertEquals(0, operator.getBeginOffset());
		assertEquals(19, operator.getEndOffset());
		// Offsets 16 and 18 both land in the 345 literal, and offset 7 is the 1 inside the nested
		// sequence.
		assertInstanceOf(ASTIntegerLiteral.class, lookup.position(16));
		assertEquals("345", lookup.position(18).getValue());
		assertEquals("1", lookup.position(7).getValue());
		// the end is exclusive
		assertNull(lookup.position(19));
		assertNull(lookup.position(-1));
	}

	@Test
	void lookupOnTheAnalysedTree() throws ParseException {
		XPathExpressionAnalyzer.SubExpression<Reference> analysed = new XPathExpressionAnalyzer<Reference>(StaticContext.DEFAULT,
				null, null, new XFunctionAndOperatorManager(XPathFunctionsAndOperators.class), null, null).analyze(EXPRESSION);
		// The analysed node is cast to the lookup's node type, and offset 17 finds the literal,
		// whose typed value is read with getLiteral.
		SimpleNode<Reference> literal = new NodePositionLookup<Reference>((SimpleNode<Reference>) analysed.getNode()).position(17);
		assertEquals("345", ((ASTIntegerLiteral<Reference>) literal).getLiteral().toString());
	}
}
