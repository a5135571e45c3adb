package com.ibm.wbimonitor.ice.machine;

/**
 * Something to be deployed, such as a function library, is not usable.
 */
@SuppressWarnings("serial")
public class DeploymentException extends Exception {

	/**
	 * Checked, so callers of prepareExpression must handle an unusable expression.
	 */
	public DeploymentException(String message) {
		super(message);
	}
}
