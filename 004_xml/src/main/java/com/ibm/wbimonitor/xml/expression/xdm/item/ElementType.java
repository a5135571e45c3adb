package com.ibm.wbimonitor.xml.expression.xdm.item;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/**
 * An element whose content is of the given type, or of any type; a nillable one may also be nilled.
 */
public class ElementType extends ItemType {

	/**
	 * Any element, nilled or not: it covers every element type.
	 */
	public static final ElementType anyElement = new ElementType(null, true);

	/**
	 * The type of the content; null for any.
	 */
	public final AtomicType type;
	public final boolean nillable;

	public ElementType(AtomicType type, boolean nillable) {
		this.type = type;
		this.nillable = nillable;
	}

	@Override
	protected boolean covers(ItemType other, StaticContext context) {
		if (!(other instanceof ElementType)) {
			return false;
		}
		ElementType element = (ElementType) other;
		// A non-nillable type never covers a nillable one, whose elements may be nilled; element()
		// covers both.
		return type == null
			|| element.type != null && derives(element.type, type, context) && (nillable || !element.nillable);
	}

	@Override
	public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
		return type == null ? "element()"
			: "element(*, " + type.toString(namespaceToPrefixes) + (nillable ? "?)" : ")");
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ElementType
			&& Objects.equals(type, ((ElementType) other).type) && nillable == ((ElementType) other).nillable;
	}

	@Override
	public int hashCode() {
		// Doubling the type's hash and adding the nillable bit keeps the two variants of one type
		// apart.
		return Objects.hashCode(type) * 2 + (nillable ? 1 : 0);
	}

}
