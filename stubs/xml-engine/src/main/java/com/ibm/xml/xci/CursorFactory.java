// Stand-in for the XML engine's cursor factory (see adapters.dom.DOMCursorFactory).
package com.ibm.xml.xci;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;

import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;

import org.apache.xerces.xs.XSSimpleTypeDefinition;

/**
 * Makes cursors on documents and on typed atomic values; a null value gives the empty sequence.
 */
public interface CursorFactory {

	Cursor document(Source source, RequestInfo requestInfo);

	CData data(QName name);

	Cursor sequence(String value);

	Cursor sequence(BigInteger value, XSSimpleTypeDefinition type);

	Cursor sequence(BigDecimal value, XSSimpleTypeDefinition type);

	Cursor sequence(Boolean value, XSSimpleTypeDefinition type);

	Cursor sequence(XMLGregorianCalendar value, XSSimpleTypeDefinition type);

	Cursor sequence(Duration value, XSSimpleTypeDefinition type);

	Cursor sequence(URI value, XSSimpleTypeDefinition type);
}
