package com.ibm.wbimonitor.xml.server.gen.exp;

import com.ibm.wbimonitor.xml.expression.udf.XPathFunction;
import com.ibm.wbimonitor.xml.expression.udf.XPathType;
import com.ibm.xltxe.rnm1.xtq.exec.XTQStaticContext;
import com.ibm.xltxe.rnm1.xtq.xpath.drivers.XPathPreparer;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.CursorFactory;
import com.ibm.xml.xci.ExtendedNamespaceContext;
import com.ibm.xml.xci.RequestInfo;
import com.ibm.xml.xci.XCIRegistry;
import com.ibm.xml.xci.adapters.dom.DOMCursorFactory;
import com.ibm.xml.xci.dp.util.CDataCursor;
import com.ibm.xml.xci.dp.util.EmptyCData;
import com.ibm.xml.xci.dp.util.SimpleKindTest;
import com.ibm.xml.xci.dp.util.SimpleNameTest;
import com.ibm.xml.xci.dp.values.IntCData;
import com.ibm.xml.xci.dp.values.StringCData;
import com.ibm.xml.xci.exec.BasicMutableDynamicContext;
import com.ibm.xml.xci.exec.DynamicContext;
import com.ibm.xml.xci.exec.Executable;
import com.ibm.xml.xci.exec.Preparer;
import com.ibm.xml.xci.exec.StaticContext;
import com.ibm.xml.xci.type.TypeRegistry;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * This class defines the built-in functions of XPath 2.0 expressions in WBMI ConfigurationModules.
 * <br />These functions are:<ul>
 * <li> serialize( in xml as item()*, in delimiter as xs:string? ) => as xs:string?
 * <li> escape-special-characters( in arg as xs:string?, in spacesForTabs as xs:integer? ) => as xs:string?
 * <li> send-events( in xml as xs:string?, in forEachItemIn as xs:string, in outboundXml as xs:string, in var*0-5 as xs:string? ) => xs:integer
 * <li> evaluate( in xml as xs:string?, in xpath as xs:string, in delim as xs:string, in var*0-5 as xs:string? ) => as xs:string?
 * </ul>
 */
public class BuiltInFunctions {
    public static final String COPYRIGHT = "Copyright IBM Corporation 2006, 2009.";

    private static final boolean TRACE = false;

    public static final String BUILT_IN_FUNCTIONS_NAMESPACE = "http://www.ibm.com/xmlns/prod/websphere/monitoring/6.2.0/functions";
    public static URI getBuiltInFunctionsNamespaceURI() {
	// The constant is a well-formed URI, so the null return on a syntax error is not reached with
	// the current value.
	try { return new URI(BuiltInFunctions.BUILT_IN_FUNCTIONS_NAMESPACE); }
	catch ( URISyntaxException e ) {
	    return null;
	}
    }

    /** Message bundle name for the descriptions of built-in functions as they will appear in the UI */
    private static final String messageBundleName = "com.ibm.wbimonitor.xml.server.gen.exp.builtInFunctionDescriptions";

    /** The one XCIRegistry */
    private static XCIRegistry xciRegistry = XCIRegistry.getInstance();

    /** The Simple Data CursorFactory */
    private static CursorFactory xciSimpleDataFactory = xciRegistry.getSimpleDataFactory();

    /** The DOM Cursor Factory */
    private static CursorFactory domCursorFactory = new DOMCursorFactory();

    /** Preparer for XPath 2.0 expressions */
    private static Preparer preparer;

    /** Options for the XCI serializer */
    private final static Map<String,Object> xciSerializerOption = new HashMap<String,Object>();
    static {
	// Serialized items and payloads are XML fragments that are concatenated or sent without an XML
	// declaration before each one.
	xciSerializerOption.put("omit-xml-declaration","yes");
    }

    // [A-Z_a-z] | [#xC0-#xD6] | [#xD8-#xF6] | [#xF8-#x2FF] | [#x370-#x37D] | [#x37F-#x1FFF] |
    // [#x200C-#x200D] | [#x2070-#x218F] | [#x2C00-#x2FEF] | [#x3001-#xD7FF] | [#xF900-#xFDCF] |
    // [#xFDF0-#xFFFD] | [#x10000-#xEFFFF]

    /** Regular expression character group for NCNameStartChar */
    private final static String ncNameStartCharRegex = "\\:A-Z_a-z\\u00C0;-\\u00D6;\\u00D8;-\\u00F6;\\u00F8;-\\u02FF;\\u0370;-\\u037D;\\u037F;-\\u1FFF;\\u200C;-\\u200D;\\u2070;-\\u218F;\\u2C00;-\\u2FEF;\\u3001;-\\uD7FF;\\uF900;-\\uFDCF;\\uFDF0;-\\uFFFD;\\u10000;-\\uEFFFF;";

    /** Regular expression character group for NCNameChar */
    private final static String ncNameCharRegex = ncNameStartCharRegex + "\\-\\.0-9\\u00B7\\u0300-\\u036F\\u203F-\\u2040";

    /** Regular expression matching an NCName */
    private final static String ncNameRegex = "[" + ncNameStartCharRegex + "][" + ncNameCharRegex + "]*";

    /** Regular expression matching a namespace declaration */
    private final static String nsDeclRegex = "\\s*xmlns(\\:[" + ncNameStartCharRegex + "][" + ncNameCharRegex + "]*)?\\s*=\\s*([\"\'])([^\"\']*)\\2";

    /** Pattern matching namespace declarations */
    private final static Pattern nsDeclPattern = Pattern.compile(nsDeclRegex);

    /** The default number of spaces to substitute for a tab in escapeSpecialCharacters */
    private static final XsInteger defaultNumberOfSpacesForTabs = new XsInteger(4);

    /** The maximum number of variables that may be used in the sendEvents function */
    private static final int maxNumberOfVariablesForSendEvents = 5;

    /** The QName to use to identify the current (dynamically changing) outbound event item */
    private static QName currentItemQName = new QName("currentItem");

    /** The QName to use to identify the current (dynamically changing) position of the outbound event item */
    private static QName currentItemPosQName = new QName("currentItemPos");

