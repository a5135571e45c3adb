// Stand-in for the console's tag that names the plug-in (and its context root) whose help the page
// links, as the request attributes pluginId and pluginContextRoot.
package com.ibm.ws.console.taglib.common;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

public class PluginInformationTag extends TagSupport {

	private String pluginIdentifier;
	private String pluginContextRoot;

	public void setPluginIdentifier(String pluginIdentifier) {
		this.pluginIdentifier = pluginIdentifier;
	}

	public void setPluginContextRoot(String pluginContextRoot) {
		this.pluginContextRoot = pluginContextRoot;
	}

	public int doStartTag() {
		pageContext.setAttribute("pluginId", pluginIdentifier, PageContext.REQUEST_SCOPE);
		pageContext.setAttribute("pluginContextRoot", pluginContextRoot, PageContext.REQUEST_SCOPE);
		return SKIP_BODY;
	}
}
