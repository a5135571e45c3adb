package com.ibm.wbimonitor.admin.lifecycle.cei;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * The CEI server that the monitor model's events come from: where it runs, how to log in to it and
 * the event group profile the model uses, one of those the server has. Until a form has its settings
 * they are read from the web module's file /WEB-INF/cei.properties: the properties of this form, and
 * each profile as profile.N=refID|event group|editable.
 */
public class CEIConfigForm extends ActionForm {

	private boolean locationLocal;
	private String host;
	private String port;
	private boolean securityDisabled;
	private String userID;
	private String password;
	private boolean userInputDisabled;
	private String eventProfRefID;
	private String eventGroupProfile;
	private String contextId;
	/**
	 * Null until read. Once set, it marks the form as read, even when the file lists no profiles.
	 */
	private Collection eventGroupProfList;

	/**
	 * Reads the settings once, and puts in the session what the deploy wizard's CEI step offers: how
	 * the model's events are handed on, from the module's context parameters monitor.cei.jmsQueue,
	 * monitor.cei.queueBypass, monitor.cei.scalableQueue and monitor.cei.inactive, and whether the
	 * server has event group profiles.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Read once per form. A list already there, empty or not, is kept, so posted values and
		// changes made to the list survive later resets.
		if (eventGroupProfList == null) {
			read(request);
		}
		// The session flags are set on every reset, after any read, so they follow context
		// parameters changed while the module runs. A missing parameter stores null.
		HttpSession session = request.getSession();
		ServletContext settings = request.getServletContext();
		session.setAttribute("mon.lc.cei.is.queue.jms.session.key", settings.getInitParameter("monitor.cei.jmsQueue"));
		session.setAttribute("mon.lc.cei.is.queue.bypass.session.key", settings.getInitParameter("monitor.cei.queueBypass"));
		session.setAttribute("mon.lc.cei.is.queue.scalable.session.key", settings.getInitParameter("monitor.cei.scalableQueue"));
		session.setAttribute("mon.lc.cei.is_mode_inactive.session.key", settings.getInitParameter("monitor.cei.inactive"));
		// Stored as the text "true" or "false". It needs the list, which is why read comes first.
		session.setAttribute("mon.lc.cei.is.list.empty.session.key", String.valueOf(eventGroupProfList.isEmpty()));
	}

	private void read(HttpServletRequest request) {
		Properties settings = new Properties();
		// A read error ends the reset with IllegalStateException.
		try (InputStream in = request.getServletContext().getResourceAsStream("/WEB-INF/cei.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("CEI settings can't be read", e);
		}
		locationLocal = Boolean.parseBoolean(settings.getProperty("locationLocal"));
		host = settings.getProperty("host", "");
		port = settings.getProperty("port", "");
		securityDisabled = Boolean.parseBoolean(settings.getProperty("securityDisabled"));
		userID = settings.getProperty("userID", "");
		password = settings.getProperty("password", "");
		userInputDisabled = Boolean.parseBoolean(settings.getProperty("userInputDisabled"));
		eventProfRefID = settings.getProperty("eventProfRefID", "");
		eventGroupProfile = settings.getProperty("eventGroupProfile", "");
		contextId = settings.getProperty("contextId", "");
		ArrayList profiles = new ArrayList();
		// Profiles are numbered from 1 without gaps. The first missing number ends the list, so
		// profile.3 is skipped when profile.2 is absent.
		for (int i = 1; settings.getProperty("profile." + i) != null; i++) {
			// split takes a regex, hence the escaped bar. For example, "EventGroupProfile_1|All
			// events|false" gives refID EventGroupProfile_1, group All events, not editable. An
			// entry with fewer than three fields throws ArrayIndexOutOfBoundsException.
			String[] profile = settings.getProperty("profile." + i).split("\\|");
			profiles.add(new EventGroupProfile(profile[0], profile[1], Boolean.parseBoolean(profile[2])));
		}
		eventGroupProfList = profiles;
	}

	/** Whether the CEI server is the monitor server itself. */
	public boolean isLocationLocal() {
		return locationLocal;
	}

	public void setLocationLocal(boolean locationLocal) {
		this.locationLocal = locationLocal;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	/** The server's bootstrap port. */
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public boolean isSecurityDisabled() {
		return securityDisabled;
	}

	public void setSecurityDisabled(boolean securityDisabled) {
		this.securityDisabled = securityDisabled;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/** Whether the settings are only shown, not changed. */
	public boolean isUserInputDisabled() {
		return userInputDisabled;
	}

	/** The refID of the event group profile the model uses. */
	public String getEventProfRefID() {
		return eventProfRefID;
	}

	/** The event group of the profile the model uses. */
	public String getEventGroupProfile() {
		return eventGroupProfile;
	}

	/** The event group profiles of the server, EventGroupProfile each. */
	public Collection getEventGroupProfList() {
		return eventGroupProfList;
	}

	/** The configuration context (cells/cell/nodes/node...) of the server, empty when none. */
	public String getContextId() {
		return contextId;
	}
}
