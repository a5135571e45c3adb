package com.ibm.wbimonitor.xml.server.gen.exp;

/**
 * An untyped item, such as an attribute value or a serialized node, held as its text.
 */
public class XsAnyType {

	private final String text;

	public XsAnyType(String text) throws LiteralInitializerException {
		// Only null is rejected; any other text is kept as given.
		if (text == null)
			throw new LiteralInitializerException("constructor argument is 'null'");
		this.text = text;
	}

	/**
	 * @return the text of the item, unchanged
	 */
	@Override
	public String toString() {
		return text;
	}
}
