// Stand-in for the application server's interface through which a compiled JSP page tells what it
// was built from; the pages' answers are read by nothing here.
package com.ibm.ws.jsp.runtime;

public interface JspClassInformation {
}
