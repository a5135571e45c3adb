/*
 * Builds a typed analysis tree for an XPath expression by walking its parsed syntax tree with the
 * visitor pattern, returning one SubExpression per analyzed node that carries an inferred type,
 * diagnostic markers, a literal flag and the references reached through the navigator. analyze
 * parses the string and starts the walk at the root. Most visit methods do one of three things:
 * pass a single child through, reject a construct with an unrecoverable marker, or combine child
 * results into a parent and compute its type. Path expressions and predicates run in a
 * sub-analyzer that holds the result of navigator.clone(). Name, string, slash, parent and
 * context-item steps move that navigator, while currentAxis tells a name step whether to move to a
 * child or an attribute. Functions and operators are resolved against argument types through the
 * function manager, and the chosen definition is stored back on the parse node; once a
 * SubExpression becomes a child it is locked, and its flags propagate upward.
 */
package com.ibm.wbimonitor.xml.expression.analyzer;

import com.ibm.wbimonitor.xml.expression.core.Axis;
import com.ibm.wbimonitor.xml.expression.core.Messages;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.SequenceType;
import com.ibm.wbimonitor.xml.expression.core.Version;
import com.ibm.wbimonitor.xml.expression.core.XFunction;
import com.ibm.wbimonitor.xml.expression.core.XOperator;
import com.ibm.wbimonitor.xml.expression.core.XPathExpressionMarker;
import com.ibm.wbimonitor.xml.expression.core.XPathExpressionMarker.Severity;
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
import com.ibm.wbimonitor.xml.expression.parser.LogicalNode;
import com.ibm.wbimonitor.xml.expression.parser.Node;
import com.ibm.wbimonitor.xml.expression.parser.OperatorNode;
import com.ibm.wbimonitor.xml.expression.parser.ParseException;
import com.ibm.wbimonitor.xml.expression.parser.SimpleNode;
import com.ibm.wbimonitor.xml.expression.parser.XPath;
import com.ibm.wbimonitor.xml.expression.parser.XPathTreeConstants;
import com.ibm.wbimonitor.xml.expression.parser.XPathVisitor;
import com.ibm.wbimonitor.xml.expression.value.Value;
import com.ibm.wbimonitor.xml.expression.xdm.QName;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.type.Choice;
import com.ibm.wbimonitor.xml.expression.xdm.type.Empty;
import com.ibm.wbimonitor.xml.expression.xdm.type.Sequence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;
import com.ibm.wbimonitor.xml.server.gen.exp.IXPathFunctionAssist;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;

import java.io.StringReader;
import java.net.URI;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Do a syntax and type analysis of an XPath expression.<p>
 * 
 * <p>Usage example:</p>
 * <pre>
 * XPathExpressionAnalyzer analyzer = new XPathExpressionAnalyzer(...);
 * XPathExpressionAnalyzer.SubExpression astNode = analyzer.analyze(xpathExpressionString);
 * // examine type of expression returned by astNode.type
 * // examine markers (warnings, errors, ...) in astNode.markers
 * // astNode is now the root node of an analyzed AST
 * </pre>
 */
public class XPathExpressionAnalyzer<R extends Reference> implements XPathVisitor<XPathExpressionAnalyzer.SubExpression<R>, Object, R> {
	public static final String COPYRIGHT = "Copyright Acme Ltd. 2007, 2008.";
	
	/**
	 * Passed to every subtype, numeric and effective-boolean check and to function and operator
	 * resolution, so all type decisions in one analysis use the same context.
	 */
	public final StaticContext staticContext;
	/**
	 * Moves through the object model while path steps are analyzed; when null, every step that
	 * needs to navigate adds an unrecoverable NoContextAvailable marker instead.
	 */
	public final Navigator<? extends R> navigator;
	/**
	 * Set by literal, parenthesized and function-call visits because their value cannot be
	 * navigated from; visit(ASTPathExpr) reads it on its inner analyzer to stop a path or to take
	 * the last step's type instead of a reference.
	 */
	protected boolean navigatorNoLongerUseful;
	/**
	 * Never null after construction; it selects which operators are found by name and whether an
	 * if expression is reported as an XPath 1.0 error.
	 */
	public final Version version;
	/**
	 * When null, function calls, unary signs and binary operators each get an unrecoverable
	 * FunctionsAndOperatorsDisabled marker after their operands have been visited.
	 */
	public final XFunctionAndOperatorManager functionManager;
	/**
	 * Resolves prefixes in QNames and function names; when null, any prefixed name is rejected
	 * with PrefixesDisabled, while unprefixed names still work.
	 */
	public final Map<String, URI> namespaceForPrefix;
	/**
	 * Used only to render names and types with familiar prefixes in marker messages.
	 */
	public final Map<URI, Collection<String>> prefixesForNamespace;
	/**
	 * Axis for the step being analyzed; set by the axis visits and reset to Child before each step
	 * of a path. It is null outside a path, where a string literal is a value and a predicate is
	 * unsupported.
	 */
	protected Axis currentAxis = null;
	
	/**
	 * Names of the operators-namespace functions that unary minus and plus are resolved to, built
	 * once in the static block.
	 */
	protected static final QName minusFunctionQName;
	protected static final QName plusFunctionQName;
	
	static {
		minusFunctionQName = new QName(IXPathFunctionAssist.XPATH_OPERATORS_NAMESPACE, "numeric-unary-minus");
		plusFunctionQName = new QName(IXPathFunctionAssist.XPATH_OPERATORS_NAMESPACE, "numeric-unary-plus");
	}

	
	/** 
	 * Return a new analyzer which will by default validate strict conformance to the
	 * latest version of the XPath and XQuery standard, and which can navigate
	 * the specified object model.
	 */
	public XPathExpressionAnalyzer(StaticContext staticContext,
								   Navigator<? extends R> navigator, 
								   Version version, 
								   XFunctionAndOperatorManager functionManager,
								   Map<String, URI> prefixToNamespace,
								   Map<URI, Collection<String>> namespaceToPrefixes) {
		// The maps are kept as given rather than copied, so later changes to them are seen by this
		// analyzer and by every sub-analyzer made from it.
		this.staticContext = staticContext;
		this.navigator = navigator;
		this.version = version != null ? version : Version.Latest;
		this.functionManager = functionManager;
		this.namespaceForPrefix = prefixToNamespace;
		this.prefixesForNamespace = namespaceToPrefixes;
	}
	
	/**
	 * Gives paths and predicates their own analyzer, which shares the static context, version,
	 * function manager and maps but has a navigator from navigator.clone(), a null currentAxis and
	 * navigatorNoLongerUseful false. Axis and flag changes inside it therefore stay out of the
	 * enclosing analyzer.
	 */
	protected XPathExpressionAnalyzer<R> subContext() {
		return new XPathExpressionAnalyzer<R>(staticContext,
				this.navigator != null ? this.navigator.clone() : null, 
				this.version, this.functionManager,this.namespaceForPrefix,this.prefixesForNamespace);
	}

	/**
	 * Syntax and type check the specified XPathExpression, and return
	 * the root node of the AST.
	 * @throws ParseException if the expression could not be tokenized 
	 * or did not follow the EBNF rules for an XPath expression.
	 */
	public SubExpression<R> analyze(String expression) throws ParseException {
		// A string that cannot be tokenized or parsed throws ParseException before any analysis;
		// the root returned by XPath2() is cast to the generic node type the visitor expects.
		final ASTXPath2<R> xpath2Node = (ASTXPath2<R>) new XPath(new StringReader(expression)).XPath2();
		// The data argument is unused throughout the visitor, so null is passed everywhere.
		return xpath2Node.jjtAccept(this, null);
	}

