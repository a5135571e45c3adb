package com.ibm.wbimonitor.ice.program;

/**
 * Running an expression or an update failed; unchecked, so it can leave the engine's callbacks.
 */
@SuppressWarnings("serial")
public class ExecutionRuntimeException extends RuntimeException {

	/**
	 * The message is the only detail. No cause is kept.
	 */
	public ExecutionRuntimeException(String message) {
		super(message);
	}
}
