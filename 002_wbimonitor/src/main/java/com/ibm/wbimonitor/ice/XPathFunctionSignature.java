package com.ibm.wbimonitor.ice;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.namespace.QName;

/**
 * The signature of a user defined XPath function: its name, result type and argument types (XSD
 * type QNames), each with a multiplicity. Signatures are equal when all of these are.
 */
public class XPathFunctionSignature {

	/** How many items a result or an argument may have. */
	public enum MultiplicityRange {
		/**
		 * The XPath occurrence indicators. ONE has none, so toString writes the bare type.
		 */
		ONE(""), ZERO_OR_ONE("?"), ZERO_OR_MORE("*"), ONE_OR_MORE("+");

		private final String indicator;

		private MultiplicityRange(String indicator) {
			this.indicator = indicator;
		}
	}

	private final QName functionQName;
	private final QName resultType;
	private final MultiplicityRange resultRange;
	private final List<QName> argumentTypes;
	private final List<MultiplicityRange> argumentRanges;

	public XPathFunctionSignature(QName functionQName, QName resultType, MultiplicityRange resultRange,
			List<QName> argumentTypes, List<MultiplicityRange> argumentRanges) {
		this.functionQName = functionQName;
		this.resultType = resultType;
		this.resultRange = resultRange;
		// Copied, so later changes to the caller's lists don't alter equality or hash. Both lists
		// must be equally long, since toString reads a range for each type.
		this.argumentTypes = new ArrayList<QName>(argumentTypes);
		this.argumentRanges = new ArrayList<MultiplicityRange>(argumentRanges);
	}

	public QName getFunctionQName() {
		return functionQName;
	}

	public int getArity() {
		return argumentTypes.size();
	}

	public QName getResultType() {
		return resultType;
	}

	public List<QName> getArgumentTypes() {
		return argumentTypes;
	}

	/**
	 * True when this signature takes the place of the other: functions are declared and called by
	 * name and arity, so the same name and arity supersede whatever the types.
	 */
	public boolean supersedes(XPathFunctionSignature other) {
		// Types and ranges are ignored, so add(integer) supersedes add(string).
		return functionQName.equals(other.functionQName) && getArity() == other.getArity();
	}

	public boolean equals(Object o) {
		if (!(o instanceof XPathFunctionSignature)) {
			return false;
		}
		XPathFunctionSignature other = (XPathFunctionSignature) o;
		// resultType may be null; functionQName may not.
		return functionQName.equals(other.functionQName) && Objects.equals(resultType, other.resultType)
				&& resultRange == other.resultRange && argumentTypes.equals(other.argumentTypes)
				&& argumentRanges.equals(other.argumentRanges);
	}

	public int hashCode() {
		return Objects.hash(functionQName, resultType, resultRange, argumentTypes, argumentRanges);
	}

	/** For example {urn:f}add({xs}integer, {xs}integer?) as {xs}integer. */
	public String toString() {
		StringBuilder text = new StringBuilder().append(functionQName).append('(');
		for (int i = 0; i < argumentTypes.size(); i++) {
			// For example, one decimal* argument gives {urn:f}sum({xs}decimal*) as {xs}decimal.
			text.append(i > 0 ? ", " : "").append(argumentTypes.get(i)).append(argumentRanges.get(i).indicator);
		}
		return text.append(") as ").append(resultType).append(resultRange.indicator).toString();
	}
}
