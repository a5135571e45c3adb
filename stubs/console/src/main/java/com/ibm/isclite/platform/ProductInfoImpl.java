// Stand-in for the console's information on the installed server products: the product ids ("ND",
// "BASE") installed are those listed, comma-separated, in the system property console.products,
// "BASE" (a single server) by default.
package com.ibm.isclite.platform;

import java.util.Arrays;

public class ProductInfoImpl {

	public boolean isThisProductInstalled(String productId) {
		return Arrays.asList(System.getProperty("console.products", "BASE").split(",")).contains(productId);
	}
}
