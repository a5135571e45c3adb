// Stand-in for the XML engine's empty sequence of a type.
package com.ibm.xml.xci.dp.util;

import net.sf.saxon.s9api.XdmEmptySequence;

import org.apache.xerces.xs.XSTypeDefinition;

import com.ibm.xml.xci.dp.values.BaseCData;

public class EmptyCData extends BaseCData {

	public EmptyCData(XSTypeDefinition type) {
		super(XdmEmptySequence.getInstance());
	}
}
