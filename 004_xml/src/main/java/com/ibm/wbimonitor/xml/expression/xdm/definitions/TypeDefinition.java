/*
 * Builds a fixed graph of built-in schema type definitions, each pairing an AtomicType name with a
 * derivation that links it to a parent definition, and answers subtyping and promotion questions
 * over that graph. The AtomicType constants come first, then AnyTypeDefinition, whose private
 * constructor builds its derivation around the object itself, then the other definitions, each
 * built only from definitions declared above it. derivesFrom climbs parentType() links until it
 * reaches AnyTypeDefinition, and canBePromotedTo layers numeric, string and untyped promotion
 * rules on top of derivesFrom. Definitions are shared static values with final fields, compared by
 * object identity.
 */
package com.ibm.wbimonitor.xml.expression.xdm.definitions;

import com.ibm.wbimonitor.xml.expression.xdm.QName;
import com.ibm.wbimonitor.xml.expression.xdm.derivations.AtomicTypeDerivation;
import com.ibm.wbimonitor.xml.expression.xdm.derivations.RestrictsTypeDerivation;
import com.ibm.wbimonitor.xml.expression.xdm.derivations.TypeDerivation;
import com.ibm.wbimonitor.xml.expression.xdm.item.AtomicType;
import com.ibm.wbimonitor.xml.expression.xdm.item.AttributeType;
import com.ibm.wbimonitor.xml.expression.xdm.item.CommentType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ElementType;
import com.ibm.wbimonitor.xml.expression.xdm.item.ProcessingInstructionType;
import com.ibm.wbimonitor.xml.expression.xdm.item.TextType;
import com.ibm.wbimonitor.xml.expression.xdm.type.Choice;
import com.ibm.wbimonitor.xml.expression.xdm.type.Empty;
import com.ibm.wbimonitor.xml.expression.xdm.type.Occurrence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Sequence;
import com.ibm.wbimonitor.xml.expression.xdm.type.Type;
import com.ibm.wbimonitor.xml.server.gen.exp.IXPathFunctionAssist;
import com.ibm.wbimonitor.xml.server.gen.exp.XsAnyAtomicType;
import com.ibm.wbimonitor.xml.server.gen.exp.XsBoolean;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDate;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDateTime;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDecimal;
import com.ibm.wbimonitor.xml.server.gen.exp.XsDuration;
import com.ibm.wbimonitor.xml.server.gen.exp.XsInteger;
import com.ibm.wbimonitor.xml.server.gen.exp.XsString;
import com.ibm.wbimonitor.xml.server.gen.exp.XsTime;

import java.util.Arrays;

/**
 * A type definition pairs a type name ({@link AtomicType}) with the
 * derivation of that type from an existing type definition.
 */
public class TypeDefinition implements Definition {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2007, 2008."; 
	
	/**
	 * Qualifies a local name with the namespace constant from IXPathFunctionAssist, so every
	 * built-in type name below shares one namespace.
	 */
	private static QName internalQName(String name) {
		return new QName(IXPathFunctionAssist.XML_SCHEMA_NAMESPACE,name);
	}
	
