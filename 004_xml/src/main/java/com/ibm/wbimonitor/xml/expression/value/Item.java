package com.ibm.wbimonitor.xml.expression.value;

import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;

/**
 * An item of an XPath value: an atomic value (see the Xs* value classes) or a node.
 */
public interface Item {

	/**
	 * @return the item type of this item
	 */
	ItemType getItemType();
}
