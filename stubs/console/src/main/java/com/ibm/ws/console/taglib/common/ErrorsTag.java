// Stand-in for the console's tag that shows the errors and messages of the request (Struts'
// ActionErrors and ActionMessages), each a line of a list.
package com.ibm.ws.console.taglib.common;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.RequestUtils;

public class ErrorsTag extends TagSupport {

	public int doStartTag() throws JspException {
		write("error", RequestUtils.getActionErrors(pageContext, Globals.ERROR_KEY));
		write("info", RequestUtils.getActionMessages(pageContext, Globals.MESSAGE_KEY));
		return SKIP_BODY;
	}

	private void write(String kind, ActionMessages messages) throws JspException {
		if (messages.isEmpty()) {
			return;
		}
		StringBuilder list = new StringBuilder("<ul class=\"validation-" + kind + "\">");
		for (Iterator it = messages.get(); it.hasNext();) {
			ActionMessage message = (ActionMessage) it.next();
			list.append("<li>").append(RequestUtils.message(pageContext, null, null, message.getKey(), message.getValues())).append("</li>");
		}
		try {
			pageContext.getOut().print(list.append("</ul>"));
		} catch (IOException e) {
			throw new JspException(e);
		}
	}
}