	/**
	 * Static initializers run in textual order, so these names must stay above the definitions
	 * that use them. Names for the any* types, string, boolean, decimal, integer, the date and
	 * time kinds and the three duration kinds are paired with a class from the generated
	 * expression package; the rest pass only the name.
	 */
	public static final AtomicType AnyType = new AtomicType(internalQName("anyType"),XsAnyAtomicType.class);
	public static final AtomicType AnySimpleType = new AtomicType(internalQName("anySimpleType"),XsAnyAtomicType.class);
	public static final AtomicType AnyAtomicType = new AtomicType(internalQName("anyAtomicType"),XsAnyAtomicType.class);
	public static final AtomicType String = new AtomicType(internalQName("string"),XsString.class);
	public static final AtomicType Boolean = new AtomicType(internalQName("boolean"),XsBoolean.class);
	public static final AtomicType Decimal = new AtomicType(internalQName("decimal"),XsDecimal.class);
	public static final AtomicType Float = new AtomicType(internalQName("float"));
	public static final AtomicType Double = new AtomicType(internalQName("double"));
	public static final AtomicType Duration = new AtomicType(internalQName("duration"),XsDuration.class);
	public static final AtomicType DateTime = new AtomicType(internalQName("dateTime"),XsDateTime.class);
	public static final AtomicType Time = new AtomicType(internalQName("time"),XsTime.class);
	public static final AtomicType Date = new AtomicType(internalQName("date"),XsDate.class);
	public static final AtomicType GYearMonth = new AtomicType(internalQName("gYearMonth"));
	public static final AtomicType GYear = new AtomicType(internalQName("gYear"));
	public static final AtomicType GMonthDay = new AtomicType(internalQName("gMonthDay"));
	public static final AtomicType GDay = new AtomicType(internalQName("gDay"));
	public static final AtomicType GMonth = new AtomicType(internalQName("gMonth"));
	public static final AtomicType HexBinary = new AtomicType(internalQName("hexBinary"));
	public static final AtomicType Base64Binary = new AtomicType(internalQName("base64Binary"));
	public static final AtomicType AnyURI = new AtomicType(internalQName("anyURI"));
	public static final AtomicType QName = new AtomicType(internalQName("QName"));
	public static final AtomicType NOTATION = new AtomicType(internalQName("NOTATION"));
	public static final AtomicType UntypedAtomic = new AtomicType(internalQName("untypedAtomic"));
	public static final AtomicType Untyped = new AtomicType(internalQName("untyped"));
	public static final AtomicType NormalizedString = new AtomicType(internalQName("normalizedString"));
	public static final AtomicType Token = new AtomicType(internalQName("token"));
	public static final AtomicType Language = new AtomicType(internalQName("language"));
	public static final AtomicType NMTOKEN = new AtomicType(internalQName("NMTOKEN"));
	public static final AtomicType Name = new AtomicType(internalQName("Name"));
	public static final AtomicType NCName = new AtomicType(internalQName("NCName"));
	public static final AtomicType ID = new AtomicType(internalQName("ID"));
	public static final AtomicType IDREF = new AtomicType(internalQName("IDREF"));
	public static final AtomicType ENTITY = new AtomicType(internalQName("ENTITY"));
	public static final AtomicType Integer = new AtomicType(internalQName("integer"),XsInteger.class);
	public static final AtomicType NonPositiveInteger = new AtomicType(internalQName("nonPositiveInteger"));
	public static final AtomicType NegativeInteger = new AtomicType(internalQName("negativeInteger"));
	public static final AtomicType Long = new AtomicType(internalQName("long"));
	public static final AtomicType Int = new AtomicType(internalQName("int"));
	public static final AtomicType Short = new AtomicType(internalQName("short"));
	public static final AtomicType Byte = new AtomicType(internalQName("byte"));
	public static final AtomicType NonNegativeInteger = new AtomicType(internalQName("nonNegativeInteger"));
	public static final AtomicType UnsignedLong = new AtomicType(internalQName("unsignedLong"));
	public static final AtomicType UnsignedInt = new AtomicType(internalQName("unsignedInt"));
	public static final AtomicType UnsignedShort = new AtomicType(internalQName("unsignedShort"));
	public static final AtomicType UnsignedByte = new AtomicType(internalQName("unsignedByte"));
	public static final AtomicType PositiveInteger = new AtomicType(internalQName("positiveInteger"));
	public static final AtomicType NMTOKENS = new AtomicType(internalQName("NMTOKENS"));
	public static final AtomicType IDREFS = new AtomicType(internalQName("IDREFS"));
	public static final AtomicType ENTITIES = new AtomicType(internalQName("ENTITIES"));
	/**
	 * Both duration subtypes use the same XsDuration class as Duration itself.
	 */
	public static final AtomicType DayTimeDuration = new AtomicType(internalQName("dayTimeDuration"),XsDuration.class);
	public static final AtomicType YearMonthDuration = new AtomicType(internalQName("yearMonthDuration"),XsDuration.class);
	/**
	 * Root of the hierarchy, built by the private one-argument constructor; derivesFrom stops
	 * climbing when it reaches this exact object.
	 */
	public static final TypeDefinition AnyTypeDefinition = new TypeDefinition(AnyType);
	/**
	 * Restricts anyType to any number of atomic values. NMTOKENS, IDREFS and ENTITIES are declared
	 * under this definition rather than under anyAtomicType.
	 */
	public static final TypeDefinition AnySimpleTypeDefinition = 
		new TypeDefinition(AnySimpleType, 
				new RestrictsTypeDerivation(AnyTypeDefinition,
						false,
						new Occurrence(
								AnyAtomicType.asType(),
							    Occurrence.Indicator.ZeroOrMore)));
	/**
	 * Restricts anySimpleType to a choice of twenty atomic types; each of those twenty is then
	 * declared below as an AtomicTypeDerivation with this definition as its base.
	 */
	public static final TypeDefinition AnyAtomicTypeDefinition = 
		new TypeDefinition(AnyAtomicType,
				new RestrictsTypeDerivation(AnySimpleTypeDefinition,
						false,
						new Choice(Arrays.<Type>asList(
								String.asType(),
								Boolean.asType(),
								Decimal.asType(),
								Float.asType(),
								Double.asType(),
								Duration.asType(),
								DateTime.asType(),
								Time.asType(),
								Date.asType(),
								GYearMonth.asType(),
								GYear.asType(),
								GMonthDay.asType(),
								GDay.asType(),
								GMonth.asType(),
								HexBinary.asType(),
								Base64Binary.asType(),
								AnyURI.asType(),
								QName.asType(),
								NOTATION.asType(),
								UntypedAtomic.asType()))));
	
	
	/**
	 * Each definition in this group has anyAtomicType as its base, so
	 * StringDefinition.derivesFrom(AnyAtomicTypeDefinition) matches on the second pass of the
	 * loop.
	 */
	public static final TypeDefinition StringDefinition = 
		new TypeDefinition(String,
				new AtomicTypeDerivation(String,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition BooleanDefinition = 
		new TypeDefinition(Boolean,
				new AtomicTypeDerivation(Boolean,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition DecimalDefinition = 
		new TypeDefinition(Decimal,
				new AtomicTypeDerivation(Decimal,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition FloatDefinition = 
		new TypeDefinition(Float,
				new AtomicTypeDerivation(Float,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition DoubleDefinition = 
		new TypeDefinition(Double,
				new AtomicTypeDerivation(Double,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition DurationDefinition = 
		new TypeDefinition(Duration,
				new AtomicTypeDerivation(Duration,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition DateTimeDefinition = 
		new TypeDefinition(DateTime,
				new AtomicTypeDerivation(DateTime,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition TimeDefinition = 
		new TypeDefinition(Time,
				new AtomicTypeDerivation(Time,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition DateDefinition = 
		new TypeDefinition(Date,
				new AtomicTypeDerivation(Date,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition GYearMonthDefinition = 
		new TypeDefinition(GYearMonth,
				new AtomicTypeDerivation(GYearMonth,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition GYearDefinition = 
		new TypeDefinition(GYear,
				new AtomicTypeDerivation(GYear,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition GMonthDayDefinition = 
		new TypeDefinition(GMonthDay,
				new AtomicTypeDerivation(GMonthDay,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition GDayDefinition = 
		new TypeDefinition(GDay,
				new AtomicTypeDerivation(GDay,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition GMonthDefinition = 
		new TypeDefinition(GMonth,
				new AtomicTypeDerivation(GMonth,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition HexBinaryDefinition = 
		new TypeDefinition(HexBinary,
				new AtomicTypeDerivation(HexBinary,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition Base64BinaryDefinition = 
		new TypeDefinition(Base64Binary,
				new AtomicTypeDerivation(Base64Binary,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition AnyURIDefinition = 
		new TypeDefinition(AnyURI,
				new AtomicTypeDerivation(AnyURI,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition QNameDefinition = 
		new TypeDefinition(QName,
				new AtomicTypeDerivation(QName,
						AnyAtomicTypeDefinition));
	public static final TypeDefinition NOTATIONDefinition = 
		new TypeDefinition(NOTATION,
				new AtomicTypeDerivation(NOTATION,
						AnyAtomicTypeDefinition));
	/**
	 * untypedAtomic sits at the same level as the other atomic types, so it does not derive from
	 * any of them; canBePromotedTo therefore needs a separate rule for it.
	 */
	public static final TypeDefinition UntypedAtomicDefinition = 
		new TypeDefinition(UntypedAtomic,
				new AtomicTypeDerivation(UntypedAtomic,
						AnyAtomicTypeDefinition));
	/**
	 * Untyped content restricts anyType directly: zero or more untypedAtomic attributes, then zero
	 * or more of untyped elements, text, comments and processing instructions. The element
	 * alternative refers to the Untyped name, not to this definition object.
	 */
	public static final TypeDefinition UntypedDefinition =
		new TypeDefinition(Untyped,
				new RestrictsTypeDerivation(AnyTypeDefinition,
						false,
						new Sequence(
								Arrays.asList(
										new Occurrence(new AttributeType(TypeDefinition.UntypedAtomic).asType(),
												Occurrence.Indicator.ZeroOrMore),
										new Occurrence(
												new Choice(Arrays.<Type>asList(
														new ElementType(
																Untyped,
																false).asType(),
														TextType.Text.asType(),
														CommentType.Comment.asType(),
														ProcessingInstructionType.ProcessingInstruction.asType())),
												Occurrence.Indicator.ZeroOrMore)))));
	/**
	 * String family: normalizedString, then token; language, NMTOKEN and Name under token; NCName
	 * under Name; and ID, IDREF and ENTITY under NCName.
	 */
	public static final TypeDefinition NormalizedStringDefinition = 
		new TypeDefinition(NormalizedString,
				new AtomicTypeDerivation(NormalizedString,
						StringDefinition));
	public static final TypeDefinition TokenDefinition = 
		new TypeDefinition(Token,
				new AtomicTypeDerivation(Token,
						NormalizedStringDefinition));
	public static final TypeDefinition LanguageDefinition = 
		new TypeDefinition(Language,
				new AtomicTypeDerivation(Language,
						TokenDefinition));
	public static final TypeDefinition NMTOKENDefinition = 
		new TypeDefinition(NMTOKEN,
				new AtomicTypeDerivation(NMTOKEN,
						TokenDefinition));
	public static final TypeDefinition NameDefinition = 
		new TypeDefinition(Name,
				new AtomicTypeDerivation(Name,
						TokenDefinition));
	public static final TypeDefinition NCNameDefinition = 
		new TypeDefinition(NCName,
				new AtomicTypeDerivation(NCName,
						NameDefinition));
	public static final TypeDefinition IDDefinition = 
		new TypeDefinition(ID,
				new AtomicTypeDerivation(ID,
						NCNameDefinition));
	public static final TypeDefinition IDREFDefinition = 
		new TypeDefinition(IDREF,
				new AtomicTypeDerivation(IDREF,
						NCNameDefinition));
	public static final TypeDefinition ENTITYDefinition = 
		new TypeDefinition(ENTITY,
				new AtomicTypeDerivation(ENTITY,
						NCNameDefinition));
	/**
	 * Integer family under decimal: nonPositiveInteger to negativeInteger; long to int to short to
	 * byte; nonNegativeInteger to unsignedLong down to unsignedByte, plus positiveInteger. For
	 * example, ByteDefinition.derivesFrom(DecimalDefinition) passes byte, short, int, long and
	 * integer, then matches decimal and returns true.
	 */
	public static final TypeDefinition IntegerDefinition = 
		new TypeDefinition(Integer,
				new AtomicTypeDerivation(Integer,
						DecimalDefinition));
	public static final TypeDefinition NonPositiveIntegerDefinition = 
		new TypeDefinition(NonPositiveInteger,
				new AtomicTypeDerivation(NonPositiveInteger,
						IntegerDefinition));
	public static final TypeDefinition NegativeIntegerDefinition = 
		new TypeDefinition(NegativeInteger,
				new AtomicTypeDerivation(NegativeInteger,
						NonPositiveIntegerDefinition));
	public static final TypeDefinition LongDefinition = 
		new TypeDefinition(Long,
				new AtomicTypeDerivation(Long,
						IntegerDefinition));
	public static final TypeDefinition IntDefinition = 
		new TypeDefinition(Int,
				new AtomicTypeDerivation(Int,
						LongDefinition));
	public static final TypeDefinition ShortDefinition = 
		new TypeDefinition(Short,
				new AtomicTypeDerivation(Short,
						IntDefinition));
	public static final TypeDefinition ByteDefinition = 
		new TypeDefinition(Byte,
				new AtomicTypeDerivation(Byte,
						ShortDefinition));
	public static final TypeDefinition NonNegativeIntegerDefinition = 
		new TypeDefinition(NonNegativeInteger,
				new AtomicTypeDerivation(NonNegativeInteger,
						IntegerDefinition));
	public static final TypeDefinition UnsignedLongDefinition = 
		new TypeDefinition(UnsignedLong,
				new AtomicTypeDerivation(UnsignedLong,
						NonNegativeIntegerDefinition));
	public static final TypeDefinition UnsignedIntDefinition = 
		new TypeDefinition(UnsignedInt,
				new AtomicTypeDerivation(UnsignedInt,
						UnsignedLongDefinition));
	public static final TypeDefinition UnsignedShortDefinition = 
		new TypeDefinition(UnsignedShort,
				new AtomicTypeDerivation(UnsignedShort,
						UnsignedIntDefinition));
	public static final TypeDefinition UnsignedByteDefinition = 
		new TypeDefinition(UnsignedByte,
				new AtomicTypeDerivation(UnsignedByte,
						UnsignedShortDefinition));
	public static final TypeDefinition PositiveIntegerDefinition = 
		new TypeDefinition(PositiveInteger,
				new AtomicTypeDerivation(PositiveInteger,
						NonNegativeIntegerDefinition));
	/**
	 * List types that restrict anySimpleType to one or more tokens. They never reach
	 * anyAtomicType, so untypedAtomic cannot be promoted to them, while untyped can.
	 */
	public static final TypeDefinition NMTOKENSDefinition = 
		new TypeDefinition(NMTOKENS,
				new RestrictsTypeDerivation(AnySimpleTypeDefinition,
						false,
						new Occurrence(NMTOKEN.asType(), Occurrence.Indicator.OneOrMore)));
	public static final TypeDefinition IDREFSDefinition = 
		new TypeDefinition(IDREFS,
				new RestrictsTypeDerivation(AnySimpleTypeDefinition,
						false,
						new Occurrence(IDREF.asType(), Occurrence.Indicator.OneOrMore)));
	public static final TypeDefinition ENTITIESDefinition = 
		new TypeDefinition(ENTITIES,
				new RestrictsTypeDerivation(AnySimpleTypeDefinition,
						false,
						new Occurrence(ENTITY.asType(), Occurrence.Indicator.OneOrMore)));
	/**
	 * Both duration subtypes have duration as their base, so they pass
	 * derivesFrom(DurationDefinition).
	 */
	public static final TypeDefinition DayTimeDurationDefinition = 
		new TypeDefinition(DayTimeDuration,
				new AtomicTypeDerivation(DayTimeDuration,
						DurationDefinition));
	public static final TypeDefinition YearMonthDurationDefinition = 
		new TypeDefinition(YearMonthDuration,
				new AtomicTypeDerivation(YearMonthDuration,
						DurationDefinition));

	/**
	 * Choice of the three numeric primitives double, float and decimal.
	 */
	public static final Type Numeric = new Choice(Arrays.<Type>asList(
			Double.asType(),
			Float.asType(),
			Decimal.asType()));
	/**
	 * Choice of the empty type, boolean, string, anyURI, untypedAtomic and the three numeric
	 * primitives.
	 */
	public static final Type EffectiveBoolean = new Choice(Arrays.<Type>asList(
			Empty.EMPTY,
			Boolean.asType(),
			String.asType(),
			AnyURI.asType(),
			UntypedAtomic.asType(),
			Double.asType(),
			Float.asType(),
			Decimal.asType()));
	
	/**
	 * Name of the type; toString prints it right after "define type".
	 */
	public final AtomicType atomicSymbol;
	/**
	 * Derivation whose parentType() derivesFrom follows; for AnyTypeDefinition it is built around
	 * that same object.
	 */
	public final TypeDerivation typeDerivation;

	/**
	 * Called only for AnyTypeDefinition. Passing this as the restricted base makes the root refer
	 * to itself, and its content is any attributes followed by any mix of atomic values, elements,
	 * text, comments and processing instructions. AnyAtomicType is read here during static
	 * initialization, so it must be declared before AnyTypeDefinition.
	 */
	private TypeDefinition(AtomicType atomicSymbol) {
		// Checked only when assertions are enabled; without them a null is stored as it is.
		assert atomicSymbol != null;
		this.atomicSymbol = atomicSymbol;
		this.typeDerivation = new RestrictsTypeDerivation(this, 
				false,
				new Sequence(
						Arrays.asList(
								new Occurrence(AttributeType.anyAttribute.asType(),
										Occurrence.Indicator.ZeroOrMore),
								new Occurrence(
										new Choice(Arrays.<Type>asList(
												AnyAtomicType.asType(),
												ElementType.anyElement.asType(),
												TextType.Text.asType(),
												CommentType.Comment.asType(), 
												ProcessingInstructionType.ProcessingInstruction.asType())),
										Occurrence.Indicator.ZeroOrMore))));
	}
		
	/**
	 * Constructor.
	 * @param atomicSymbol The name of the new type representing this definition.
	 * @param typeDerivation The derivation of this type from an existing type 
	 */
	public TypeDefinition(AtomicType atomicSymbol, TypeDerivation typeDerivation) {
		// Both arguments must be non-null; these checks apply only when assertions are enabled.
		assert atomicSymbol != null;
		assert typeDerivation != null;
		this.atomicSymbol = atomicSymbol;
		this.typeDerivation = typeDerivation;
	}
	
	/**
	 * Determine whether this type definition is eventually derived from 
	 * another type definition.
	 * @param otherType The potential parent of this type.
	 * @return True if this type derives from otherType; false if not.
	 */
	public boolean derivesFrom(TypeDefinition otherType) {
		// Everything derives from AnyType
		if ( otherType == TypeDefinition.AnyTypeDefinition ) {
			// Needed because the loop below exits on reaching AnyTypeDefinition before comparing
			// it, so without this test derivesFrom(AnyTypeDefinition) would return false.
			return true;
		}
		// Starting at this makes every type derive from itself:
		// IntDefinition.derivesFrom(IntDefinition) is true on the first pass.
		TypeDefinition currentType = this;
    	// Moves up one parent per pass. TypeDefinition does not override equals, so the comparison
    	// is identity: only the shared instance matches, and a new TypeDefinition with the same
    	// AtomicType counts as a different type.
    	while ( currentType != TypeDefinition.AnyTypeDefinition ) {
    		// "this" equals, or type derives from otherType
    		if ( currentType.equals(otherType) ) {
    			return true;
    		}
    		// Example with ShortDefinition against IntegerDefinition: short, int and long fail,
    		// and integer matches on the fourth pass. Against StringDefinition the walk goes
    		// through decimal, anyAtomicType and anySimpleType, reaches anyType and returns false.
    		currentType = currentType.typeDerivation.parentType();
    	}
    	// If we haven't found otherType in ancestry 
    	return false;
	}

	/**
	 * Check whether this definition can be promoted to otherType
	 * @param otherType The type to check
	 * @return True if this type can be promoted to otherType; false if it cannot
	 */
	public boolean canBePromotedTo(TypeDefinition otherType) {
		// If I derive from the candidate type I can be promoted to it
		if ( derivesFrom(otherType) )
			return true;
		// Some types that are not derived from each other can be promoted to each other
		if ( otherType.equals(TypeDefinition.DoubleDefinition) ) {
			// Decimal, including every integer type, and float promote to double.
			// IntegerDefinition.canBePromotedTo(DoubleDefinition) fails the derivesFrom test, then
			// matches here because integer derives from decimal.
			if ( derivesFrom(TypeDefinition.DecimalDefinition) ||
				derivesFrom(TypeDefinition.FloatDefinition) )
				return true;
		}
		// Float accepts decimal and its subtypes but not double, so
		// DoubleDefinition.canBePromotedTo(FloatDefinition) falls through every test and returns
		// false.
		if ( otherType.equals(TypeDefinition.FloatDefinition) ) {
			// Only decimal, and untyped data below, can be promoted to Float besides child of Float
			if ( derivesFrom(TypeDefinition.DecimalDefinition) )
				return true;
		}
		// anyURI promotes to string. String subtypes such as token already pass the first
		// derivesFrom test and never get here.
		if ( otherType.equals(TypeDefinition.StringDefinition) ) {
			// Only anyURI, and untyped data below, can be promoted to string besides child of string
			if ( derivesFrom(TypeDefinition.AnyURIDefinition) )
				return true;
		}
		// Untyped data can be promoted to atomic and simple types
		if ( this.equals(TypeDefinition.UntypedAtomicDefinition) && otherType.derivesFrom(TypeDefinition.AnyAtomicTypeDefinition) ) {
			// untypedAtomic reaches any type whose chain contains anyAtomicType, such as
			// IntegerDefinition or TokenDefinition, but not the list types, which sit directly
			// under anySimpleType.
			return true;
		}
		// untyped reaches anything under anySimpleType, which covers anySimpleType itself, all the
		// atomic definitions, and NMTOKENS, IDREFS and ENTITIES.
		if ( this.equals(TypeDefinition.UntypedDefinition) && otherType.derivesFrom(TypeDefinition.AnySimpleTypeDefinition) ) {
			return true;
		}
		// Every other pair is refused, for example string to anyURI or boolean to string.
		return false;
	}

	/**
	 * @return <code>this</code>
	 */
	public TypeDefinition getTypeDefinition() {
		// Lets callers that hold any Definition ask for its type in the same way; for a type
		// definition, the answer is the definition itself.
		return this;
	}

	/**
	 * Return a textual representation of this type definition.
	 */
	@Override public String toString() {
		// Output is "define type", the AtomicType's text, a space, and then the derivation's text.
		StringBuilder result = new StringBuilder();
		result.append("define type ");
		result.append(this.atomicSymbol.toString());
		result.append(" ");
		result.append(this.typeDerivation.toString());
		return result.toString();
	}

}
