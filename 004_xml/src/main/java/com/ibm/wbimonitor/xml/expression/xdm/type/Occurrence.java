/*
 * Wraps one type with an occurrence indicator (once, ?, + or *). toRegEx wraps the child's pattern
 * in the matching repetition pattern, and prime passes straight through to the child. quantifier
 * combines the child's own count with this indicator through Indicator.product, and toString
 * appends the indicator's suffix to the child's text. The nested Indicator enum also holds the
 * lookup tables that the group types use to fold counts.
 */
package com.ibm.wbimonitor.xml.expression.xdm.type;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.OneOrMore;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Optional;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Pattern;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.ZeroOrMore;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class Occurrence extends Type {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
    /**
     * The wrapped type together with its repetition; both are public and can be changed after
     * construction.
     */
    public Type type;
    public Indicator indicator;
    
    public Occurrence(Type type, Indicator indicator) {
        this.type = type;
        this.indicator = indicator;
    }
    
    /**
     * Each indicator carries a suffix for printing and a fixed table index.
     */
    public static enum Indicator {
        
        One("", 0), 
        ZeroOrMore("*", 3), 
        OneOrMore("+", 2), 
        ZeroOrOne("?", 1);
        
        public final String extraRepresentation;
        
        /**
         * Table position set explicitly rather than taken from the declaration order: One 0,
         * ZeroOrOne 1, OneOrMore 2, ZeroOrMore 3.
         */
        private final int index;
        
        private Indicator(String extraRepresentation, int index) {
            this.extraRepresentation = extraRepresentation;
            this.index = index;
        }
        
        /**
         * The row is the first operand's index and the column the second's; for example
         * sum(ZeroOrOne, ZeroOrOne) reads row 1, column 1, giving ZeroOrMore, and any sum whose
         * first operand is One gives OneOrMore.
         */
        private static final Indicator[][] sum = {
                {OneOrMore, OneOrMore, OneOrMore, OneOrMore}, 
                {OneOrMore, ZeroOrMore, OneOrMore, ZeroOrMore}, 
                // OneOrMore OneOrMore OneOrMore OneOrMore
                {OneOrMore, OneOrMore, OneOrMore, OneOrMore}, 
                // OneOrMore ZeroOrMore OneOrMore ZeroOrMore
                {OneOrMore, ZeroOrMore, OneOrMore, ZeroOrMore}
        };
                
        /**
         * Rows and columns follow the same index order; for example choice(One, ZeroOrOne) reads
         * row 0, column 1, giving ZeroOrOne, and row 1, column 2 gives ZeroOrMore.
         */
        private static final Indicator[][] choiceOrProduct = {
                // One ZeroOrOne OneOrMore ZeroOrMore
                {One, ZeroOrOne, OneOrMore, ZeroOrMore}, 
                // ZeroOrOne ZeroOrOne ZeroOrMore ZeroOrMore
                {ZeroOrOne, ZeroOrOne, ZeroOrMore, ZeroOrMore}, 
                // OneOrMore ZeroOrMore OneOrMore ZeroOrMore
                {OneOrMore, ZeroOrMore, OneOrMore, ZeroOrMore}, 
                // ZeroOrMore ZeroOrMore ZeroOrMore ZeroOrMore
                {ZeroOrMore, ZeroOrMore, ZeroOrMore, ZeroOrMore}, 
        };
        
        public static Indicator sum(Indicator i1, Indicator i2) {
            return sum[i1.index][i2.index];
        }
        
        public static Indicator choice(Indicator i1, Indicator i2) {
            return choiceOrProduct[i1.index][i2.index];
        }
        
        /**
         * Reads the same table as choice, so product and choice return the same result for every
         * pair.
         */
        public static Indicator product(Indicator i1, Indicator i2) {
            return choiceOrProduct[i1.index][i2.index];
        }
    }

    public Pattern toRegEx(StaticContext context) {
        Pattern child = type.toRegEx(context);
        // One returns the child pattern unwrapped, and the other three each wrap it in a new
        // repetition node.
        switch (indicator) {
            case One: 
                return child;
            case ZeroOrMore: 
                return new ZeroOrMore(child);
            case OneOrMore: 
                return new OneOrMore(child);
            case ZeroOrOne: 
                return new Optional(child);
            default: 
                // Reached only if a new constant is added to Indicator without adding a case here.
                throw new AssertionError();
        }
    }

    @Override
    protected void prime(Set<ItemType> items) {
        type.prime(items);
    }

    @Override
    public Indicator quantifier() {
        // For a Simple child, which reports One, with indicator ZeroOrMore, this reads row 0,
        // column 3, giving ZeroOrMore.
        return Indicator.product(type.quantifier(), indicator);
    }

    @Override
    public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
        // String.valueOf turns a null child string into "null" rather than failing; One adds an
        // empty suffix, so the child's text is printed unchanged.
        StringBuilder sb = new StringBuilder(String.valueOf(type.toString(namespaceToPrefixes)));
        sb.append(indicator.extraRepresentation);
        return sb.toString();
    }

}
