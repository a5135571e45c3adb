package com.ibm.wbimonitor.xml.expression.xdm.fsm.dfa;

import dk.brics.automaton.Automaton;

/**
 * A minimal deterministic automaton over item types. As every item type is a character, the
 * complement is taken over the whole alphabet of item types, known or not.
 */
public class DFA {

	private final Automaton automaton;

	public DFA(Automaton automaton) {
		// Minimizing changes an automaton in place, so the clone leaves the caller's automaton as
		// it was.
		Automaton copy = automaton.clone();
		copy.minimize();
		this.automaton = copy;
	}

	/**
	 * @return the automaton accepting exactly the sequences this one rejects
	 */
	public DFA complement() {
		// complement() builds a new automaton, and the constructor minimizes it again.
		return new DFA(automaton.complement());
	}

	public static DFA intersect(DFA dfa1, DFA dfa2) {
		return new DFA(dfa1.automaton.intersection(dfa2.automaton));
	}

	/**
	 * @return true if no sequence at all is accepted (not even the empty one)
	 */
	public boolean isNone() {
		return automaton.isEmpty();
	}

}
