/*
 * Models a choice between alternative types. Each operation delegates to every alternative:
 * toRegEx builds a regex Choice of their patterns, prime gathers all their item types, and
 * quantifier folds their counts with Indicator.choice. toString lists the alternatives one per
 * line, separated by "| ".
 */
package com.ibm.wbimonitor.xml.expression.xdm.type;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Pattern;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import static com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator.choice;

public class Choice extends Type {

    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";

    /**
     * Alternatives held by reference as passed in; their order only affects the order of patterns
     * and of printed text.
     */
    public Collection<? extends Type> types;

    public Choice(Collection<? extends Type> types) {
        this.types = types;
    }

    public Pattern toRegEx(StaticContext context) {
        Collection<Pattern> patterns = new ArrayList<Pattern>(types.size());
        for (Type type : types) {
            patterns.add(type.toRegEx(context));
        }
        // The fully qualified name is needed because the simple name Choice refers to this type
        // class.
        return new com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Choice(patterns);
    }

    @Override
    protected void prime(Set<ItemType> items) {
        if (types.size() == 0) {
            // With no alternatives the set is left unchanged, since Empty contributes no item
            // types.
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
            // Fold example: choice(One, ZeroOrOne) gives ZeroOrOne, while choice(One, One) stays
            // One.
            Indicator result = i.next().quantifier();
            while (i.hasNext()) {
                result = choice(result, i.next().quantifier());
            }
            return result;
        }
    }

    @Override
    public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
        // Two alternatives print as "( a\n| b )", and no alternatives print as "(  )".
        StringBuilder sb = new StringBuilder("( ");
        if (types.size() > 0) {
            Iterator<? extends Type> it = types.iterator();
            sb.append(it.next().toString(namespaceToPrefixes));
            while (it.hasNext()) {
                sb.append("\n| ");
                sb.append(it.next().toString(namespaceToPrefixes));
            }
        }
        sb.append(" )");

        return sb.toString();
    }

}
