/*
 * Stands for the empty sequence type as a single shared instance. It maps to the regex Empty
 * pattern, adds no item types, reports ZeroOrOne and prints as "empty".
 */
package com.ibm.wbimonitor.xml.expression.xdm.type;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Pattern;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import static com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator.ZeroOrOne;

public class Empty extends Type {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
    /**
     * The private constructor makes this the only instance; the group types use it as their answer
     * for empty member lists.
     */
    public static final Empty EMPTY = new Empty();
    
    private Empty() { }

    public Pattern toRegEx(StaticContext context) {
        return com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Empty.Empty;
    }
    
    @Override
    protected void prime(Set<ItemType> items) { }

    @Override
    public Indicator quantifier() {
        // The group types return this for an empty member list, so an empty group reports
        // ZeroOrOne.
        return ZeroOrOne;
    }
    
    @Override
    public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
        return "empty";
    }

}
