// Stand-in for what the console's login puts in a new session: the user (the request's remote user,
// else the filter's init-param "user"), the user's preferences (the init-params named "node/key")
// and the token that the console's pages send back with their requests.
package com.ibm.ws.console.core;

import java.io.IOException;
import java.util.Collections;
import java.util.Properties;
import java.util.UUID;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import com.ibm.ws.console.core.bean.UserPreferenceBean;

public class ConsoleLoginFilter implements Filter {

	private String user;
	private final Properties preferences = new Properties();

	public void init(FilterConfig config) {
		user = config.getInitParameter("user");
		for (String name : Collections.list(config.getInitParameterNames())) {
			if (name.contains("/")) {
				preferences.setProperty(name, config.getInitParameter(name));
			}
		}
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest http = (HttpServletRequest) request;
		HttpSession session = http.getSession();
		if (session.getAttribute("user") == null) {
			session.setAttribute("user", new User(http.getRemoteUser() != null ? http.getRemoteUser() : user));
			session.setAttribute("prefsBean", new UserPreferenceBean(preferences));
			session.setAttribute("com.ibm.ws.console.CSRFToken", UUID.randomUUID().toString());
		}
		chain.doFilter(request, response);
	}

	public void destroy() {
	}
}
