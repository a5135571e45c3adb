/*
 * One shared instance that matches only the empty sequence; a Choice with no patterns delegates to
 * it.
 */
package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

import dk.brics.automaton.Automaton;

/**
 * Matches only the empty sequence.
 */
public class Empty extends Pattern {

	public static final Empty Empty = new Empty();

	private Empty() { }

	@Override
	public NFA toNFA() {
		return new NFA(Automaton.makeEmptyString());
	}

}
