/*
 * Adds the empty sequence to what the inner automaton accepts, so an Optional of None matches just
 * the empty sequence.
 */
package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

/**
 * Matches its pattern or the empty sequence.
 */
public class Optional extends Pattern {

	private final Pattern pattern;

	public Optional(Pattern pattern) {
		this.pattern = pattern;
	}

	@Override
	public NFA toNFA() {
		return new NFA(pattern.toNFA().automaton.optional());
	}

}
