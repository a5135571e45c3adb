package com.ibm.wbimonitor.xml.expression.core;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.marshall.MarshallingException;
import com.ibm.wbimonitor.xml.expression.value.Item;
import com.ibm.wbimonitor.xml.expression.value.Value;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;
import com.ibm.wbimonitor.xml.server.gen.exp.XsAnyAtomicType;
import com.ibm.wbimonitor.xml.server.gen.exp.XsAnyType;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * One overload of an XPath function: a public static Java method annotated with
 * {@link XPathFunction}. Its parameter and result types come from the {@link XPathType}
 * annotations, or from the Java classes where those are missing or say Infer. A List parameter
 * takes a sequence, a varargs parameter one or more further arguments, and Java null stands for
 * the empty sequence both ways.
 */
public class XFunction {

	/**
	 * The properties of a function that decide how calls of it may be analysed and evaluated.
	 */
	public static class Signature {
		private final String localName;
		private final boolean deterministic;
		private final boolean selfContained;
		private final boolean deprecated;

		Signature(XPathFunction annotation, boolean deprecated) {
			this.localName = annotation.localName();
			this.deterministic = annotation.isDeterministic();
			this.selfContained = annotation.isSelfContained();
			this.deprecated = deprecated;
		}

		public String getLocalName() {
			return localName;
		}

		/** @return true if equal arguments always give an equal result */
		public boolean isDeterministic() {
			return deterministic;
		}

		/** @return true if a call affects nothing outside the function */
		public boolean isSelfContained() {
			return selfContained;
		}

		/** @return true if the method is marked {@link Deprecated} */
		public boolean isDeprecated() {
			return deprecated;
		}
	}

	private final Method method;
	private final Signature signature;
	private final SequenceType result;
	/** One per Java parameter; for varargs the last is the type of each further argument. */
	private final SequenceType[] parameterTypes;
	/** The Java class of each item a parameter takes (the element class of a List or array). */
	private final Class<?>[] itemClasses;
	private final boolean[] sequenceParameters;

	public XFunction(Method method) {
		this.method = method;
		// The method must carry XPathFunction, because Signature reads the annotation without a
		// null check.
		this.signature = new Signature(method.getAnnotation(XPathFunction.class), method.isAnnotationPresent(Deprecated.class));
		this.result = sequenceType(method.getAnnotation(XPathType.class), method.getGenericReturnType());
		java.lang.reflect.Type[] javaTypes = method.getGenericParameterTypes();
		Annotation[][] annotations = method.getParameterAnnotations();
		this.parameterTypes = new SequenceType[javaTypes.length];
		this.itemClasses = new Class<?>[javaTypes.length];
		this.sequenceParameters = new boolean[javaTypes.length];
		for (int i = 0; i < javaTypes.length; i++) {
			XPathType annotation = null;
			// Only the first XPathType annotation on a parameter counts.
			for (Annotation a : annotations[i]) {
				if (a instanceof XPathType) {
					annotation = (XPathType) a;
					break;
				}
			}
			java.lang.reflect.Type javaType = javaTypes[i];
			if (method.isVarArgs() && i == javaTypes.length - 1) {
				// For varargs the array's component class is used, so the type describes each
				// further argument. Being a raw class, it never marks them as sequence parameters.
				javaType = method.getParameterTypes()[i].getComponentType();
			}
			this.parameterTypes[i] = sequenceType(annotation, javaType);
			this.itemClasses[i] = itemClass(javaType);
			// Any parameterised Java type is taken as a List of its first type argument.
			this.sequenceParameters[i] = javaType instanceof ParameterizedType;
		}
	}

	/**
	 * The item class of a Java type: the type itself, or the element class of a List.
	 */
	private static Class<?> itemClass(java.lang.reflect.Type javaType) {
		if (javaType instanceof ParameterizedType) {
			// Only the first type argument counts; a wildcard or type variable gives Object.
			javaType = ((ParameterizedType) javaType).getActualTypeArguments()[0];
		}
		return javaType instanceof Class ? (Class<?>) javaType : Object.class;
	}

	/**
	 * The item type is the annotated one (Item is any type), else the ITEM_TYPE of the Java class.
	 * The occurrence is the annotated one, else zero or one, or zero or more for a List.
	 */
	private static SequenceType sequenceType(XPathType annotation, java.lang.reflect.Type javaType) {
		Class<?> itemClass = itemClass(javaType);
		XPathType.Type type = annotation == null ? XPathType.Type.Infer : annotation.itemType();
		AtomicType atomicType;
		try {
			if (type == XPathType.Type.Item) {
				atomicType = TypeDefinition.AnyType;
			} else if (type != XPathType.Type.Infer) {
				// The constant's name must match a public static field of TypeDefinition holding
				// an AtomicType.
				atomicType = (AtomicType) TypeDefinition.class.getField(type.name()).get(null);
			} else {
				// Infer reads the public static ITEM_TYPE field of the Java item class.
				atomicType = (AtomicType) itemClass.getField("ITEM_TYPE").get(null);
			}
		} catch (ReflectiveOperationException e) {
			// Without such a field, an XsAnyAtomicType subclass is any atomic type and any other
			// class is any type.
			atomicType = XsAnyAtomicType.class.isAssignableFrom(itemClass) ? TypeDefinition.AnyAtomicType : TypeDefinition.AnyType;
		}
		SequenceType.OccurrenceIndicator occurrence;
		if (annotation != null) {
			occurrence = SequenceType.OccurrenceIndicator.valueOf(annotation.occurrenceIndicator().name());
		} else {
			// With no annotation, a single item may be absent because Java null stands for the
			// empty sequence, and a List may hold any number of items.
			occurrence = javaType instanceof ParameterizedType ? SequenceType.OccurrenceIndicator.ZeroOrMore : SequenceType.OccurrenceIndicator.ZeroOrOne;
		}
		return SequenceType.cache(atomicType, occurrence);
	}

