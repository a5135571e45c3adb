// Stand-in for the XML engine's int atom.
package com.ibm.xml.xci.dp.values;

import org.apache.xerces.xs.XSTypeDefinition;

import com.ibm.xml.xci.adapters.dom.Xdm;

public class IntCData extends BaseCData {

	public IntCData(int value, XSTypeDefinition type) {
		super(Xdm.atom(Integer.toString(value), type));
	}
}
