/*
 * Models an ordered sequence of types. toRegEx concatenates the members' patterns into a regex
 * Sequence in list order, prime gathers all their item types, and quantifier folds their counts
 * with Indicator.sum, the same fold AllGroups uses. toString joins the members with ", " inside
 * parentheses.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator.sum;

public class Sequence extends Type {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
    /**
     * A List, so the order of members is kept in the pattern and in the printed form.
     */
    public List<? extends Type> types;
    
    public Sequence(List<? extends Type> types) {
        this.types = types;
    }

    public Pattern toRegEx(StaticContext context) {
        List<Pattern> patterns = new ArrayList<Pattern>(types.size());
        for (Type type : types) {
            patterns.add(type.toRegEx(context));
        }
        // The fully qualified name is needed because the simple name Sequence refers to this type
        // class.
        return new com.ibm.wbimonitor.xml.expression.xdm.fsm.regex.Sequence(patterns);
    }
    
    @Override
    protected void prime(Set<ItemType> items) {
        if (types.size() == 0) {
            // An empty sequence adds no item types, because Empty contributes none.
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
            // Example: members Simple and Occurrence(?) fold as sum(One, ZeroOrOne), which is
            // OneOrMore.
            Indicator result = i.next().quantifier();
            while (i.hasNext()) {
                result = sum(result, i.next().quantifier());
            }
            return result;
        }
    }

    @Override
    public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
        // Two members print as "(a, b)", and an empty list prints as "()".
        StringBuilder sb = new StringBuilder("(");
        if (types.size() > 0) {
            Iterator<? extends Type> it = types.iterator();
            sb.append(it.next().toString(namespaceToPrefixes));
            while (it.hasNext()) {
                sb.append(", ");
                sb.append(it.next().toString(namespaceToPrefixes));
            }
        }
        sb.append(")");
        
        return sb.toString();
    }

}
