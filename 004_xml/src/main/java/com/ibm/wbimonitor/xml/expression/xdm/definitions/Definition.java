/*
 * Lets element, attribute and type definitions all report a TypeDefinition.
 */
package com.ibm.wbimonitor.xml.expression.xdm.definitions;

public interface Definition {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007."; 

	TypeDefinition getTypeDefinition();
}
