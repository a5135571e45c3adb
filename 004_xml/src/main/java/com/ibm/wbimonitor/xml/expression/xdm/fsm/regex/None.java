/*
 * One shared instance whose automaton rejects even the empty word, unlike Empty, so its DFA
 * reports isNone.
 */
package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

import dk.brics.automaton.Automaton;

/**
 * Matches nothing, not even the empty sequence.
 */
public class None extends Pattern {

	public static final None None = new None();

	private None() { }

	@Override
	public NFA toNFA() {
		return new NFA(Automaton.makeEmpty());
	}

}
