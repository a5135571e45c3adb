// Stand-in for the XML engine's type registry: Xerces' built-in schema types, plus untypedAtomic and untyped.
package com.ibm.xml.xci.type;

import org.apache.xerces.impl.dv.SchemaDVFactory;
import org.apache.xerces.impl.dv.XSSimpleType;
import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.impl.xs.XSAttributeGroupDecl;
import org.apache.xerces.impl.xs.XSComplexTypeDecl;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

/**
 * The XML Schema and XPath 2.0 types by name, all in the XML Schema namespace.
 */
public final class TypeRegistry {

	private static final SchemaDVFactory DV =
		SchemaDVFactory.getInstance("org.apache.xerces.impl.dv.xs.ExtendedSchemaDVFactoryImpl");

	public static final XSTypeDefinition XSANYTYPE = SchemaGrammar.SG_SchemaNS.getGlobalTypeDecl("anyType");
	public static final XSSimpleTypeDefinition XSANYSIMPLETYPE = DV.getBuiltInType("anySimpleType");
	public static final XSSimpleTypeDefinition XSANYATOMICTYPE = DV.getBuiltInType("anyAtomicType");
	public static final XSSimpleTypeDefinition XSUNTYPEDATOMIC = DV.createTypeRestriction("untypedAtomic",
			XSANYATOMICTYPE.getNamespace(), (short) 0, (XSSimpleType) XSANYATOMICTYPE, null);
	public static final XSTypeDefinition XSUNTYPED = untyped();
	public static final XSSimpleTypeDefinition XSANYURI = DV.getBuiltInType("anyURI");
	public static final XSSimpleTypeDefinition XSBASE64BINARY = DV.getBuiltInType("base64Binary");
	public static final XSSimpleTypeDefinition XSBOOLEAN = DV.getBuiltInType("boolean");
	public static final XSSimpleTypeDefinition XSBYTE = DV.getBuiltInType("byte");
	public static final XSSimpleTypeDefinition XSDATE = DV.getBuiltInType("date");
	public static final XSSimpleTypeDefinition XSDATETIME = DV.getBuiltInType("dateTime");
	public static final XSSimpleTypeDefinition XSDAYTIMEDURATION = DV.getBuiltInType("dayTimeDuration");
	public static final XSSimpleTypeDefinition XSDECIMAL = DV.getBuiltInType("decimal");
	public static final XSSimpleTypeDefinition XSDOUBLE = DV.getBuiltInType("double");
	public static final XSSimpleTypeDefinition XSDURATION = DV.getBuiltInType("duration");
	public static final XSSimpleTypeDefinition XSENTITIES = DV.getBuiltInType("ENTITIES");
	public static final XSSimpleTypeDefinition XSENTITY = DV.getBuiltInType("ENTITY");
	public static final XSSimpleTypeDefinition XSFLOAT = DV.getBuiltInType("float");
	public static final XSSimpleTypeDefinition XSGDAY = DV.getBuiltInType("gDay");
	public static final XSSimpleTypeDefinition XSGMONTH = DV.getBuiltInType("gMonth");
	public static final XSSimpleTypeDefinition XSGMONTHDAY = DV.getBuiltInType("gMonthDay");
	public static final XSSimpleTypeDefinition XSGYEAR = DV.getBuiltInType("gYear");
	public static final XSSimpleTypeDefinition XSGYEARMONTH = DV.getBuiltInType("gYearMonth");
	public static final XSSimpleTypeDefinition XSHEXBINARY = DV.getBuiltInType("hexBinary");
	public static final XSSimpleTypeDefinition XSID = DV.getBuiltInType("ID");
	public static final XSSimpleTypeDefinition XSIDREF = DV.getBuiltInType("IDREF");
	public static final XSSimpleTypeDefinition XSIDREFS = DV.getBuiltInType("IDREFS");
	public static final XSSimpleTypeDefinition XSINT = DV.getBuiltInType("int");
	public static final XSSimpleTypeDefinition XSINTEGER = DV.getBuiltInType("integer");
	public static final XSSimpleTypeDefinition XSLANGUAGE = DV.getBuiltInType("language");
	public static final XSSimpleTypeDefinition XSLONG = DV.getBuiltInType("long");
	public static final XSSimpleTypeDefinition XSNAME = DV.getBuiltInType("Name");
	public static final XSSimpleTypeDefinition XSNCNAME = DV.getBuiltInType("NCName");
	public static final XSSimpleTypeDefinition XSNEGATIVEINTEGER = DV.getBuiltInType("negativeInteger");
	public static final XSSimpleTypeDefinition XSNMTOKEN = DV.getBuiltInType("NMTOKEN");
	public static final XSSimpleTypeDefinition XSNMTOKENS = DV.getBuiltInType("NMTOKENS");
	public static final XSSimpleTypeDefinition XSNONNEGATIVEINTEGER = DV.getBuiltInType("nonNegativeInteger");
	public static final XSSimpleTypeDefinition XSNONPOSITIVEINTEGER = DV.getBuiltInType("nonPositiveInteger");
	public static final XSSimpleTypeDefinition XSNORMALIZEDSTRING = DV.getBuiltInType("normalizedString");
	public static final XSSimpleTypeDefinition XSNOTATION = DV.getBuiltInType("NOTATION");
	public static final XSSimpleTypeDefinition XSPOSITIVEINTEGER = DV.getBuiltInType("positiveInteger");
	public static final XSSimpleTypeDefinition XSQNAME = DV.getBuiltInType("QName");
	public static final XSSimpleTypeDefinition XSSHORT = DV.getBuiltInType("short");
	public static final XSSimpleTypeDefinition XSSTRING = DV.getBuiltInType("string");
	public static final XSSimpleTypeDefinition XSTIME = DV.getBuiltInType("time");
	public static final XSSimpleTypeDefinition XSTOKEN = DV.getBuiltInType("token");
	public static final XSSimpleTypeDefinition XSUNSIGNEDBYTE = DV.getBuiltInType("unsignedByte");
	public static final XSSimpleTypeDefinition XSUNSIGNEDINT = DV.getBuiltInType("unsignedInt");
	public static final XSSimpleTypeDefinition XSUNSIGNEDLONG = DV.getBuiltInType("unsignedLong");
	public static final XSSimpleTypeDefinition XSUNSIGNEDSHORT = DV.getBuiltInType("unsignedShort");
	public static final XSSimpleTypeDefinition XSYEARMONTHDURATION = DV.getBuiltInType("yearMonthDuration");

	/** xs:untyped, the type of an element not validated: a mixed-content restriction of anyType. */
	private static XSTypeDefinition untyped() {
		XSComplexTypeDecl t = new XSComplexTypeDecl();
		t.setValues("untyped", XSANYATOMICTYPE.getNamespace(), XSANYTYPE, XSConstants.DERIVATION_RESTRICTION,
				XSConstants.DERIVATION_NONE, XSConstants.DERIVATION_NONE, XSComplexTypeDefinition.CONTENTTYPE_MIXED,
				false, new XSAttributeGroupDecl(), null, null, null);
		t.setName("untyped");
		return t;
	}

	private TypeRegistry() {
	}
}
