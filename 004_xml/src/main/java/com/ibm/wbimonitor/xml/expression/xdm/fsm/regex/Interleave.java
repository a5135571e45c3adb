package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

import dk.brics.automaton.Automaton;

import java.util.Collection;

/**
 * Matches its patterns in any order, their items interleaved (shuffle). With no patterns it
 * matches the empty sequence.
 */
public class Interleave extends Pattern {

	private final Collection<? extends Pattern> patterns;

	public Interleave(Collection<? extends Pattern> patterns) {
		this.patterns = patterns;
	}

	@Override
	public NFA toNFA() {
		// Starting from the empty string means an empty list matches only the empty sequence, and
		// shuffling with it changes nothing.
		Automaton result = Automaton.makeEmptyString();
		for (Automaton automaton : automata(patterns)) {
			result = result.shuffle(automaton);
		}
		return new NFA(result);
	}

}
