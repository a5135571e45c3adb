// Stand-in for the XML engine's string atom.
package com.ibm.xml.xci.dp.values;

import org.apache.xerces.xs.XSTypeDefinition;

import com.ibm.xml.xci.adapters.dom.Xdm;

public class StringCData extends BaseCData {

	public StringCData(String value, XSTypeDefinition type) {
		super(Xdm.atom(value, type));
	}
}
