// Stand-in for the XML engine's base class of executables written in Java.
package com.ibm.xml.xci.exec;

import java.io.Serializable;

@SuppressWarnings("serial")
public abstract class BasicGenericExecutable implements Executable, Serializable {

	/** The stand-in needs neither the callers nor the static context to run an executable. */
	public BasicGenericExecutable(Executable[] callerInfo, StaticContext staticContext) {
	}
}
