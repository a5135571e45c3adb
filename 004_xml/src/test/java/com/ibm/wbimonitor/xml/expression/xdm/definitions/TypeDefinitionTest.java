/*
 * Checks with JUnit assertions how the static type definitions imported from TypeDefinition answer
 * two questions: whether one type derives from another by following its parent chain, and whether
 * a value of one type can be promoted to another.
 */
package com.ibm.wbimonitor.xml.expression.xdm.definitions;

import static com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TypeDefinitionTest {

	@Test
	void derivesFromFollowsTheParentChain() {
		assertTrue(ByteDefinition.derivesFrom(DecimalDefinition));
		// A type counts as deriving from itself, the root AnyTypeDefinition included.
		assertTrue(IntegerDefinition.derivesFrom(IntegerDefinition));
		assertTrue(NMTOKENSDefinition.derivesFrom(AnySimpleTypeDefinition));
		assertTrue(UntypedDefinition.derivesFrom(AnyTypeDefinition));
		assertTrue(AnyTypeDefinition.derivesFrom(AnyTypeDefinition));
		assertFalse(DecimalDefinition.derivesFrom(IntegerDefinition));
		// NMTOKENS reaches AnySimpleType but not NMTOKEN; only the parent chain counts, not alike
		// names.
		assertFalse(NMTOKENSDefinition.derivesFrom(NMTOKENDefinition));
		// Untyped sits under AnyType yet outside the simple types.
		assertFalse(UntypedDefinition.derivesFrom(AnySimpleTypeDefinition));
		assertFalse(AnyTypeDefinition.derivesFrom(StringDefinition));
	}

	@Test
	void canBePromotedTo() {
		assertTrue(IntegerDefinition.canBePromotedTo(DecimalDefinition));
		assertTrue(IntegerDefinition.canBePromotedTo(FloatDefinition));
		assertTrue(FloatDefinition.canBePromotedTo(DoubleDefinition));
		assertTrue(AnyURIDefinition.canBePromotedTo(StringDefinition));
		// Untyped and untyped atomic values promote to both numeric and string targets.
		assertTrue(UntypedAtomicDefinition.canBePromotedTo(IntegerDefinition));
		assertTrue(UntypedDefinition.canBePromotedTo(IntegerDefinition));
		assertTrue(UntypedAtomicDefinition.canBePromotedTo(StringDefinition));
		assertTrue(UntypedAtomicDefinition.canBePromotedTo(DoubleDefinition));
		assertTrue(UntypedAtomicDefinition.canBePromotedTo(FloatDefinition));
		// Promotion runs one way: Double to Float, Decimal to Integer and String to AnyURI all
		// fail.
		assertFalse(DoubleDefinition.canBePromotedTo(FloatDefinition));
		assertFalse(DecimalDefinition.canBePromotedTo(IntegerDefinition));
		assertFalse(StringDefinition.canBePromotedTo(AnyURIDefinition));
		// Unlike an untyped atomic value, a String does not promote to Double.
		assertFalse(StringDefinition.canBePromotedTo(DoubleDefinition));
	}

}
