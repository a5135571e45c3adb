/*
 * Finds the most specific parse-tree node of an XPath expression whose character span contains a
 * given zero-based offset. An instance either parses the expression text itself or wraps a tree
 * built elsewhere, and it keeps only that root; the offset being searched for travels as the
 * visitor's data argument, so one instance can answer any number of lookups. A call to position
 * starts the visitor at the root. Every visit method hands its node to visitChildren, which checks
 * the node's span, tries each child in order, and returns the first child match or else the node
 * itself.
 */
package com.ibm.wbimonitor.xml.expression.refactor;

import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.parser.ASTAbbrevForwardStep;
import com.ibm.wbimonitor.xml.expression.parser.ASTAbbrevReverseStep;
import com.ibm.wbimonitor.xml.expression.parser.ASTAdditiveExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTAndExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTAnyKindTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTAtomicType;
import com.ibm.wbimonitor.xml.expression.parser.ASTAttribNameOrWildcard;
import com.ibm.wbimonitor.xml.expression.parser.ASTAttributeDeclaration;
import com.ibm.wbimonitor.xml.expression.parser.ASTAttributeName;
import com.ibm.wbimonitor.xml.expression.parser.ASTAttributeTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTCastExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTCastableExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTCommentTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTComparisonExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTContextItemExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTDecimalLiteral;
import com.ibm.wbimonitor.xml.expression.parser.ASTDocumentTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTDoubleLiteral;
import com.ibm.wbimonitor.xml.expression.parser.ASTElementDeclaration;
import com.ibm.wbimonitor.xml.expression.parser.ASTElementName;
import com.ibm.wbimonitor.xml.expression.parser.ASTElementNameOrWildcard;
import com.ibm.wbimonitor.xml.expression.parser.ASTElementTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTForExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTForwardAxis;
import com.ibm.wbimonitor.xml.expression.parser.ASTFunctionCall;
import com.ibm.wbimonitor.xml.expression.parser.ASTFunctionQName;
import com.ibm.wbimonitor.xml.expression.parser.ASTIfExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTInstanceofExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTIntegerLiteral;
import com.ibm.wbimonitor.xml.expression.parser.ASTIntersectExceptExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTItemType;
import com.ibm.wbimonitor.xml.expression.parser.ASTMinus;
import com.ibm.wbimonitor.xml.expression.parser.ASTMultiplicativeExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTNCName;
import com.ibm.wbimonitor.xml.expression.parser.ASTNCNameColonStar;
import com.ibm.wbimonitor.xml.expression.parser.ASTNameTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTNodeTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTOccurrenceIndicator;
import com.ibm.wbimonitor.xml.expression.parser.ASTOrExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTPITest;
import com.ibm.wbimonitor.xml.expression.parser.ASTParenthesizedExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTPathExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTPathPattern;
import com.ibm.wbimonitor.xml.expression.parser.ASTPattern;
import com.ibm.wbimonitor.xml.expression.parser.ASTPatternAxis;
import com.ibm.wbimonitor.xml.expression.parser.ASTPatternStep;
import com.ibm.wbimonitor.xml.expression.parser.ASTPlus;
import com.ibm.wbimonitor.xml.expression.parser.ASTPredicate;
import com.ibm.wbimonitor.xml.expression.parser.ASTPredicateList;
import com.ibm.wbimonitor.xml.expression.parser.ASTQName;
import com.ibm.wbimonitor.xml.expression.parser.ASTQuantifiedExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTRangeExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTReverseAxis;
import com.ibm.wbimonitor.xml.expression.parser.ASTSchemaAttributeTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTSchemaElementTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTSequenceType;
import com.ibm.wbimonitor.xml.expression.parser.ASTSingleType;
import com.ibm.wbimonitor.xml.expression.parser.ASTSlash;
import com.ibm.wbimonitor.xml.expression.parser.ASTSlashSlash;
import com.ibm.wbimonitor.xml.expression.parser.ASTStarColonNCName;
import com.ibm.wbimonitor.xml.expression.parser.ASTStepExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTStringLiteral;
import com.ibm.wbimonitor.xml.expression.parser.ASTTextTest;
import com.ibm.wbimonitor.xml.expression.parser.ASTTreatExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTTypeName;
import com.ibm.wbimonitor.xml.expression.parser.ASTUnaryExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTUnionExpr;
import com.ibm.wbimonitor.xml.expression.parser.ASTVarName;
import com.ibm.wbimonitor.xml.expression.parser.ASTWildcard;
import com.ibm.wbimonitor.xml.expression.parser.ASTXPath;
import com.ibm.wbimonitor.xml.expression.parser.ASTXPath2;
import com.ibm.wbimonitor.xml.expression.parser.ParseException;
import com.ibm.wbimonitor.xml.expression.parser.SimpleNode;
import com.ibm.wbimonitor.xml.expression.parser.XPath;
import com.ibm.wbimonitor.xml.expression.parser.XPathVisitor;

