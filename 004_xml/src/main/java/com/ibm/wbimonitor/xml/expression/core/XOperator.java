/*
 * Describes one operator or function as a whitespace-separated reverse Polish token list over the
 * operands $A and $B. The constructor collects every function named after an "op" or "fn" token
 * into a function manager limited to those names. getResult checks statically whether given
 * operand types and occurrences fit. info then runs the token list over types for a static
 * context, binds each call token to its most specific function, checks the final type against the
 * declared result and caches an Invocation per context. Invocation.invoke later runs the same
 * tokens over values, using those bindings.
 */
package com.ibm.wbimonitor.xml.expression.core;

import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionManager;
import com.ibm.wbimonitor.xml.expression.value.Item;
import com.ibm.wbimonitor.xml.expression.value.Value;
import com.ibm.wbimonitor.xml.expression.xdm.QName;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.Definition;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;
import com.ibm.wbimonitor.xml.server.gen.exp.IXPathFunctionAssist;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

/**
 * This class is used to represent the definition of an operator.
 * Since the available operators are specified using reverse Polish notation (RPN),
 * this one class can represent both built-in operators like 'addition' and functions
 * like 'substring'.
 */
public class XOperator {
	
    //********************
    //* Type information *
    //********************

    public static final String COPYRIGHT =
        "(C) Copyright IBM Corporation 2006, 2007.";
	/**
	 * Formal operand types bound to the $A and $B tokens; operands are accepted only if they can
	 * be promoted to these.
	 */
	protected final AtomicType lhsType;
	protected final AtomicType rhsType;
	/**
	 * Declared result type; getResult reports it and info requires the computed stack result to be
	 * promotable to it.
	 */
	protected final AtomicType result;
	/**
	 * Tokens produced by splitting on each single whitespace character, so one space must separate
	 * tokens.
	 */
	protected final String[] rpn;
	/**
	 * Selects general comparison semantics (any occurrence, boolean result, existential over item
	 * pairs) or single-value semantics.
	 */
	protected final Kind type;
	/**
	 * Manager restricted to the functions named in rpn, so resolution in info only sees those
	 * names.
	 */
	protected final XFunctionManager functionManager;

	// Tokens understood in the RPN description of an operator
	public static final String OPERATOR = "op";
	/**
	 * A call is written as three tokens, "op" or "fn", then the name, then the argument count, and
	 * it pops that many values.
	 */
	public static final String FUNCTION = "fn";
	public static final String PSEUDO_FUNCTION = "pseudo";
	public static final String PSEUDO_FUNCTION_OR = "or";
	/**
	 * A numeric literal takes two tokens: this marker alone, then the integer text, e.g. "# 3"
	 * pushes the integer 3.
	 */
	public static final char NUMERIC_LITERAL = '#';
	/**
	 * Operands are single tokens whose second character picks the operand, e.g. "$A" or "$B".
	 */
	public static final char VARIABLE = '$';
	public static final char VARIABLE_LHS = 'A';
	public static final char VARIABLE_RHS = 'B';
	
	public String toString() {
	    return new StringBuilder()
	        .append("$A:").append(lhsType.toString())
	        .append(" $B:").append(rhsType.toString())
	        .append(" OP:").append(Arrays.toString(rpn))
	        .toString();
	}
	
	public static enum Kind {
		GeneralComparison,
		ValueComparison,
		Additive, 
		Multiplicative
	}
	
	/**
	 * Example: rpn "$A $B op f 2" yields tokens [$A, $B, op, f, 2]; at index 2 the loop sees "op",
	 * advances to index 3 and records f in the operators namespace; "2" then matches nothing.
	 */
	public XOperator(
	        AtomicType lhsType,
	        AtomicType rhsType, 
	        AtomicType result,
	        String rpn,
	        Kind type,
	        XFunctionManager allFunctionsAvailable) {	
		this.lhsType = lhsType;
		this.rhsType = rhsType;
		this.result = result;
		this.rpn = rpn.split("\\s");
		this.type = type;
		
		// A set, so a function named by several tokens is recorded once.
		Set<QName> requiredFunctions = new HashSet<QName>();
		for (int i = 0; i < this.rpn.length; i++) {
            URI namespace;
		    String token = this.rpn[i]; 
		    if (token.equals(OPERATOR))	{
                namespace = IXPathFunctionAssist.XPATH_OPERATORS_NAMESPACE;
		        // Moves to the name token; the arity token that follows is skipped on the next
		        // pass because it matches neither keyword.
		        ++i;
		    } else if (token.equals(FUNCTION)) {
                namespace = IXPathFunctionAssist.XPATH_FUNCTIONS_NAMESPACE;
		        ++i;
		    } else {
		        namespace = null;
		    }
		    
		    if (namespace != null) {
    		    String functionName = this.rpn[i];		        
                requiredFunctions.add(new QName(namespace, functionName));
		    }
		}
		
		this.functionManager = new XFunctionManager(
		        allFunctionsAvailable,
		        requiredFunctions);
	}
	
