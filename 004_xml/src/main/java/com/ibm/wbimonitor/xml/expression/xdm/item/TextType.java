package com.ibm.wbimonitor.xml.expression.xdm.item;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

/**
 * A text node. There is one such item type: {@link #Text}.
 */
public class TextType extends ItemType {

	/**
	 * The only instance, so the identity equals from Object is enough for the symbol map.
	 */
	public static final TextType Text = new TextType();

	private TextType() { }

	@Override
	public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
		return "text()";
	}

}
