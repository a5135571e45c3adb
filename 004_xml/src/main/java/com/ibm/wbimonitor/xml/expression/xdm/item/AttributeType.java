package com.ibm.wbimonitor.xml.expression.xdm.item;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * An attribute whose value is of the given type, or of any type.
 */
public class AttributeType extends ItemType {

	/**
	 * Any attribute: it covers every attribute type.
	 */
	public static final AttributeType anyAttribute = new AttributeType(null);

	/**
	 * The type of the value; null for any.
	 */
	public final AtomicType type;

	public AttributeType(AtomicType type) {
		this.type = type;
	}

	@Override
	protected boolean covers(ItemType other, StaticContext context) {
		// A typed attribute never covers attribute(), since the other type must be non-null and
		// derive from this one's type.
		return other instanceof AttributeType
			&& (type == null || ((AttributeType) other).type != null && derives(((AttributeType) other).type, type, context));
	}

	@Override
	public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
		return type == null ? "attribute()" : "attribute(*, " + type.toString(namespaceToPrefixes) + ")";
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof AttributeType && Objects.equals(type, ((AttributeType) other).type);
	}

	@Override
	public int hashCode() {
		// Objects.hashCode gives 0 for a null type, in step with Objects.equals in equals.
		return Objects.hashCode(type);
	}

}