	/* Returns a read-only view of rpn */
	public List<String> getRPN() {
	    return Collections.unmodifiableList(Arrays.asList(this.rpn));
	}
	
	public XFunctionManager getFunctionManager() {
	    return this.functionManager;
	}
	
	/**
	 * Reuses the token array and function manager but gets its own empty invocation cache, so
	 * bindings are resolved again for the new kind.
	 */
	public XOperator(XOperator that, Kind type) {
		this.lhsType = that.lhsType;
		this.rhsType = that.rhsType;
		this.result = that.result;
		this.rpn = that.rpn;
		this.type = type;
        this.functionManager = that.functionManager;
	}
	
	public AtomicType getA() {
		return lhsType;
	}
	public AtomicType getB() {
		return rhsType;
	}
	
	/**
	 * Returns null when the operator does not apply to these operand types. The quantifiers are
	 * combined first; for non-general kinds anything other than One or ZeroOrOne, such as a
	 * sequence operand, rules the operator out.
	 */
	public SequenceType getResult(
			Type lhs, 
			Type rhs, 
			StaticContext context) {
		
		Occurrence.Indicator resultIndicator = 
			Occurrence.Indicator.product(lhs.quantifier(), rhs.quantifier());
		
		// For value-comparison, arithmetic, ... there is no result unless the operands
		// together have at most one item. General comparisons accept any occurrence.
		if (this.type != Kind.GeneralComparison &&
		        resultIndicator != Occurrence.Indicator.One &&
		        resultIndicator != Occurrence.Indicator.ZeroOrOne) {
			return null;
		}
		
		// Both operands must have every item type promotable to the formal type, else no result.
		if (!typeCanBeUsed(this.lhsType, lhs, context)) {
		    return null;
		}
		if (!typeCanBeUsed(this.rhsType, rhs, context)) {
            return null;
        }

		
		// General comparisons always yield exactly one boolean, whatever the operand occurrences;
		// other kinds carry the combined occurrence onto the declared result.
		if (this.type == Kind.GeneralComparison) {
			return SequenceType.cache(
					TypeDefinition.Boolean,
					SequenceType.OccurrenceIndicator.One);
		} else {
			return SequenceType.cache(
					this.result,
					SequenceType.OccurrenceIndicator.from(resultIndicator)
			);
		}
	}
	
    /**
     * False when the formal type has no definition in the context, or when any prime item type of
     * the actual type has no definition or cannot be promoted; a type with no prime items passes.
     */
    private boolean typeCanBeUsed( AtomicType formal, Type actual, StaticContext context ) {
        TypeDefinition formalTypeDefinition = context.getTypeDefinition( formal );
        
        if (formalTypeDefinition == null) {
            return false;
        }
        
        for (ItemType actualPrimeItem : actual.prime()) {
            Definition actualPrimeItemDefinition = context.getDefinition( actualPrimeItem );
            if (actualPrimeItemDefinition == null || !actualPrimeItemDefinition.getTypeDefinition().canBePromotedTo( formalTypeDefinition ) ) {
                return false;
            }
        }
        return true;
    }
    /**
     * Shared results returned by general comparisons.
     */
    private static final Value TRUE_VALUE = new Value(XsBoolean.TRUE);
    private static final Value FALSE_VALUE = new Value(XsBoolean.FALSE);

	/**
	 * Bound to one static context through info; reads rpn and type from the enclosing operator.
	 */
	public class Invocation {
		// One for every token in rpn. Null if that token does not invoke
		// a function.
		final List<XFunction> staticFunction;
		
		protected Invocation(List<XFunction> staticFunction) {
			this.staticFunction = staticFunction;
		}
		
		public Value invoke(Value lhs, Value rhs) 
			throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, IllegalStateException 
		{
			// A missing operand gives no result rather than an error.
			if (lhs == null || rhs == null) { 
				return null;
			}
			
			// An empty operand makes a general comparison false and any other kind empty.
			if (lhs.isEmptySequence() || rhs.isEmptySequence()) {
				if (type == Kind.GeneralComparison) {
					return FALSE_VALUE;
				} else {
					return Value.EMPTY_SEQUENCE;
				}
			}

			// Existential test: the left operand drives the outer loop and the first pair whose
			// single-item result is true ends it, e.g. for equality (1, 2) against (2) is true at
			// the second pair.
			if (type == Kind.GeneralComparison) {
				for (final Item leftItem : lhs.getItems()) {
					for (final Item rightItem : rhs.getItems()) {
						Value result = invokeSingle(new Value(leftItem), new Value(rightItem));
						XsBoolean resultAsBoolean = result.effectiveBooleanValue();
						if (resultAsBoolean == null) { 
							// Each pair must give a boolean effective value; anything else is an
							// internal error.
							throw new IllegalStateException("General comparison not boolean.");
						} else if (resultAsBoolean.toBoolean()) {
							return TRUE_VALUE;
						} else {
							// Continue on.
						}
					}
				}
				return FALSE_VALUE;
			} else {
				return invokeSingle(lhs, rhs);
			}
		}

