/*
 * Builds a map from XPath function signatures to the Java methods that implement them.
 * resolveXPathFunctions turns a library path into a class loader, loads each listed class and
 * passes it to getXPathFunctionImplementations. That method scans the class's public static
 * methods that carry XPathFunction. For each one it takes the function name from the annotation,
 * and the return and parameter types from XPathType annotations or from the Java types. The shared
 * static tables are read-only once class initialisation ends, and callers reach the resolver only
 * through the single INSTANCE.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr.util;

import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.XPathFunctionSignature.MultiplicityRange;
import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.IXPathFunctionResolver;
import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.wbimonitor.xml.expression.udf.XPathType.Indicator;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.XMLConstants;
import javax.xml.datatype.Duration;
import javax.xml.namespace.QName;

/**
 * A resolver that is able to read the XPath User Defined function implementations within a 
 * classpath.
 */
public final class XPathFunctionResolver implements IXPathFunctionResolver {
	
	public static final String COPYRIGHT = 
		"Copyright IBM Corporation 2008,2009.";
	
	/**
	 * Covers all four Indicator constants, so a lookup with an annotation's occurrenceIndicator()
	 * always finds a range.
	 */
	private static Map<Indicator, MultiplicityRange> multiplicityRangeForIndicator = 
		new HashMap<Indicator, MultiplicityRange>();
	
	/**
	 * The constructor is private, so this is the only instance; every lookup table it uses is
	 * static.
	 */
	public final static IXPathFunctionResolver INSTANCE = new XPathFunctionResolver(); 
	
	static {
		multiplicityRangeForIndicator.put( 
				Indicator.ZeroOrOne, 
				MultiplicityRange.ZERO_OR_ONE);
		multiplicityRangeForIndicator.put( 
				Indicator.ZeroOrMore,
				MultiplicityRange.ZERO_OR_MORE);
		multiplicityRangeForIndicator.put( 
				Indicator.One, 
				MultiplicityRange.ONE);
		multiplicityRangeForIndicator.put( 
				Indicator.OneOrMore,
				MultiplicityRange.ONE_OR_MORE);
	}
	
	
	private XPathFunctionResolver() {}

	/* (non-Javadoc)
	 * @see com.ibm.wbimonitor.ice.machine.IXPathFunctionResolver#resolveXPathFunctions(com.ibm.wbimonitor.ice.XPathFunctionLibrary)
	 */
	public Map<XPathFunctionSignature, Method> resolveXPathFunctions(
			XPathFunctionLibrary library) throws DeploymentException {

		Map<XPathFunctionSignature, Method> functions = 
			new HashMap<XPathFunctionSignature, Method>();
		
		String libName = library.getLibraryName();
		URL[] url;
		
		try{
			// File.toURL uses the absolute path, so a relative library name resolves against the
			// process working directory, and an existing directory gets a trailing slash so the
			// loader treats it as a class folder rather than a jar.
			url = new URL[] { (new File(libName)).toURL() };
		} catch (MalformedURLException ex) {
			throw new DeploymentException(
					"Malformed class library URL '" +
					libName +
					"' passed to " +
					XPathFunctionResolver.class.getName());
		}
		
		// Delegation goes parent-first to this class's own loader, so XPathFunction and XPathType
		// resolve to the same Class objects used in getAnnotation below; copies loaded from the
		// library would not be matched.
		ClassLoader loader = new URLClassLoader(
				url, this.getClass().getClassLoader());
		
		// One missing class aborts the whole resolution, and functions gathered from earlier
		// classes are discarded; if two classes yield equal signature keys, putAll keeps the later
		// class's method.
		for (String className : library.getClassNames()){
			try {
				functions.putAll(
						getXPathFunctionImplementations(
								loader.loadClass(className)));
			} catch (ClassNotFoundException e) {
				throw new DeploymentException(
						"Class " + 
						className +
						" not found in library " +
						url[0]);
			}
		}
		
		return functions;
	}

