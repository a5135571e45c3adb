package com.ibm.wbimonitor.xml.expression.udf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that annotates method parameters and return types with 
 * additional data about an XPath user defined function.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface XPathType {
	
    /**
     * @return The local name of the xml schema type that this represents. This is 
     * the NCName representing the Qualified Name of the type
     */
    String name() default "";
    
    /**
     * @return the XPath item type for this parameter/return type.
     */
    Type itemType() default Type.Infer;
    
    /**
     * @return the occurrence indicator that defines the number of occurrences
     * this item type can be repeated within the XPath sequence it participates in.
     */
    Indicator occurrenceIndicator() default Indicator.ZeroOrOne;
    
    
    // Each value maps one-to-one to a MultiplicityRange in the resolver. A new value also needs an
    // entry there.
    enum Indicator {
        One, ZeroOrOne, OneOrMore, ZeroOrMore
    }
    

    
    // Mirrors the annotation defaults above. An absent annotation and a default one resolve the
    // same way.
    final static Type DEFAULT_ITEM_TYPE = Type.Infer;
    final static Indicator DEFAULT_OCCURRENCE_INDICATOR = Indicator.ZeroOrOne;
    
    // Every value except Infer names a fixed xs type. Infer asks the resolver to derive the type
    // from the Java class. The name element is not consulted by the resolver.
    enum Type {
        AnyAtomicType, 
        
        // Any item: an atomic value or a node
        Item,
        
        String,
        
        // Numeric types
        Integer,
        Decimal,
        
        // Date time types
        Date,
        DateTime,
        Time,
        DayTimeDuration,
        
        // Other XPath primitive types
        Boolean, 
        Duration, 
        YearMonthDuration,
        
        // No type specified 
        Infer        
    }
}
