/*
 * Turns fatal reports from the XCI execution engine into an ExecutionRuntimeException whose text
 * is a level label, a colon and the message. Non-fatal reports are ignored.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr;

import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;
import com.ibm.xml.xci.exec.ErrorHandler;
import com.ibm.xml.xci.exec.SourceLocation;

class ErrorHandlerImpl implements ErrorHandler {
	
	public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see com.ibm.xml.xci.exec.ErrorHandler#report(int, int, java.lang.String, com.ibm.xml.xci.exec.SourceLocation, boolean)
	 */
	public void report(int code, int level, String message, SourceLocation location, boolean fatal) throws ExecutionRuntimeException {
		if (fatal) {
			String levelString = getLevelString(level);
			throw new ExecutionRuntimeException(levelString + ": " + message);
		}
	}
	
	/**
	 * Maps level 0, 1 and 2 to Warning, Error and Fatal Error, and any other level to Unknown
	 * Error. For example, a fatal report at level 2 with message "x" throws "Fatal Error: x".
	 */
	private static String getLevelString(int level){
		String ret=null;
		switch (level) {
		case 0: 
			ret = "Warning";
			break;
		case 1:
			ret="Error";
			break;
		case 2:
			ret="Fatal Error";
			break;
		default: ret="Unknown Error";
	}
	return ret;
	}

}
