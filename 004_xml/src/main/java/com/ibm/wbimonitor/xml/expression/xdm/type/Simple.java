/*
 * A leaf type holding one item type, to which it hands its pattern and printed form. It adds that
 * item type to the prime set and always reports the quantifier One.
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

public class Simple extends Type {
    
    public static final String COPYRIGHT = "(C) Copyright Example Vendor 2007.";
    
    /**
     * Public and set by the constructor; every method reads it at call time.
     */
    public ItemType itemType;
    
    public Simple(ItemType itemType) {
        this.itemType = itemType;
    }

    public Pattern toRegEx(StaticContext context) {
        return itemType.toRegEx(context);
    }
    
    @Override
    protected void prime(Set<ItemType> items) {
        // Composite types reach this point by delegation, so their prime sets are made up of the
        // item types of their Simple leaves.
        items.add(itemType);
    }

    @Override
    public Indicator quantifier() {
        // A bare item type occurs exactly once, and Occurrence widens this through product.
        return One;
    }
    
    @Override
    public String toString(Map<URI, Collection<String>> namespaceToPrefixes) {
        return itemType.toString(namespaceToPrefixes);
    }

}
