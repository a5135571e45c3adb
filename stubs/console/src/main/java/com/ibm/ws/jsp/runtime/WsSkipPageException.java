// Stand-in for the application server's skip-page exception of JSP pages, which logs its trace only
// when tracing of the JSP runtime is on (java.util.logging level FINEST for this class's package).
package com.ibm.ws.jsp.runtime;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.jsp.SkipPageException;

public class WsSkipPageException extends SkipPageException {

	private static final Logger LOG = Logger.getLogger(WsSkipPageException.class.getPackage().getName());

	public void printStackTraceIfTraceEnabled() {
		if (LOG.isLoggable(Level.FINEST)) {
			LOG.log(Level.FINEST, "page skipped", this);
		}
	}
}
