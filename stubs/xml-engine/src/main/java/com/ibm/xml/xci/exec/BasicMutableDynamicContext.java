// Stand-in for the XML engine's dynamic context: variable values, function bodies and the error handler.
package com.ibm.xml.xci.exec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import com.ibm.xml.xci.Cursor;

public class BasicMutableDynamicContext implements DynamicContext {

	private final Map<QName, Cursor> variables = new HashMap<QName, Cursor>();
	private final Map<List<Object>, Executable> functions = new HashMap<List<Object>, Executable>();
	private ErrorHandler errorHandler;

	/** Declarations are read from the static context at preparation time, not here. */
	public BasicMutableDynamicContext(StaticContext staticContext) {
	}

	public void bindVariable(QName name, Cursor value) {
		variables.put(name, value);
	}

	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	public void bindFunction(QName name, int arity, Executable function) {
		functions.put(List.of(name, arity), function);
	}

	/** The value bound to a variable, or null. Used by the stand-in's executables. */
	public Cursor variable(QName name) {
		return variables.get(name);
	}

	/** The function bound with that name and arity, or null. */
	public Executable function(QName name, int arity) {
		return functions.get(List.of(name, arity));
	}

	public ErrorHandler errorHandler() {
		return errorHandler;
	}
}
