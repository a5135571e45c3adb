package com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.dfa.DFA;

import dk.brics.automaton.Automaton;

/**
 * A nondeterministic automaton over item types, each item type being one character (see
 * {@link com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Symbol}). A word is a sequence of items.
 */
public class NFA {

	/**
	 * Patterns read this automaton directly to combine it; toDFA clones it, so it is never
	 * minimized here.
	 */
	public final Automaton automaton;

	public NFA(Automaton automaton) {
		this.automaton = automaton;
	}

	/**
	 * @return the equivalent minimal deterministic automaton
	 */
	public DFA toDFA() {
		return new DFA(automaton);
	}

}
