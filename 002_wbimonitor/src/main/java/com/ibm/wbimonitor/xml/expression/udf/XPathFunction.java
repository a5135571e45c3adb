package com.ibm.wbimonitor.xml.expression.udf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that marks methods as being user defined functions.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface XPathFunction {
	
	// The resolver reads only namespaceName and localName, which together form the QName in the
	// function signature. Description, determinism, self-containment and calling convention are
	// not read there. Runtime retention is what lets the resolver see this annotation through
	// reflection.
	public static final String COPYRIGHT = 
		"Copyright IBM Corporation 2007,2009.";
	
    
    /**
     * @return The namespace of the qualified name for this function
     */
    String namespaceName();
    
    /**
     * @return The localName of the qualified name for this function
     */
    String localName();
    
    /**
     * @return The description of the function
     */
    String description() default "";
    
    /**
     * @return The key of the description of the function
     */
    String descriptionKey() default "";
    
    /**
     * @return True if this function is deterministic 
     * (i.e. when it has the same parameters it should always return the
     * same result.)
     */
    boolean isDeterministic();

    /**
     * @return True if this function does not affect anything
     * outside of the scope of the function.
     */
    boolean isSelfContained();
    
    /**
     * The calling convention that is used to represent the function parameters.
     */
    enum CallingConvention {
        /**
         * Use JAXB objects to represent the parameters and the return type.
         */
        JAXB,
        
        /**
         * Use implementation specific objects to represent the parameters and
         * return type.
         */
        Internal
    }
    
    /**
     * @return The calling convention used by the function to represent the
     * parameters and return type objects.
     */
    CallingConvention callingConvention();
}
