package com.ibm.wbimonitor.admin.lifecycle;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.util.MessageResources;

/**
 * The lifecycle pages' access to the monitor server: its database, its services, the messages of the
 * pages and the version of the tool that generated the model. The server's settings are context
 * parameters of the web module (monitor.database, monitor.developmentMode,
 * monitor.generatorVersion), read at each call; as a listener of the module this class keeps the
 * module's servlet context.
 */
public class LifeCycleAdmin implements ServletContextListener {

	/**
	 * Set and cleared by the container's listener calls. isDerby reads it, so isDerby works only
	 * while the module is running.
	 */
	private static ServletContext context;

	public void contextInitialized(ServletContextEvent event) {
		context = event.getServletContext();
	}

	public void contextDestroyed(ServletContextEvent event) {
		context = null;
	}

	/**
	 * Whether the monitor database is Derby, which has no data movement service.
	 */
	public static boolean isDerby() {
		// Case is ignored, so "derby" counts too. A missing parameter gives false.
		return "Derby".equalsIgnoreCase(context.getInitParameter("monitor.database"));
	}

	/**
	 * The monitor server's services.
	 */
	public static ServicesMBean getServicesMBean(HttpServletRequest request) {
		// A new object is made on each call, so a changed parameter shows on the next request. A
		// missing value, or one other than "true", means not development mode.
		return new ServicesMBean(Boolean.parseBoolean(request.getServletContext().getInitParameter("monitor.developmentMode")));
	}

	/**
	 * The messages of the lifecycle pages: those of the web module's Struts configuration.
	 */
	public static MessageResources getMessageResources(HttpServletRequest request) {
		return (MessageResources) request.getServletContext().getAttribute(Globals.MESSAGES_KEY);
	}

	/**
	 * The version of the tool that generated the model being deployed, null when it is not known.
	 */
	public static String getGeneratorVersion(HttpServletRequest request) {
		return request.getServletContext().getInitParameter("monitor.generatorVersion");
	}
}
