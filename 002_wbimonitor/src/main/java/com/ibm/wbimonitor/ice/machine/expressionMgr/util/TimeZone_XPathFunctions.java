package com.ibm.wbimonitor.ice.machine.expressionMgr.util;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.XPathFunctionSignature.MultiplicityRange;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

/**
 * This builds a set of objects that represent the various core methods from {@link TimeZone_Utilities},
 * in the structure of (XPath) functions that can be called from ICE expressions.<br>
 * As such, this class links the types of the method arguments with QName-typed signatures for
 * the equivalent function.
 */
public class TimeZone_XPathFunctions {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$


	/**
	 * Read-only view of the table built once when the class loads.
	 */
	public static Map<XPathFunctionSignature, Method> getTimeZoneXPathFunctions() {
		return Collections.unmodifiableMap(xPathFunctions);
	}
	
	// Static methods and fields.

	// Useful XSD type names, insofar as we use them here.
	private static final QName xsDateTime = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "dateTime");
	private static final QName xsString = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string");

	/**
	 * In each entry, index 0 of both arrays describes the return value and the rest the
	 * parameters; both arrays must line up entry by entry.
	 */
	private static MethodToFunctionMapping[] methodToFunctionMappings = new MethodToFunctionMapping[] {
			new MethodToFunctionMapping(
					"getStartOfTodayInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-today-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getStartOfYesterdayInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-yesterday-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getStartOfThisMonthInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-this-month-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getStartOfLastMonthInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-last-month-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getStartOfThisQuarterInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-this-quarter-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getStartOfLastQuarterInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-last-quarter-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getStartOfThisYearInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-this-year-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getStartOfLastYearInTimezone",
					new Class[] { XMLGregorianCalendar.class, XMLGregorianCalendar.class, String.class },
					"start-of-last-year-in-timezone",
					new QName[] { xsDateTime, xsDateTime, xsString }),
			new MethodToFunctionMapping(
					"getInTimezone",
					new Class[] { XMLGregorianCalendar.class, String.class, String.class },
					"get-in-timezone",
					new QName[] { xsDateTime, xsString, xsString })
					
	};
	
	/**
	 * Keyed by signature, so two entries with the same name and types would leave only the last
	 * one.
	 */
	private static final Map<XPathFunctionSignature, Method> xPathFunctions = new HashMap<XPathFunctionSignature, Method>();
	static {
		for(MethodToFunctionMapping mapping : methodToFunctionMappings) {
			QName functionName = new QName(Constants.getIceLanguageNamespaceName(), mapping.functionName,
					Constants.getIceLanguageDefaultNamespacePrefix());
			
			// Note that, in this case, the first entry in the arrays is the sole return type -
			// all others are method parameters.
			List<QName> paramList = Arrays.asList(mapping.returnAndParameterTypes).subList(1, mapping.returnAndParameterTypes.length);	// Only entry 0 gets omitted.
			// Drops the return class, leaving the parameter classes used for the reflective
			// lookup.
			List<Class> paramClassList = Arrays.asList(mapping.returnAndParameterClasses).subList(1, mapping.returnAndParameterClasses.length);	// Only entry 0 gets omitted.
			
			// Build the parameterMultiplicities list, whose entries will all be of value MultiplicityRange.ONE.
			List<MultiplicityRange> parameterMultiplicities = new ArrayList<MultiplicityRange>();
			// Starts at 1 to skip the return entry, giving one ONE per parameter.
			for(int i = 1; i < mapping.returnAndParameterTypes.length; i++) {
				parameterMultiplicities.add(MultiplicityRange.ONE);
			}
			
			try{
				// A name or parameter list that does not match a public method of
				// TimeZone_Utilities fails class loading through the RuntimeException below.
				Method method = TimeZone_Utilities.class.getMethod(mapping.methodName, paramClassList.toArray(new Class[0]));
				
				XPathFunctionSignature signature = new XPathFunctionSignature(functionName,
						// The first element of the array is the return type
						mapping.returnAndParameterTypes[0],
						// All the return types have MultiplicityRange.ONE.
						MultiplicityRange.ONE,
						// The remaining entries are the parameter types.
						paramList,
						parameterMultiplicities
						);
				
				xPathFunctions.put(signature, method);

			} catch(NoSuchMethodException e) {
				throw new RuntimeException("Internal error: expected method missing from built-in class "
						+ TimeZone_Utilities.class.getName(), e);
			}

			
		}
	}

	/**
	 * Plain holder for one table row; it has no behaviour of its own.
	 */
	private static class MethodToFunctionMapping {
		private String methodName;
		private Class[] returnAndParameterClasses;
		private String functionName;
		private QName[] returnAndParameterTypes;
		private MethodToFunctionMapping (String methodName, Class[] returnAndParameterClasses, String functionName, QName[] returnAndParameterTypes) {
			this.methodName = methodName;
			this.returnAndParameterClasses = returnAndParameterClasses;
			this.functionName = functionName;
			this.returnAndParameterTypes = returnAndParameterTypes;
		}
	}

}
