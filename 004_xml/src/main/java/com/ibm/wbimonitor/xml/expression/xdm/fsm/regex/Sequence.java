package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

import dk.brics.automaton.Automaton;

import java.util.List;

/**
 * Matches its patterns one after the other, in list order. With no patterns it matches the empty
 * sequence.
 */
public class Sequence extends Pattern {

	private final List<? extends Pattern> patterns;

	public Sequence(List<? extends Pattern> patterns) {
		this.patterns = patterns;
	}

	@Override
	public NFA toNFA() {
		// Concatenating an empty list gives the empty-string automaton, so no patterns match the
		// empty sequence.
		return new NFA(Automaton.concatenate(automata(patterns)));
	}

}