	/**
	 * Needs no class loader or instance, so it can be called directly on any already-loaded class.
	 */
	public static Map<XPathFunctionSignature, Method> getXPathFunctionImplementations(
			Class clazz) {
		Map<XPathFunctionSignature, Method> functions =
			new HashMap<XPathFunctionSignature, Method>();
		
		// getMethods also returns inherited public methods, so annotated static methods declared
		// on a superclass are picked up too.
		for (Method method : clazz.getMethods()){
			if (Modifier.isPublic(method.getModifiers()) && 
					Modifier.isStatic(method.getModifiers())){
				XPathFunction annotation = 
					method.getAnnotation(XPathFunction.class);
				if (annotation != null){
					QName name = new QName(
							annotation.namespaceName(),
							annotation.localName());
					// Process any return type annotations
					XPathType returnAnn = 
						method.getAnnotation(XPathType.class);
					QName type = getXPathTypeQName(
							method.getGenericReturnType(),
							returnAnn,
							false);
					// With no XPathType on the method, the range is ZERO_OR_ONE, the same as the
					// annotation's default indicator.
					MultiplicityRange range;
					if (returnAnn == null){
						range = MultiplicityRange.ZERO_OR_ONE;
					}else{
						range = multiplicityRangeForIndicator.get(
								returnAnn.occurrenceIndicator());
					}
					
					// Process the parameter annotations
					int paramCount = method.getParameterTypes().length;
					QName[] parameterTypes = new QName[paramCount];
					MultiplicityRange[] multiplicities = new MultiplicityRange[paramCount];
					for (int i = 0; i < paramCount; i++){
						XPathType parameterAnn = null;
						// Only the first XPathType on the parameter is used; other annotations are
						// ignored.
						for (Annotation a : method.getParameterAnnotations()[i]){
							if (a instanceof XPathType){
								parameterAnn = (XPathType) a;
								break;
							}
						}
						parameterTypes[i] = getXPathTypeQName(
								method.getGenericParameterTypes()[i],
								parameterAnn,
								true);
						// Same defaulting as the return type: an unannotated parameter accepts
						// zero or one item.
						if (parameterAnn == null){
							multiplicities[i] = MultiplicityRange.ZERO_OR_ONE;
						} else {
							multiplicities[i] = multiplicityRangeForIndicator.get(
									parameterAnn.occurrenceIndicator());
						}
					}
					// Signature parts are position-aligned lists: entry i of the types and of the
					// multiplicities both describe parameter i.
					functions.put(
							new XPathFunctionSignature(
									name,
									type,
									range, 
									Arrays.asList(parameterTypes),
									Arrays.asList(multiplicities)),
							method);
				}
			}
		}
		return functions;
	}

	/**
	 * Used when an annotation does not force an item type. A Java class missing from the table
	 * yields a null QName, e.g. a primitive int parameter.
	 */
	private static final Map<Class<?>, QName> defaultInternalForParameter = 
		new HashMap<Class<?>, QName>();
	/**
	 * Accepts more classes than the parameter table: Calendar maps to dateTime, and URI and UUID
	 * both map to string. So a Calendar return infers dateTime, while an unannotated Calendar
	 * parameter gets null.
	 */
	private static final Map<Class<?>, QName> defaultInternalForReturn = 
		new HashMap<Class<?>, QName>();
	static {
		defaultInternalForParameter.put(
				String.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string"));
		defaultInternalForParameter.put(
				BigInteger.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "integer"));
		defaultInternalForParameter.put(
				BigDecimal.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "decimal"));
		defaultInternalForParameter.put(
				Boolean.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "boolean"));
		defaultInternalForParameter.put(
				Duration.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "duration"));
		defaultInternalForParameter.put(
				Object.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "anyAtomicType"));
		
		
		defaultInternalForReturn.put(
				String.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string"));
		defaultInternalForReturn.put(
				BigInteger.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "integer"));
		defaultInternalForReturn.put(
				BigDecimal.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "decimal"));
		defaultInternalForReturn.put(
				Calendar.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "dateTime"));
		defaultInternalForReturn.put(
				Boolean.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "boolean"));
		defaultInternalForReturn.put(
				URI.class,
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string")); 
		defaultInternalForReturn.put(
				UUID.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string"));
		defaultInternalForReturn.put(
				Duration.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "duration"));
		defaultInternalForReturn.put(
				Object.class, 
				new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "anyAtomicType"));
	}
	
	/**
	 * Chooses a schema type QName: an explicit itemType other than Infer wins, otherwise the Java
	 * class is looked up in the parameter or return table picked by isParameter. The annotation's
	 * name() is not consulted.
	 */
	private static QName getXPathTypeQName(
			Type type,
			XPathType xpathTypeAnnotation,
			boolean isParameter){
		QName result;
		if ( xpathTypeAnnotation != null && 
				xpathTypeAnnotation.itemType() 
				!= XPathType.Type.Infer){
			// User has asked for specific handling
			if (XPathType.Type.AnyAtomicType.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "anyAtomicType");
			} else if (XPathType.Type.Boolean.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "boolean");
			} else if (XPathType.Type.Integer.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "integer");
			} else if (XPathType.Type.Decimal.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "decimal");
			} else if (XPathType.Type.String.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string");
			} else if (XPathType.Type.Duration.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "duration");
			} else if (XPathType.Type.DayTimeDuration.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "dayTimeDuration");
			} else if (XPathType.Type.YearMonthDuration.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "yearMonthDuration");
			} else if (XPathType.Type.DateTime.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "dateTime");
			} else if (XPathType.Type.Date.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "date");
			} else if (XPathType.Type.Time.equals(xpathTypeAnnotation.itemType())){
				result = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "time");
			} else if (isParameter){
				result = defaultInternalForParameter((Class)type);
			} else {
				result = defaultInternalForReturn((Class)type);
			}
		} else {
			// Do internal defaulting
			if (isParameter){
				result = defaultInternalForParameter((Class)type);
			} else {
				result = defaultInternalForReturn((Class)type);
			}
		}
		return result;
	}

	/**
	 * Plain table lookup; returns null for classes not listed, including subclasses of listed
	 * ones, since keys match exactly.
	 */
	private static QName defaultInternalForParameter(Class<?> clazz) {
		return defaultInternalForParameter.get(clazz);
	}
	
	/**
	 * Exact-class lookup like the parameter variant, so a GregorianCalendar return type finds no
	 * entry even though Calendar is listed.
	 */
	private static QName defaultInternalForReturn(Class<?> clazz) {
		return defaultInternalForReturn.get(clazz);
	}
	

}
