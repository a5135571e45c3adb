// Stand-in for the XML engine's cursor over atomic data; function arguments reach Java as this type.
package com.ibm.xml.xci.dp.util;

import net.sf.saxon.s9api.XdmEmptySequence;
import net.sf.saxon.s9api.XdmItem;

import com.ibm.xml.xci.CData;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.CursorFactory;
import com.ibm.xml.xci.adapters.dom.DOMCursor;
import com.ibm.xml.xci.adapters.dom.Xdm;
import com.ibm.xml.xci.dp.values.BaseCData;

/**
 * The context is the data's atoms, one item each.
 */
public class CDataCursor extends DOMCursor {

	public CDataCursor(CursorFactory factory, CData data) {
		super(factory, Cursor.Profile.RANDOM_ACCESS, Xdm.unwrap(((BaseCData) data).value()));
	}

	/** The current atom; empty when the data is. */
	public CData itemValue() {
		return new BaseCData(contextSize() == 0 ? XdmEmptySequence.getInstance() : (XdmItem) item());
	}
}
