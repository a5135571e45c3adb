/*
 * Partially evaluates a parsed XPath expression tree. Each visit method folds its node into a
 * SubExpression, which holds the computed Value (null when the value cannot be known statically),
 * the error and warning markers found, and a flag telling whether the result comes only from
 * literals. Results flow bottom-up: composite nodes visit their children, merge the children's
 * markers with combineWith, and compute a value only when the child values they need are known;
 * otherwise they report each child value as lost. InterpreterSettings is shared read-only by the
 * whole walk. Its optional ValueChecker may replace each value that is set, hears about discarded
 * values, and sees the root value once through checkResult. Constructs the interpreter cannot
 * handle either pass through their single child or throw an error marker, while path steps, axes
 * and predicates yield unknown values so that enclosing expressions stay uncomputed.
 */
package com.ibm.wbimonitor.xml.expression.interpreter;

import com.ibm.wbimonitor.xml.expression.core.Messages;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.XFunction;
import com.ibm.wbimonitor.xml.expression.core.XOperator;
import com.ibm.wbimonitor.xml.expression.core.XPathExpressionMarker;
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
import com.ibm.wbimonitor.xml.expression.parser.SimpleNode;
import com.ibm.wbimonitor.xml.expression.parser.XPathTreeConstants;
import com.ibm.wbimonitor.xml.expression.parser.XPathVisitor;
import com.ibm.wbimonitor.xml.expression.udf.marshall.MarshallingException;
import com.ibm.wbimonitor.xml.expression.value.Item;
import com.ibm.wbimonitor.xml.expression.value.Value;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Computes as much as possible from the expression.
 * 
 * @param <R> The kind of reference allowed;
 */
