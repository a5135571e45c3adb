// Stand-in for the console's tag that links a help topic: the link shows the text of the label key,
// or the image whose path is the text of the image key, and opens the topic in the product's help
// (the tokens of HelpTokenManager).
package com.ibm.ws.console.taglib.common;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

import com.ibm.ws.console.core.help.token.HelpTokenManager;

public class InfoTag extends TagSupport {

	private String image;
	private String topic;
	private String label;

	public void setImage(String image) {
		this.image = image;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public int doStartTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		HelpTokenManager tokens = HelpTokenManager.getInstance();
		String shown = label != null
			? ResponseUtils.filter(RequestUtils.message(pageContext, null, null, label))
			: "<img src=\"" + request.getContextPath() + "/" + RequestUtils.message(pageContext, null, null, image)
				+ "\" border=\"0\" alt=\"" + ResponseUtils.filter(topic) + "\"/>";
		try {
			pageContext.getOut().print("<a href=\"http://docs.vendor.example/webapp/wsbroker/redirect?version="
				+ tokens.getVersion(request) + "&amp;product=" + tokens.getHelpToken(request) + "&amp;topic="
				+ ResponseUtils.filter(topic) + "\" target=\"_blank\">" + shown + "</a>");
		} catch (IOException e) {
			throw new JspException(e);
		}
		return SKIP_BODY;
	}
}
