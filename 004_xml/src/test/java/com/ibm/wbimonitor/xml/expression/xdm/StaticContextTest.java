/*
 * Checks how a StaticContext maps atomic type names and node kinds to type definitions, how a
 * context built from its own list of definitions changes numeric checks, and how QName compares
 * and prints. Most checks use the shared default context; one builds a context from two
 * definitions.
 */
package com.ibm.wbimonitor.xml.expression.xdm;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.derivations.AtomicTypeDerivation;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.item.AttributeType;
import com.ibm.wbimonitor.xml.expression.xdm.item.CommentType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ElementType;
import com.ibm.wbimonitor.xml.expression.xdm.item.TextType;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class StaticContextTest {

	@Test
	void definitionsAndAtomization() {
		StaticContext c = StaticContext.DEFAULT;
		// Atomic types resolve to their own definition objects, which is checked by identity.
		assertSame(TypeDefinition.ByteDefinition, c.getTypeDefinition(TypeDefinition.Byte));
		assertSame(TypeDefinition.YearMonthDurationDefinition, c.getTypeDefinition(TypeDefinition.YearMonthDuration));
		// Node kinds map to fixed definitions: text to untypedAtomic, comment to string, an
		// element of type untyped to untyped, and any element to anyType.
		assertSame(TypeDefinition.UntypedAtomicDefinition, c.getDefinition(TextType.Text));
		assertSame(TypeDefinition.StringDefinition, c.getDefinition(CommentType.Comment));
		assertSame(TypeDefinition.UntypedDefinition, c.getDefinition(new ElementType(TypeDefinition.Untyped, false)));
		assertSame(TypeDefinition.AnyTypeDefinition, c.getDefinition(ElementType.anyElement));
		// For an attribute, the result wraps a definition, and getTypeDefinition gives the
		// attribute's declared type, int here.
		assertSame(TypeDefinition.IntDefinition, c.getDefinition(new AttributeType(TypeDefinition.Int)).getTypeDefinition());
		AtomicType mine = new AtomicType(new QName(URI.create("urn:mine"), "mine"));
		// A type name the default context does not know resolves to null.
		assertNull(c.getTypeDefinition(mine));
		// A context that lists decimal and a type derived from it treats the new type as numeric,
		// while the default context, which lacks it, does not, so numeric checks depend on the
		// context passed in.
		StaticContext own = new StaticContext(Arrays.asList(TypeDefinition.DecimalDefinition,
			new TypeDefinition(mine, new AtomicTypeDerivation(mine, TypeDefinition.DecimalDefinition))));
		assertTrue(mine.asType().isNumeric(own));
		assertFalse(mine.asType().isNumeric(c));
	}

	@Test
	void qNames() {
		URI xs = URI.create("http://www.w3.org/2001/XMLSchema");
		QName q = new QName(xs, "integer");
		assertEquals(q, TypeDefinition.Integer.typeName);
		// A null namespace and an empty one compare equal and hash alike.
		assertEquals(new QName(null, "f"), new QName(URI.create(""), "f"));
		assertEquals(new QName(null, "f").hashCode(), new QName(URI.create(""), "f").hashCode());
		assertNotEquals(q, new QName(URI.create("urn:x"), "integer"));
		// With a prefix map, the namespace prints as its prefix; without one, it prints in braces,
		// and a name with no namespace prints bare.
		assertEquals("xs:integer", q.toString(Collections.singletonMap(xs, Collections.singleton("xs"))));
		assertEquals("{" + xs + "}integer", q.toString(null));
		assertEquals("f", new QName(URI.create(""), "f").toString(null));
	}

}
