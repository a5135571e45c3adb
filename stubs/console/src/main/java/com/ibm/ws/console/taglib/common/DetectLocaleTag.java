// Stand-in for the console's tag that takes the browser's locale as the session's Struts locale,
// unless the session has one.
package com.ibm.ws.console.taglib.common;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.Globals;

public class DetectLocaleTag extends TagSupport {

	public int doStartTag() {
		HttpSession session = pageContext.getSession();
		if (session != null && session.getAttribute(Globals.LOCALE_KEY) == null) {
			session.setAttribute(Globals.LOCALE_KEY, pageContext.getRequest().getLocale());
		}
		return SKIP_BODY;
	}
}
