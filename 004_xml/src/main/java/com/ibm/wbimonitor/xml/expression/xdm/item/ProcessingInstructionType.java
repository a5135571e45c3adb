package com.ibm.wbimonitor.xml.expression.xdm.item;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

/**
 * A processing-instruction node. There is one such item type: {@link #ProcessingInstruction}.
 */
public class ProcessingInstructionType extends ItemType {

	/**
	 * The only instance, so the identity equals from Object is enough for the symbol map.
	 */
	public static final ProcessingInstructionType ProcessingInstruction = new ProcessingInstructionType();

	private ProcessingInstructionType() { }

	@Override
	public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
		return "processing-instruction()";
	}

}
