package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

import dk.brics.automaton.Automaton;

import java.util.Collection;

/**
 * Matches what any one of its patterns matches. With no patterns it matches the empty sequence,
 * as a type Choice without members stands for empty.
 */
public class Choice extends Pattern {

	private final Collection<? extends Pattern> patterns;

	public Choice(Collection<? extends Pattern> patterns) {
		this.patterns = patterns;
	}

	@Override
	public NFA toNFA() {
		// Automaton.union of an empty list accepts nothing, but an empty choice must accept the
		// empty sequence.
		if (patterns.isEmpty()) {
			return Empty.Empty.toNFA();
		}
		return new NFA(Automaton.union(automata(patterns)));
	}

}
