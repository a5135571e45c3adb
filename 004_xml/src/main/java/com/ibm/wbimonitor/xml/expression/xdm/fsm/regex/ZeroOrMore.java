package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

/**
 * Matches any number of its pattern, none included.
 */
public class ZeroOrMore extends Pattern {

	private final Pattern pattern;

	public ZeroOrMore(Pattern pattern) {
		this.pattern = pattern;
	}

	@Override
	public NFA toNFA() {
		return new NFA(pattern.toNFA().automaton.repeat());
	}

}