import java.io.StringReader;
import java.util.Iterator;

/**
 * Looks up the parse tree node of an XPath expression that encloses a given
 * character position in the expression text.
 *
 * Positions are character offsets and are ZERO based, eg the first character
 * is at 0.
 *
 * Feed it the text of an XPath expression (or an already parsed tree) and a
 * position in the expression text, and it returns the most specific node
 * enclosing that position.
 */
public class NodePositionLookup<R extends Reference> implements XPathVisitor<SimpleNode<R>, Integer, R> {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";
	/**
	 * Root of the tree that every lookup starts from. It is set once in a constructor and never
	 * reassigned, so repeated calls to position all search the same tree.
	 */
	private final SimpleNode<R> topLevelSimpleNode;

	/** Used to identify if a node does not have start or end positions. */
	public static final int UNKNOWN_POSITION = -42;

	/**
	 * Construct this class and a parse tree by parsing a string
	 *
	 * @param expression the XPath expression text
	 * @throws ParseException if the expression cannot be parsed
	 */
	public NodePositionLookup(String expression) throws ParseException {
		// The parser reads from a Reader, so the expression string is wrapped in one; the reader
		// lives only as long as this parse.
		StringReader sr = new StringReader(expression);
		XPath jakartaParser = new XPath(sr);
		// XPath2() is the parser entry point whose result becomes the root. If it throws
		// ParseException, the exception leaves the constructor, so no instance exists for text
		// that fails to parse.
		this.topLevelSimpleNode = jakartaParser.XPath2();
	}

	/** Construct this class on top of a parse tree that was parsed elsewhere.
	 * This is what people should use if they already have one */
	public NodePositionLookup(SimpleNode<R> topLevelSimpleNode) {
		// The given tree is held by reference, not copied, so its nodes' offsets are read at
		// lookup time rather than at construction.
		this.topLevelSimpleNode = topLevelSimpleNode;
	}


	/** Position the visitor at an Xpath position. Will return the smallest enclosing XPath node that encloses that position, or null if the top level node does not enclose it */
	public SimpleNode<R> position(int charPosition) {
		// The int is boxed and passed as the visitor data. The root's visit method routes it to
		// visitChildren, so the result is either a node inside the tree or null when the root has
		// no usable offsets or does not contain the position. For example, with a root spanning 0
		// to 10, position(12) returns null.
		return this.topLevelSimpleNode.jjtAccept(this, charPosition);
	}

	/** Returns null if the node has no known begin or end offset, or does not enclose
	 * the position. Otherwise returns the first child match, or the node itself if no
	 * child encloses the position.
	 *  */
	private SimpleNode<R> visitChildren(SimpleNode<R> node, Integer charPosition) {
		// Unboxed once so the range checks below compare plain ints. A null Integer passed
		// straight to a public visit method would throw NullPointerException here, but position
		// never passes one.
		int charPositionInt = charPosition;
		// The start offset recorded by the parse is preferred. The token's start offset is used
		// only when the parse value is UNKNOWN_POSITION, and if both are unknown the marker itself
		// is kept so the check below can reject the node.
		int bofp; // Beginning fence post
		if (UNKNOWN_POSITION != node.getBeginOffset()) {
			// Have begin offset from parse
			bofp = node.getBeginOffset();
		} else if (UNKNOWN_POSITION != node.getTokenBeginOffset()) {
			//	  Have begin offset via token
			bofp = node.getTokenBeginOffset();
		} else {
			// Don't know
			bofp = UNKNOWN_POSITION;
		}
		// The end offset uses the same fallback order as the begin offset. It is treated as
		// exclusive by the range test below.
		int eofp; // ending fence post
		if (UNKNOWN_POSITION != node.getEndOffset()) {
			// Have end offset from parse
			eofp = node.getEndOffset();
		} else if (UNKNOWN_POSITION != node.getTokenEndOffset()) {
			// Have end offset via token end position
			eofp = node.getTokenEndOffset();
		} else {
			// Don't know
			eofp = UNKNOWN_POSITION;
		}

		// If either bound is missing, the node cannot be placed. Returning null here also skips
		// all of its children, so a node without offsets hides the whole subtree below it, even
		// children that do carry offsets.
		if (UNKNOWN_POSITION == bofp || UNKNOWN_POSITION == eofp) {
			return null; // no work for us to do here ?
		}

		// The span is the half-open range from bofp up to but not including eofp. With bofp 4 and
		// eofp 7, positions 4, 5 and 6 match; position 7 fails because eofp minus 1 is 6. A node
		// whose end is not greater than its begin never matches.
		if (charPositionInt < bofp || (eofp - 1) < charPositionInt) {
			// Not in here!
			return null;
		}

		// OK must be in here.
		for (Iterator childIter = node.jjtGetChildren().iterator(); childIter.hasNext();) {
			// A raw cast, because the children collection is iterated without a type argument.
			// Every child must be a SimpleNode, or the cast throws ClassCastException.
			SimpleNode<R> child = (SimpleNode) childIter.next();
			// Dispatch goes through jjtAccept so that the child's own visit overload runs, which
			// in turn calls visitChildren. This recursion is what lets the search descend to the
			// deepest enclosing node.
			SimpleNode<R> childMatch = child.jjtAccept(this, charPosition);
			// The first child in iteration order whose subtree matches wins. If two sibling spans
			// overlap at this position, the later sibling is never searched.
			if (null != childMatch) {
				// The deeper match returns straight up the call chain, so the outermost call
				// yields the innermost enclosing node. If no child matches, the current node,
				// already known to contain the position, is the answer.
				return childMatch;
			}
		}
		// we are it ..
		return node;
	}

