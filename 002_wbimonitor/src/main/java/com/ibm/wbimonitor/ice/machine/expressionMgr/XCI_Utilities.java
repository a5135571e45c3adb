package com.ibm.wbimonitor.ice.machine.expressionMgr;

public class XCI_Utilities {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

}