	public Signature getSignature() {
		return signature;
	}

	public SequenceType getResult() {
		return result;
	}

	/**
	 * @return the types of the parameters for a call with the given number of arguments, or null
	 * if this function cannot take that many (a varargs function needs at least one further
	 * argument)
	 */
	public List<Type> getParameterTypes(int numberOfArguments) {
		if (!takes(numberOfArguments)) {
			return null;
		}
		List<Type> types = new ArrayList<Type>(numberOfArguments);
		for (int i = 0; i < numberOfArguments; i++) {
			// Arguments past the last parameter reuse the varargs item type. With 2 parameters and
			// 4 arguments, indexes 1, 2 and 3 all use parameterTypes[1].
			types.add(parameterTypes[Math.min(i, parameterTypes.length - 1)].toType());
		}
		return types;
	}

	private boolean takes(int numberOfArguments) {
		// A varargs method with n parameters takes n or more arguments; for (a, b...) that is 2 or
		// more, never 1.
		return method.isVarArgs() ? numberOfArguments >= parameterTypes.length : numberOfArguments == parameterTypes.length;
	}

	/**
	 * @return the parameter types as "(type, type, ...)", with names printed through the prefixes
	 */
	public String getParameterTypesString(Map<URI, Collection<String>> prefixesForNamespace) {
		StringBuilder result = new StringBuilder("(");
		for (int i = 0; i < parameterTypes.length; i++) {
			if (i > 0) {
				result.append(", ");
			}
			result.append(parameterTypes[i].toType().toString(prefixesForNamespace));
		}
		// The varargs marker follows the last type, as in "(T1, T2...)".
		return result.append(method.isVarArgs() ? "...)" : ")").toString();
	}

	/**
	 * Calls the method with the arguments converted to its Java parameter types, and wraps what it
	 * returns.
	 * @throws MarshallingException if an argument or the result cannot be converted
	 * @throws InvocationTargetException if the method itself throws
	 */
	public Value invoke(List<Value> arguments) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
		if (!takes(arguments.size())) {
			// The arity is checked before reflection, so a wrong count shows up as a marshalling
			// failure.
			throw new MarshallingException(signature.localName + " cannot take " + arguments.size() + " arguments");
		}
		Object[] javaArguments = new Object[parameterTypes.length];
		// This is the number of parameters filled one to one. With 3 parameters and varargs, 2 are
		// fixed and the rest go into one array.
		int fixed = method.isVarArgs() ? parameterTypes.length - 1 : parameterTypes.length;
		for (int i = 0; i < fixed; i++) {
			javaArguments[i] = unmarshall(arguments.get(i), i);
		}
		if (method.isVarArgs()) {
			// The array's component is the item class, so reflection accepts it for the varargs
			// parameter. With 2 fixed parameters and 5 arguments it holds 3 elements, and takes()
			// ensures at least one.
			Object further = Array.newInstance(itemClasses[fixed], arguments.size() - fixed);
			for (int i = fixed; i < arguments.size(); i++) {
				// Every further argument is converted with the settings of the varargs position.
				Array.set(further, i - fixed, unmarshall(arguments.get(i), fixed));
			}
			javaArguments[fixed] = further;
		}
		Object javaResult = method.invoke(null, javaArguments);
		if (javaResult == null) {
			// A null result is the empty sequence.
			return Value.EMPTY_SEQUENCE;
		} else if (!(javaResult instanceof List)) {
			return new Value(item(javaResult));
		}
		List<Item> items = new ArrayList<Item>();
		for (Object element : (List<?>) javaResult) {
			// Null list elements are dropped, so they shorten the sequence instead of failing.
			if (element != null) {
				items.add(item(element));
			}
		}
		return new Value(items);
	}

	private static Item item(Object javaResult) {
		if (javaResult instanceof Item) {
			return (Item) javaResult;
		}
		throw new MarshallingException("a result of class " + javaResult.getClass().getName() + " is not an XPath item");
	}

	/**
	 * Converts one argument for the parameter at the given position: null for the empty sequence,
	 * a List for a sequence parameter, else the single item.
	 */
	private Object unmarshall(Value argument, int position) {
		// Null and empty both become Java null, even for a sequence parameter, which then gets
		// null instead of an empty List.
		if (argument == null || argument.isEmptySequence()) {
			return null;
		} else if (sequenceParameters[position]) {
			List<Object> list = new ArrayList<Object>();
			for (Item item : argument.getItems()) {
				list.add(convert(item, itemClasses[position]));
			}
			return list;
		} else if (argument.getItems().size() > 1) {
			throw new MarshallingException("a sequence of " + argument.getItems().size() + " items cannot be passed as "
				+ parameterTypes[position].toType());
		}
		return convert(argument.getItems().get(0), itemClasses[position]);
	}

	/**
	 * An item passes as it is if it is an instance of the class; an integer is promoted to a
	 * decimal; any item passes as an XsAnyType by its text.
	 */
	private static Object convert(Item item, Class<?> itemClass) {
		// The order matters: a direct instance wins before integer promotion or the text fallback.
		if (itemClass.isInstance(item)) {
			return item;
		} else if (item instanceof XsInteger && itemClass == XsDecimal.class) {
			return ((XsInteger) item).toXsDecimal();
		} else if (itemClass == XsAnyType.class) {
			// This fallback keeps only the item's toString text.
			return new XsAnyType(item.toString());
		}
		throw new MarshallingException("the value " + item + " of type " + item.getItemType() + " cannot be passed as "
			+ itemClass.getSimpleName());
	}
}
