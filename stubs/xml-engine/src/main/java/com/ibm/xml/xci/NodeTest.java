// Stand-in for the XML engine's node test, used to pick children and attributes (see dp.util).
package com.ibm.xml.xci;

import org.w3c.dom.Node;

public interface NodeTest {

	boolean matches(Node node);
}
