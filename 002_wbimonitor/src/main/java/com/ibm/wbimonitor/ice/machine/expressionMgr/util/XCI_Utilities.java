/*
 * Static helpers over the XCI cursor API. They parse a string into a document cursor, read one
 * attribute's values from an element, collect in-scope namespace prefixes, and serialize a cursor
 * back to text. The private constructor prevents instances.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr.util;

import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.NodeTest;
import com.ibm.xml.xci.RequestInfo;
import com.ibm.xml.xci.VolatileCData;
import com.ibm.xml.xci.XCIRegistry;
import com.ibm.xml.xci.dp.util.SimpleNameTest;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

public class XCI_Utilities {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	public static Cursor getCursorFromString(String input, RequestInfo requestInfo){
	  return XCIRegistry.getInstance().document(new StreamSource(new StringReader(input)), requestInfo);
	}
	
	public static List<String> getAttributeValue(Cursor cursor, QName attrName) throws DeploymentException {
		
		int kind = cursor.itemKind();
		// Item kind 1 is an element node.
		if (kind != 1) {
			throw new DeploymentException("Cursor passed to 'com.ibm.wbimonitor.ice.machine.XCI_Utilities.getAttributeValue()' does not refrence an element node.");
		}
		
		NodeTest nameTest = SimpleNameTest.attribute(cursor.factory().data(attrName));
		// All navigation to the attribute happens on this fork, not on the cursor passed in.
		Cursor clone = cursor.fork(true);
		QName elementName = clone.itemName().getQName(1, null);
		
		List<String> attributeValues = null;
		// When the attribute is absent the method returns null rather than an empty list. Callers
		// must tell these two results apart.
		if(clone.toAttributes(nameTest)){
			VolatileCData attrValue = clone.itemStringValue();
			clone.release();
			
			if(attrValue == null) {
				throw new DeploymentException("Value of attribute '" + attrName + "' of element '" + elementName + "' was 'null'.");
			} else {
				attributeValues = new ArrayList<String>();
				// The attribute value's items are read with 1-based indexes from 1 through
				// getSize().
				for(int index = 1; index <= attrValue.getSize(); index ++) {
					attributeValues.add(attrValue.getString(index));
				}
			}
		} else {
			// The attribute is not present - this is not an error
			// condition.
		}
		
		return attributeValues;
	}
	

	public static HashMap<String, String> getLocalNamespaceDeclarations(
			Cursor cursor) {
		HashMap<String, String> nSpaces = new HashMap<String, String>();
		
		Iterator it = cursor.itemNamespaceContext().getInScopeNamespaces();
		// The loop reads items in pairs, the first as a prefix and the second as its URI. A
		// repeated prefix overwrites the earlier entry in the map.
		while (it.hasNext()) {
			String prefix = (String) it.next();
			String uri = (String) it.next();
			nSpaces.put(prefix, uri);
		}
		return nSpaces;
	}
	
	// Convenience wrapper method.
	public static String printOut(Cursor ast) {
		return printOut(ast, false);
	}
	
	public static String printOut(Cursor ast, boolean omitDeclaration) {
		String result;
		try{
			StringWriter writer = new StringWriter();
			VolatileCData astData;
			// With omitDeclaration set, the shared option map sets omit-xml-declaration to yes;
			// otherwise no options are passed.
			if (omitDeclaration)
				astData = ast.serialize(omitXmlDeclarationOption);
			else
				astData = ast.serialize(null);
			astData.writeTo(writer, true);
			result =  writer.toString();
		}catch(IOException e){
			// Writing to a StringWriter is not expected to fail. If it does and assertions are
			// off, the method returns null.
			assert false; // This should never happen.
			result= null;
		}
		return result;
	}
	
	// Static fields and methods
	
	private static final Map<String, Object> omitXmlDeclarationOption = new HashMap<String, Object>();
	static {
		// The only entry placed in this map, which is shared by every call to printOut.
		omitXmlDeclarationOption.put("omit-xml-declaration", "yes");
	}
	
	
	// Constructor
	
	private XCI_Utilities() {
		// Can't be constructed - utility class.
	}

}