public class XPathExpressionInterpreter<R extends Reference>
	implements XPathVisitor<XPathExpressionInterpreter.SubExpression, XPathExpressionInterpreter.InterpreterSettings, R>
{
	public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007, 2008." ;

	/**
	 * Miscelaneous settings.
	 * 
	 */
	public static class InterpreterSettings
	{
		public static final String COPYRIGHT = "Copyright Example Vendor 2008." ;
		/**
		 * If non-self-contained functions should be called anyway.
		 */
		protected final boolean callNonSelfConained;

		/**
		 * Optional. When null, values are stored unchanged and no checker messages arise. When
		 * set, it can replace each value in setValue, is told of discarded values in lost, and
		 * post-processes the root value in checkResult.
		 */
		protected final ValueChecker valueChecker;

		protected final boolean dynamicFunctionResolution = false;

		/**
		 * True unless full interpretation was requested. It makes if-expressions visit only the
		 * branch chosen by the test, and makes and/or stop at the first operand that decides the
		 * result, so markers in operands that are never visited are not reported.
		 */
		protected final boolean doAsLittleAsPossible;

		public InterpreterSettings()
		{
			// Defaults: invoke every function regardless of self-containment, use no value
			// checker, and interpret partially (doAsLittleAsPossible becomes true because
			// fullInterpretation is false).
			this(true,null,false);
		}

		public InterpreterSettings(boolean callNonSelfContained, ValueChecker valueChecker, boolean fullInterpretation)
		{
			this.callNonSelfConained = callNonSelfContained;
			this.valueChecker = valueChecker;
			this.doAsLittleAsPossible = !fullInterpretation;
		}
	}

	/**
	 * Result of visiting one node. A null value means the node's value cannot be computed
	 * statically. isLiteral says the value depends only on literals or constant references, which
	 * is what triggers the 'always true' and 'always false' warnings.
	 */
	public static class SubExpression
	{
		public static final String COPYRIGHT = "Copyright Example Vendor 2008." ;

		/**
		 * Null until setValue stores a known value. A null here makes every enclosing computation
		 * give up and report its operands as lost.
		 */
		protected Value value;

		/**
		 * A literal sub-expression.
		 */
		protected SubExpression()
		{
			// Starts as literal so that combineWith, which ANDs the flag, leaves it true only when
			// every merged part is literal.
			this(true);
		}

		protected SubExpression(boolean isLiteral)
		{
			this.isLiteral = isLiteral;
		}

		/**
		 * Stores the value, first passing a non-null value through the checker, which may return a
		 * different value; the checker's errors and warnings become markers located at node.
		 * Passing null clears any earlier value without consulting the checker.
		 */
		protected void setValue(Value valueToCheck, InterpreterSettings settings, Node node)
		{
			Collection<String> newErrors = new ArrayList<String>();
			Collection<String> newWarnings = new ArrayList<String>();

			Value newValue;
			if ( settings.valueChecker != null && valueToCheck != null )
			{
				newValue = settings.valueChecker.check(valueToCheck, newErrors, newWarnings);
				addMessages(newErrors, newWarnings, node);
			}
			else
				newValue = valueToCheck;
			this.value = newValue;
		}

		public Value getValue()
		{
			return value;
		}

		/**
		 * Called on an operand whose value was computed but then dropped because the enclosing
		 * expression could not be computed. With no checker, or no value, both message lists stay
		 * empty and no marker is added.
		 */
		protected void lost(Node node, InterpreterSettings settings)
		{
			final Collection<String> newErrors = new ArrayList<String>();
			final Collection<String> newWarnings = new ArrayList<String>();

			if ( settings.valueChecker != null && value != null )
			{
				settings.valueChecker.lost(value, newErrors, newWarnings );
			}
			addMessages(newErrors, newWarnings, node);
		}

		/**
		 * Final pass on the value of the whole expression, called once from the ASTXPath2 visit.
		 * The value the checker returns replaces the stored one.
		 */
		protected void checkResult(Node node, InterpreterSettings settings)
		{
			final Collection<String> newErrors = new ArrayList<String>();
			final Collection<String> newWarnings = new ArrayList<String>();

			if ( settings.valueChecker != null && value != null )
			{
				final Value newValue = settings.valueChecker.result(value, newErrors, newWarnings );
				addMessages(newErrors, newWarnings, node);
				this.value = newValue;
			}
		}

		/**
		 * After combineWith this list may be shared with another SubExpression, so a marker added
		 * through either object appears in both.
		 */
		private Collection<XPathExpressionMarker> markers = new ArrayList<XPathExpressionMarker>();
		/**
		 * Sticky: set as soon as any ERROR marker is added or merged in, and never cleared.
		 */
		protected boolean hasError;
		protected boolean isLiteral;

		protected void addMarker(XPathExpressionMarker marker)
		{
			// Warnings leave hasError unchanged.
			hasError |= marker.severity == XPathExpressionMarker.Severity.ERROR;
			markers.add(marker);
		}

		protected void addMessages(final Collection<String> newErrors,
				final Collection<String> newWarnings, Node node)
		{
			for ( final String errorMessage : newErrors )
			{
				addMarker(new XPathExpressionMarker(
						XPathExpressionMarker.Severity.ERROR,
						node,errorMessage));
			}

			for ( final String warningMessage : newWarnings )
			{
				addMarker(new XPathExpressionMarker(
						XPathExpressionMarker.Severity.WARNING,
						node,warningMessage));
			}

		}

		public Collection<XPathExpressionMarker> getMarkers()
		{
			return Collections.unmodifiableCollection(markers);
		}

		public boolean  hasErrors()
		{
			return hasError;
		}

		/**
		 * Merges the other result's markers and flags into this one and leaves the value
		 * untouched. Example: literal 1 combined with a non-literal path step leaves isLiteral
		 * false, and hasError becomes true if either side had an error.
		 */
		protected void combineWith(SubExpression that)
		{
			// Appending the smaller list to the larger keeps the copying short. In the else branch
			// both objects end up holding the same list object.
			if(markers.size()>that.markers.size())
			{
				// Our list is the larger one; add theirs to it.
				markers.addAll(that.markers);
			}
			else
			{
				// Their list is at least as large; reuse it.
				that.markers.addAll(markers);
				markers = that.markers;
			}
			this.hasError |= that.hasError;
			this.isLiteral &= that.isLiteral;
		}

	}

	/**
	 * Used for grammar wrapper nodes. It assumes child 0 exists and returns that child's result
	 * object as this node's result.
	 */
	private SubExpression singleChildPassThrough(Node<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// There should be one child node.
		return node.jjtGetChild(0).jjtAccept(this, settings);
	}

	/**
	 * A node with exactly one child is a grammar wrapper and is transparent. Only a node that
	 * really uses the construct, with zero or several children, fails, by throwing an error marker
	 * named after the node type (jjtNodeName indexed by getID).
	 */
	private SubExpression notSupported(Node<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		if ( 1==node.jjtGetNumChildren() )
		{
			return node.jjtGetChild(0).jjtAccept(this, settings);
		}
		else
		{
			throw new XPathExpressionMarker(
					XPathExpressionMarker.Severity.ERROR,
					node,
					Messages.getMessage("XPath.FeatureUnsupported",
							XPathTreeConstants.jjtNodeName[node.getID()])
			);
		}
	}

	/**
	 * Root visit: the checker's result pass runs exactly once, here, after the whole tree has been
	 * folded.
	 */
	public SubExpression visit(ASTXPath2<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final SubExpression result = singleChildPassThrough(node, settings);
		result.checkResult(node, settings);
		return result;
	}

	public SubExpression visit(ASTXPath<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return singleChildPassThrough(node, settings);
	}

	/**
	 * Comma-separated sequence: the result's items are every child's items concatenated in order,
	 * so children valued 1 and (2, 3) give (1, 2, 3). All children are visited even after an
	 * unknown one, so their markers are still collected.
	 */
	public SubExpression visit(ASTExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final SubExpression expr = new SubExpression(true);
		final int	        numChildren =  node.jjtGetNumChildren();
		final List<Item>    resultingItems = new ArrayList<Item>();
		final List<SubExpression> subExpressions = new ArrayList<SubExpression>(numChildren);

		boolean allSubExprAreGood = true;

		for ( final SimpleNode<R> subExprNode : node.jjtGetChildren() )
		{
			final SubExpression subExpr = subExprNode.jjtAccept(this, settings);
			if ( subExpr.value == null )
			{
				allSubExprAreGood = false;
			}
			else
			{
				resultingItems.addAll(subExpr.value.getItems());
			}
			expr.combineWith(subExpr);
			subExpressions.add(subExpr);
		}

		// A single unknown child makes the whole sequence unknown. expr.value stays null, and
		// every child, including the known ones, is reported lost.
		if ( ! allSubExprAreGood )
		{
			for ( int i = 0 ; i < numChildren ; ++ i )
			{
				final Node<R> expressionNode = node.jjtGetChild(i);
				final SubExpression subExpression = subExpressions.get(i);
				subExpression.lost(expressionNode, settings);
			}
		}
		else
			expr.setValue(new Value(resultingItems),settings,node);

		return expr;
	}

	public SubExpression visit(ASTForExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTQuantifiedExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	/**
	 * Two strategies, chosen by doAsLittleAsPossible. Partial mode visits the test first and then
	 * only the chosen branch. Full mode visits all three children so problems in both branches are
	 * reported, then picks one value. In both modes an unknown test leaves the result unknown
	 * after its markers are merged.
	 */
	public SubExpression visit(ASTIfExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final SubExpression thisExpression = new SubExpression();
		
		if ( settings.doAsLittleAsPossible )
		{
			final Node<R> testNode = node.jjtGetChild(0);
			final SubExpression testSubExpr = testNode.jjtAccept(this, settings);
			
			thisExpression.combineWith(testSubExpr);
			
			// The test cannot be computed: return now with the test's markers but no value.
			// Neither branch is visited in this mode.
			if ( testSubExpr.value == null ) 
				return thisExpression;
			
			// A null effective boolean value means the test value has none, which is reported as
			// an error below.
			final XsBoolean testResult = testSubExpr.value.effectiveBooleanValue();

			if ( testResult != null )
			{
				// When the test came only from literals, the condition can never change, so a
				// warning marks the if as always true or always false before the branch is taken.
				if ( testResult.toBoolean() )
				{
					// The 'then' part.
					if ( testSubExpr.isLiteral )
						thisExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, testNode, Messages.getMessage("XPath.IfAlwaysTrue")));
					final Node<R> thenNode = node.jjtGetChild(1);
					final SubExpression thenSubExpr = thenNode.jjtAccept(this, settings);
					thisExpression.combineWith(thenSubExpr);
					// The chosen branch's value, which may be null, becomes the if's value and is
					// run through the checker at this node.
					thisExpression.setValue(thenSubExpr.value,settings,node);
				}
				else
				{

					// The 'else' part.
					if ( testSubExpr.isLiteral )
						thisExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, testNode, Messages.getMessage("XPath.IfAlwaysFalse")));
					final Node<R> elseNode = node.jjtGetChild(2);
					final SubExpression elseSubExpr = elseNode.jjtAccept(this, settings);
					thisExpression.combineWith(elseSubExpr);
					thisExpression.setValue(elseSubExpr.value,settings,node);
				}
			}
			else
			{
				// The value stays null, so the parent treats the if as unknown.
				thisExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.ERROR,
						testNode,
						Messages.getMessage("XPath.IfTestMustBeEffectiveBooleanValue")));
			}
		}
		else
		{
			final Node<R> testNode = node.jjtGetChild(0);
			final Node<R> thenNode = node.jjtGetChild(1);
			final Node<R> elseNode = node.jjtGetChild(2);
			// All three children are visited before the test is inspected, so markers from the
			// branch not taken still reach the result. That branch's value is dropped without
			// calling lost.
			final SubExpression testSubExpr = testNode.jjtAccept(this, settings);
			final SubExpression thenSubExpr = thenNode.jjtAccept(this, settings);
			final SubExpression elseSubExpr = elseNode.jjtAccept(this, settings);

			thisExpression.combineWith(testSubExpr);
			thisExpression.combineWith(thenSubExpr);
			thisExpression.combineWith(elseSubExpr);
			
			// The markers of all three children have already been merged at this point.
			if ( testSubExpr.value == null ) 
				return thisExpression;

			final XsBoolean testResult = testSubExpr.value.effectiveBooleanValue();

			if ( testResult != null )
			{
				if ( testResult.toBoolean() )
				{
					// The 'then' part.
					if ( testSubExpr.isLiteral )
						thisExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, testNode, Messages.getMessage("XPath.IfAlwaysTrue")));
					thisExpression.setValue(thenSubExpr.value,settings,node);
				}
				else
				{

					// The 'else' part.
					if ( testSubExpr.isLiteral )
						thisExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, testNode, Messages.getMessage("XPath.IfAlwaysFalse")));
					thisExpression.setValue(elseSubExpr.value,settings,node);
				}
			}
			else
			{
				thisExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.ERROR,
						testNode,
						Messages.getMessage("XPath.IfTestMustBeEffectiveBooleanValue")));
			}
		}
		return thisExpression;
	}

	public SubExpression visit(ASTOrExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return logicalNode(node, settings);
	}

	public SubExpression visit(ASTAndExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return logicalNode(node, settings);
	}

	/**
	 * Folds and/or over any number of operands. A false operand decides an and, and a true operand
	 * decides an or, even if other operands are unknown; otherwise every operand must be known.
	 * Example: and over (unknown, literal false) gives false, while and over (unknown, literal
	 * true) gives an unknown value.
	 */
	private SubExpression logicalNode(LogicalNode<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final int numChildren = node.jjtGetNumChildren();

		// The grammar wraps a single operand in this node, so there is nothing to combine.
		if ( numChildren == 1 )
		{
			return singleChildPassThrough(node, settings);
		}
		else
		{
			final SubExpression compareExpression = new SubExpression();
			boolean trueFound = false;
			boolean falseFound = false;
			boolean allUnderstood = true;
			// Only known operands update this flag. It gates the 'always true' and 'always false'
			// warnings.
			boolean allLiteral = true;
			// Remembers the deciding operand so that the constant-result warning points at it.
			Node    trueNode = null;
			Node    falseNode = null;
			final List<SubExpression> subExpressions = new ArrayList<SubExpression>(numChildren);

			for ( final Node<R> expressionNode : node.jjtGetChildren() )
			{
				final SubExpression expression = expressionNode.jjtAccept(this, settings);
				subExpressions.add(expression);

				if ( expression.value == null )
				{
					// We don't understand this one, and thus we can't calculate the result.
					allUnderstood = false;
					// We will however try to calculate the others, to detect further bugs.
					compareExpression.combineWith(expression);
				}
				else
				{
					// The marker is added to the operand before it is merged, so combineWith
					// carries it into the result.
					if ( ! expression.value.isEffectiveBooleanValue() )
					{
						expression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.ERROR,
								expressionNode,
								Messages.getMessage("XPath.AndOrExprNotEffectiveBooleanValue",expression.value)));
					}

					compareExpression.combineWith(expression);

					allLiteral &= expression.isLiteral;

					// This may be null even for a known value, in which case the result depends on
					// the remaining operands as it would for an unknown one.
					final XsBoolean expressionResult = expression.value.effectiveBooleanValue();

					if ( expressionResult != null )
					{
						if ( expressionResult.toBoolean() )
						{
							trueFound = true;
							trueNode = expressionNode;
							// Partial mode short-circuits: the first true operand decides an or,
							// so later operands are neither visited nor checked. The and case in
							// the else branch works the same way with false.
							if ( settings.doAsLittleAsPossible && node instanceof ASTOrExpr )
							{
								break;
							}
						}
						else
						{
							falseFound = true;
							falseNode = expressionNode;
							if ( settings.doAsLittleAsPossible && node instanceof ASTAndExpr )
							{
								break;
							}
						}
					}
					else
					{
						allUnderstood = false;
					}
				}
			}
			final Value result;

			// Order matters here: a deciding operand wins over unknown ones, and allUnderstood
			// produces the other constant only when no operand decided the result.
			if ( node instanceof ASTAndExpr && falseFound )
			{
				result = new Value(XsBoolean.FALSE);
				if ( allLiteral )
				{
					compareExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, falseNode, Messages.getMessage("XPath.AndIsAlwaysFalse")));
				}
			}
			else if ( node instanceof ASTAndExpr && allUnderstood )
			{
				result = new Value(XsBoolean.TRUE);
				if ( allLiteral )
				{
					compareExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, node, Messages.getMessage("XPath.AndIsAlwaysTrue")));
				}
			}
			else if ( node instanceof ASTOrExpr && trueFound)
			{
				result = new Value(XsBoolean.TRUE);
				if ( allLiteral )
				{
					compareExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, trueNode, Messages.getMessage("XPath.OrIsAlwaysTrue")));
				}
			}
			else if ( node instanceof ASTOrExpr && allUnderstood)
			{
				result = new Value(XsBoolean.FALSE);
				if ( allLiteral )
				{
					compareExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, node, Messages.getMessage("XPath.OrIsAlwaysFalse")));
				}
			}
			else
			{
				// Undecided and not all known: the result is unknown and every operand is reported
				// lost. subExpressions can hold fewer than numChildren entries only after a break,
				// and a break always decides the result, so this loop never reads past the list.
				for ( int i = 0 ; i < numChildren ; ++ i )
				{
					final Node<R> expressionNode = node.jjtGetChild(i);
					final SubExpression subExpression = subExpressions.get(i);
					subExpression.lost(expressionNode, settings);
				}
				result = null;
			}

			// A null result passes straight through setValue without consulting the checker.
			compareExpression.setValue(result,settings,node);

			return compareExpression;
		}
	}

	public SubExpression visit(ASTComparisonExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return operatorNode(node, settings);
	}

	public SubExpression visit(ASTRangeExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTAdditiveExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return operatorNode(node, settings);
	}

	public SubExpression visit(ASTMultiplicativeExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return operatorNode(node, settings);
	}

	/**
	 * Shared by comparison, additive and multiplicative nodes, which carry their resolved operator
	 * invocation. The left operand's SubExpression is reused as the result, so its literal flag
	 * and markers carry forward and the right side's are merged in.
	 */
	private SubExpression operatorNode(OperatorNode<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final int numChildren = node.jjtGetNumChildren();

		if ( numChildren == 1 )
		{
			return singleChildPassThrough(node, settings);
		}
		else if ( numChildren == 2 )
		{
			// Null when no operator could be matched to this node. That aborts the walk with an
			// error marker instead of yielding an unknown value.
			final XOperator.Invocation    matchingOperator = node.getOperator();

			if ( matchingOperator == null )
			{
				throw new XPathExpressionMarker(XPathExpressionMarker.Severity.ERROR,
 						node,
						false,
						Messages.getMessage("XPath.FunctionsAndOperatorsDisabled")
				);
			}
			else
			{
				final String operatorName = node.getValue();
				final Node<R> leftNode = node.jjtGetChild(0);
				final Node<R> rightNode = node.jjtGetChild(1);
				// Both operands are visited before either is checked, so markers from both sides
				// are always kept.
				final SubExpression leftExpression = leftNode.jjtAccept(this, settings);
				final SubExpression rightExpresion = rightNode.jjtAccept(this, settings);
				// Either side is unknown, so the result is unknown. The left value is cleared
				// because the left object is returned as the result; on this path the operands are
				// not reported lost.
				if ( leftExpression.value == null || rightExpresion.value == null )
				{
					leftExpression.setValue(null, settings, node);
					leftExpression.combineWith(rightExpresion);
					return leftExpression;
				}
				else
				{
					Value resultValue = null;
					// TODO: Type checking that match best.
					try
					{
						// The invocation's returned value becomes the result. When both sides are
						// literal, the merged result is flagged literal as well.
						resultValue = matchingOperator.invoke(
								leftExpression.value, rightExpresion.value);
					}
					catch (ClassNotFoundException e)
					{
						// Failures of the call become markers rather than exceptions, and
						// resultValue stays null, which leads to the lost reporting below. Only an
						// exception thrown by the operator itself (InvocationTargetException)
						// becomes an error, carrying the cause's message.
						leftExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, node, Messages.getMessage("XPath.NoOperatorImplementation",operatorName)));
					}
					catch (NoSuchMethodException e)
					{
						leftExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, node, Messages.getMessage("XPath.NoOperatorImplementation",operatorName)));

					}
					catch (IllegalAccessException e)
					{
						leftExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING,
								node, Messages.getMessage("XPath.NoOperatorInvoke",operatorName)));
					}
					catch (InvocationTargetException e)
					{
						leftExpression.addMarker(new XPathExpressionMarker(
								XPathExpressionMarker.Severity.ERROR,
								node, e.getCause().getLocalizedMessage()));
					}
					catch (RuntimeException e)
					{
						leftExpression.addMarker(new XPathExpressionMarker(
								XPathExpressionMarker.Severity.WARNING,
								node,e.getLocalizedMessage()));
					}
					// A failed or null-returning operator discards both known operand values, so
					// each one is reported lost at its own node.
					if ( resultValue == null )
					{
						leftExpression.lost(leftNode, settings);
						rightExpresion.lost(rightNode, settings);
					}
					// Set before the right side is merged, so checker messages for this value land
					// on the left object that is returned.
					leftExpression.setValue(resultValue,settings, node);
					leftExpression.combineWith(rightExpresion);
					return leftExpression;
				}
			}

		}
		else
		{
			// Operator nodes are expected to have one or two children; any other count is treated
			// as an internal inconsistency.
			throw new AssertionError("Wrong number of children for an operator.");
		}
	}

	public SubExpression visit(ASTUnionExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTIntersectExceptExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTInstanceofExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTTreatExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTCastableExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTCastExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	/**
	 * The last child is the operand, and the earlier children are the sign tokens, which are not
	 * visited here. The node's function list is applied to the operand from the end of the list
	 * back to the front, each result becoming the argument of the next call.
	 */
	public SubExpression visit(ASTUnaryExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final int numChildren = node.jjtGetNumChildren();
		if ( numChildren == 1 )
		{
			return singleChildPassThrough(node, settings);
		}
		else if ( numChildren > 1 )
		{
			final Node<R>       expressionNode = node.jjtGetChild(numChildren-1);
			final SubExpression numericExpression = expressionNode.jjtAccept(this, settings);
			// Unknown operand: it is returned as is, so its markers and null value pass up.
			if ( numericExpression.value == null )
			{
				return numericExpression;
			}
			else
			{
				if ( numericExpression.value.isNumeric() )
				{
					Value       numericValue = numericExpression.value;
					// Arrays.asList gives a fixed-size list that still allows set, which is used
					// to feed each result into the next call.
					List<Value> argument = Arrays.asList(new Value[]{numericValue});
					List<XFunction> functions = node.getFunctions();

					// No functions were resolved for the signs, so the walk is aborted with an
					// error.
					if ( functions == null )
					{
						throw new XPathExpressionMarker(
								XPathExpressionMarker.Severity.ERROR,
								node,
								Messages.getMessage("XPath.CannotApplyUnaryOperator",numericValue)
						);
					}
					else
					{
						final ListIterator<XFunction> functionIter = functions.listIterator(functions.size());
						while (functionIter.hasPrevious())
						{
							XFunction function = functionIter.previous();
							try
							{
								// If invoke throws, neither the value nor the argument changes, so
								// the next function receives the previous value. If invoke returns
								// null, the value becomes unknown and null is passed on.
								numericExpression.setValue(
										function.invoke(argument),settings,node);
								argument.set(0,numericExpression.value);
							}
							catch (NoSuchMethodException e)
							{
								numericExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, node,
										Messages.getMessage("XPath.NotImplemented",function.getSignature().getLocalName())));
							}
							catch (IllegalAccessException e)
							{
								numericExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, node,
										Messages.getMessage("XPath.CouldNotInvoke",function.getSignature().getLocalName())));
							}
							catch (MarshallingException e)
							{
								numericExpression.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.ERROR, node,
										Messages.getMessage("XPath.MarshallingProblem",function.getSignature().getLocalName(),e.getLocalizedMessage())));
							}
							catch (InvocationTargetException e)
							{
								numericExpression.addMarker(new XPathExpressionMarker(
										XPathExpressionMarker.Severity.ERROR,
										node, e.getCause().getLocalizedMessage()));
							}
							catch (RuntimeException e)
							{
								numericExpression.addMarker(new XPathExpressionMarker(
										XPathExpressionMarker.Severity.WARNING,
										node, e.getLocalizedMessage()));

							}
						}
						return numericExpression;
					}
				}
				else
				{
					// A known but non-numeric operand is an error, and its value is still returned
					// unchanged.
					numericExpression.addMarker(new XPathExpressionMarker(
							XPathExpressionMarker.Severity.ERROR,
							expressionNode,
							Messages.getMessage("XPath.MustBeNumeric",numericExpression.value)));
					return numericExpression;
				}
			}
		}
		else
		{
			throw new AssertionError("Wrong number of children for a unary operator.");
		}
	}

	/**
	 * Sign tokens evaluate to an unknown, non-literal result. The unary visit reads the operand
	 * and the functions itself instead of visiting these nodes.
	 */
	public SubExpression visit(ASTMinus<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	public SubExpression visit(ASTPlus<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	/**
	 * When the path resolves to a reference, the value is taken from the reference, and the result
	 * counts as literal only if the reference is a constant, so such paths can still fold.
	 * Otherwise only the last step is visited, and earlier steps are neither visited nor checked.
	 */
	public SubExpression visit(ASTPathExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		@SuppressWarnings("unchecked")
		final Node<R> lastNode = node.jjtGetChild(node.jjtGetNumChildren()-1);
		if ( node.isReference() )
		{
			final Reference ref = node.getReference();
			boolean isConstant = ref.isConstantValue();
			final SubExpression pathExpr = new SubExpression(isConstant);
			// Checker messages for the reference value are located at the last step node.
			pathExpr.setValue(ref.getValue(),settings,lastNode);
			return pathExpr;
		}
		else
			return lastNode.jjtAccept(this, settings);
	}

	/**
	 * Path operators, axes, predicates, the context item and names have no static value. They
	 * return unknown and non-literal results, so enclosing expressions become unknown instead of
	 * failing.
	 */
	public SubExpression visit(ASTSlash<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	public SubExpression visit(ASTSlashSlash<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	/**
	 * Visits every child in order but returns only the last child's result, so markers from
	 * earlier children are dropped. With no children the result is null.
	 */
	public SubExpression visit(ASTStepExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		SubExpression subExpression = null;
		for ( final Node<R> child : node.jjtGetChildren() )
		{
			subExpression = child.jjtAccept(this, settings);
		}
		return subExpression;
	}

	public SubExpression visit(ASTForwardAxis<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	public SubExpression visit(ASTAbbrevForwardStep<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return singleChildPassThrough(node, settings);
	}

	public SubExpression visit(ASTReverseAxis<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	public SubExpression visit(ASTAbbrevReverseStep<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	public SubExpression visit(ASTNodeTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTNameTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTWildcard<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTNCNameColonStar<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTStarColonNCName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTPredicateList<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// Treated as a wrapper: only the first predicate's result is returned.
		return singleChildPassThrough(node, settings);
	}

	public SubExpression visit(ASTPredicate<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	/**
	 * A string literal without a parsed value becomes unknown and non-literal rather than an
	 * error.
	 */
	public SubExpression visit(ASTStringLiteral<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final Value literalValue = node.getLiteral();

		if ( literalValue != null )
		{
			final SubExpression stringLiteral = new SubExpression(true);
			stringLiteral.setValue(literalValue,settings,node);
			return stringLiteral;
		}
		else
		{
			return new SubExpression(false);
		}
	}

	public SubExpression visit(ASTIntegerLiteral<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// The literal flag is set even if getLiteral returns null; setValue then leaves the value
		// null without calling the checker.
		final Value literalValue = node.getLiteral();
		final SubExpression integerLiteral = new SubExpression(true);
		integerLiteral.setValue(literalValue,settings,node);
		return integerLiteral;
	}

	public SubExpression visit(ASTDecimalLiteral<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final Value literalValue = node.getLiteral();
		final SubExpression decimalLiteral = new SubExpression(true);
		decimalLiteral.setValue(literalValue,settings,node);
		return decimalLiteral;
	}

	public SubExpression visit(ASTDoubleLiteral<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		final Value literalValue = node.getLiteral();
		final SubExpression doubleLiteral = new SubExpression(true);
		doubleLiteral.setValue(literalValue,settings,node);
		return doubleLiteral;
	}

	public SubExpression visit(ASTVarName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTParenthesizedExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// Empty parentheses () are the empty sequence and count as a literal; otherwise the
		// parentheses are transparent.
		if ( node.jjtGetNumChildren() == 0 )
		{
			final SubExpression empty = new SubExpression(true);
			empty.setValue(Value.EMPTY_SEQUENCE, settings, node);
			return empty;
		}
		else
		{
			return singleChildPassThrough(node, settings);
		}
	}

	public SubExpression visit(ASTContextItemExpr<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return new SubExpression(false);
	}

	/**
	 * TODO: Support deterministic functions that depends on the environment,
	 * such as: current-dateTime, current-time, current-date, default-collation,
	 * implicit-timezone, ...
	 */
	public SubExpression visit(ASTFunctionCall<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// Null when no function was resolved for this call, which aborts the walk with an error
		// marker.
		final XFunction function = node.getFunction();

		if ( function == null )
		{
			throw new XPathExpressionMarker(
					XPathExpressionMarker.Severity.ERROR,
					node,
					Messages.getMessage("XPath.CannotApplyFunction")
			);
		}
		else
		{
			// Only a deterministic function can yield a literal result, and merging the argument
			// results clears the flag if any argument is non-literal. Example: a deterministic
			// function applied to literals 1 and 2 gives a literal result.
			final SubExpression functionExpr = new SubExpression(function.getSignature().isDeterministic());
			final int                      numChildren = node.jjtGetNumChildren();
			// Child 0 is the function name, so the arguments are children 1 to numChildren-1. At
			// least the name child must be present, or the capacity numChildren-1 would be
			// negative.
			final List<Value>              actualArguments = new ArrayList<Value>(numChildren-1);
			final List<SubExpression> subExpressions = new ArrayList<SubExpression>(numChildren -1);

			boolean allArgumentsAreGood = true;

			for ( final SimpleNode<R> argumentNode : node.jjtGetChildren().subList(1,numChildren) )
			{
				final SubExpression actualArgument = argumentNode.jjtAccept(this, settings);
				// Unknown arguments are added as null so that positions stay aligned with
				// subExpressions; invoke runs only when none of them is null.
				actualArguments.add(actualArgument.value);
				if ( actualArgument.value == null )
				{
					allArgumentsAreGood = false;
					functionExpr.combineWith(actualArgument);
				}
				else
				{
					functionExpr.combineWith(actualArgument);
				}
				subExpressions.add(actualArgument);
			}
			Value functionValue = null;
			if ( allArgumentsAreGood )
			{
				// Non-self-contained functions are skipped unless callNonSelfConained is set. A
				// skipped call leaves functionValue null, exactly as a failure does.
				if ( settings.callNonSelfConained || function.getSignature().isSelfContained() )
				{
					try
					{
						functionValue = function.invoke(actualArguments);
					}
					catch (NoSuchMethodException e)
					{
						// Invocation failures become markers and leave functionValue null. A
						// missing implementation, an exception inside the function or a
						// marshalling problem is an error; access problems and other runtime
						// failures are warnings.
						functionExpr.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.ERROR, node,
								Messages.getMessage("XPath.NotImplemented",function.getSignature().getLocalName())));
					}
					catch (IllegalAccessException e)
					{
						functionExpr.addMarker(new XPathExpressionMarker(XPathExpressionMarker.Severity.WARNING, node,
								Messages.getMessage("XPath.CouldNotInvoke",function.getSignature().getLocalName())));
					}
					catch (InvocationTargetException e)
					{
						functionExpr.addMarker(new XPathExpressionMarker(
								XPathExpressionMarker.Severity.ERROR,
								node, e.getCause().getLocalizedMessage()));
					}
					catch (MarshallingException e)
					{
						functionExpr.addMarker(new XPathExpressionMarker(
								XPathExpressionMarker.Severity.ERROR,
								node, Messages.getMessage("XPath.MarshallingProblem",function.getSignature().getLocalName(),
										e.getLocalizedMessage())));
					}
					catch (RuntimeException e)
					{
						functionExpr.addMarker(new XPathExpressionMarker(
								XPathExpressionMarker.Severity.WARNING,
								node,e.getLocalizedMessage()));
					}
				}
			}

			// Unknown arguments, a skipped call, a failure or a null return all lead here. Each
			// argument result is reported lost at its node, offset by one because child 0 is the
			// name. Example: for children (name, 1, x) with x unknown, both 1 and x are reported,
			// and x has a null value, so the checker is not called for it.
			if ( functionValue == null )
			{
				for ( int i = 1 ; i < numChildren ; ++i )
				{
					final SubExpression subExpression = subExpressions.get(i-1);
					final Node<R> expressionNode = node.jjtGetChild(i);
					subExpression.lost(expressionNode, settings);
				}
			}
			functionExpr.setValue(functionValue,settings,node);
			return functionExpr;
		}
	}

	public SubExpression visit(ASTSingleType<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// Type expressions are not supported, though a node with a single child still passes
		// through to it.
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTSequenceType<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTOccurrenceIndicator<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTItemType<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTAtomicType<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTAnyKindTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTDocumentTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTTextTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTCommentTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTPITest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTAttributeTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTAttribNameOrWildcard<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTSchemaAttributeTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTAttributeDeclaration<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTElementTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTElementNameOrWildcard<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTSchemaElementTest<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTElementDeclaration<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTAttributeName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTElementName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTTypeName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTPattern<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// Pattern nodes follow the same rule: a single child passes through, otherwise an error
		// marker is thrown.
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTPathPattern<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTPatternStep<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTPatternAxis<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTNCName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		return notSupported(node, settings);
	}

	public SubExpression visit(ASTQName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// Names have no value of their own, so they are unknown and non-literal.
		return new SubExpression(false);
	}

	public SubExpression visit(ASTFunctionQName<R> node, InterpreterSettings settings) throws XPathExpressionMarker
	{
		// The function-call visit starts at child 1 and so never visits the name child; if this
		// node is reached elsewhere, it is unknown.
		return new SubExpression(false);
	}

}
