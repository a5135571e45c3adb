package com.ibm.wbimonitor.xml.expression.xdm;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.Definition;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.item.AttributeType;
import com.ibm.wbimonitor.xml.expression.xdm.item.CommentType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ElementType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ItemType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ProcessingInstructionType;
import com.ibm.wbimonitor.xml.expression.xdm.item.TextType;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The type environment of an expression: the type definitions it knows, by type name. Item types
 * expand to the types derived from them here, and nodes atomize to their content type.
 */
public class StaticContext {

	/**
	 * Knows every built-in type definition of {@link TypeDefinition}.
	 */
	public static final StaticContext DEFAULT = new StaticContext(builtIns());

	/**
	 * LinkedHashMap keeps the given order; a later definition with the same symbol replaces the
	 * value but keeps the first position.
	 */
	private final Map<AtomicType, TypeDefinition> definitions = new LinkedHashMap<AtomicType, TypeDefinition>();

	public StaticContext(Collection<TypeDefinition> definitions) {
		for (TypeDefinition definition : definitions) {
			this.definitions.put(definition.atomicSymbol, definition);
		}
	}

	private static List<TypeDefinition> builtIns() {
		List<TypeDefinition> result = new ArrayList<TypeDefinition>();
		// getFields lists public fields only, in no fixed order, so DEFAULT's order is not fixed
		// either.
		for (Field field : TypeDefinition.class.getFields()) {
			// Only static fields whose declared type is exactly TypeDefinition; fields of a
			// subclass type are skipped.
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == TypeDefinition.class) {
				try {
					// The receiver is null because the field is static.
					result.add((TypeDefinition) field.get(null));
				} catch (IllegalAccessException e) {
					// getFields returns public fields only, so this is not expected; it would fail
					// class initialization.
					throw new IllegalStateException(e);
				}
			}
		}
		return result;
	}

	/**
	 * @return the definition of the named type, or null if this context does not know it
	 */
	public TypeDefinition getTypeDefinition(AtomicType type) {
		return definitions.get(type);
	}

	public Collection<TypeDefinition> getTypeDefinitions() {
		// A read-only view; entries are added only in the constructor, so it never changes
		// afterwards.
		return Collections.unmodifiableCollection(definitions.values());
	}

	/**
	 * The definition an item atomizes to: an atomic type's own, an element's or attribute's content
	 * type (anyType or anySimpleType for the wildcards), untypedAtomic for text, string for
	 * comments and processing instructions. Null if unknown.
	 */
	public Definition getDefinition(ItemType itemType) {
		if (itemType instanceof AtomicType) {
			return getTypeDefinition((AtomicType) itemType);
		} else if (itemType instanceof ElementType) {
			AtomicType type = ((ElementType) itemType).type;
			// A null type means a wildcard element, read as anyType.
			return getTypeDefinition(type == null ? TypeDefinition.AnyType : type);
		} else if (itemType instanceof AttributeType) {
			AtomicType type = ((AttributeType) itemType).type;
			// A null type means a wildcard attribute, read as anySimpleType.
			return getTypeDefinition(type == null ? TypeDefinition.AnySimpleType : type);
		} else if (itemType == TextType.Text) {
			// Compared by identity, so only the TextType.Text instance matches.
			return getTypeDefinition(TypeDefinition.UntypedAtomic);
		} else if (itemType == CommentType.Comment || itemType == ProcessingInstructionType.ProcessingInstruction) {
			return getTypeDefinition(TypeDefinition.String);
		}
		// Any other item type, or a type this context lacks, gives null.
		return null;
	}

}
