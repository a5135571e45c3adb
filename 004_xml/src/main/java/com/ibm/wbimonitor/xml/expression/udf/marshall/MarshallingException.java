package com.ibm.wbimonitor.xml.expression.udf.marshall;

/**
 * Thrown when a value cannot be converted to or from the Java type a function declares.
 * Unchecked, since function invocation may only declare the reflective exceptions.
 */
public class MarshallingException extends RuntimeException {

	/**
	 * The class adds no fields, so the serial form stays that of RuntimeException.
	 */
	private static final long serialVersionUID = 1L;

	public MarshallingException(String message) {
		super(message);
	}
}
