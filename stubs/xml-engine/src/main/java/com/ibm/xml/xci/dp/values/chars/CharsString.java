// Stand-in for the XML engine's character data holder, the lexical form handed to BaseCData.parseAtom.
package com.ibm.xml.xci.dp.values.chars;

public final class CharsString {

	private final String text;

	private CharsString(String text) {
		this.text = text;
	}

	public static CharsString make(String text) {
		return new CharsString(text);
	}

	public String toString() {
		return text;
	}
}