    /** The fully qualified class name of class CBEUtil, whose method sendEvent( String eventPayload ) we use. */
    private static final String CBEUtilClassName = "com.ibm.wbimonitor.ceiaccess.CBEUtil";

    /** The name of the method that sends an event with a given payload. */
    private static final String CBEUtilSendEventMethodName = "sendEvent";

    /** The class loader we use to load class CBEUtil if it isn't loaded already. */
    private static final ClassLoader CBEUtilClassLoader = BuiltInFunctions.class.getClassLoader();

    /** The method that sends an event with a given payload. */
    private static Method CBEUtilSendEventMethod = null;

    /** The class CBEUtil, loaded on first use. */
    private static Class CBEUtilClass = null;

    /** The CBEUtil instance on which sendEvent is invoked */
    private static Object CBEUtilInstance = null;

    /** The maximum number of variables that may be used in the evaluate function */
    private static final int maxNumberOfVariablesForEvaluate = 5;

    // ----------------------------------------------------------------------
    // The built-in functions provide mostly utility capabilities.
    // ----------------------------------------------------------------------

    /**
     * Serialize to a String the XML item(s) provided by the first argument.
     * For example, if xml is the XML element <code>result</code> with content
     * the value "Rejected", then the returned String will be
     * <code>&lt;result&gt;Rejected&lt;/result&gt;</code>
     * @param xml an XML item of type incoming XML data, node, or QName, or a sequence of these or atomic values
     * @return the serialized XML expressed as a single xs:string; empty sequence if the argument is an empty sequence
     */
    @XPathFunction(localName="serialize",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=true,isSelfContained=true,descriptionKey=messageBundleName+"/SERIALIZE_1"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString serialize( List<XsAnyType> xml )
    { return serialize( xml, null ); }


    /**
     * Serialize to a String the XML item(s) provided by the first argument, separated by the delimiter.
     * For example, if xml is the XML element <code>result</code> with content
     * the value "Rejected", the returned String will be <code>&lt;result&gt;Rejected&lt;/result&gt;</code>.
     * Or if xml is the two XML elements <code>&lt;result&gt;Rejected&lt;/result&gt;&lt;reason&gt;Incomplete address&lt;/reason&gt;</code>
     * and the delimiter is <code>&lt;br /&gt;</code>,
     * then the result will be the string <code>&lt;result&gt;Rejected&lt;/result&gt;&lt;br /&gt;&lt;reason&gt;Incomplete address&lt;/reason&gt;</code>
     * @param xml an XML item of type incoming XML data, node, or QName, or a sequence of these or atomic values
     * @param delimiter the text to use between the serialized items; null is equivalent to an empty string
     * @return XsString the serialized XML expressed as a single xs:string; empty sequence if the argument is an empty sequence
     */
    @XPathFunction(localName="serialize",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=true,isSelfContained=true,descriptionKey=messageBundleName+"/SERIALIZE_2"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString serialize( List<XsAnyType> 	xml,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) 	XsString 		delimiter
    		) {
    	// An empty sequence, or a null list, yields the empty sequence instead of "".
    	if((xml == null) || (xml.size() == 0))
    	    return null;

        // A null delimiter becomes "", so the items are simply concatenated.
        String delim = delimiter != null ? delimiter.getCanonicalRepresentation() : "";

        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < xml.size(); i++){
            // The delimiter goes only between items. For example, items A and B with delimiter
            // "<br />" produce "A<br />B".
            if(i > 0)
                sb.append(delim);
            // Each item is rendered by its toString, and only element-like strings are then
            // pruned.
            String originalItem = xml.get(i).toString();
            String prunedItem = pruneNamespaceDeclarations(originalItem);
            sb.append(prunedItem);
        }

        return new XsString(sb.toString());
    }

    private static String pruneNamespaceDeclarations(String xml) {
        // Atomic values and text items do not start with '<', so they pass through unmodified.
        if(!xml.trim().startsWith("<"))
            return xml;

        int endOfRootElementTag = xml.indexOf('>');
        // An index below 12 means the first tag ends before a string as long as <a xmlns=""> could
        // fit, so it cannot hold a namespace declaration and the text is returned unchanged.
        if(endOfRootElementTag < "<a xmlns=\"\">".length())
            return xml;

        // Leading whitespace is dropped here, because the rebuilt string starts at the first '<'.
        int rootElementTagStart = xml.indexOf('<');
        String rootElementTag = xml.substring(rootElementTagStart, endOfRootElementTag + 1);

        StringBuilder newRootElementTag = new StringBuilder();

        Matcher nsDeclMatcher = nsDeclPattern.matcher(rootElementTag);

        // The following loop removes from the root element tag the prefixed namespace declarations whose prefix is not used in the XML.
        int firstCharNotScanned = 0;
        while(nsDeclMatcher.find())
        {
            String colonPrefix = nsDeclMatcher.group(1);
            // group(1) is ":prefix" including the colon, so substring(1) strips it before
            // searching the whole XML for "prefix:". A null group means the declaration is the
            // default namespace xmlns="...", which is always kept.
            if (colonPrefix==null || xml.contains(colonPrefix.substring(1)+':')) {
        	// The declaration is for the default namespace, or its prefix appears in the XML, so it is kept.
        	// This isn't perfect: a prefix that appears only within text is treated as used.
        	newRootElementTag.append(rootElementTag.substring(firstCharNotScanned, nsDeclMatcher.end()));
            }
            else {
        	// It is a prefixed namespace that isn't used. We don't copy.
        	newRootElementTag.append(rootElementTag.substring(firstCharNotScanned, nsDeclMatcher.start()));
            }
            // Text between declarations, such as the element name and other attributes, is carried
            // over by the next append, which starts copying here. Unused declarations are
            // therefore dropped without disturbing what surrounds them.
            firstCharNotScanned = nsDeclMatcher.end();
        }
        // Copies whatever follows the last declaration, including the closing '>' of the root
        // start tag.
        newRootElementTag.append(rootElementTag.substring(firstCharNotScanned));

        // Only the first start tag is rewritten. Declarations on descendant elements are copied
        // verbatim with the rest of the XML.
        return newRootElementTag.append(xml.substring(endOfRootElementTag + 1)).toString();
    }

