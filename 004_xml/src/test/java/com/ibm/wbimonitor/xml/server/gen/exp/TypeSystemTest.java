package com.ibm.wbimonitor.xml.server.gen.exp;

import static com.ibm.wbimonitor.xml.expression.xdm.definitions.TypeDefinition.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.expression.xdm.type.Empty;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;

import org.junit.jupiter.api.Test;

class TypeSystemTest {

	private static final StaticContext CTX = StaticContext.DEFAULT;

	@Test
	void derivesFromAndPromotion() {
		assertTrue(ByteDefinition.derivesFrom(IntegerDefinition));
		assertTrue(IntegerDefinition.derivesFrom(DecimalDefinition));
		assertTrue(StringDefinition.derivesFrom(AnyTypeDefinition));
		assertFalse(IntegerDefinition.derivesFrom(StringDefinition));
		assertFalse(DecimalDefinition.derivesFrom(IntegerDefinition));
		assertTrue(IntegerDefinition.canBePromotedTo(DoubleDefinition));
		assertTrue(DecimalDefinition.canBePromotedTo(FloatDefinition));
		assertTrue(AnyURIDefinition.canBePromotedTo(StringDefinition));
		assertTrue(UntypedAtomicDefinition.canBePromotedTo(IntegerDefinition));
		assertFalse(DoubleDefinition.canBePromotedTo(FloatDefinition));
	}

	@Test
	void subtypesAndPromotionOfSequenceTypes() {
		Type integer = Integer.asType(), decimal = Decimal.asType();
		assertTrue(integer.isSubtypeOf(decimal, CTX));
		assertFalse(decimal.isSubtypeOf(integer, CTX));
		assertFalse(String.asType().isSubtypeOf(decimal, CTX));
		assertTrue(integer.isNumeric(CTX));
		assertTrue(integer.isEffectiveBoolean(CTX));
		assertFalse(Date.asType().isEffectiveBoolean(CTX));
		assertTrue(Empty.EMPTY.isEmpty(CTX));
		assertTrue(new Occurrence(integer, Occurrence.Indicator.One).isSubtypeOf(new Occurrence(decimal, Occurrence.Indicator.ZeroOrMore), CTX));
		assertFalse(new Occurrence(integer, Occurrence.Indicator.OneOrMore).isSubtypeOf(new Occurrence(decimal, Occurrence.Indicator.ZeroOrOne), CTX));
		assertTrue(integer.canBePromotedTo(Double.asType(), CTX));
		assertTrue(decimal.canBePromotedTo(Float.asType(), CTX));
		assertFalse(Double.asType().canBePromotedTo(decimal, CTX));
	}
}
