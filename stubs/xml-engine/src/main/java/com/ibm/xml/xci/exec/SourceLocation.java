// Stand-in for the XML engine's location of an error in an expression (the stand-in passes null).
package com.ibm.xml.xci.exec;

public interface SourceLocation {
}
