// Stand-in for the console's column of a collection table.
package com.ibm.ws.console.core.item;

public class CollectionItem {

	private final String columnField;
	private final String tooltip;

	public CollectionItem(String columnField, String tooltip) {
		this.columnField = columnField;
		this.tooltip = tooltip;
	}

	/** The property of the row beans that the column shows. */
	public String getColumnField() {
		return columnField;
	}

	/** The message key of the column header. */
	public String getTooltip() {
		return tooltip;
	}
}
