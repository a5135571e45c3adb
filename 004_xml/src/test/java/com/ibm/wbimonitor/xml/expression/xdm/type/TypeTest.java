/*
 * Checks the type model's rules for subtyping, numeric and effective-boolean tests, promotion and
 * quantifiers. It covers atomic types, occurrence indicators, sequences, choices, all-groups, the
 * empty and none types, and element and attribute node types. Every check passes the default
 * static context, which supplies the derivation hierarchy between atomic types. The small helpers
 * build composite types from lists, so each case reads as a short type expression.
 */
package com.ibm.wbimonitor.xml.expression.xdm.type;

import static com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence.Indicator.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition;
import com.ibm.wbimonitor.xml.expression.xdm.item.AttributeType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ElementType;
import com.ibm.wbimonitor.xml.expression.xdm.item.TextType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class TypeTest {

	private static final StaticContext C = StaticContext.DEFAULT;
	private static final Type INTEGER = TypeDefinition.Integer.asType();
	private static final Type DECIMAL = TypeDefinition.Decimal.asType();
	private static final Type STRING = TypeDefinition.String.asType();
	private static final Type DOUBLE = TypeDefinition.Double.asType();

	/**
	 * Order matters: sub(a, b) asks whether a is a subtype of b.
	 */
	private static boolean sub(Type a, Type b) { return a.isSubtypeOf(b, C); }
	private static Type occ(Type t, Occurrence.Indicator i) { return new Occurrence(t, i); }
	private static Type seq(Type... t) { return new Sequence(Arrays.asList(t)); }
	private static Type choice(Type... t) { return new Choice(Arrays.asList(t)); }

	@Test
	void atomicTypesAcceptTheirDerivedTypes() {
		assertTrue(sub(TypeDefinition.Byte.asType(), DECIMAL));
		assertTrue(sub(INTEGER, TypeDefinition.AnyAtomicType.asType()));
		assertTrue(INTEGER.isNumeric(C));
		// Integer, token and the empty type all have an effective boolean value, but a date does
		// not.
		assertTrue(INTEGER.isEffectiveBoolean(C));
		assertTrue(TypeDefinition.Token.asType().isEffectiveBoolean(C));
		assertTrue(Empty.EMPTY.isEffectiveBoolean(C));
		assertFalse(sub(DECIMAL, INTEGER));
		assertFalse(STRING.isNumeric(C));
		assertFalse(Empty.EMPTY.isNumeric(C));
		assertFalse(TypeDefinition.Date.asType().isEffectiveBoolean(C));
	}

	@Test
	void occurrences() {
		// A single integer fits decimal?, because one item is within zero-or-one and integer
		// derives from decimal.
		assertTrue(sub(INTEGER, occ(DECIMAL, ZeroOrOne)));
		assertTrue(sub(occ(INTEGER, OneOrMore), occ(DECIMAL, ZeroOrMore)));
		assertTrue(sub(occ(INTEGER, ZeroOrOne), occ(INTEGER, ZeroOrMore)));
		assertTrue(sub(Empty.EMPTY, occ(INTEGER, ZeroOrOne)));
		// The empty type fits ? but not +, which needs at least one item.
		assertFalse(sub(Empty.EMPTY, occ(INTEGER, OneOrMore)));
		assertFalse(sub(occ(INTEGER, ZeroOrMore), occ(INTEGER, OneOrMore)));
		// integer? is not a subtype of integer, because it also allows no item.
		assertFalse(sub(occ(INTEGER, ZeroOrOne), INTEGER));
		assertTrue(occ(INTEGER, ZeroOrMore).isSubtypeOf(occ(INTEGER, ZeroOrMore), C));
		assertTrue(Empty.EMPTY.isEmpty(C));
		// Both the empty type and none count as empty, while integer? does not.
		assertTrue(None.NONE.isEmpty(C));
		assertFalse(occ(INTEGER, ZeroOrOne).isEmpty(C));
	}

	@Test
	void sequencesChoicesAndAllGroups() {
		Type intString = seq(INTEGER, STRING);
		// Two integers in a row fit integer+ but not integer?, which caps the count at one.
		assertTrue(sub(seq(INTEGER, INTEGER), occ(INTEGER, OneOrMore)));
		assertFalse(sub(seq(INTEGER, INTEGER), occ(INTEGER, ZeroOrOne)));
		// Sequences are ordered, so (integer, string) does not fit (string, integer).
		assertFalse(sub(intString, seq(STRING, INTEGER)));
		// An empty member contributes nothing, so (integer, empty) fits plain integer.
		assertTrue(sub(seq(INTEGER, Empty.EMPTY), INTEGER));
		// A choice is a subtype when each alternative fits somewhere: integer fits decimal and
		// string fits string. Against Numeric, the string alternative fails.
		assertTrue(sub(choice(INTEGER, STRING), choice(STRING, DECIMAL)));
		assertFalse(sub(choice(INTEGER, STRING), TypeDefinition.Numeric));
		assertTrue(sub(choice(INTEGER, Empty.EMPTY), occ(DECIMAL, ZeroOrOne)));
		Type all = new AllGroups(Arrays.asList(INTEGER, STRING));
		Type eitherOrder = choice(intString, seq(STRING, INTEGER));
		// An all-group of integer and string allows either order, so it matches the choice of both
		// orders in both directions but does not fit one fixed order.
		assertTrue(sub(all, eitherOrder));
		assertTrue(sub(eitherOrder, all));
		assertFalse(sub(all, intString));
		// None is a subtype of integer, but integer is not a subtype of none.
		assertTrue(sub(None.NONE, INTEGER));
		assertFalse(sub(INTEGER, None.NONE));
	}

	@Test
	void nodeTypes() {
		Type untypedElement = new ElementType(TypeDefinition.Untyped, false).asType();
		Type any = ElementType.anyElement.asType();
		// An untyped element fits any element and the anyType element whose second argument is
		// true. The reverse fails, and so does the untyped element with true against the one with
		// false.
		assertTrue(sub(untypedElement, any));
		assertTrue(sub(untypedElement, new ElementType(TypeDefinition.AnyType, true).asType()));
		assertFalse(sub(any, untypedElement));
		assertFalse(sub(new ElementType(TypeDefinition.Untyped, true).asType(), untypedElement));
		// Attribute types follow their content, so integer fits decimal, but a string attribute is
		// still not a string value, and a text node is not an element.
		assertTrue(sub(new AttributeType(TypeDefinition.Integer).asType(), new AttributeType(TypeDefinition.Decimal).asType()));
		assertTrue(sub(new AttributeType(TypeDefinition.UntypedAtomic).asType(), AttributeType.anyAttribute.asType()));
		assertFalse(sub(TextType.Text.asType(), any));
		assertFalse(sub(new AttributeType(TypeDefinition.String).asType(), STRING));
		// The content types of the untyped and anyType definitions are ordered in one direction
		// only.
		Type untypedContent = TypeDefinition.UntypedDefinition.typeDerivation.getType();
		Type anyContent = TypeDefinition.AnyTypeDefinition.typeDerivation.getType();
		assertTrue(sub(untypedContent, anyContent));
		assertFalse(sub(anyContent, untypedContent));
	}

	@Test
	void promotion() {
		// Promotion runs upward: integer to double, decimal to float, float to double, and short
		// to integer by derivation. It never goes from double down to float or decimal, nor from
		// string to a number.
		assertTrue(INTEGER.canBePromotedTo(DOUBLE, C));
		assertTrue(DECIMAL.canBePromotedTo(TypeDefinition.Float.asType(), C));
		assertTrue(TypeDefinition.Float.asType().canBePromotedTo(DOUBLE, C));
		assertTrue(TypeDefinition.Short.asType().canBePromotedTo(INTEGER, C));
		assertFalse(DOUBLE.canBePromotedTo(TypeDefinition.Float.asType(), C));
		assertFalse(STRING.canBePromotedTo(DOUBLE, C));
		assertFalse(DOUBLE.canBePromotedTo(DECIMAL, C));
	}

	@Test
	void quantifiers() {
		// Quantifiers combine: a required integer with an optional string gives +, two optionals
		// give *, a choice with empty gives ?, a choice of one and + gives +, and + inside ? gives
		// *.
		assertEquals(OneOrMore, seq(INTEGER, occ(STRING, ZeroOrOne)).quantifier());
		assertEquals(ZeroOrMore, seq(occ(INTEGER, ZeroOrOne), occ(STRING, ZeroOrOne)).quantifier());
		assertEquals(ZeroOrOne, choice(INTEGER, Empty.EMPTY).quantifier());
		assertEquals(OneOrMore, choice(INTEGER, occ(STRING, OneOrMore)).quantifier());
		assertEquals(ZeroOrMore, occ(occ(INTEGER, OneOrMore), ZeroOrOne).quantifier());
		assertEquals(One, occ(INTEGER, One).quantifier());
		// Printing uses the prefix map for the schema namespace and writes ? after the optional
		// member.
		assertEquals("(xs:integer, xs:string?)", seq(INTEGER, occ(STRING, ZeroOrOne)).toString(
			Collections.singletonMap(TypeDefinition.Integer.typeName.namespaceURI, Collections.singleton("xs"))));
	}

}
