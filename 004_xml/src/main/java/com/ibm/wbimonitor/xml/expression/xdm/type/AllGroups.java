/*
 * Models a group whose member types may occur in any order, and handles each operation by
 * delegating to every member and combining the results. toRegEx turns the members' patterns into
 * an Interleave, prime gathers the item types of all members into the caller's set, and quantifier
 * folds the members' counts with Indicator.sum. toString joins the members with " & " inside
 * parentheses.
 */
package com.ibm.wbimonitor.xml.expression.xdm.type;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Interleave;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Pattern;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import static com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator.sum;

public class AllGroups extends Type {

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

    /**
     * Member types in iteration order; the constructor stores the caller's collection without
     * copying, so later changes to it show up in every call.
     */
    public Collection<? extends Type> types;

    public AllGroups(Collection<? extends Type> types) {
        this.types = types;
    }

    public Pattern toRegEx(StaticContext context) {
        Collection<Pattern> patterns = new ArrayList<Pattern>(types.size());
        for (Type type : types) {
            patterns.add(type.toRegEx(context));
        }
        // One pattern per member, collected in the collection's iteration order before being
        // interleaved.
        return new Interleave(patterns);
    }

    @Override
    protected void prime(Set<ItemType> items) {
        // An empty group asks Empty to contribute, and Empty adds nothing, so the set is left as
        // it was.
        if (types.size() == 0) {
            Empty.EMPTY.prime(items);
        }

        for (Type type : types) {
            type.prime(items);
        }
    }

    @Override
    public Indicator quantifier() {
        if (types.size() == 0) {
            return Empty.EMPTY.quantifier();
        } else {
            Iterator<? extends Type> i = types.iterator();
            // Seeds the fold with the first member; for two Simple members the result is sum(One,
            // One), which is OneOrMore.
            Indicator result = i.next().quantifier();
            while (i.hasNext()) {
                result = sum(result, i.next().quantifier());
            }
            return result;
        }
    }

    @Override
    public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
        StringBuilder sb = new StringBuilder("(");
        if (types.size() > 0) {
            Iterator<? extends Type> it = types.iterator();
            sb.append(it.next().toString(namespaceToPrefixes));
            while (it.hasNext()) {
                sb.append(" & ");
                sb.append(it.next().toString(namespaceToPrefixes));
            }
        }
        sb.append(")");

        return sb.toString();
    }

}
