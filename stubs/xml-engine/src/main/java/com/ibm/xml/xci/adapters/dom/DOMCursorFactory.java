// Stand-in for the XML engine's DOM cursor factory: parses with the JDK's DOM, makes typed atoms with Saxon.
package com.ibm.xml.xci.adapters.dom;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.sax.SAXSource;

import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmEmptySequence;

import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.ibm.xml.xci.CData;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.CursorFactory;
import com.ibm.xml.xci.RequestInfo;
import com.ibm.xml.xci.dp.util.CDataCursor;
import com.ibm.xml.xci.dp.values.BaseCData;
import com.ibm.xml.xci.type.TypeRegistry;

public class DOMCursorFactory implements CursorFactory {

	/** A namespace-aware DOM of the source, the cursor on its document node; bad XML throws IllegalArgumentException. */
	public Cursor document(Source source, RequestInfo requestInfo) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newDefaultInstance();
			dbf.setNamespaceAware(true);
			dbf.setCoalescing(true);
			DocumentBuilder builder = dbf.newDocumentBuilder();
			// Fatal errors throw; nothing is printed.
			builder.setErrorHandler(new DefaultHandler());
			return new DOMCursor(this, Cursor.Profile.RANDOM_UPDATE, List.of(builder.parse(SAXSource.sourceToInputSource(source))));
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new IllegalArgumentException("Not well-formed XML: " + e.getMessage(), e);
		}
	}

	public CData data(QName name) {
		return new BaseCData(new XdmAtomicValue(new net.sf.saxon.s9api.QName(name)));
	}

	private Cursor sequence(Object value, String lexical, XSTypeDefinition type) {
		return new CDataCursor(this, new BaseCData(value == null ? XdmEmptySequence.getInstance() : Xdm.atom(lexical, type)));
	}

	public Cursor sequence(String value) {
		return sequence(value, value, TypeRegistry.XSSTRING);
	}

	public Cursor sequence(BigInteger value, XSSimpleTypeDefinition type) {
		return sequence(value, String.valueOf(value), type);
	}

	public Cursor sequence(BigDecimal value, XSSimpleTypeDefinition type) {
		return sequence(value, value == null ? null : value.toPlainString(), type);
	}

	public Cursor sequence(Boolean value, XSSimpleTypeDefinition type) {
		return sequence(value, String.valueOf(value), type);
	}

	public Cursor sequence(XMLGregorianCalendar value, XSSimpleTypeDefinition type) {
		return sequence(value, value == null ? null : value.toXMLFormat(), type);
	}

	public Cursor sequence(Duration value, XSSimpleTypeDefinition type) {
		return sequence(value, String.valueOf(value), type);
	}

	public Cursor sequence(URI value, XSSimpleTypeDefinition type) {
		return sequence(value, String.valueOf(value), type);
	}
}
