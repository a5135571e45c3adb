package com.ibm.wbimonitor.ice;

import java.util.List;

/**
 * A library of user defined XPath functions: a jar file or class directory, and the classes in it
 * whose annotated methods are the functions.
 */
public class XPathFunctionLibrary {

	private final String libraryName;
	private final List<String> classNames;

	public XPathFunctionLibrary(String libraryName, List<String> classNames) {
		this.libraryName = libraryName;
		// Kept as passed, not copied, so later changes to the caller's list show here.
		this.classNames = classNames;
	}

	/** The file path of the jar or directory. */
	public String getLibraryName() {
		return libraryName;
	}

	/** The fully qualified names of the classes holding functions. */
	public List<String> getClassNames() {
		return classNames;
	}
}
