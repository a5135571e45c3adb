package com.ibm.wbimonitor.xml.expression.xdm.item;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

/**
 * A comment node. There is one such item type: {@link #Comment}.
 */
public class CommentType extends ItemType {

	/**
	 * The only instance, so the identity equals from Object is enough for the symbol map.
	 */
	public static final CommentType Comment = new CommentType();

	private CommentType() { }

	@Override
	public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
		return "comment()";
	}

}
