package com.ibm.wbimonitor.xml.expression.xdm.item;

import com.ibm.wbimonitor.xml.expression.xdm.QName;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Choice;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Pattern;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Symbol;
import com.ibm.wbimonitor.xml.server.gen.exp.XsAnyAtomicType;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * An atomic type, known by its name, with the Java class of its values if it has one.
 */
public class AtomicType extends ItemType {

	public final QName typeName;

	/**
	 * The class of the values of this type; null if they have no Java representation.
	 */
	public final Class<? extends XsAnyAtomicType> valueClass;

	public AtomicType(QName typeName) {
		this(typeName, null);
	}

	public AtomicType(QName typeName, Class<? extends XsAnyAtomicType> valueClass) {
		this.typeName = typeName;
		this.valueClass = valueClass;
	}

	/**
	 * One item of this type or of any type the context derives from it (xs:decimal also accepts
	 * xs:integer and xs:byte).
	 */
	@Override
	public Pattern toRegEx(StaticContext context) {
		List<Pattern> symbols = new ArrayList<Pattern>();
		symbols.add(new Symbol(this));
		// With no definition in the context, only this type's own symbol is matched.
		TypeDefinition definition = context.getTypeDefinition(this);
		if (definition != null) {
			for (TypeDefinition derived : context.getTypeDefinitions()) {
				// The definition itself is skipped, as this type's own symbol is already in the
				// list.
				if (derived != definition && derived.derivesFrom(definition)) {
					symbols.add(new Symbol(derived.atomicSymbol));
				}
			}
		}
		// Unlike ItemType.toRegEx, this draws on the context's definitions, not on the alphabet
		// met so far.
		return new Choice(symbols);
	}

	@Override
	public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
		return typeName.toString(namespaceToPrefixes);
	}

	@Override
	public boolean equals(Object other) {
		// Only the name counts: two instances with different value classes are equal and share one
		// symbol.
		return other instanceof AtomicType && typeName.equals(((AtomicType) other).typeName);
	}

	@Override
	public int hashCode() {
		return typeName.hashCode();
	}

}
