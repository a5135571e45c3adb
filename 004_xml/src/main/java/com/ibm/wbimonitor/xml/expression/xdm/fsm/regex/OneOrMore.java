/*
 * Repeats the inner automaton at least once, so the empty sequence matches only if the inner
 * pattern accepts it.
 */
package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

/**
 * Matches one or more of its pattern.
 */
public class OneOrMore extends Pattern {

	private final Pattern pattern;

	public OneOrMore(Pattern pattern) {
		this.pattern = pattern;
	}

	@Override
	public NFA toNFA() {
		return new NFA(pattern.toNFA().automaton.repeat(1));
	}

}
