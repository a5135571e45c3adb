// Stand-in for the XML engine's short-lived atomic data handed out by cursors.
package com.ibm.xml.xci;

public interface VolatileCData extends CData {
}