    /**
     * Escape the special characters &lt; &gt; &quot; &apos; &amp; in the string provided by the first argument.  Also replaces each <code>\n</code> with <code>&lt;br /&gt;</code> and each <code>\t</code> with 4 <code>&amp;nbsp;</code>.
     * For example, if xml is the string <code>&lt;result&gt;Rejected&lt;/result&gt;</code>, then
     * the returned String will be <code>&amp;lt;result&amp;gt;Rejected&amp;lt;/result&amp;gt;</code>
     * @param arg XML item of type xs:string
     * @return escaped string occupying one line
     */
    @XPathFunction(localName="escape-special-characters",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isSelfContained=true,isDeterministic=true, descriptionKey=messageBundleName+"/ESCAPE_SPECIAL_CHARACTERS_1"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString escapeSpecialCharacters(
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final	XsString arg )
    { return escapeSpecialCharacters(arg, defaultNumberOfSpacesForTabs); }


    /**
     * Escape the special characters &lt; &gt; &quot; &apos; &amp; in the string provided by the first argument.  Also replaces each <code>\n</code> with <code>&lt;br /&gt;</code> and each <code>\t</code> with the number of <code>&amp;nbsp;</code> specified by the second argument.
     * If the second argument is not provided or is not positive, tabs are left unchanged.
     * For example, if xml is the string <code>&lt;result&gt;Rejected&lt;/result&gt;</code>, then
     * the returned String will be <code>&amp;lt;result&amp;gt;Rejected&amp;lt;/result&amp;gt;</code>
     * @param arg XML item of type xs:string
     * @param spacesForTabs the number of spaces to use in place of a tab within arg
     * @return escaped string occupying one line
     */
    @XPathFunction(localName="escape-special-characters",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isSelfContained=true,isDeterministic=true
		,descriptionKey=messageBundleName+"/ESCAPE_SPECIAL_CHARACTERS_2"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString escapeSpecialCharacters( @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) 	final	XsString 	arg,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) 				final	XsInteger 	spacesForTabs )
    {
        // An empty input sequence maps to an empty result.
        if (arg==null) return null;
        // & is replaced first. Otherwise the & in the &lt;, &gt; and other entities produced below
        // would be escaped a second time. For example, "a<b" becomes "a&lt;b", not "a&amp;lt;b".
        String result = arg.getCanonicalRepresentation().replaceAll("\\&","&amp;").replaceAll("<","&lt;").replaceAll(">","&gt;").replaceAll("\"","&quot;").replaceAll("'","&apos;")
        		.replaceAll("\n","<br />");
	StringBuilder nbsps = new StringBuilder();
        // A null or non-positive count leaves tabs as they are. For example, a count of 2 turns
        // each tab into "&nbsp;&nbsp;".
        if (spacesForTabs!=null && spacesForTabs.toInt()>0) {
            for (int i=0;i<spacesForTabs.toInt();i++) nbsps.append("&nbsp;");
            // Runs after the escaping above, so the inserted &nbsp; entities are not escaped.
            result = result.replaceAll("\t",nbsps.toString());
        }
        return new XsString(result);
    }


