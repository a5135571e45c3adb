// Stand-in for the XML engine's atomic data: a sequence of typed atomic values (see dp.values.BaseCData).
package com.ibm.xml.xci;

import java.io.IOException;
import java.io.Writer;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * A sequence of atomic values with items indexed from 1 to getSize(); toString() gives their text.
 */
public interface CData {

	int getSize();

	/** The string value of item index, or null past the end. */
	String getString(int index);

	QName getQName(int index, NamespaceContext namespaceContext);

	void writeTo(Writer writer, boolean flush) throws IOException;
}
