// Stand-in for the console's builder of the columns of a collection table from the collection-item
// extensions: one column per configuration element with a "columnField" attribute (the property of
// the row beans), its header message key in "tooltip".
package com.ibm.ws.console.core.selector;

import java.util.ArrayList;
import java.util.Properties;

import com.ibm.ws.console.core.item.CollectionItem;
import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;

public class CollectionItemSelector {

	/**
	 * Appends the columns of the extensions to the list and returns it.
	 * @param nodeMetadata the metadata of the node the table is for (the host hides columns a node's
	 *        version lacks; this stand-in has one node, so every column shows)
	 */
	public static ArrayList getCollectionItems(IExtension[] extensions, ArrayList items, Properties nodeMetadata) {
		for (IExtension extension : extensions) {
			for (IConfigurationElement element : extension.getConfigurationElements()) {
				String field = element.getAttributeValue("columnField");
				if (field != null) {
					items.add(new CollectionItem(field, element.getAttributeValue("tooltip")));
				}
			}
		}
		return items;
	}
}