	/* -----------------------------------------------------------
	 * Following all pass off return visitChildren of the passed node.
	 * So this can always return the smallest node that encloses
	 * the position.
	 * -----------------------------------------------------------
	 */

	public SimpleNode<R> visit(ASTXPath2<R> node, Integer data) {
		// Root node type produced by the parsing constructor. Its range check decides whether
		// position returns anything at all.
		return visitChildren(node, data);
	}

	/**
	 * Like every overload below, this adds no type-specific logic. A node of this kind is found or
	 * skipped purely by its offsets.
	 */
	public SimpleNode<R> visit(ASTXPath<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTForExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTQuantifiedExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTIfExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTOrExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAndExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTComparisonExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTRangeExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAdditiveExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTMultiplicativeExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTUnionExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTIntersectExceptExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTInstanceofExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTTreatExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTCastableExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * Type-related children such as the single type are searched in the same order-based way as
	 * expression children. A position inside the type name therefore resolves to the type node,
	 * not the cast node.
	 */
	public SimpleNode<R> visit(ASTCastExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTUnaryExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * The sign node takes part in the search like any other. If its span covers the position and
	 * none of its children do, it is returned itself.
	 */
	public SimpleNode<R> visit(ASTMinus<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPlus<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPathExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * Path separator nodes can match directly. A position on the separator character returns this
	 * node when its offsets cover that character.
	 */
	public SimpleNode<R> visit(ASTSlash<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTSlashSlash<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTStepExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTForwardAxis<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAbbrevForwardStep<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTReverseAxis<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAbbrevReverseStep<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTNodeTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTNameTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTWildcard<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTNCNameColonStar<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTStarColonNCName<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPredicateList<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPredicate<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * Literal nodes often rely on the token offset fallback in visitChildren. When such a node has
	 * no children, a match returns the literal node itself.
	 */
	public SimpleNode<R> visit(ASTStringLiteral<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTIntegerLiteral<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTDecimalLiteral<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTDoubleLiteral<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * Variable name nodes resolve the same way. The returned node is the name node, so a caller
	 * wanting the enclosing expression must walk up from it.
	 */
	public SimpleNode<R> visit(ASTVarName<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTParenthesizedExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTContextItemExpr<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * For a function call, a position on an argument descends into that argument's subtree. A
	 * position on the name resolves to the function-name child, if that child has offsets covering
	 * it.
	 */
	public SimpleNode<R> visit(ASTFunctionCall<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTSingleType<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTSequenceType<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTOccurrenceIndicator<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTItemType<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAtomicType<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAnyKindTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTDocumentTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTTextTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTCommentTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPITest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAttributeTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAttribNameOrWildcard<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTSchemaAttributeTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAttributeDeclaration<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTElementTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTElementNameOrWildcard<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTSchemaElementTest<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTElementDeclaration<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTAttributeName<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTElementName<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTTypeName<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * Pattern nodes come from a separate grammar entry point, not the XPath2() call in the parsing
	 * constructor. They can only be reached through a tree supplied to the other constructor.
	 */
	public SimpleNode<R> visit(ASTPattern<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPathPattern<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPatternStep<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTPatternAxis<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTNCName<R> node, Integer data) {
		return visitChildren(node, data);
	}

	public SimpleNode<R> visit(ASTQName<R> node, Integer data) {
		return visitChildren(node, data);
	}

	/**
	 * The last of the pass-through overloads. Any node type added to the visitor interface needs a
	 * matching method that delegates to visitChildren, or the search will not treat that type the
	 * same way.
	 */
	public SimpleNode<R> visit(ASTFunctionQName<R> node, Integer data) {
		return visitChildren(node, data);
	}

}
