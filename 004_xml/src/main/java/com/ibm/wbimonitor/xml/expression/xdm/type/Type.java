/*
 * Abstract base for sequence types that are compared as regular languages over item types. A
 * subtype check turns both types into patterns, then NFAs and DFAs, and intersects this type's
 * automaton with the complement of the other's; the emptiness, numeric, boolean and promotion
 * checks all rest on that one test. Subclasses supply the pattern, the set of item types gathered
 * by prime, a quantifier and a printed form.
 */
package com.ibm.wbimonitor.xml.expression.xdm.type;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.dfa.DFA;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Pattern;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator;

import java.net.URI;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class Type {

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
    public abstract Pattern toRegEx(StaticContext context);

    /**
     * Each call rebuilds both automata from scratch, so every check pays for two subset
     * constructions and one complement.
     */
    public boolean isSubtypeOf(Type that, StaticContext context) {
        Pattern regex = toRegEx(context);
        DFA dfa = regex.toNFA().toDFA();// How can we get the minimized version?
        Pattern thatRegEx = that.toRegEx(context);
        // Complementing the other type's DFA lets inclusion be tested as an intersection.
        DFA dfa2 = thatRegEx.toNFA().toDFA().complement();
        DFA intersection = DFA.intersect(dfa, dfa2);
        // True when nothing this type matches lies outside what the other type matches.
        return intersection.isNone();
    }
    
    public boolean isEmpty(StaticContext context) {
        // True only when this type accepts nothing beyond what Empty accepts.
        return isSubtypeOf(Empty.EMPTY, context);
    }
    

    public boolean isNumeric(StaticContext context) {
        return isSubtypeOf(TypeDefinition.Numeric, context);
    }
    
    public boolean isEffectiveBoolean(StaticContext context) {
        return isSubtypeOf(TypeDefinition.EffectiveBoolean, context);
    }
    
    public boolean canBePromotedTo(Type that, StaticContext context) {
        return canBePromotedTo(this, that, context);
    }
    
    /**
     * Returns true if type1 can be converted to type2. This is true
     * if it equals or is a subtype of type2, if a decimal is promoted
     * to float, or if a decimal or float is promoted to double.
     */
    public static boolean canBePromotedTo(Type type1, Type type2, StaticContext context) {
        // A subtype, including an equal type, always qualifies; only when it fails are the numeric
        // promotion rules tried.
        if (type1.equals(type2) || type1.isSubtypeOf(type2, context)) {
            return true;
        }
        
        boolean type1IsDecimal = type1.isSubtypeOf(TypeDefinition.Decimal.asType(), context);
        boolean type2IsFloat = type2.isSubtypeOf(TypeDefinition.Float.asType(), context);
        if (type1IsDecimal && type2IsFloat) {
            return true;
        }
        
        // A decimal counts as a float here, so decimal to double passes: decimal is true, float
        // target false, type1IsFloat true, double target true.
        boolean type1IsFloat = type1IsDecimal ? true : type1.isSubtypeOf(TypeDefinition.Float.asType(), context);
        boolean type2IsDouble = type2.isSubtypeOf(TypeDefinition.Double.asType(), context);
        if (type1IsFloat && type2IsDouble) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Gathers into a HashSet, so an item type reached through several members appears once.
     */
    public Set<ItemType> prime() {
        Set<ItemType> primes = new HashSet<ItemType>();
        prime(primes);
        return primes;
    }
    
    protected abstract void prime(Set<ItemType> items);
    
    public abstract Indicator quantifier();
    
    @Override
    public String toString() {
        // Passes a null prefix map, leaving each subclass to print names without any prefix
        // mapping.
        return toString(null);
    }
    
    public abstract String toString(Map<URI, Collection<String>> namespaceToPrefixes);

}
