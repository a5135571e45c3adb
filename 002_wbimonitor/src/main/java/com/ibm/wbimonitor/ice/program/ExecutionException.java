/*
 * Checked exception for a failed expression evaluation, carrying the underlying cause and message.
 */
package com.ibm.wbimonitor.ice.program;

/**
 * Evaluating an expression failed.
 */
@SuppressWarnings("serial")
public class ExecutionException extends Exception {

	public ExecutionException(String message, Throwable cause) {
		super(message, cause);
	}
}
