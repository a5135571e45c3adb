// Stand-in for the XML engine's executable: a prepared expression or a bound function.
package com.ibm.xml.xci.exec;

import com.ibm.xml.xci.Cursor;

public interface Executable {

	/**
	 * Runs with the given context item (may be null), dynamic context and arguments (null for an
	 * expression); returns a cursor on the first result item, or null for the empty sequence.
	 */
	Cursor execute(Cursor contextItem, DynamicContext context, Cursor.Profile requestedFeatures, Cursor[] args);
}
