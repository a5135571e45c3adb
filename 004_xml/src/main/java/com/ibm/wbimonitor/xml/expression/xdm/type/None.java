/*
 * Stands for the type none as a single shared instance. It maps to the regex None pattern, adds no
 * item types, reports One and prints as "none".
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

import static com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator.One;

public class None extends Type {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
    /**
     * The private constructor makes this the only instance.
     */
    public static final None NONE = new None();
    
    private None() { }

    @Override
    public Pattern toRegEx(StaticContext context) {
        return com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.None.None;
    }

    @Override
    protected void prime(Set<ItemType> items) { }

    @Override
    public Indicator quantifier() {
        // Unlike Empty, this reports One rather than ZeroOrOne.
        return One;
    }

    @Override
    public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
        return "none";
    }

}
