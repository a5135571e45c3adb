// Stand-in for the XML engine's factory of cursors on atomic data.
package com.ibm.xml.xci.dp.util;

import com.ibm.xml.xci.CursorFactory;
import com.ibm.xml.xci.adapters.dom.DOMCursorFactory;

public final class CDataCursorFactory {

	public static CursorFactory newInstance() {
		return new DOMCursorFactory();
	}

	private CDataCursorFactory() {
	}
}
