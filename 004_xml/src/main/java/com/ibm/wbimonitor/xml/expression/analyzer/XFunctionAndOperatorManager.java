package com.ibm.wbimonitor.xml.expression.analyzer;

import com.ibm.wbimonitor.xml.expression.core.Version;
import com.ibm.wbimonitor.xml.expression.core.XOperator;

import java.util.List;

/**
 * The functions of the given classes together with the operators built on them.
 */
public class XFunctionAndOperatorManager extends XFunctionManager {

	private final XOperatorManager operators;

	public XFunctionAndOperatorManager(Class<?>... classes) {
		super(classes);
		// super has already registered every function, so the operator manager built from this
		// manager sees them all.
		this.operators = new XOperatorManager(this);
	}

	/**
	 * @return the overloads of the operator in the given XPath version, or null if it has none
	 */
	public List<XOperator> operatorsWithName(String name, Version version) {
		return operators.operatorsWithName(name, version);
	}
}
