package com.ibm.wbimonitor.xml.expression.xdm.item;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Choice;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Pattern;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Symbol;
import com.ibm.wbimonitor.xml.expression.xdm.type.Simple;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The type of one item of a sequence: an atomic type or a kind of node.
 */
public abstract class ItemType {

	/**
	 * The pattern of one item of this type or of any type it covers: the choice of the symbols
	 * of every item type met so far that this one covers, itself included.
	 */
	public Pattern toRegEx(StaticContext context) {
		// Made for its side effect: it puts this type into the alphabet, so the loop below meets
		// it.
		new Symbol(this);
		List<Pattern> symbols = new ArrayList<Pattern>();
		for (ItemType itemType : Symbol.alphabet()) {
			// Only types already in the alphabet are looked at; a covered type first met later is
			// missing from this pattern.
			if (itemType.equals(this) || covers(itemType, context)) {
				symbols.add(new Symbol(itemType));
			}
		}
		return new Choice(symbols);
	}

	/**
	 * @return true if every item of the other type is an item of this type
	 */
	protected boolean covers(ItemType other, StaticContext context) {
		// Covering nothing else leaves only the type itself in toRegEx.
		return false;
	}

	/**
	 * @return true if sub is sup or derives from it in the context
	 */
	protected static boolean derives(AtomicType sub, AtomicType sup, StaticContext context) {
		if (sub.equals(sup)) {
			return true;
		}
		TypeDefinition subDefinition = context.getTypeDefinition(sub);
		TypeDefinition supDefinition = context.getTypeDefinition(sup);
		// A type the context does not define derives only from an equal type.
		return subDefinition != null && supDefinition != null && subDefinition.derivesFrom(supDefinition);
	}

	public Type asType() {
		return new Simple(this);
	}

	public abstract String toString(Map<URI, Collection<String>> namespaceToPrefixes);

	@Override
	public String toString() {
		return toString(null);
	}

}