    /**
     * Generate outbound events from the XML data provided by the first argument, one event for
     * each item in the sequence returned by the XPath 2.0 expression given by the second argument.
     * The third argument is an XPath 2.0 expression evaluated once per item against the XML data; its serialized
     * result, if not empty, is the payload of the outbound event. Within it, <code>$currentItem</code> is bound to the item
     * and <code>$currentItemPos</code> to its 1-based position. Both expressions may be preceded by namespace declarations
     * (<code>xmlns:prefix="uri"</code>), and 0 to 5 optional string variables are bound to <code>$var1</code> ... <code>$var5</code>.
     * <p>Events are sent by method <code>sendEvent(String)</code> of class com.ibm.wbimonitor.ceiaccess.CBEUtil.</p>
     *
     * @param 	xml 		the XML data with which to evaluate the XPath expressions
     * @param 	forEachItemIn	XPath 2.0 expression yielding the items for which events are generated
     * @param 	outboundXml	XPath 2.0 expression yielding the payload of each outbound event
     * @return the number of items in the sequence returned by forEachItemIn; 0 if xml is empty
     */
    @XPathFunction(
    	callingConvention=XPathFunction.CallingConvention.Internal
    	,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE
    	,localName="send-events"
    	,isDeterministic=false	// Sending events is a side effect.
    	,isSelfContained=false
    	,descriptionKey=messageBundleName+"/SEND_EVENTS"
    )
    @XPathType(occurrenceIndicator=XPathType.Indicator.One)
    public static XsInteger sendEvents(
	  @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		// Because $xml could be empty
	  final XsString xml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One)
	  final XsString forEachItemIn
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One)
	  final XsString outboundXml
    )
    {
    	// Every overload delegates to the varargs implementation. The number of trailing arguments
    	// decides how many of $var1..$var5 receive values.
    	return sendEventsImpl( xml, forEachItemIn, outboundXml );
    }

    /** This overloading declares a sendEvents function with 1 optional parameter of type xs:string */
    @XPathFunction(
    	callingConvention=XPathFunction.CallingConvention.Internal
    	,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE
    	,localName="send-events"
    	,isDeterministic=false	// Sending events is a side effect.
    	,isSelfContained=false
    	,descriptionKey=messageBundleName+"/SEND_EVENTS"
    )
    @XPathType(occurrenceIndicator=XPathType.Indicator.One)
    public static XsInteger sendEvents(
	   @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString xml
	 , @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString forEachItemIn
	 , @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString outboundXml
	 , @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable1
    )
    {
    	return sendEventsImpl( xml, forEachItemIn, outboundXml, variable1 );
    }

    /** This overloading declares a sendEvents function with 2 optional parameters of type xs:string */
    @XPathFunction(
    	callingConvention=XPathFunction.CallingConvention.Internal
    	,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE
    	,localName="send-events"
    	,isDeterministic=false	// Sending events is a side effect.
    	,isSelfContained=false
    	,descriptionKey=messageBundleName+"/SEND_EVENTS"
    )
    @XPathType(occurrenceIndicator=XPathType.Indicator.One)
    public static XsInteger sendEvents(
	  @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString xml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString forEachItemIn
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString outboundXml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable1
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable2
    )
    {
    	return sendEventsImpl( xml, forEachItemIn, outboundXml, variable1, variable2 );
    }

    /** This overloading declares a sendEvents function with 3 optional xs:string parameters */
    @XPathFunction(
    	callingConvention=XPathFunction.CallingConvention.Internal
        ,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE
        ,localName="send-events"
        ,isDeterministic=false	// Sending events is a side effect.
        ,isSelfContained=false
        ,descriptionKey=messageBundleName+"/SEND_EVENTS"
    )
    @XPathType(occurrenceIndicator=XPathType.Indicator.One)
    public static XsInteger sendEvents(
 	  @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString xml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString forEachItemIn
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString outboundXml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable1
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable2
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable3
    )
    {
    	return sendEventsImpl( xml, forEachItemIn, outboundXml, variable1, variable2, variable3 );
    }

    /** This overloading declares a sendEvents function with 4 optional parameters of type xs:string */
    @XPathFunction(
    	callingConvention=XPathFunction.CallingConvention.Internal
        ,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE
        ,localName="send-events"
        ,isDeterministic=false	// Sending events is a side effect.
        ,isSelfContained=false
        ,descriptionKey=messageBundleName+"/SEND_EVENTS"
    )
    @XPathType(occurrenceIndicator=XPathType.Indicator.One)
    public static XsInteger sendEvents(
	  @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString xml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString forEachItemIn
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString outboundXml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable1
    	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable2
        , @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable3
        , @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable4
    )
    {
    	return sendEventsImpl( xml, forEachItemIn, outboundXml, variable1, variable2, variable3, variable4 );
    }

    /** This overloading declares a sendEvents function with 5 optional parameters of type xs:string */
    @XPathFunction(
    	callingConvention=XPathFunction.CallingConvention.Internal
        ,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE
        ,localName="send-events"
        ,isDeterministic=false	// Sending events is a side effect.
        ,isSelfContained=false
        ,descriptionKey=messageBundleName+"/SEND_EVENTS"
    )
    @XPathType(occurrenceIndicator=XPathType.Indicator.One)
    public static XsInteger sendEvents(
	  @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString xml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString forEachItemIn
	, @XPathType(occurrenceIndicator=XPathType.Indicator.One) final XsString outboundXml
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable1
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable2
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable3
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable4
	, @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne) final XsString variable5
    )
    {
    	return sendEventsImpl( xml, forEachItemIn, outboundXml, variable1, variable2, variable3, variable4, variable5 );
    }


    private static XsInteger sendEventsImpl( final XsString xml, final XsString forEachItemIn, final XsString outboundXml, final XsString... variables ) {
    	final String METHOD = BuiltInFunctions.class.getName() + ".sendEventsImpl(final XsString xml, final XsString forEachItemIn, final XsString outboundXml, final XsString... variables)";

	// An empty $xml sequence arrives as null, and the result is 0 with no evaluation and no
	// events.
	if (xml==null) {
	    return XsInteger.ZERO;
	}

	// forEachItemIn is required. An empty or absent value fails here, before any parsing.
	if (forEachItemIn==null || forEachItemIn.getCanonicalRepresentation().length()==0)
	    throw new RuntimeException("The second argument of "+METHOD+" must be a valid XPath 2.0 expression, and not empty.");

        // --- Obtain a reference to an XTQ Static Context. Needed by Preparers, CursorFactories and Executables, and to perform this Function's work.
        StaticContext xciStaticContext = new XTQStaticContext();
        // Set to the same value in evaluateImpl, so that both functions prepare expressions under
        // one language setting.
        xciStaticContext.setLanguageTypeAndVersion(4);
        RequestInfo xciReqInfoAccess = new RequestInfo(Cursor.Profile.RANDOM_ACCESS, xciStaticContext);

        // --- Populate the XTQ Static Context with the namespace declarations in the itemSequenceExpr, and obtain the itemSequenceExpr
        List<String> forEachItemInNsDeclsAndXpath = decompose(forEachItemIn.toString());
        // Steps through the (prefix, namespace) pairs and stops before the final element, which is
        // the expression. With ["a","u","//a:b"] the size is 3, so only i=0 runs.
        for (int i=0;i<forEachItemInNsDeclsAndXpath.size()-2;i+=2) xciStaticContext.declareNamespace(forEachItemInNsDeclsAndXpath.get(i), forEachItemInNsDeclsAndXpath.get(i+1));
        String forEachItemInXPath = forEachItemInNsDeclsAndXpath.get(forEachItemInNsDeclsAndXpath.size()-1);

        // --- Construct a trivial, mutable DynamicContext and bind the variables to their values in the evaluation of the XPath 2.0 expression
        DynamicContext xciDynamicContext = new BasicMutableDynamicContext(xciStaticContext);

        // --- Convert the xml argument into an XCI XML document
        StreamSource xmlStream = new StreamSource(new StringReader(xml.toString()));
        // Parses the xml string into a DOM-backed cursor. Malformed XML surfaces from this call.
        Cursor xmlCursor = domCursorFactory.document(xmlStream, xciReqInfoAccess);

        // --- Bind each variable as a static string in the XTQ Static Context and its corresponding value in a Dynamic Context
        if (variables.length > maxNumberOfVariablesForSendEvents) throw new RuntimeException("The number of variables passed to "+METHOD+" exceeds the internal limit of "+maxNumberOfVariablesForSendEvents+".");
        // All five names $var1..$var5 are always declared and bound. Missing or null arguments are
        // bound to an empty xs:string sequence, so an expression may reference any of them.
        Cursor[] varCursors = new Cursor[maxNumberOfVariablesForSendEvents];
        for (int v=0;v<maxNumberOfVariablesForSendEvents;v++) {
            QName varQName = new QName("var"+(1+v));
            xciStaticContext.addVariableBinding(varQName, TypeRegistry.XSSTRING, true);
            varCursors[v] = v<variables.length && variables[v]!=null
            	? new CDataCursor( xciSimpleDataFactory, new StringCData( variables[v].toString(), TypeRegistry.XSSTRING ))
            	: new CDataCursor( xciSimpleDataFactory, new EmptyCData( TypeRegistry.XSSTRING ));
            xciDynamicContext.bindVariable(varQName, varCursors[v]);
        }

        // --- Create the XPath preparer on first use
        if (preparer==null) {
            preparer = new XPathPreparer();
        }

        // --- Create an Executable for the forEachItemIn expression and run it to yield an itemSequenceCsr
	Cursor itemSequenceCsr;
        try {
        	Executable forEachItemInExec = preparer.prepare(new StreamSource(new StringReader(forEachItemInXPath)),xciStaticContext,-1);
        	// The document cursor is the context item for forEachItemIn, so relative paths start
        	// at the document node.
        	itemSequenceCsr = forEachItemInExec.execute(xmlCursor,xciDynamicContext, Cursor.RANDOM_ACCESS, null);
        }
        catch (Exception e) { throw new RuntimeException("Error evaluating XPath expression\r\n"+forEachItemIn, e); }
        // A null result is treated as zero items. The outbound expression is never prepared in
        // that case.
        if (itemSequenceCsr==null) {
            return XsInteger.ZERO;
        }

        // An absent or empty outboundXml is replaced by the XPath string literal '' so that
        // decompose and prepare still receive a parseable expression.
        String _outboundXml = outboundXml!=null && outboundXml.toString().length()!=0 ? outboundXml.toString() : "''";

        // --- Populate the XTQ Static Context with the namespace declarations in the outbound XML,
        //     create an Executable for the outbound XML expression, and bind the two variables to be used in the Executable.
        List<String> outboundXmlNsDeclsAndXpath = decompose(_outboundXml);
        // These declarations go into the same static context already used for forEachItemIn. The
        // outbound expression therefore sees both sets of prefixes, and a repeated prefix is
        // redeclared.
        for (int i=0;i<outboundXmlNsDeclsAndXpath.size()-2;i+=2) xciStaticContext.declareNamespace(outboundXmlNsDeclsAndXpath.get(i), outboundXmlNsDeclsAndXpath.get(i+1));
        // Both variables must be declared in the static context before outboundXml is prepared, or
        // references to $currentItemPos and $currentItem would not compile. Their values are bound
        // per item in the loop below.
        xciStaticContext.addVariableBinding(currentItemPosQName, TypeRegistry.XSINT, true);
        xciStaticContext.addVariableBinding(currentItemQName, TypeRegistry.XSUNTYPED, true);
        String outboundXmlXPath = outboundXmlNsDeclsAndXpath.get(outboundXmlNsDeclsAndXpath.size()-1);
        Executable outboundXmlExec;
        try { outboundXmlExec = preparer.prepare(new StreamSource(new StringReader(outboundXmlXPath)),xciStaticContext,-1); }
        catch( Exception e) { throw new RuntimeException("Error evaluating XPath 2.0 expression\r\n"+_outboundXml, e ); }

        // --- Advance through each item in the sequence of items that remains to be turned into outbound events
        int itemPos;
        // The item count is taken once, before any event is sent. It is the value returned, even
        // when some items produce an empty payload and no event.
        long numberOfItems = itemSequenceCsr.contextSize();
        for (itemPos = 1; itemPos <= numberOfItems; itemPos++) {
            // --- Define the XCI objects that correspond to the item's 1-based position in the sequence, and the item itself
            Cursor currentItemPosCsr = new CDataCursor(xciSimpleDataFactory, new IntCData(itemPos, TypeRegistry.XSINT));
            // Each item is forked so that $currentItem refers to a cursor independent of
            // itemSequenceCsr. That cursor can then advance with toNext without moving the bound
            // item.
            Cursor currentItemCsr = itemSequenceCsr.fork(itemSequenceCsr.profile(),true);
            currentItemCsr.toSelf();

            // --- Apply the Executable to the item and the XML document
            xciDynamicContext.bindVariable(currentItemPosQName, currentItemPosCsr);
            // Rebinding replaces the previous item's bindings on the same dynamic context. The
            // prepared Executable is reused for every item.
            xciDynamicContext.bindVariable(currentItemQName, currentItemCsr);
            Cursor outboundXmlCsr;
            // outboundXml is evaluated against the whole document, not against the current item.
            // The item is reachable only through $currentItem.
            try { outboundXmlCsr = outboundXmlExec.execute(xmlCursor,xciDynamicContext,Cursor.RANDOM_ACCESS,null); }
            catch ( Exception e ) {
        	e.printStackTrace();
        	throw new RuntimeException("Error evaluating XPath 2.0 expression\r\n"+outboundXml,e);
        	}

            // --- If the result is non-empty, then send as an outbound CBE
            if (outboundXmlCsr!=null && outboundXmlCsr.contextSize()==0L) {
                outboundXmlCsr.release();
                outboundXmlCsr = null;
            }
            if (outboundXmlCsr!=null) {

    	        // --- Serialize the result.  This result is the string XML payload of an outbound CBE.
                StringWriter sw = new StringWriter();
	        // Uses the same options as evaluate, so that no XML declaration is written into the
	        // payload.
	        try { outboundXmlCsr.serialize(xciSerializerOption).writeTo(sw,true); }
	        catch (IOException e) { throw new RuntimeException("Error serializing result of\r\n"+_outboundXml,e); }
	        String outboundXmlSerialized = sw.toString();

            // -- Add a namespace declaration xmlns="" to each element item in whose scope the empty prefix is not bound,
            // -- so that unqualified element names in the payload are in the empty namespace.
            outboundXmlSerialized = addEmptyNamespaceDeclarationIfWarranted(outboundXmlSerialized);

            // --- Send the outbound CBE by passing the payload string to method sendEvent(String serializedXml) of CBEUtil.class
            if (CBEUtilClass==null || CBEUtilInstance==null || CBEUtilSendEventMethod==null) {
        	try {
        	    CBEUtilClass = Class.forName(CBEUtilClassName, true, CBEUtilClassLoader );
        	    CBEUtilInstance = CBEUtilClass.newInstance();
        	    // sendEvent must be a public method taking exactly one String. Its return value is
        	    // ignored.
        	    CBEUtilSendEventMethod = CBEUtilClass.getMethod( CBEUtilSendEventMethodName, new Class[] { String.class } );
        	}
        	catch ( ClassNotFoundException e ) {
        	    throw new RuntimeException( "Failure to dynamically load class "+CBEUtilClassName, e );
        	}
        	catch ( NoSuchMethodException e ) {
        	    throw new RuntimeException( "Class "+CBEUtilClassName+" does not define a method '"+CBEUtilSendEventMethodName+"' with a string argument.", e );
        	}
        	catch ( InstantiationException e ) {
        	    throw new RuntimeException( "Failure to instantiate class "+CBEUtilClassName, e );
        	}
        	catch ( IllegalAccessException e ) {
        	    throw new RuntimeException( "Failure to instantiate class "+CBEUtilClassName, e );
        	}
            }
            Object[] outboundXmlParam = new Object[] { outboundXmlSerialized };
            // One invocation per non-empty item, in item order. An exception stops the loop, so
            // events already sent for earlier items are not undone.
            try { CBEUtilSendEventMethod.invoke( CBEUtilInstance, outboundXmlParam ); }
            catch ( Exception e ) {
        	throw new RuntimeException( "Error sending outbound event with payload\r\n"+outboundXmlSerialized );
            }
	    // --- Release the outbound XML sequence cursor
            outboundXmlCsr.release();
	}
        // --- Release the Current Item Pos Csr, Current Item Csr
        currentItemPosCsr.release();
        currentItemCsr.release();

        // --- Move to the next item in turn
        itemSequenceCsr.toNext();
    	}

        // --- Release the XML document, and the Variable Cursors if applicable
        xmlCursor.release();
        itemSequenceCsr.release();
        for (int v=0;v<varCursors.length;v++) {
            varCursors[v].release();
        }

        // The return value is the size of the forEachItemIn sequence, not the number of events
        // actually sent.
        return new XsInteger(numberOfItems);
    }


    /**
     * Splits leading namespace declarations off an expression.
     * @param nsDeclsAndExpression namespace declarations followed by an XPath expression
     * @return a List containing prefix and namespace name of each leading declaration in turn ("" for the default namespace),
     * 		followed by the remaining expression, trimmed
     */
    private static List<String> decompose(String nsDeclsAndExpression) {
        List<String> result = new ArrayList<String>();
	String remainingExpression = nsDeclsAndExpression;
	int expressionOffset=0;
	
	Matcher nsDeclMatcher;
	// lookingAt anchors each match at the start of the remaining text, so only declarations that
	// lead the expression are split off. A declaration that appears after the XPath begins stays
	// part of the expression.
	while ((nsDeclMatcher=nsDeclPattern.matcher(remainingExpression)).lookingAt()) {
	    // Returns the prefix without its colon, or "" for a default-namespace declaration. For
	    // example, "xmlns:a='u1' xmlns='u2' //a:b" yields ["a","u1","","u2","//a:b"].
	    String prefix = nsDeclMatcher.group(1)!=null ? nsDeclMatcher.group(1).substring(1) : "";
	    // Group 3 is the text between the matching quotes. Group 2 is the quote character, and the
	    // back-reference \2 requires the closing quote to match it.
	    String nsName = nsDeclMatcher.group(3);
	    result.add(prefix);
	    result.add(nsName);
	    expressionOffset = nsDeclMatcher.end();
	    remainingExpression = remainingExpression.substring(expressionOffset);
	}
        // The expression is always the last element, so the list has odd length and is never
        // empty. An input with no declarations yields a single element.
        result.add(remainingExpression.trim());

	return result;
    }
    
    
    /**
     * Inserts the namespace declaration <code>xmlns=""</code> into the start tag of each element item of the serialized
     * sequence in whose scope the empty prefix is not bound. Text items are copied unchanged.
     * Returns the arg itself if it contains no element or text items.
     *
     * @param 	resultSequence		serialization of an XML document fragment that results from an XPath expression
     * @return the serialized sequence with the added namespace declarations
     */
    private static String addEmptyNamespaceDeclarationIfWarranted(String resultSequence) {
	// --- Wrap the resultSequence into a document fragment.
	String ROOTNAME = "root";
	// Wrapping in <root> lets a sequence of several elements and text nodes be parsed as one
	// well-formed document. The wrapper itself is not written back out.
	String xml = "<"+ROOTNAME+">"+resultSequence+"</"+ROOTNAME+">";

	// --- Navigate to the document root
        Cursor csr = XCIRegistry.getInstance().document(new StreamSource(new StringReader(xml)), new RequestInfo(Cursor.Profile.RANDOM_UPDATE));

	// --- If we cannot navigate to ROOTNAME as a child of the document root, then the preconditions assumed at the beginning are not satisfied.
	if (!csr.toChildren(SimpleNameTest.element("",ROOTNAME))) throw new RuntimeException("Cannot navigate to <"+ROOTNAME+"> node in XML document\r\n"+xml);

	// --- If the root element has no element or text children, return the resultSequence verbatim
	if (!csr.toChildren(SimpleKindTest.ELEMENT_TEXT)) {
            // Returns the original string instead of an empty one, for example when the payload is
            // only a comment.
            return resultSequence;
	}

	int p = 1;
        StringBuilder sb = new StringBuilder();
        do {
            // Forking keeps csr on the current sibling while the fork is serialized and inspected.
            Cursor currentItemCsr = csr.fork(true);
            // toSelf restricts the fork to this single item, so that serialize writes only this
            // item and not its following siblings.
            currentItemCsr.toSelf();

            // --- Serialize the current item.
            StringWriter sw = new StringWriter();
	    try { currentItemCsr.serialize(xciSerializerOption).writeTo(sw,true); }
	    catch (IOException e) { throw new RuntimeException("Error serializing item #"+p+" in sequence\r\n"+resultSequence, e); }
	    String currentItemSerialized = sw.toString();
	    
	    short itemKind = currentItemCsr.itemKind();
	    switch (itemKind) {
	    // Text items are appended unchanged, so adjacent text and elements keep their order.
	    case 3 : sb.append(currentItemSerialized); break;	// text
	    case 1 :	// element
		   // Insert xmlns="" into the start tag unless the empty prefix is already bound in scope
		   boolean emptyPrefixAlreadyBound = false;
		   // A null namespace context leaves the element out of the result entirely, because
		   // neither branch appends it.
		   ExtendedNamespaceContext nsContext = currentItemCsr.itemNamespaceContext();
		   if (nsContext!=null) {
		       // The iterator yields a prefix followed by its namespace name. An empty or null
		       // prefix means a default namespace is in scope, and the element is then copied as
		       // is.
		       for (Iterator<String> itt=nsContext.getInScopeNamespaces();itt.hasNext();) {
		           String pfx = itt.next();
		           if (pfx==null || pfx.length()==0) {
		               emptyPrefixAlreadyBound = true;
		               break;
		           }
		           // Consumes the namespace name so that the next call returns the next prefix.
		           itt.next();	// skip the namespace name
		       }
		       if (emptyPrefixAlreadyBound) sb.append(currentItemSerialized);
		       else {
		           // The first '>' ends the element's start tag, because the serializer emits the
		           // element name and attributes before any child content.
		           int k = currentItemSerialized.indexOf('>');
		           // For a self-closing tag the insertion point moves before "/". For example,
		           // "<a/>" becomes "<a xmlns=\"\" />", and "<a>x</a>" becomes "<a xmlns=\"\"
		           // >x</a>".
		           if (currentItemSerialized.charAt(k-1)=='/') k--;
		           sb.append(currentItemSerialized.substring(0, k));
		           sb.append(" xmlns=\"\" ");
		           sb.append(currentItemSerialized.substring(k));
		       }
		   }
		   break;
	    // Any item kind other than text or element raises an error that names its position p,
	    // which is 1-based.
	    default : throw new RuntimeException("Item\r\n"+currentItemSerialized+"\r\nof unknown kind "+itemKind+" at position "+p+" in sequence\r\n"+resultSequence);
	    }
	    // --- Release the current item
            currentItemCsr.release();

            // --- Move the cursor to the next item in turn
            p++;
	    
        } while (csr.toNext());

        // --- Release the cursor that spans the sequence of items in the ResultSequence
        csr.release();

        return sb.toString();
    }

    /**
     * Evaluate an XPath expression against the XML document specified by the first argument.
     * The XPath expression is provided by the second argument, and by namespace declarations that precede the expression.
     *
     * @return the serialized XML expressed as a single xs:string; empty sequence if the result of evaluating the XPath expression is an empty sequence
     */
    @XPathFunction(localName="evaluate",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=true,isSelfContained=true,descriptionKey=messageBundleName+"/EVALUATE"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString evaluate( @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)	XsString xml,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString xpath,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString delimiter
    		)
    { return evaluateImpl(xml,xpath,delimiter); }

    /**
     * Evaluate an XPath expression against the XML document specified by the first argument.
     * The XPath expression is provided by the second argument, and by namespace declarations that precede the expression.
     *
     * @return the serialized XML expressed as a single xs:string; empty sequence if the result of evaluating the XPath expression is an empty sequence
     */
    @XPathFunction(localName="evaluate",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=true,isSelfContained=true,descriptionKey=messageBundleName+"/EVALUATE"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString evaluate( @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)	final XsString xml,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString xpath,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString delimiter,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable1
    		)
    { return evaluateImpl( xml, xpath, delimiter, variable1 ); }

    /**
     * Evaluate an XPath expression against the XML document specified by the first argument.
     * The XPath expression is provided by the second argument, and by namespace declarations that precede the expression.
     *
     * @return the serialized XML expressed as a single xs:string; empty sequence if the result of evaluating the XPath expression is an empty sequence
     */
    @XPathFunction(localName="evaluate",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=true,isSelfContained=true,descriptionKey=messageBundleName+"/EVALUATE"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString evaluate( @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)	final XsString xml,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString xpath,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString delimiter,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable1,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable2
    		)
    { return evaluateImpl( xml, xpath, delimiter, variable1, variable2 ); }

    /**
     * Evaluate an XPath expression against the XML document specified by the first argument.
     * The XPath expression is provided by the second argument, and by namespace declarations that precede the expression.
     *
     * @return the serialized XML expressed as a single xs:string; empty sequence if the result of evaluating the XPath expression is an empty sequence
     */
    @XPathFunction(localName="evaluate",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=true,isSelfContained=true,descriptionKey=messageBundleName+"/EVALUATE"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString evaluate( @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)	final XsString xml,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString xpath,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString delimiter,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable1,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable2,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable3
    		)
    { return evaluateImpl( xml, xpath, delimiter, variable1, variable2, variable3 ); }

    /**
     * Evaluate an XPath expression against the XML document specified by the first argument.
     * The XPath expression is provided by the second argument, and by namespace declarations that precede the expression.
     *
     * @return the serialized XML expressed as a single xs:string; empty sequence if the result of evaluating the XPath expression is an empty sequence
     */
    @XPathFunction(localName="evaluate",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=true,isSelfContained=true,descriptionKey=messageBundleName+"/EVALUATE"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString evaluate( @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)	final XsString xml,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString xpath,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString delimiter,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable1,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable2,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable3,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable4
    		)
    { return evaluateImpl( xml, xpath, delimiter, variable1, variable2, variable3, variable4 ); }

    /**
     * Evaluate an XPath expression against the XML document specified by the first argument.
     * The XPath expression is provided by the second argument, and by namespace declarations that precede the expression.
     *
     * @return the serialized XML expressed as a single xs:string; empty sequence if the result of evaluating the XPath expression is an empty sequence
     */
    @XPathFunction(localName="evaluate",callingConvention=XPathFunction.CallingConvention.Internal,namespaceName=BUILT_IN_FUNCTIONS_NAMESPACE,
		isDeterministic=false,isSelfContained=false,descriptionKey=messageBundleName+"/EVALUATE"
    		)
    @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)
    public static XsString evaluate( @XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)	final XsString xml,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString xpath,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.One)			XsString delimiter,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable1,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable2,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable3,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable4,
    		@XPathType(occurrenceIndicator=XPathType.Indicator.ZeroOrOne)		XsString variable5
    		)
    { return evaluateImpl( xml, xpath, delimiter, variable1, variable2, variable3, variable4, variable5 ); }

    /**
     * Evaluate an XPath expression specified by namespace declarations that precede it, against the XML document specified by the first argument.
     *
     * @return the serialized XML expressed as a single xs:string; empty sequence if the result of evaluating the XPath expression is an empty sequence
     */
    public static XsString evaluateImpl( final XsString xml, XsString xpath, final XsString delimiter, final XsString... variables ) {
        final String METHOD = BuiltInFunctions.class.getName()+".evaluateImpl(final XsString xml, final XsString xpath, final XsString delimiter, final XsString... variables)";
        // An empty $xml sequence gives an empty result without evaluating the expression.
        if (xml==null) return null;
        if (xpath==null || xpath.getCanonicalRepresentation().length()==0)
            throw new RuntimeException("The second argument of "+METHOD+" must be a valid XPath 2.0 expression, and not empty.");

        // --- Obtain a reference to an XTQ Static Context. Needed by Preparers, CursorFactories and Executables, and to perform this Function's work.
        StaticContext xciStaticContext = new XTQStaticContext();
        xciStaticContext.setLanguageTypeAndVersion(4);
        RequestInfo xciReqInfoAccess = new RequestInfo(Cursor.Profile.RANDOM_ACCESS, xciStaticContext);

        // --- Populate the XTQ Static Context with the namespace declarations in the xpath, and obtain the xpath
	List<String> nsDeclsAndXpath = decompose(xpath.toString());
        // Same pair layout as in sendEventsImpl. Every element except the last is a prefix or a
        // namespace name.
        for (int i=0;i<nsDeclsAndXpath.size()-2;i+=2) xciStaticContext.declareNamespace(nsDeclsAndXpath.get(i), nsDeclsAndXpath.get(i+1));

        // --- Obtain the XPath 2.0 expression that follows the namespace declarations
        String xPath = nsDeclsAndXpath.get(nsDeclsAndXpath.size()-1);
	
        // --- Construct a mutable DynamicContext and bind the variables to their values in the evaluation of the XPath 2.0 expression
        DynamicContext xciDynamicContext = new BasicMutableDynamicContext(xciStaticContext);

        // --- Convert the xml argument into an XCI XML document
        StreamSource xmlStream = new StreamSource(new StringReader(xml.toString()));
        Cursor xmlCursor = domCursorFactory.document(xmlStream, xciReqInfoAccess);

        // --- Bind each variable as a static string in the XTQ Static Context and its corresponding value in a Dynamic Context
        if (variables.length > maxNumberOfVariablesForEvaluate) throw new RuntimeException("The number of variables passed to "+METHOD+" exceeds the internal limit of "+maxNumberOfVariablesForEvaluate+".");
        // As in sendEventsImpl, $var1..$var5 are always declared, and absent values are bound to
        // the empty sequence.
        Cursor[] varCursors = new Cursor[maxNumberOfVariablesForEvaluate];
        for (int v=0;v<maxNumberOfVariablesForEvaluate;v++) {
            QName varQName = new QName("var"+(1+v));
            xciStaticContext.addVariableBinding(varQName, TypeRegistry.XSSTRING, true);
            varCursors[v] = v<variables.length && variables[v]!=null
            	? new CDataCursor( xciSimpleDataFactory, new StringCData( variables[v].toString(), TypeRegistry.XSSTRING ))
            	: new CDataCursor( xciSimpleDataFactory, new EmptyCData( TypeRegistry.XSSTRING ));
            xciDynamicContext.bindVariable(varQName, varCursors[v]);
        }

        // --- Create the XPath preparer on first use
        if (preparer==null) {
            preparer = new XPathPreparer();
        }

        // --- Create an Executable for the xpath expression and run it to yield an itemSequenceCsr
	Cursor itemSequenceCsr;
        try {
            Executable xpathExec = preparer.prepare(new StreamSource(new StringReader(xPath)),xciStaticContext,-1);
            // The document cursor is the context item, and variable values come from the dynamic
            // context filled above.
            itemSequenceCsr = xpathExec.execute(xmlCursor,xciDynamicContext, Cursor.RANDOM_ACCESS, null);
        }
        catch( Exception e) { throw new RuntimeException("Error evaluating XPath 2.0 expression\r\n"+xpath, e ); }
        // An empty result sequence maps to null, which is the empty xs:string? sequence rather
        // than an empty string.
        if (itemSequenceCsr==null || itemSequenceCsr.contextSize()==0L) {
            return null;
        }

        // --- Advance through each item in the sequence of items that remains to be used to set results
        StringBuilder result = new StringBuilder();
        // A null delimiter is treated as "", so the items are concatenated directly.
        String delim = delimiter!=null ? delimiter.getCanonicalRepresentation() : "";
        // A do-while is used because the check above guarantees the cursor is on at least one
        // item.
        do {
            // --- Define the XCI object that corresponds to the item itself
            Cursor currentItemCsr = itemSequenceCsr.fork(itemSequenceCsr.profile(),true);
            // Limits the fork to the current item, so that each serialization covers exactly one
            // item.
            currentItemCsr.toSelf();

            // --- Serialize the current item.
            StringWriter sw = new StringWriter();
	    try { currentItemCsr.serialize(xciSerializerOption).writeTo(sw,true); }
	    catch (IOException e) { throw new RuntimeException("Error serializing result of evaluating\r\n"+xpath+"\r\non XML document\r\n"+xml, e); }
	    // The delimiter is added only when something has already been written. An item that
	    // serializes to "" after an empty prefix therefore gets no delimiter before the next item.
	    if (result.length()>0) result.append(delim);
            result.append(sw.toString());

            // --- Release the current item
            currentItemCsr.release();
        } while(itemSequenceCsr.toNext());

        // --- Release the XML document, and the Variable Cursors if applicable
        xmlCursor.release();
        // Cleanup runs only on the normal path. An exception in the loop leaves the document and
        // variable cursors unreleased.
        itemSequenceCsr.release();
        for (int v=0;v<varCursors.length;v++) {
            varCursors[v].release();
        }

        return new XsString(result.toString());
    }

}