		/**
		 * Runs the tokens on a value stack, advancing by each token group's width, and returns the
		 * value on top at the end.
		 */
		private Value invokeSingle(Value lhs, Value rhs) 
			throws NoSuchMethodException, IllegalAccessException, InvocationTargetException 
		{
			Stack<Value> stack = new Stack<Value>();
			String[] tokens = rpn;
			int i = 0;
			while (i < tokens.length) {
				final String thisCommand = tokens[i];
				// Only the second character is checked, so "$" followed by another letter pushes
				// nothing but still advances.
				if (thisCommand.charAt(0) == VARIABLE) {
					if (thisCommand.charAt(1) == VARIABLE_LHS) {
						stack.push(lhs);
					} else if (thisCommand.charAt(1) == VARIABLE_RHS) {
						stack.push(rhs);
					}
					i += 1;
				} else if (thisCommand.charAt(0) == NUMERIC_LITERAL) {
					stack.push(new Value(new XsInteger(Integer.parseInt(tokens[i+1]))));
					i += 2;
				} else if (PSEUDO_FUNCTION.equals(thisCommand)) {
					String functionName = tokens[i+1];
					if (PSEUDO_FUNCTION_OR.equals(functionName)) {
						final int numberOfArguments = Integer.parseInt(tokens[i+2]);
						if (numberOfArguments != 2) {
							throw new IllegalStateException("Internal operator error: Wrong number of arguments to 'or'.");
						} else {
							// Pops the most recently pushed value first; the order does not affect
							// the result of or.
							Value arg1 = stack.pop();
							Value arg2 = stack.pop();
							final XsBoolean arg1EBV = arg1.effectiveBooleanValue();
							final XsBoolean arg2EBV = arg2.effectiveBooleanValue();
							if ((arg1EBV == null) || (arg2EBV == null)) {
								throw new IllegalStateException("Internal operator error: " +
								"Internal function 'or' does not support argument list.");
							} else {
								final XsBoolean functionValue = arg1EBV.or(arg2EBV);
								stack.push(new Value(functionValue));
								i += 3;
							}
						}
					} else {
						throw new IllegalStateException("Internal operator error: Unsupported internal function.");
					}
				} else if (OPERATOR.equals(thisCommand) || FUNCTION.equals(thisCommand)) {
					String functionName = tokens[i+1];
					final int numberOfArguments = Integer.parseInt(tokens[i+2]);
					
                    // Create a list containing all the arguments
					List<Value> arguments = new ArrayList<Value>();
					for (int j = 0; j < numberOfArguments; ++j) {
                        arguments.add(stack.pop());
					}
					
					
					// Indexed by the position of the "op" or "fn" token, where info stored the
					// binding.
					XFunction matchingFunction = staticFunction.get(i);
					if (matchingFunction == null) {
					    // Builds a comma-separated list of the argument types for the error text.
					    StringBuffer types = new StringBuffer();
					    Iterator<Value> iter = arguments.iterator();
					    if (iter.hasNext()) {
					        types.append(iter.next().getType());
					    }
					    while (iter.hasNext()) {
					        types.append(", ").append(iter.next().getType());
					    }

                        throw new IllegalStateException(
                            "Internal operator error: Could not find function: "
                            + functionName + '(' + types.toString() + ')');
					}
					
					stack.push(matchingFunction.invoke(arguments));
					i += 3;
				}
			}
			// Only the top value is returned; any values left beneath it are ignored.
			return stack.pop();
		}
	}
	
	/**
	 * Weak keys let an entry disappear once its context is no longer strongly reachable elsewhere.
	 */
	private final Map<StaticContext, Invocation> invocationCache = new WeakHashMap<StaticContext, Invocation>();
	
