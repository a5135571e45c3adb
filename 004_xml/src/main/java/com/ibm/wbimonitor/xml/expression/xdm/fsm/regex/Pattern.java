package com.ibm.wbimonitor.xml.expression.xdm.fsm.regex;

import com.ibm.wbimonitor.xml.expression.xdm.fsm.nfa.NFA;

import dk.brics.automaton.Automaton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A regular expression over item types, the form in which a sequence type is turned into an
 * automaton.
 */
public abstract class Pattern {

	public abstract NFA toNFA();

	/**
	 * One automaton per pattern, in the collection's iteration order; an empty collection gives an
	 * empty list.
	 */
	protected static List<Automaton> automata(Collection<? extends Pattern> patterns) {
		List<Automaton> result = new ArrayList<Automaton>(patterns.size());
		for (Pattern pattern : patterns) {
			result.add(pattern.toNFA().automaton);
		}
		return result;
	}

}
