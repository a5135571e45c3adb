// Stand-in for the console's source of the tokens its help links carry: the product token is the
// display name of the web module, the version that of the server running it.
package com.ibm.ws.console.core.help.token;

import javax.servlet.http.HttpServletRequest;

public class HelpTokenManager {

	private static final HelpTokenManager INSTANCE = new HelpTokenManager();

	public static HelpTokenManager getInstance() {
		return INSTANCE;
	}

	public String getHelpToken(HttpServletRequest request) {
		return request.getServletContext().getServletContextName();
	}

	public String getVersion(HttpServletRequest request) {
		String server = request.getServletContext().getServerInfo();
		return server.substring(server.indexOf('/') + 1);
	}
}
