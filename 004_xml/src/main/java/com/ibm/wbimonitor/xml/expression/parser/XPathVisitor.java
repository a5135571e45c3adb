/*
 * Gives each node class its own visit overload, so a node's jjtAccept, calling visit(this, data),
 * binds at compile time to the overload for its class. The visitor returns T and receives D as
 * passed by the caller; walking into children is left to each implementation, because jjtAccept
 * never descends. A new node class needs a new overload here, and every implementation then has to
 * provide it.
 */
package com.ibm.wbimonitor.xml.expression.parser;

import com.ibm.wbimonitor.xml.expression.core.Reference;

/**
 * A visitor of the XPath tree: one visit method per node class, called by the node's
 * jjtAccept. T is the result, D the data handed down, R the reference type.
 */
public interface XPathVisitor<T, D, R extends Reference> {

	/**
	 * Start of a walk over parsed text; the other overloads are reached only as implementations
	 * descend.
	 */
	T visit(ASTXPath2<R> node, D data);

	T visit(ASTXPath<R> node, D data);

	T visit(ASTExpr<R> node, D data);

	T visit(ASTForExpr<R> node, D data);

	T visit(ASTQuantifiedExpr<R> node, D data);

	T visit(ASTIfExpr<R> node, D data);

	/**
	 * ASTOrExpr and ASTAndExpr both extend LogicalNode but get separate overloads, because
	 * dispatch uses each concrete class.
	 */
	T visit(ASTOrExpr<R> node, D data);

	T visit(ASTAndExpr<R> node, D data);

	T visit(ASTComparisonExpr<R> node, D data);

	T visit(ASTRangeExpr<R> node, D data);

	T visit(ASTAdditiveExpr<R> node, D data);

	T visit(ASTMultiplicativeExpr<R> node, D data);

	T visit(ASTUnionExpr<R> node, D data);

	T visit(ASTIntersectExceptExpr<R> node, D data);

	T visit(ASTInstanceofExpr<R> node, D data);

	T visit(ASTTreatExpr<R> node, D data);

	T visit(ASTCastableExpr<R> node, D data);

	T visit(ASTCastExpr<R> node, D data);

	/**
	 * After analysis ASTUnaryExpr carries one XFunction per sign, in sign order; before it
	 * getFunctions returns null.
	 */
	T visit(ASTUnaryExpr<R> node, D data);

	T visit(ASTMinus<R> node, D data);

	T visit(ASTPlus<R> node, D data);

	/**
	 * A path the analyzer resolved carries its reference; isReference tells whether getReference
	 * is non-null.
	 */
	T visit(ASTPathExpr<R> node, D data);

	T visit(ASTSlash<R> node, D data);

	T visit(ASTSlashSlash<R> node, D data);

	T visit(ASTStepExpr<R> node, D data);

	T visit(ASTForwardAxis<R> node, D data);

	T visit(ASTAbbrevForwardStep<R> node, D data);

	T visit(ASTReverseAxis<R> node, D data);

	T visit(ASTAbbrevReverseStep<R> node, D data);

	T visit(ASTNodeTest<R> node, D data);

	T visit(ASTNameTest<R> node, D data);

	T visit(ASTWildcard<R> node, D data);

	T visit(ASTNCNameColonStar<R> node, D data);

	T visit(ASTStarColonNCName<R> node, D data);

	T visit(ASTPredicateList<R> node, D data);

	T visit(ASTPredicate<R> node, D data);

	/**
	 * Literal nodes extend LiteralNode, whose getLiteral stays null until the analyzer stores the
	 * Value built from the text.
	 */
	T visit(ASTStringLiteral<R> node, D data);

	T visit(ASTIntegerLiteral<R> node, D data);

	T visit(ASTDecimalLiteral<R> node, D data);

	T visit(ASTDoubleLiteral<R> node, D data);

	T visit(ASTVarName<R> node, D data);

	T visit(ASTParenthesizedExpr<R> node, D data);

	T visit(ASTContextItemExpr<R> node, D data);

	T visit(ASTFunctionCall<R> node, D data);

	T visit(ASTSingleType<R> node, D data);

	T visit(ASTSequenceType<R> node, D data);

	T visit(ASTOccurrenceIndicator<R> node, D data);

	T visit(ASTItemType<R> node, D data);

	T visit(ASTAtomicType<R> node, D data);

	T visit(ASTAnyKindTest<R> node, D data);

	T visit(ASTDocumentTest<R> node, D data);

	T visit(ASTTextTest<R> node, D data);

	T visit(ASTCommentTest<R> node, D data);

	T visit(ASTPITest<R> node, D data);

	T visit(ASTAttributeTest<R> node, D data);

	T visit(ASTAttribNameOrWildcard<R> node, D data);

	T visit(ASTSchemaAttributeTest<R> node, D data);

	T visit(ASTAttributeDeclaration<R> node, D data);

	T visit(ASTElementTest<R> node, D data);

	T visit(ASTElementNameOrWildcard<R> node, D data);

	T visit(ASTSchemaElementTest<R> node, D data);

	T visit(ASTElementDeclaration<R> node, D data);

	T visit(ASTAttributeName<R> node, D data);

	T visit(ASTElementName<R> node, D data);

	T visit(ASTTypeName<R> node, D data);

	T visit(ASTPattern<R> node, D data);

	T visit(ASTPathPattern<R> node, D data);

	T visit(ASTPatternStep<R> node, D data);

	T visit(ASTPatternAxis<R> node, D data);

	T visit(ASTNCName<R> node, D data);

	T visit(ASTQName<R> node, D data);

	/**
	 * Function names get their own overload apart from ASTQName, so a visitor can resolve them
	 * differently.
	 */
	T visit(ASTFunctionQName<R> node, D data);
}
