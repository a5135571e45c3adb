package com.ibm.wbimonitor.xml.expression.analyzer;

import com.ibm.wbimonitor.xml.expression.core.XFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.xdm.QName;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The XPath functions available to an expression, by name. Each is a public static method
 * annotated with {@link XPathFunction}; one name may have several overloads.
 */
public class XFunctionManager {

	/**
	 * No function has the name.
	 */
	public static class FunctionNotFoundException extends Exception {
		private static final long serialVersionUID = 1L;

		public FunctionNotFoundException(QName name) {
			super(name.toString());
		}
	}

	/**
	 * Functions have the name, but none takes arguments of the given types.
	 */
	public static class NoApplicableDefinitionException extends Exception {
		private static final long serialVersionUID = 1L;

		public NoApplicableDefinitionException(QName name, List<Type> argumentTypes) {
			super(name + argumentTypes.toString());
		}
	}

	/**
	 * Several functions take the arguments and none of them is more specific than the others.
	 */
	public static class AmbiguousFunctionCallException extends Exception {
		private static final long serialVersionUID = 1L;
		private final Collection<XFunction> functions;

		public AmbiguousFunctionCallException(QName name, Collection<XFunction> functions) {
			super(name.toString());
			// The collection is kept as given, not copied.
			this.functions = functions;
		}

		/**
		 * @return the equally specific functions, at least two
		 */
		public Collection<XFunction> getFunctions() {
			return functions;
		}
	}

	/**
	 * Views built by the second constructor share these lists, so a list must not change after
	 * construction.
	 */
	private final Map<QName, List<XFunction>> functions = new HashMap<QName, List<XFunction>>();

	/**
	 * Registers the public static methods annotated with {@link XPathFunction} of the classes.
	 */
	public XFunctionManager(Class<?>... classes) {
		for (Class<?> c : classes) {
			// getMethods includes inherited public methods. Annotated methods that are not static
			// are skipped silently.
			for (Method method : c.getMethods()) {
				XPathFunction annotation = method.getAnnotation(XPathFunction.class);
				if (annotation != null && Modifier.isStatic(method.getModifiers())) {
					// A malformed namespaceName makes URI.create throw, which fails construction.
					QName name = new QName(URI.create(annotation.namespaceName()), annotation.localName());
					List<XFunction> overloads = functions.get(name);
					if (overloads == null) {
						overloads = new ArrayList<XFunction>();
						functions.put(name, overloads);
					}
					overloads.add(new XFunction(method));
				}
			}
		}
	}

	/**
	 * A view of the functions of another manager that have one of the names; names without a
	 * function are left out.
	 */
	public XFunctionManager(XFunctionManager all, Set<QName> names) {
		for (QName name : names) {
			List<XFunction> overloads = all.functions.get(name);
			if (overloads != null) {
				// The list is shared with the other manager, not copied.
				functions.put(name, overloads);
			}
		}
	}

	/**
	 * @return the overloads with the name, empty if there are none
	 */
	public Collection<XFunction> functionsWithName(QName name) {
		List<XFunction> overloads = functions.get(name);
		return overloads == null ? Collections.<XFunction>emptyList() : Collections.unmodifiableList(overloads);
	}

	/**
	 * Picks the overload to call with arguments of the given types: among those whose parameter
	 * types accept the argument types, by subtype or promotion, the one whose parameter types are
	 * subtypes of those of all the others.
	 */
	public XFunction mostSpecific(QName name, List<Type> argumentTypes, StaticContext context)
		throws FunctionNotFoundException, NoApplicableDefinitionException, AmbiguousFunctionCallException {
		Collection<XFunction> overloads = functionsWithName(name);
		if (overloads.isEmpty()) {
			throw new FunctionNotFoundException(name);
		}
		List<XFunction> applicable = new ArrayList<XFunction>();
		for (XFunction function : overloads) {
			// A null list means the function cannot take this many arguments, so it is not
			// applicable.
			List<Type> parameterTypes = function.getParameterTypes(argumentTypes.size());
			if (parameterTypes != null && accepts(parameterTypes, argumentTypes, context)) {
				applicable.add(function);
			}
		}
		if (applicable.isEmpty()) {
			throw new NoApplicableDefinitionException(name, argumentTypes);
		}
		List<XFunction> best = new ArrayList<XFunction>();
		for (XFunction candidate : applicable) {
			List<Type> candidateTypes = candidate.getParameterTypes(argumentTypes.size());
			boolean mostSpecific = true;
			for (XFunction other : applicable) {
				// A candidate is also compared with itself, so isSubtypeOf must hold for equal
				// types, or no candidate can ever win. &= does not short-circuit, so every pair is
				// compared.
				mostSpecific &= isSubtype(candidateTypes, other.getParameterTypes(argumentTypes.size()), context);
			}
			if (mostSpecific) {
				best.add(candidate);
			}
		}
		if (best.size() != 1) {
			// With no winner, all applicable overloads are reported. With a tie, only the tied
			// ones are. Example: with parameter types A and B where A is a subtype of B, the A
			// overload wins alone.
			throw new AmbiguousFunctionCallException(name, best.isEmpty() ? applicable : best);
		}
		return best.get(0);
	}

	private static boolean accepts(List<Type> parameterTypes, List<Type> argumentTypes, StaticContext context) {
		// Each argument must be promotable to the parameter at its position. With no parameters,
		// this always accepts.
		for (int i = 0; i < parameterTypes.size(); i++) {
			if (!argumentTypes.get(i).canBePromotedTo(parameterTypes.get(i), context)) {
				return false;
			}
		}
		return true;
	}

	private static boolean isSubtype(List<Type> types, List<Type> others, StaticContext context) {
		// Compared position by position, and every position must be a subtype.
		for (int i = 0; i < types.size(); i++) {
			if (!types.get(i).isSubtypeOf(others.get(i), context)) {
				return false;
			}
		}
		return true;
	}
}