	/**
	 * Given type information about the arguments, get an object that can be
	 * invoked to evaluate the results. This is potentially expensive,
	 * so results are cached in a map based on the static context this is called in.
	 * 
	 * @param context the context to hold type information in.
	 * 
	 * @return An invocation object. 
	 * @throws IllegalStateException
	 */
	public Invocation info(StaticContext context) throws IllegalStateException {
		Invocation cachedInvocation = invocationCache.get(context);
		if (cachedInvocation != null) {
			return cachedInvocation; 
		}
		
		Type resultType = null;
		// Starts with one null per token; only call tokens receive a function below.
		List<XFunction> staticFunction = new ArrayList<XFunction>(Collections.<XFunction>nCopies(rpn.length, null));
		Stack<Type> stack = new Stack<Type>();
		String[] tokens = rpn;
		
		int i;
		for (i = 0; i < tokens.length; ) {
			final String thisCommand = tokens[i];
			// Mirrors invokeSingle step for step, but pushes types instead of values.
			if (thisCommand.charAt(0) == VARIABLE) {
				if (thisCommand.charAt(1) == VARIABLE_LHS) {
					stack.push(lhsType.asType());
				} else if (thisCommand.charAt(1) == VARIABLE_RHS) {
					stack.push(rhsType.asType());
				}
				i += 1;
			} else if (thisCommand.charAt(0) == NUMERIC_LITERAL) {
				// A literal is typed as xs:integer whatever its value.
				stack.push(XsInteger.ITEM_TYPE.asType());
				i += 2;
			} else if (PSEUDO_FUNCTION.equals(thisCommand)) {
				String functionName = tokens[i+1];
				if (PSEUDO_FUNCTION_OR.equals(functionName)) {
					final int numberOfArguments = Integer.parseInt(tokens[i+2]);
					if (numberOfArguments != 2) {
						throw new IllegalStateException("Internal operator error: Wrong number of arguments to 'or'.");
					} else {
						Type arg1 = stack.pop();
						Type arg2 = stack.pop();
						// Both operands must have an effective boolean value; sequences are
						// rejected here before any evaluation.
						if (!arg1.isEffectiveBoolean(context) || !arg2.isEffectiveBoolean(context)) {
							throw new IllegalStateException("Internal operator error: " +
							"Internal function 'or' does not support argument list.");
						} else {
							stack.push(XsBoolean.ITEM_TYPE.asType());
							i += 3;
						}
					}
				} else {
					throw new IllegalStateException("Internal operator error: Unsupported internal function.");
				}
			} else if (OPERATOR.equals(thisCommand) || FUNCTION.equals(thisCommand)) {
			    // Uses the same namespace rule as the constructor, so the name is among those the
			    // restricted manager knows.
			    URI functionNamespace = OPERATOR.equals(thisCommand)
			        ? IXPathFunctionAssist.XPATH_OPERATORS_NAMESPACE
			        : IXPathFunctionAssist.XPATH_FUNCTIONS_NAMESPACE;
				String functionName = tokens[i+1];
				final int numberOfArguments = Integer.parseInt(tokens[i+2]);
				List<Type> arguments = new ArrayList<Type>(numberOfArguments);
								
				for (int j = 0; j < numberOfArguments; ++j) {
         		   Type argumentType = stack.pop();
         		   arguments.add(argumentType);
        		}
				
				XFunction matchingFunction;
				try {
					// Picks the overload that best fits the popped argument types; each lookup
					// failure becomes an IllegalStateException naming the cause.
					matchingFunction = this.functionManager.mostSpecific(
					        new QName(functionNamespace, functionName),
					        arguments,
					        context);
				} catch (XFunctionManager.FunctionNotFoundException e) {
					throw new IllegalStateException("Internal operator error: " +
					        "Unsupported internal function, "
					        + functionNamespace.toString() + "#" + functionName + ".");
				} catch (XFunctionManager.NoApplicableDefinitionException e) {
					throw new IllegalStateException("Internal operator error: No applicable definition.");
				} catch (XFunctionManager.AmbiguousFunctionCallException e) {
					throw new IllegalStateException("Internal operator error: Ambiguous funtion call.");
				}

				staticFunction.set(i, matchingFunction);

				SequenceType functionResult = matchingFunction.getResult();
				// The function's declared result becomes the argument type seen by later tokens.
				stack.push(functionResult.toType());
				i += 3;
			}
		}
		
		resultType = stack.pop();

		// An empty result type skips the compatibility check.
		if (!resultType.isEmpty(context)) {
		    if (!resultType.canBePromotedTo(result.asType(), context)) {
		        throw new IllegalStateException("Internal operator error: " +
		                "The result value of " + Arrays.toString(tokens) + 
		                " is " + resultType +
		                " which is not compatible with the declared operator result type " + result);
		    }
		}
		
		// Only a fully checked invocation is cached; a failed check throws, so the next call for
		// this context repeats the work.
		Invocation newInvocation = new Invocation(staticFunction);
		invocationCache.put(context, newInvocation);
		return newInvocation;
	}
}
