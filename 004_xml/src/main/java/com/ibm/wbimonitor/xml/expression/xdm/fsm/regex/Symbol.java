package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;

import dk.brics.automaton.Automaton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches one item of exactly this item type. Each item type (by equals) is given its own
 * character the first time a symbol is made for it; the item types so met are the alphabet.
 */
public class Symbol extends Pattern {

	/**
	 * Shared by all threads and never cleared, so the alphabet only grows while the class is
	 * loaded.
	 */
	private static final Map<ItemType, Character> characters = new HashMap<ItemType, Character>();
	private static final List<ItemType> alphabet = new ArrayList<ItemType>();

	private final char character;

	public Symbol(ItemType itemType) {
		this.character = characterOf(itemType);
	}

	private static synchronized char characterOf(ItemType itemType) {
		Character result = characters.get(itemType);
		if (result == null) {
			// A char holds 0 to Character.MAX_VALUE, so at most 65536 item types get characters;
			// the next one throws.
			if (alphabet.size() > Character.MAX_VALUE) {
				throw new IllegalStateException("Too many item types");
			}
			// The character is the item type's index in alphabet: the first type gets 0, the
			// second 1.
			result = Character.valueOf((char) alphabet.size());
			characters.put(itemType, result);
			alphabet.add(itemType);
		}
		return result.charValue();
	}

	/**
	 * @return a copy of the item types that have a symbol so far
	 */
	public static synchronized List<ItemType> alphabet() {
		return new ArrayList<ItemType>(alphabet);
	}

	@Override
	public NFA toNFA() {
		return new NFA(Automaton.makeChar(character));
	}

}
