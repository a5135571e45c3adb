package com.ibm.wbimonitor.admin.lifecycle;

/**
 * The monitor server's services, as LifeCycleAdmin finds them.
 */
public class ServicesMBean {

	/**
	 * Fixed at creation. LifeCycleAdmin makes a new one for each call.
	 */
	private final boolean developmentMode;

	public ServicesMBean(boolean developmentMode) {
		this.developmentMode = developmentMode;
	}

	/**
	 * Whether the server runs in development mode, where models are deployed without data movement.
	 */
	public boolean isDevelopmentMode() {
		return developmentMode;
	}
}
