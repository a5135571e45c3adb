package com.ibm.wbimonitor.xml.expression.core;

/**
 * The axes a path step can navigate, each with the name the parser stores for it and its
 * direction.
 */
public enum Axis {
	/**
	 * Child, Attribute and Self are forward axes, so their positional predicates count in document
	 * order.
	 */
	Child("child", Direction.Forward),
	Attribute("attribute", Direction.Forward),
	Self("self", Direction.Forward),
	/**
	 * Parent is the only Reverse axis here, so only its predicates count in reverse document
	 * order.
	 */
	Parent("parent", Direction.Reverse);

	/**
	 * The order in which an axis visits nodes, which decides what a positional predicate counts.
	 */
	public static enum Direction {
		Forward,
		Reverse
	}

	/** The axis name as written before "::". */
	public final String literal;
	public final Direction type;

	private Axis(String literal, Direction type) {
		this.literal = literal;
		this.type = type;
	}
}