	/**
	 * Returns the child's result itself, not a wrapper, so the returned SubExpression's node is
	 * the child's node; zero or several children produce an InvalidNumberOfChildren result
	 * instead.
	 */
	private SubExpression<R> singleChildPassThrough(Node<R> node) {
		if (node.jjtGetNumChildren() != 1) return invalidNumberOfChildren(node);
		return node.jjtGetChild(0).jjtAccept(this, null);
	}

	/**
	 * With exactly one child an unsupported construct is transparent and yields the child's
	 * result, so a node the parser built around a single operand is analyzed normally; only a node
	 * actually using the construct gets FeatureUnsupported, named by its node type.
	 */
	private SubExpression<R> notSupported(Node<R> node) {
		if (node.jjtGetNumChildren() == 1) {
			return node.jjtGetChild(0).jjtAccept(this, null);
		} else {
			SubExpression<R> result = new SubExpression<R>(node, false);
			result.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
				Messages.getMessage("XPath.FeatureUnsupported", XPathTreeConstants.jjtNodeName[node.getID()])));
			return result;
		}
	}

	/**
	 * The marker is UNRECOVERABLE, so the result's typeCannotBeDetermined is set and every parent
	 * skips its type checks once it adds this result.
	 */
	private SubExpression<R> invalidNumberOfChildren(Node<R> node) {
		SubExpression<R> result = new SubExpression<R>(node, false);
		result.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
			Messages.getMessage("XPath.InvalidNumberOfChildren", 
					XPathTreeConstants.jjtNodeName[node.getID()], node.jjtGetNumChildren())));
		return result;
	}

	/**
	 * Moves the navigator by name along currentAxis: Child calls child and Attribute calls
	 * attribute, while any other axis, such as Self or Parent, raises AxisNotNavigatedByID.
	 * Problems are thrown as markers for the caller to attach. Switching on a null currentAxis
	 * would throw NullPointerException, so an axis must be set before this is called.
	 */
	protected void navigateByID(QName name, SimpleNode<?> node) throws XPathExpressionMarker {
		if (navigator == null) {
			throw new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.NoContextAvailable"));
		}
		try {
			switch (currentAxis) {
			case Child:
				navigator.child(name);
				break;
			case Attribute:
				navigator.attribute(name);
				break;
			default:
				throw new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.AxisNotNavigatedByID", currentAxis.literal, name.toString(this.prefixesForNamespace)));
			}
		} catch (Navigator.PathNavigationException e) {
			// Navigation failures become unrecoverable markers carrying the navigator's own
			// localized message.
			throw new XPathExpressionMarker(Severity.UNRECOVERABLE, node, e.getLocalizedMessage());
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.expression.parser.XPathVisitor#visit(com.ibm.wbimonitor.xml.expression.parser.ASTXPath2, java.lang.Object)
	 */
	@Override
	public SubExpression<R> visit(ASTXPath2<R> node, Object data) {
		// The root and the XPath node each wrap exactly one expression, so both simply return that
		// expression's result.
		return singleChildPassThrough(node);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.expression.parser.XPathVisitor#visit(com.ibm.wbimonitor.xml.expression.parser.ASTXPath, java.lang.Object)
	 */
	@Override
	public SubExpression<R> visit(ASTXPath<R> node, Object data) {
		return singleChildPassThrough(node);
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.expression.parser.XPathVisitor#visit(com.ibm.wbimonitor.xml.expression.parser.ASTExpr, java.lang.Object)
	 */
	@Override
	public SubExpression<R> visit(ASTExpr<R> node, Object data) {
		final int numChildren = node.jjtGetNumChildren();
		// Zero children also reach singleChildPassThrough, which reports the invalid count.
		if (numChildren <= 1) {
			return singleChildPassThrough(node);
		} else {
			// A comma expression with several items: every item is analyzed, even after a failure,
			// so all their markers are collected.
			final SubExpression<R> expr = new SubExpression<R>(node);
			final List<Type> subExpressionTypes = new ArrayList<Type>(numChildren);
			for (final SimpleNode<R> subExpressionNode : node.jjtGetChildren()) {
				final SubExpression<R> subExpression = subExpressionNode.jjtAccept(this, null);
				subExpressionTypes.add(subExpression.type);
				expr.addChild(subExpression);
			}
			// The type is a Sequence of the item types in source order; for example, "1, 'a'"
			// gives a sequence of the integer literal's type followed by the string literal's
			// type.
			expr.setType(new Sequence(subExpressionTypes), this, node);
			return expr;
		}
	}

	@Override
	public SubExpression<R> visit(ASTForExpr<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTQuantifiedExpr<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTIfExpr<R> node, Object data) {
		// Test, then-branch and else-branch must all be present; any other child count is reported
		// as invalid.
		if (node.jjtGetNumChildren() != 3) return invalidNumberOfChildren(node);
		SubExpression<R> ifSubExpr = new SubExpression<R>(node);
		// The XPath 1.0 check only adds an ERROR, which does not block the type, so analysis of
		// the branches continues.
		if (version.isBefore(Version.XPath20)) {
			ifSubExpr.addMarker(new XPathExpressionMarker(Severity.ERROR, node, 
					Messages.getMessage("XPath.IfNotAllowedInXPath10")));
		}
		final Node<R> testNode = node.jjtGetChild(0);
		final Node<R> thenNode = node.jjtGetChild(1);
		final Node<R> elseNode = node.jjtGetChild(2);
		// All three parts are visited before any check, so markers from every branch end up in the
		// tree even when the test is wrong.
		final SubExpression<R> testSubExpr = testNode.jjtAccept(this, null);
		final SubExpression<R> thenSubExpr = thenNode.jjtAccept(this, null);
		final SubExpression<R> elseSubExpr = elseNode.jjtAccept(this, null);
		ifSubExpr.addChild(testSubExpr);
		ifSubExpr.addChild(thenSubExpr);
		ifSubExpr.addChild(elseSubExpr);
		// A child with an unrecoverable marker may have no type, so the test and branch types are
		// not examined further.
		if (ifSubExpr.typeCannotBeDetermined) return ifSubExpr;
		if (!testSubExpr.type.isSubtypeOf(TypeDefinition.EffectiveBoolean, staticContext)) {
			ifSubExpr.addMarker(new XPathExpressionMarker(Severity.ERROR, testNode, 
					Messages.getMessage("XPath.IfTestMustBeEffectiveBooleanValue")));
		}
		// A test that does not depend on the context always takes the same branch, so it is only
		// warned about.
		if (testSubExpr.isLiteral) {
			ifSubExpr.addMarker(new XPathExpressionMarker(Severity.WARNING, testNode, 
					Messages.getMessage("XPath.IfTestLiteral")));			
		}
		// Either branch may be taken, so the result type is the choice of the then-type and the
		// else-type.
		final Type ifType = new Choice(Arrays.asList(thenSubExpr.type, elseSubExpr.type));
		ifSubExpr.setType(ifType, this, node);
		return ifSubExpr;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbimonitor.xml.expression.parser.XPathVisitor#visit(com.ibm.wbimonitor.xml.expression.parser.ASTOrExpr, java.lang.Object)
	 */
	@Override
	public SubExpression<R> visit(ASTOrExpr<R> node, Object data) {
		return logicalNode(node, null);
	}

	@Override
	public SubExpression<R> visit(ASTAndExpr<R> node, Object data) {
		return logicalNode(node, null);
	}
	
	/**
	 * Common code for ANDExpr and ORExpr.
	 */
	private SubExpression<R> logicalNode(LogicalNode<R> node, Object data) {
		// No operands is invalid, and one operand is passed through unchanged, so a lone operand
		// is not forced to be boolean.
		final int numChildren = node.jjtGetNumChildren();
		if (numChildren == 0) return invalidNumberOfChildren(node);
		if (numChildren == 1) return singleChildPassThrough(node);
		// Starts as literal; addChild clears that if any operand is not literal.
		SubExpression<R> logicalExpression = new SubExpression<R>(node, true);
		for (final Node<R> expressionNode : node.jjtGetChildren()) {
			final SubExpression<R> expression = expressionNode.jjtAccept(this, null);
			// Operands without a determinable type are skipped rather than reported a second time.
			if (!expression.typeCannotBeDetermined) {
				if (!expression.type.isSubtypeOf(TypeDefinition.EffectiveBoolean, staticContext)) {
					logicalExpression.addMarker(new XPathExpressionMarker(Severity.ERROR, expressionNode,
						Messages.getMessage("XPath.AndOrExprNotEffectiveBooleanValue", expression.type.toString(this.prefixesForNamespace))));
				}
			}
			logicalExpression.addChild(expression);
		}
		// The result of and/or is always boolean, so its type stays known even when an operand
		// failed; hasError from the operands is still kept.
		logicalExpression.typeCannotBeDetermined = false;
		logicalExpression.setType(TypeDefinition.BooleanDefinition.typeDerivation.getType(), this, node);
		return logicalExpression;
	}

	/**
	 * Check value comparison and general comparison expressions.
	 */
	@Override
	public SubExpression<R> visit(ASTComparisonExpr<R> node, Object data) {
		return operatorNode(node, null);
	}
	
	@Override
	public SubExpression<R> visit(ASTRangeExpr<R> node, Object data) {
		return notSupported(node);
	}

	/**
	 * Check the types in additive and multiplicative expressions.
	 */
	@Override
	public SubExpression<R> visit(ASTAdditiveExpr<R> node, Object data) {
		return operatorNode(node, null);
	}

	@Override
	public SubExpression<R> visit(ASTMultiplicativeExpr<R> node, Object data) {
		return operatorNode(node, null);
	}

	/**
	 * Shared by comparison, additive and multiplicative nodes: one child is passed through, and
	 * only exactly two children are typed. Three or more children are reported as invalid, so
	 * chained operators must reach here as nested binary nodes.
	 */
	private SubExpression<R> operatorNode(OperatorNode<R> node, Object data) {
		final int numChildren = node.jjtGetNumChildren();
		if (numChildren == 0) return invalidNumberOfChildren(node);
		if (numChildren == 1) return singleChildPassThrough(node);
		if (numChildren == 2) {
			final String operatorName = node.getValue();
			final Node<R> leftNode = node.jjtGetChild(0);
			final Node<R> rightNode = node.jjtGetChild(1);
			final SubExpression<R> leftExpression = leftNode.jjtAccept(this, null);
			final SubExpression<R> rightExpresion = rightNode.jjtAccept(this, null);
			final SubExpression<R> operatorExpression = new SubExpression<R>(node);
			operatorExpression.addChild(leftExpression);
			operatorExpression.addChild(rightExpresion);
			
			// This check comes after both operands are visited, so their markers remain in the
			// tree when operators are disabled.
			if (this.functionManager == null) {
				operatorExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
						false, Messages.getMessage("XPath.FunctionsAndOperatorsDisabled")));
				return operatorExpression;
			} 
			
			// The operator can only be matched when both operand types are known.
			if (operatorExpression.typeCannotBeDetermined) return operatorExpression;
			
			XOperator matchingOperator = null;
			SequenceType resultType = null;
			
			// A null collection means no operator has this name in the selected version; an empty
			// collection instead falls through to CouldNotApplyOperator below.
			final Collection<XOperator> operators = this.functionManager.operatorsWithName(operatorName, version);
			if (operators == null) {
				operatorExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
						false, Messages.getMessage("XPath.UnrecognizedOperator", operatorName)));
				return operatorExpression;
			}
			// The first operator, in collection order, whose getResult accepts the two operand
			// types wins. For example, with integer and decimal operands of "+", the first "+"
			// definition returning a non-null result for that pair is chosen, even if a later one
			// would also match.
			for (XOperator operator : operators) {
				resultType = operator.getResult(leftExpression.type, rightExpresion.type, staticContext);
				if (resultType != null) {
					matchingOperator = operator;
					break;
				}
			}
			
			if (matchingOperator == null) {
				operatorExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					false, 
					Messages.getMessage("XPath.CouldNotApplyOperator", 
						leftExpression.type.toString(this.prefixesForNamespace), 
						operatorName, 
						rightExpresion.type.toString(this.prefixesForNamespace))));
				return operatorExpression;
			} else {
				// The operator details are attached to the parse node for later evaluation; an
				// IllegalStateException from info is reduced to an ERROR, which still lets the
				// result type be set.
				try {
					node.setOperator(matchingOperator.info(staticContext));
				} catch(IllegalStateException ise) {
					operatorExpression.addMarker(new XPathExpressionMarker(Severity.ERROR, node, false,ise.getLocalizedMessage()));
				}
			}
			
			// resultType is non-null here because a matching operator was found only when
			// getResult returned one.
			operatorExpression.setType(resultType.toType(), this, node);
			return operatorExpression;
		} else {
			return invalidNumberOfChildren(node);
		}
	}
	
	@Override
	public SubExpression<R> visit(ASTUnionExpr<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTIntersectExceptExpr<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTInstanceofExpr<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTTreatExpr<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTCastableExpr<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTCastExpr<R> node, Object data) {
		return notSupported(node);
	}

	/**
	 * Unary minus and plus are mapped onto the numeric-unary-minus and
	 * numeric-unary-plus functions of the operators namespace, which are
	 * applied in turn to the type of the operand.
	 */
	@Override
	public SubExpression<R> visit(ASTUnaryExpr<R> node, Object data) {
		// Children are the sign nodes followed by the operand last; a single child is the operand
		// alone.
		final int numChildren = node.jjtGetNumChildren();
		if (numChildren == 1) { // ValueExpr
			return singleChildPassThrough(node);
		} else if (numChildren > 1) { // -expr or +expr
			final List<SimpleNode<R>> children = node.jjtGetChildren();
			final Node<R> expressionNode = children.get(numChildren - 1);
			// Only the last child is analyzed as an expression; the sign children are examined by
			// their node id below and are not visited.
			final SubExpression<R> numericExpression = expressionNode.jjtAccept(this, null);
			// A signed value is literal only if its operand is; non-deterministic sign functions
			// clear this later.
			SubExpression<R> unaryExpression = new SubExpression<R>(node, numericExpression.isLiteral);
			unaryExpression.addChild(numericExpression);
			if (this.functionManager == null) {
				unaryExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
						false, Messages.getMessage("XPath.FunctionsAndOperatorsDisabled")));
				return unaryExpression;
			}
			if (unaryExpression.typeCannotBeDetermined) return unaryExpression;
			Type numericType = numericExpression.type;
			List<XFunction> functions = new ArrayList<XFunction>();
			// Signs are applied left to right, each to the type produced by the previous one. For
			// "-+5" the children are minus, plus and 5: numeric-unary-minus is resolved for the
			// integer type, and numeric-unary-plus is then resolved for minus's result type.
			for (final SimpleNode<R> childNode : children.subList(0, numChildren-1)) {
				if (childNode.id == XPathTreeConstants.JJTMINUS
					 || childNode.id == XPathTreeConstants.JJTPLUS) {
					final QName functionQName;
					if (childNode.id == XPathTreeConstants.JJTMINUS) {
						functionQName = minusFunctionQName;
					} else { // plus sign
						functionQName = plusFunctionQName;
					}
					List<Type> Argument = Collections.singletonList(numericType);
					XFunction function;
					try {
						// The most specific definition for the single argument type is chosen;
						// each failure kind becomes its own unrecoverable marker and ends the
						// analysis.
						function = this.functionManager.mostSpecific(functionQName, Argument, this.staticContext);
					} catch (XFunctionManager.FunctionNotFoundException e) {
						unaryExpression.addMarker(functionNotFoundMarker(e, functionQName, childNode));
						return unaryExpression;
					} catch (XFunctionManager.NoApplicableDefinitionException e) {
						unaryExpression.addMarker(noApplicableMethodMarker(e, functionQName, Argument, childNode));
						return unaryExpression;
					} catch (XFunctionManager.AmbiguousFunctionCallException e) {
						unaryExpression.addMarker(ambiguousFunctionMarker(e, functionQName, childNode));
						return unaryExpression;
					}
					functions.add(function);
					numericType = function.getResult().toType();
					// A non-deterministic sign function makes the whole expression depend on more
					// than its operand.
					if (!function.getSignature().isDeterministic()) {
						unaryExpression.isLiteral = false;
					}
				} else {
					// A child that is neither sign is reported as an ERROR, but the loop continues
					// with the remaining signs.
					unaryExpression.addMarker(new XPathExpressionMarker(Severity.ERROR, childNode, 
						Messages.getMessage("XPath.MustBePlusOrMinus", XPathTreeConstants.jjtNodeName[childNode.id])));
				}
			}
			// The resolved functions are stored on the parse node in sign order, and the type
			// after the last sign is the result type.
			node.setFunctions(functions);
			unaryExpression.setType(numericType, this, node);
			return unaryExpression;
		} else {
			return invalidNumberOfChildren(node);
		}
	}

	@Override
	public SubExpression<R> visit(ASTMinus<R> node, Object data) {
		// Sign nodes are read by id in the unary visit; visiting one directly yields an empty,
		// non-literal result.
		return new SubExpression<R>(node, false);
	}

	@Override
	public SubExpression<R> visit(ASTPlus<R> node, Object data) {
		return new SubExpression<R>(node, false);
	}

	@Override
	public SubExpression<R> visit(ASTPathExpr<R> node, Object data) {
		final int numChildren = node.jjtGetNumChildren();

		if (numChildren == 0) {
			return invalidNumberOfChildren(node);
		}

		// The path runs in a sub-analyzer so that its navigation, axis and navigatorNoLongerUseful
		// flag do not affect this analyzer.
		final XPathExpressionAnalyzer<R> innerContext = this.subContext();
		final SubExpression<R> pathExpression = new SubExpression<R>(node);
		final SimpleNode<R> lastChild;
		final SubExpression<R> lastStep;
		if (numChildren == 1) {
			lastChild = node.jjtGetChild(0);
			lastStep = lastChild.jjtAccept(innerContext, null);
		} else {
			final List<SimpleNode<R>> children = node.jjtGetChildren();
			// Before each step except the last, the axis is reset to Child, so an attribute or
			// parent axis from one step does not carry into the next.
			for(final SimpleNode<R> childNode : children.subList(0, numChildren - 1)){
				// everything but the last child
				innerContext.currentAxis = Axis.Child;
				pathExpression.addChild(childNode.jjtAccept(innerContext, null));
				// The path stops at the first step with an unrecoverable marker, since later steps
				// would navigate from an unknown position.
				if (pathExpression.typeCannotBeDetermined) return pathExpression;
				// A literal, parenthesized expression or function call before the last step leaves
				// nothing to navigate from, so for example "count(a)/b" is rejected with
				// ReferenceExpected at the count step.
				if (innerContext.navigatorNoLongerUseful) {
					pathExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, childNode, 
							Messages.getMessage("XPath.ReferenceExpected")));					
					return pathExpression;
				}
			}
			lastChild = children.get(numChildren - 1);
			innerContext.currentAxis = Axis.Child;
			lastStep = lastChild.jjtAccept(innerContext, null);
		}
		// Clearing the axis stops the inner analyzer's state from treating later expressions as
		// path steps.
		innerContext.currentAxis = null;
		pathExpression.addChild(lastStep);
		if (pathExpression.typeCannotBeDetermined) return pathExpression;
		// When every step was navigable, the path resolves to the navigator's current position as
		// a reference, recorded on the result, on the parse node and as the source of the type.
		if (!innerContext.navigatorNoLongerUseful) {
			final R thisReference = innerContext.navigator.asReference();
			pathExpression.addReference(thisReference);
			final Type referencedType = thisReference.getType();
			if (referencedType == null) {
				pathExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, lastChild, 
						Messages.getMessage("XPath.UntypedReference")));									
			} else {
				pathExpression.setType(referencedType, thisReference, this, node);
			}
			node.setReference(thisReference);
			// The result stays literal only if this analyzer's navigator reports a constant value.
			if (!navigator.isConstantValue()) pathExpression.isLiteral = false;
		} else {
			// When the last step was not navigable, the path takes that step's own type; for
			// example, the path wrapping the lone literal "5" gets the integer type.
			pathExpression.setType(lastStep.type, this, node);
		}
		return pathExpression;
	}

	@Override
	public SubExpression<R> visit(ASTSlash<R> node, Object data) {
		// "/" moves the navigator to the root and depends on the context, so it is never literal.
		final SubExpression<R> slashExpression = new SubExpression<R>(node, false);
		if (this.navigator == null) {
			slashExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.NoContextAvailable")));
		} else {
			try {
				navigator.root();
			} catch (Navigator.PathNavigationException e) {
				slashExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, e.getLocalizedMessage()));
			}
		}
		return slashExpression;
	}

	@Override
	public SubExpression<R> visit(ASTSlashSlash<R> node, Object data) {
		return notSupported(node);
	}

	/**
	 * Axis, node test and predicates are visited in order with the same analyzer, so an axis set
	 * by the first child applies to the name and predicates after it. The step gets no type of its
	 * own; the enclosing path takes its type from the navigator.
	 */
	@Override
	public SubExpression<R> visit(ASTStepExpr<R> node, Object data) {
		final int numChildren = node.jjtGetNumChildren();
		if (numChildren == 0) return invalidNumberOfChildren(node);
		
		final SubExpression<R> stepExpression = new SubExpression<R>(node);
		for(final Node<R> child : node.jjtGetChildren()) {
			stepExpression.addChild(child.jjtAccept(this, null));
			// A step stops at its first unrecoverable child.
			if (stepExpression.typeCannotBeDetermined) return stepExpression;
		}
		return stepExpression;
	}

	@Override
	public SubExpression<R> visit(ASTForwardAxis<R> node, Object data) {
		// Only child, attribute and self are accepted; of these, only child and attribute can
		// later be navigated by name, so a name after self:: fails in navigateByID.
		final SubExpression<R> axisExpression = new SubExpression<R>(node, false);
		final String axis = node.getValue();
		if (Axis.Child.literal.equals(axis)) {
			currentAxis = Axis.Child;
		} else if (Axis.Attribute.literal.equals(axis)) { 
			currentAxis = Axis.Attribute;
		} else if (Axis.Self.literal.equals(axis)) {
			currentAxis = Axis.Self;
		} else {
			axisExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.UnsupportedAxis", axis)));
		}
		return axisExpression;
	}

	@Override
	public SubExpression<R> visit(ASTAbbrevForwardStep<R> node, Object data) {
		// "@" selects the attribute axis and anything else the child axis; the single child,
		// normally a QName, is then navigated along that axis, so "@id" moves to the attribute
		// named id.
		if(node.jjtGetNumChildren()!= 1) invalidNumberOfChildren(node);
		if("@".equals(node.getValue())){
			currentAxis = Axis.Attribute;
		} else {
			currentAxis = Axis.Child;
		}
		return node.jjtGetChild(0).jjtAccept(this, null);
	}

	@Override
	public SubExpression<R> visit(ASTReverseAxis<R> node, Object data) {
		// Only parent is accepted; since navigateByID rejects the Parent axis, a name after
		// parent:: then gets AxisNotNavigatedByID.
		final SubExpression<R> axisExpression = new SubExpression<R>(node, false);
		final String axis = node.getValue();
		if (Axis.Parent.literal.equals(axis)) {
			currentAxis = Axis.Parent;
		} else {
			axisExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.UnsupportedAxis", axis)));
		}
		return axisExpression;
	}

	@Override
	public SubExpression<R> visit(ASTAbbrevReverseStep<R> node, Object data) {
		// ".." moves the navigator to the parent at once and sets the Parent axis for any
		// predicates that follow.
		final SubExpression<R> reverseStepExpression = new SubExpression<R>(node, false);
		if (this.navigator == null) {
			reverseStepExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.NoContextAvailable")));
		} else {
			try {
				navigator.parent();
			} catch (Navigator.PathNavigationException e) {
				reverseStepExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					e.getLocalizedMessage()));
			}		
		}
		currentAxis = Axis.Parent;
		return reverseStepExpression;
	}

	@Override
	public SubExpression<R> visit(ASTNodeTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTNameTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTWildcard<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTNCNameColonStar<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTStarColonNCName<R> node, Object data) {
		return notSupported(node);
	}
	
	@Override
	public SubExpression<R> visit(ASTPredicateList<R> node, Object data) {
		// Predicates are analyzed in order, and analysis stops at the first one with an
		// unrecoverable marker.
		final SubExpression<R> predicateListExpr = new SubExpression<R>(node, false);
		for(final Node<R> child : node.jjtGetChildren()) {
			final SubExpression<R> childExpr = child.jjtAccept(this, null);
			predicateListExpr.addChild(childExpr);
			if (predicateListExpr.typeCannotBeDetermined) break;
		}
		return predicateListExpr;
	}

	@Override
	public SubExpression<R> visit(ASTPredicate<R> node, Object data) {
		// A predicate depends on the axis set by the step it belongs to; its direction is taken
		// from that axis. A predicate after a primary expression has no step, so it is not supported.
		if (this.currentAxis == null) {
			final SubExpression<R> result = new SubExpression<R>(node, false);
			result.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
				Messages.getMessage("XPath.FeatureUnsupported", XPathTreeConstants.jjtNodeName[node.getID()])));
			return result;
		}
		// The direction is stored before the child count is checked, so it is set even on a
		// malformed predicate.
		node.setDirection(this.currentAxis.type);
		if (node.jjtGetNumChildren() != 1) return this.invalidNumberOfChildren(node);
		final SubExpression<R> predicateExpr = new SubExpression<R>(node, false);
		// The predicate expression runs in a sub-analyzer whose navigator comes from
		// navigator.clone(), so names inside it do not move the step's own navigator.
		final XPathExpressionAnalyzer<R> subContext = subContext();
		final SimpleNode<R> predicateNode = node.jjtGetChild(0);
		final SubExpression<R> predicateSubExpression = predicateNode.jjtAccept(subContext, null);
		predicateExpr.addChild(predicateSubExpression);
		if (predicateExpr.typeCannotBeDetermined) return predicateExpr;
		// Numeric predicates are positional: a non-integer numeric type such as a decimal in [1.5]
		// is only warned about, while an integer moves this analyzer's navigator by index along
		// the axis direction.
		if (predicateSubExpression.type.isNumeric(this.staticContext)) {
			if (!predicateSubExpression.type.isSubtypeOf(TypeDefinition.Integer.asType(), this.staticContext)) {
				predicateExpr.addMarker(new XPathExpressionMarker(Severity.WARNING, node, 
					Messages.getMessage("XPath.PredicateExpressionNotInteger", predicateSubExpression.type.toString(this.prefixesForNamespace))));
			} else if (this.navigator == null) {
				predicateExpr.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.NoContextAvailable")));
				return predicateExpr;
			} else {
				// the predicate value is not evaluated here, so a placeholder index is used
				final int index = -42;
				// A failed index move ends the predicate's analysis with an unrecoverable marker.
				try {
					this.navigator.child(index, this.currentAxis.type);
				} catch (Navigator.PathNavigationException e) {
					predicateExpr.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, e.getLocalizedMessage()));
					return predicateExpr;
				}
			}
		} else if (predicateSubExpression.type.isEffectiveBoolean(this.staticContext)) {
			// boolean predicates are accepted as they are
		} else {
			// A predicate that is neither numeric nor an effective boolean value is an ERROR,
			// which does not block the parent's type.
			predicateExpr.addMarker(new XPathExpressionMarker(Severity.ERROR, node, 
					Messages.getMessage("XPath.PredicateExpressionNotInteger", 
						predicateSubExpression.type.toString(this.prefixesForNamespace))));
		}
		return predicateExpr;
	}

	@Override
	public SubExpression<R> visit(ASTStringLiteral<R> node, Object data) {
		final SubExpression<R> stringValue = new SubExpression<R>(node);
		final String value = node.getValue();
		// A string has two roles: outside a path step it is an xs:string value that ends
		// navigation; inside a step it is used as a name with no namespace and moves the navigator
		// along the current axis.
		if (currentAxis == null) {
			final Value xsValue = new Value(new XsString(value));
			stringValue.setType(xsValue.getType(), this, node);
			node.setLiteral(xsValue);
			navigatorNoLongerUseful = true;
		} else {
			try {
				navigateByID(new QName(null, value), node);
			} catch (XPathExpressionMarker marker) {
				stringValue.addMarker(marker);
			}
		}
		return stringValue;
	}

	@Override
	public SubExpression<R> visit(ASTIntegerLiteral<R> node, Object data) {
		final SubExpression<R> integerValue = new SubExpression<R>(node);
		// The literal text becomes an XsInteger value; its type becomes the result type, and the
		// value is stored on the parse node for evaluation.
		final Value xsValue = new Value(new XsInteger(node.getValue()));
		integerValue.setType(xsValue.getType(), this, node);
		node.setLiteral(xsValue);
		// A number cannot be navigated from, so an enclosing path takes this type instead of a
		// reference.
		navigatorNoLongerUseful = true;
		return integerValue;
	}

	@Override
	public SubExpression<R> visit(ASTDecimalLiteral<R> node, Object data) {
		final SubExpression<R> decimalValue = new SubExpression<R>(node);
		// As for integers, the text becomes an XsDecimal value whose type and value are recorded.
		final Value xsValue = new Value(new XsDecimal(node.getValue()));
		decimalValue.setType(xsValue.getType(), this, node);
		node.setLiteral(xsValue);
		navigatorNoLongerUseful = true;
		return decimalValue;
	}

	@Override
	public SubExpression<R> visit(ASTDoubleLiteral<R> node, Object data) {
		final SubExpression<R> doubleValue = new SubExpression<R>(node);
		// The type comes directly from the xs:double definition.
		doubleValue.setType(TypeDefinition.Double.asType(), this, node);
		navigatorNoLongerUseful = true;
		return doubleValue;
	}

	@Override
	public SubExpression<R> visit(ASTVarName<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTParenthesizedExpr<R> node, Object data) {
		int numChildren = node.jjtGetNumChildren();
		final SubExpression<R> expr = new SubExpression<R>(node);
		// "()" is the empty sequence and gets the Empty type.
		if (numChildren == 0) {
			expr.setType(Empty.EMPTY, this, node);
			navigatorNoLongerUseful = true;
			return expr;
		} else {
			// One inner expression is analyzed and wrapped, and its type is copied only when
			// known; several children are reported as invalid by the pass-through.
			final SubExpression<R> expression = singleChildPassThrough(node);
			final SubExpression<R> parenExpression = new SubExpression<R>(node);
			parenExpression.addChild(expression);
			if (!expression.typeCannotBeDetermined) {
				parenExpression.setType(expression.getType(), this, node);
			}
			// Parentheses end navigation even when their content was a path.
			navigatorNoLongerUseful = true;
			return parenExpression;
		}
	}

	@Override
	public SubExpression<R> visit(ASTContextItemExpr<R> node, Object data) {
		final SubExpression<R> contextExpr = new SubExpression<R>(node, false);
		if (this.navigator == null) {
			contextExpr.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.NoContextAvailable")));
		} else {
			try {
				// "." keeps the navigator at its current item through self(), so it depends on the
				// context and is never literal.
				navigator.self();
			} catch (Navigator.PathNavigationException e) {
				contextExpr.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, e.getLocalizedMessage()));
			}
		}
		return contextExpr;
	}

	@Override
	public SubExpression<R> visit(ASTFunctionCall<R> node, Object data) {
		int numChildren = node.jjtGetNumChildren();
		// The first child is the function's name and the rest are the arguments; a call with no
		// children at all is invalid.
		if (numChildren == 0) return invalidNumberOfChildren(node);
		SubExpression<R> functionExpression = new SubExpression<R>(node);
		if (this.functionManager == null) {
			functionExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					false, Messages.getMessage("XPath.FunctionsAndOperatorsDisabled")));
			return functionExpression;
		}
		final List<SimpleNode<R>> children = node.jjtGetChildren();
		final SimpleNode<R> functionQNameNode = children.get(0);
		final String functionQNameString = functionQNameNode.getValue();
		final Collection<XFunction> functionsWithMatchingName;
		final QName functionQName;
		final int colonPos = functionQNameString.indexOf(':');
		// An unprefixed name is looked up first in the XML Schema namespace and then in the XPath
		// functions namespace. For an unprefixed name foo, xs:foo wins if any definition exists;
		// otherwise fn:foo is used even if it has no definitions, which is reported below.
		if (colonPos == -1) {
			// Check built-in namespaces, first XML Schema and then
			// the XPath functions namespace.
			final String functionName = functionQNameString;
			final QName xsQName = new QName(IXPathFunctionAssist.XML_SCHEMA_NAMESPACE, functionName);
			final Collection<XFunction> xsFunctions = this.functionManager.functionsWithName(xsQName);
			if (xsFunctions.size() > 0) {
				functionsWithMatchingName = xsFunctions;
				functionQName = xsQName;
			} else {
				final QName fnQName = 
					new QName(IXPathFunctionAssist.XPATH_FUNCTIONS_NAMESPACE, functionName);
				final Collection<XFunction> fnFunctions = this.functionManager.functionsWithName(fnQName);
				functionsWithMatchingName = fnFunctions;
				functionQName = fnQName;
			}
		} else {
			// A prefixed name needs the prefix map; an unknown prefix is reported before any
			// argument is visited.
			if (this.namespaceForPrefix == null) {
				functionExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, functionQNameNode, 
						false, Messages.getMessage("XPath.PrefixesDisabled")));
				return functionExpression;
			}
			final String functionPrefix = functionQNameString.substring(0, colonPos);
			final URI functionNamespace = this.namespaceForPrefix.get(functionPrefix);
			if (functionNamespace == null) {
				functionExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, functionQNameNode, 
					Messages.getMessage("XPath.FunctionNamespaceNotKnown", functionPrefix)));
				return functionExpression;
			} else {
				final String functionName = functionQNameString.substring(colonPos + 1);
				functionQName = new QName(functionNamespace, functionName);	
				functionsWithMatchingName = this.functionManager.functionsWithName(functionQName);
			}
		}
		// Arguments are analyzed with this analyzer, and their types are collected in order for
		// overload resolution.
		final List<Type> actualArguments = new ArrayList<Type>(numChildren - 1);
		for (final SimpleNode<R> argumentNode : children.subList(1, numChildren)) {
			final SubExpression<R> actualArgument = argumentNode.jjtAccept(this, null);
			actualArguments.add(actualArgument.type);
			functionExpression.addChild(actualArgument);
		}
		// Argument markers are kept, but resolution needs every argument type.
		if (functionExpression.typeCannotBeDetermined) return functionExpression;
		// No definition under the resolved name at all is reported as UnsupportedFunction, with
		// the name as written.
		if (functionsWithMatchingName.size() == 0) {
			functionExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, functionQNameNode, 
				Messages.getMessage("XPath.UnsupportedFunction", functionQNameString)));
			return functionExpression;
		}
		XFunction matchingFunction;
		try {
			// The most specific definition for the argument types is chosen; not found, no
			// applicable definition and ambiguity each become an unrecoverable marker.
			matchingFunction = this.functionManager.mostSpecific(
				functionQName, actualArguments, this.staticContext);
		} catch (XFunctionManager.FunctionNotFoundException e) {
			functionExpression.addMarker(functionNotFoundMarker(e, functionQName, functionQNameNode));
			return functionExpression;
		} catch (XFunctionManager.NoApplicableDefinitionException e) {
			functionExpression.addMarker(noApplicableMethodMarker(e, functionQName, actualArguments, node));
			return functionExpression;
		} catch (XFunctionManager.AmbiguousFunctionCallException e) {
			functionExpression.addMarker(ambiguousFunctionMarker(e, functionQName, node));
			return functionExpression;
		}
		// The chosen definition is stored on the parse node for evaluation; deprecation only adds
		// a warning, and the type is still set.
		node.setFunction(matchingFunction);
		if (matchingFunction.getSignature().isDeprecated()) {
			functionExpression.addMarker(new XPathExpressionMarker(Severity.WARNING, node, 
					Messages.getMessage("XPath.DeprecatedFunctionCall", functionQNameString, 
							matchingFunction.getParameterTypesString(this.prefixesForNamespace))));
		}
		functionExpression.setType(matchingFunction.getResult().toType(), this, node);
		if (!matchingFunction.getSignature().isDeterministic()) functionExpression.isLiteral = false;
		// A function result cannot be navigated from, so a path ending in a call takes the call's
		// result type.
		navigatorNoLongerUseful = true;
		return functionExpression;
	}
	
	private XPathExpressionMarker functionNotFoundMarker(
			XFunctionManager.FunctionNotFoundException e, QName functionQName, Node<R> node) {
		// Reports the qualified name rendered with the known prefixes rather than the text as
		// written.
		return new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
				Messages.getMessage("XPath.UnsupportedFunction", functionQName.toString(this.prefixesForNamespace)));
	}

	private XPathExpressionMarker noApplicableMethodMarker(
			XFunctionManager.NoApplicableDefinitionException e, 
			QName functionQName, 
			List<Type> actualArguments, 
			Node<R> node) {
		// With no arguments there are no types to list, so a fixed message is used instead.
		if (actualArguments.size() == 0) {
			return new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.FunctionMustHaveArguments"));
		} else {
			// The argument types are joined with ", " in order; for two arguments of types A and B
			// the message lists "A, B".
			final StringBuffer types = new StringBuffer();
			types.append(actualArguments.get(0).toString(this.prefixesForNamespace));
			for (Type actualArgument : actualArguments.subList(1, actualArguments.size())) {
				types.append(", ");
				types.append(actualArgument.toString(this.prefixesForNamespace));
			}
			return new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
				Messages.getMessage("XPath.InvalidArguments", functionQName.toString(this.prefixesForNamespace), types.toString()));
		}
	}

	private XPathExpressionMarker ambiguousFunctionMarker(
			XFunctionManager.AmbiguousFunctionCallException e, QName functionQName, Node<R> node) {
		// The parameter-type strings of all candidates are joined with two spaces; the first
		// next() relies on the exception listing at least one function, since an empty list would
		// throw NoSuchElementException.
		Iterator<XFunction> allMatchingFunctionsIter = e.getFunctions().iterator();
		StringBuffer allMatchingSignatures = new StringBuffer();
		allMatchingSignatures.append(allMatchingFunctionsIter.next().getParameterTypesString(this.prefixesForNamespace));
		while (allMatchingFunctionsIter.hasNext()) {
			allMatchingSignatures.append("  ");
			allMatchingSignatures.append(allMatchingFunctionsIter.next().getParameterTypesString(this.prefixesForNamespace));
		}
		return new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
			Messages.getMessage("XPath.AmbiguousFunctionCall", functionQName.toString(this.prefixesForNamespace), allMatchingSignatures));
	}

	@Override
	public SubExpression<R> visit(ASTSingleType<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTSequenceType<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTOccurrenceIndicator<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTItemType<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTAtomicType<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTAnyKindTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTDocumentTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTTextTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTCommentTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTPITest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTAttributeTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTAttribNameOrWildcard<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTSchemaAttributeTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTAttributeDeclaration<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTElementTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTElementNameOrWildcard<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTSchemaElementTest<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTElementDeclaration<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTAttributeName<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTElementName<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTTypeName<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTPattern<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTPathPattern<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTPatternStep<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTPatternAxis<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTNCName<R> node, Object data) {
		return notSupported(node);
	}

	@Override
	public SubExpression<R> visit(ASTQName<R> node, Object data) {
		final SubExpression<R> qnameExpression = new SubExpression<R>(node, false);
		// An unprefixed name gets a null namespace; a prefixed one needs the prefix map and a
		// known prefix. For example "p:order", with p mapped, becomes a QName of p's namespace and
		// "order".
		final String qName = node.getValue();
		final int colonPos = qName.indexOf(':');
		final String name;
		final URI namespace;
		if (colonPos == -1) {
			name = qName;
			namespace = null; // no or empty namespace
		} else {
			if (this.namespaceForPrefix == null) {
				qnameExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
						false, Messages.getMessage("XPath.PrefixesDisabled")));
				return qnameExpression;
			}
			final String prefix = qName.substring(0, colonPos);
			namespace = this.namespaceForPrefix.get(prefix);
			if (namespace == null) {
				qnameExpression.addMarker(new XPathExpressionMarker(Severity.UNRECOVERABLE, node, 
					Messages.getMessage("XPath.QNameNamespaceNotKnown", prefix)));
				return qnameExpression;
			}
			name = qName.substring(colonPos + 1);
		}
		try {
			// The name moves the navigator along currentAxis; failures become markers on this
			// result, which is never literal.
			navigateByID(new QName(namespace, name), node);
		} catch (XPathExpressionMarker marker) {
			qnameExpression.addMarker(marker);
		}
		return qnameExpression;
	}

	@Override
	public SubExpression<R> visit(ASTFunctionQName<R> node, Object data) {
		// The name node is read directly by the function-call visit, so visiting it alone yields
		// an empty, non-literal result.
		return new SubExpression<R>(node, false);
	}
	
	/**
	 * A subtree of the analyzed AST for an expression, or a leaf node of the AST.
	 */
	public static class SubExpression<R extends Reference> {
		public static final String COPYRIGHT = "Copyright Acme Ltd. 2007, 2008.";
		/**
		 * The parse node this result describes; a pass-through result keeps its child's node.
		 */
		protected final Node<R> node;
		/**
		 * Starts true with the one-argument constructor, is ANDed with each added child, and is
		 * cleared by non-deterministic functions or a non-constant path.
		 */
		protected boolean isLiteral;
		
		/**
		 * A live, read-only collection of this node's markers followed by those of each child's
		 * subtree, depth first, computed on each traversal rather than copied.
		 */
		protected class MarkerView extends AbstractCollection<XPathExpressionMarker> {
			public static final String COPYRIGHT = "Copyright Acme Ltd. 2008.";
			protected class MarkerViewIterator implements Iterator<XPathExpressionMarker> {
				public static final String COPYRIGHT = "Copyright Acme Ltd. 2008.";
				final Iterator<SubExpression<R>> childIter;
				/**
				 * next holds the element to be returned by the following next() call; hasNext
				 * becomes false once no element remains.
				 */
				XPathExpressionMarker next;
				boolean hasNext;
				Iterator<XPathExpressionMarker> currentIterator;
				public MarkerViewIterator() {
					childIter = SubExpression.this.children.iterator();
					currentIterator = SubExpression.this.markers.iterator();
					hasNext = true;
					// The first element is fetched at construction so hasNext can be answered
					// without moving.
					next = moveNext();
				}
				@Override
				public boolean hasNext() {
					return hasNext;
				}
				@Override
				public XPathExpressionMarker next() {
					if (!hasNext) throw new NoSuchElementException();
					XPathExpressionMarker current = next;
					next = moveNext();
					return current;
				}
				/**
				 * This node's own markers are drained first; the children are then taken in order,
				 * skipping any whose whole subtree has no markers. For own markers [m1], a first
				 * child with none and a second with [m2], the order is m1, m2.
				 */
				protected XPathExpressionMarker moveNext() {
					if (currentIterator.hasNext()) return currentIterator.next();
					do {
						if (!childIter.hasNext()) {
							hasNext = false;
							return null;
						} else {
							currentIterator = childIter.next().markerView.iterator();
						}
					} while (!currentIterator.hasNext());
					return currentIterator.next();
				}
				@Override
				public void remove() {
					// The view is read-only; markers are only added through addMarker.
					throw new UnsupportedOperationException();
				}
			}

			@Override
			public int size() {
				// Counts recursively, so each call walks the whole subtree.
				int childSize = 0;
				for(SubExpression<R> child : SubExpression.this.children) {
					childSize += child.getMarkers().size();
				}
				return SubExpression.this.markers.size() + childSize;
			}

			@Override
			public Iterator<XPathExpressionMarker> iterator() {
				return new MarkerViewIterator();
			}
			
		}

		/**
		 * The same live, depth-first view as MarkerView, built over the references recorded by
		 * path expressions.
		 */
		protected class ReferenceView extends AbstractCollection<R> {
			public static final String COPYRIGHT = "Copyright Acme Ltd. 2008.";
			
			protected class ReferenceViewIterator implements Iterator<R> {
				public static final String COPYRIGHT = "Copyright Acme Ltd. 2008.";
				final Iterator<SubExpression<R>> childIter;
				R next;
				boolean hasNext;
				Iterator<R> currentIterator;
				public ReferenceViewIterator() {
					childIter = SubExpression.this.children.iterator();
					currentIterator = SubExpression.this.references.iterator();
					hasNext = true;
					next = moveNext();
				}
				@Override
				public boolean hasNext() {
					return hasNext;
				}
				@Override
				public R next() {
					if (!hasNext) throw new NoSuchElementException();
					R current = next;
					next = moveNext();
					return current;
				}
				/**
				 * This node's references come first, then each child's subtree in child order,
				 * skipping empty subtrees.
				 */
				protected R moveNext() {
					if (currentIterator.hasNext()) return currentIterator.next();
					do {
						if (!childIter.hasNext()) {
							hasNext = false;
							return null;
						} else {
							currentIterator = childIter.next().referenceView.iterator();
						}
					} while (!currentIterator.hasNext());
					return currentIterator.next();
				}
				@Override
				public void remove() {
					throw new UnsupportedOperationException();
				}
			}

			@Override
			public int size() {
				int childSize = 0;
				for(SubExpression<R> child : SubExpression.this.children) {
					// Like the marker size, this recursion walks the whole subtree on every call.
					childSize += child.getReferences().size();
				}
				return SubExpression.this.references.size() + childSize;
			}

			@Override
			public Iterator<R> iterator() {
				return new ReferenceViewIterator();
			}
			
		}
		
		protected SubExpression(Node<R> node) {
			// Results default to literal; context-dependent nodes use the two-argument form with
			// false.
			this(node, true);
		}
		
		protected SubExpression(Node<R> node, boolean isLiteral) {
			this.node = node;
			this.isLiteral = isLiteral;
		}
		
		public Node<R> getNode() {
			return this.node;
		}
		
		/**
		 * Is this subexpression a literal value or is it a function of the context?
		 */
		public boolean isLiteral() {
			return isLiteral;
		}
		
		/**
		 * Stays null when no type could be set, for example after an unrecoverable marker; callers
		 * check typeCannotBeDetermined before reading it.
		 */
		protected Type type = null;
		/**
		 * Set only through the four-argument setType, which path expressions use when they resolve
		 * to a reference.
		 */
		protected R reference;

		/**
		 * Return the type of the expression represented by this subtree.
		 * WARNING: Do not assume this data immutable.  It could be mutated in any
		 * way after it is returned.  Therefore, if you need a copy of the data,
		 * make a copy immediately.
		 */
		public Type getType() {
			return this.type;
		}
		
		protected void setType(Type typeToCheck, XPathExpressionAnalyzer<R> context, Node<R> node) {
			// Records the given type without checking it against anything.
			this.type = typeToCheck;
		}
		
		protected void setType(Type typeToCheck, R reference, XPathExpressionAnalyzer<R> context, Node<R> node) {
			this.reference = reference;
			this.setType(typeToCheck, context, node);
		}

		public R getReference() {
			return this.reference;
		}
		
		/**
		 * Holds only this node's own references; the view adds those of the children.
		 */
		protected final ArrayList<R> references = new ArrayList<R>(); 
		
		protected void addReference(R referenceUsed) {
			this.references.add(referenceUsed);
		}
		
		protected final ReferenceView referenceView = new ReferenceView();

		/**
		 * Return the path References traversed by this expression and by its
		 * child expressions.
		 */
		public Collection<R> getReferences() {
			return this.referenceView;
		}

		protected final ArrayList<XPathExpressionMarker> markers = new ArrayList<XPathExpressionMarker>();
		/**
		 * hasError is set by ERROR or UNRECOVERABLE markers, typeCannotBeDetermined only by
		 * UNRECOVERABLE ones, and isLocked once a parent has adopted this result.
		 */
		protected boolean hasError;
		protected boolean typeCannotBeDetermined;
		protected boolean isLocked;
		
		public void addMarker(XPathExpressionMarker marker) {
			// Once a parent has folded this result's flags into its own, a later marker would not
			// reach the parent's flags, so adding one after adoption is refused.
			if (this.isLocked) throw new IllegalStateException("Attempt to add a marker to a SubExpression which is already the child of another.");
			// A WARNING changes neither flag; an ERROR sets only hasError; an UNRECOVERABLE marker
			// sets both flags.
			this.hasError |=  (marker.severity == Severity.ERROR) | (marker.severity == Severity.UNRECOVERABLE);
			this.typeCannotBeDetermined |= (marker.severity == Severity.UNRECOVERABLE);
			this.markers.add(marker);
		}
		
		/**
		 * Each instance gets its own view bound to its own lists, so the view reflects markers
		 * added later.
		 */
		protected final MarkerView markerView = this.new MarkerView();

		/**
		 * Return a view of both the markers in this syntax tree, and those in the
		 * collection's child syntax trees (and so on).  Although this view is
		 * up-to-date with the content of the tree, iterating through it when it
		 * contains many markers will be rather expensive.  Copy it into a collection
		 * of your choice using its toArray() method if you need to iterate through
		 * its markers multiple times.
		 */
		public Collection<XPathExpressionMarker> getMarkers() {
			return markerView;
		}
		
		public boolean hasErrors() {
			return hasError;
		}
		
		protected void addChild(SubExpression<R> that) {
			// This is checked only when assertions are enabled; the adopted child, not the parent,
			// is what gets locked.
			assert !this.isLocked;
			this.children.add(that);
			// The parent inherits an undeterminable type and errors from any child, and stays
			// literal only if every child is literal.
			this.typeCannotBeDetermined |= that.typeCannotBeDetermined;
			this.hasError |= that.hasError;
			this.isLiteral &= that.isLiteral;
			that.isLocked = true;
			// The adopted child no longer grows, so its lists are trimmed to their current size.
			that.children.trimToSize();
			that.references.trimToSize();
			that.markers.trimToSize();
		}
		
		/**
		 * Children are kept in the order they were added, which is the visiting order, and both
		 * views follow that order.
		 */
		protected ArrayList<SubExpression<R>> children = new ArrayList<SubExpression<R>>();
		 
		/**
		 * Return the child nodes of this subtree in the AST.  Do not attempt to modify
		 * the returned collection.
		 */
		public List<SubExpression<R>> getChildren() {
			// An unmodifiable wrapper over the live list, so it still shows children added after
			// it was returned.
			return Collections.unmodifiableList(this.children);
		}
	}

}
