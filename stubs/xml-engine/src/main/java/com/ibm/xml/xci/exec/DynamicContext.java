// Stand-in for the XML engine's dynamic context (see BasicMutableDynamicContext).
package com.ibm.xml.xci.exec;

import javax.xml.namespace.QName;

import com.ibm.xml.xci.Cursor;

public interface DynamicContext {

	void bindVariable(QName name, Cursor value);

	void setErrorHandler(ErrorHandler errorHandler);

	void bindFunction(QName name, int arity, Executable function);
}
