/*
 * Static entry point that returns a new ExpressionMgr_XL_TXE on every call. Function lookup always
 * goes through the single shared XPathFunctionResolver.INSTANCE.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr;

import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.machine.IXPathFunctionResolver;
import com.ibm.wbimonitor.ice.machine.expressionMgr.util.XPathFunctionResolver;

public class ExpressionMgrFactory {

	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$
	
	public static IExpressionMgr newExpressionMgr() {
		return new ExpressionMgr_XL_TXE();
	}
	
	public static IXPathFunctionResolver getXPathFunctionResolver() {
		return XPathFunctionResolver.INSTANCE;
	}

}
