package com.ibm.wbimonitor.xml.server.gen.exp;

/**
 * Thrown when a value class is initialized with null or with text outside its lexical space.
 */
public class LiteralInitializerException extends IllegalArgumentException {

	/**
	 * Unchecked, being an IllegalArgumentException; the throws clauses that name it are not
	 * enforced.
	 */
	public LiteralInitializerException(String message) {
		super(message);
	}

	public LiteralInitializerException(String message, Throwable cause) {
		super(message, cause);
	}
}
