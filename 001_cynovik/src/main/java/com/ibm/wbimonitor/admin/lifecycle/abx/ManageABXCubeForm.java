package com.ibm.wbimonitor.admin.lifecycle.abx;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * The ABX server that holds the cubes of a deployed model version: where it runs and how to log in to
 * it, to export, create or remove the cubes. Until a form has its settings they are read from the web
 * module's file /WEB-INF/abx.properties, the properties of this form.
 */
public class ManageABXCubeForm extends ActionForm {

	private boolean userInputDisabled;
	private boolean locationLocalDisabled;
	private boolean locationLocal;
	private String host;
	private int port;
	private boolean securityDisabled;
	private String userID;
	private String password;

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before it fills a form from each request. Once the file is read, host
		// is never null, so the file is read once per form and the user's later values are kept.
		if (host != null) {
			return;
		}
		Properties settings = new Properties();
		// The try closes the stream even when load fails. A read error ends the reset with
		// IllegalStateException before any field is set.
		try (InputStream in = request.getServletContext().getResourceAsStream("/WEB-INF/abx.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("ABX settings can't be read", e);
		}
		// Absent flags read as false.
		userInputDisabled = Boolean.parseBoolean(settings.getProperty("userInputDisabled"));
		locationLocalDisabled = Boolean.parseBoolean(settings.getProperty("locationLocalDisabled"));
		locationLocal = Boolean.parseBoolean(settings.getProperty("locationLocal"));
		host = settings.getProperty("host", "");
		// A port that is not a decimal int makes the reset fail with NumberFormatException. A port
		// of 0 is shown as an empty field.
		port = Integer.parseInt(settings.getProperty("port", "0"));
		securityDisabled = Boolean.parseBoolean(settings.getProperty("securityDisabled"));
		userID = settings.getProperty("userID", "");
		password = settings.getProperty("password", "");
	}

	/** Whether the settings are only shown, not changed. */
	public boolean getUserInputDisabled() {
		return userInputDisabled;
	}

	/** Whether the monitor server has no ABX server of its own to choose. */
	public boolean isLocationLocalDisabled() {
		return locationLocalDisabled;
	}

	/** Whether the ABX server is the monitor server itself. */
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

	/** The server's RMI port, 0 when none is given. */
	public int getPort() {
		return port;
	}

	public void setPort(int port) {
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
}
