/*
 * Runs the expression manager end to end: prepared and one-shot XPath evaluation, error reporting,
 * in-place XML updates, user functions resolved from a class directory, and the timezone helpers.
 * JUnit creates a new test instance for each method, so each test gets a fresh manager from the
 * factory, and functions loaded in one test do not carry into another.
 */
package com.ibm.wbimonitor.ice.machine.expressionMgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.apache.xerces.xs.XSTypeDefinition;
import org.junit.jupiter.api.Test;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.XPathFunctionLibrary;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.XPathFunctionSignature.MultiplicityRange;
import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.machine.expressionMgr.util.TimeZone_Utilities;
import com.ibm.wbimonitor.ice.machine.expressionMgr.util.TimeZone_XPathFunctions;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;
import com.ibm.wbimonitor.ice.program.NamespaceContextImpl;
import com.ibm.xml.xci.type.TypeRegistry;

class ExpressionMgrTest {

	/**
	 * Every updated document in these tests starts with this declaration, even when the input has
	 * none.
	 */
	private static final String DECL = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	private static final NamespaceContextImpl NONE = new NamespaceContextImpl(Map.of());

	private final IExpressionMgr mgr = ExpressionMgrFactory.newExpressionMgr();

	private static QName q(String name) {
		return new QName(name);
	}

	@Test
	void preparedExpressionWithNamespacesAndTypedVariablesEvaluatesTwice() throws Exception {
		NamespaceContextImpl nsc = new NamespaceContextImpl(Map.of("o", "urn:orders"));
		// a and b are typed xs:decimal, so their bound text is read as decimals; the third
		// declaration is never bound.
		Map<QName, XSTypeDefinition> types = Map.of(q("a"), TypeRegistry.XSDECIMAL, q("b"), TypeRegistry.XSDECIMAL,
				q("unused"), TypeRegistry.XSSTRING);
		// The expression is compiled once into a token string, which the calls below reuse with
		// other documents and bindings.
		String token = mgr.prepareExpression("concat(/o:order/o:id, ':', $a + $b)", nsc, types);
		String xml = "<order xmlns='urn:orders'><id>A-1</id></order>";
		// Decimal variables add as decimals (as doubles this would be 0.30000000000000004).
		assertEquals("A-1:0.3", mgr.evaluatePreparedExpression(token, xml, Map.of(q("a"), "<v>0.1</v>", q("b"), "<v>0.2</v>")));
		// With the same token and new bindings, 1 + 2 gives the decimal 3, which serializes
		// without a fraction.
		assertEquals("A-1:3", mgr.evaluatePreparedExpression(token, xml, Map.of(q("a"), "<v>1</v>", q("b"), "<v>2</v>")));
		// A declared variable left unbound is the empty sequence; an empty result is null.
		assertEquals("0", mgr.evaluatePreparedExpression(mgr.prepareExpression("count($unused)", nsc, null), null, null));
		assertNull(mgr.evaluatePreparedExpression(mgr.prepareExpression("/o:order/o:none", nsc, null), xml, null));
		// An unknown token is a caller error, reported as IllegalArgumentException rather than
		// ExecutionException.
		assertThrows(IllegalArgumentException.class, () -> mgr.evaluatePreparedExpression("no-such-token", null, null));
		// The text x cannot become a decimal, so evaluation fails; the message includes the
		// namespace context rendered by its toString.
		ExecutionException e = assertThrows(ExecutionException.class,
				() -> mgr.evaluatePreparedExpression(token, xml, Map.of(q("a"), "<v>x</v>", q("b"), "<v>1</v>")));
		assertTrue(e.getMessage().contains("{o=urn:orders}"), e.getMessage());
	}

	@Test
	void oneShotEvaluationSerializesItsResult() throws Exception {
		String xml = "<o n='7'><i>1</i><i>2</i></o>";
		assertEquals("2", mgr.evaluateExpression("1 + 1", NONE, null, null, null));
		// A node sequence serializes as concatenated markup, and an attribute gives its string
		// value. Atomic values are joined by a space, so (1, 'a') gives "1 a".
		assertEquals("<i>1</i><i>2</i>", mgr.evaluateExpression("/o/i", NONE, xml, null, null));
		assertEquals("7", mgr.evaluateExpression("/o/@n", NONE, xml, null, null));
		assertEquals("1 a", mgr.evaluateExpression("(1, 'a')", NONE, null, null, null));
	}

	@Test
	void evaluationErrorsAreExecutionExceptions() {
		// Messages carry the standard XPath error codes: FOAR0001 for integer division by zero and
		// XPST0008 for an undeclared variable. A syntax error is an ExecutionException too.
		assertTrue(assertThrows(ExecutionException.class, () -> mgr.evaluateExpression("1 idiv 0", NONE, null, null, null))
				.getMessage().contains("FOAR0001"));
		assertTrue(assertThrows(ExecutionException.class, () -> mgr.evaluateExpression("$x", NONE, null, null, null))
				.getMessage().contains("XPST0008"));
		assertThrows(ExecutionException.class, () -> mgr.evaluateExpression("1 +", NONE, null, null, null));
	}

	@Test
	void updateSetsOrRemovesTheSelectedValue() {
		// Paths start at the root element's name. A null value removes an attribute but only
		// empties an element, and a path that matches nothing returns the input unchanged, without
		// the declaration.
		String xml = "<order id='7'><status>open</status><note/></order>";
		assertEquals(DECL + "<order id=\"7\"><status>shipped</status><note/></order>", mgr.updateXML(xml, "order/status", NONE, "shipped"));
		assertEquals(DECL + "<order id=\"7\"><status>open</status><note>hi</note></order>", mgr.updateXML(xml, "order/note", NONE, "hi"));
		assertEquals(DECL + "<order id=\"8\"><status>open</status><note/></order>", mgr.updateXML(xml, "order/@id", NONE, "8"));
		assertEquals(DECL + "<order><status>open</status><note/></order>", mgr.updateXML(xml, "order/@id", NONE, null));
		assertEquals(DECL + "<order id=\"7\"><status/><note/></order>", mgr.updateXML(xml, "order/status", NONE, null));
		assertEquals(xml, mgr.updateXML(xml, "order/missing", NONE, null));
		assertThrows(ExecutionRuntimeException.class, () -> mgr.updateXML(xml, "order/*", NONE, "x"));
	}

	@Test
	void updateCreatesMissingSteps() {
		NamespaceContextImpl nsc = new NamespaceContextImpl(Map.of("o", "urn:orders"));
		// The missing element and the attribute are created along the path, with their prefixes
		// resolved through nsc.
		assertEquals(DECL + "<o:order xmlns:o=\"urn:orders\"><o:customer id=\"c1\"/></o:order>",
				mgr.updateXML("<o:order xmlns:o='urn:orders'/>", "o:order/o:customer/@id", nsc, "c1"));
		String list = "<list><e>b</e></list>";
		// Position 2 is one past the single e, so a new e is appended; position 0 inserts one
		// before the first. A last() step cannot be created and is rejected.
		assertEquals(DECL + "<list><e>b</e><e>c</e></list>", mgr.updateXML(list, "list/e[2]", NONE, "c"));
		assertEquals(DECL + "<list><e>a</e><e>b</e></list>", mgr.updateXML(list, "list/e[0]", NONE, "a"));
		assertThrows(ExecutionRuntimeException.class, () -> mgr.updateXML(list, "list/f[last()]", NONE, "a"));
	}

	@Test
	void userFunctionsFromALibraryAreCalledByNameAndArity() throws Exception {
		// Of the class's four methods only add and shout are returned: plain has no annotation and
		// instance is not static.
		Map<XPathFunctionSignature, Method> functions = ExpressionMgrFactory.getXPathFunctionResolver().resolveXPathFunctions(
				new XPathFunctionLibrary("target/test-classes", List.of(SampleFunctions.class.getName())));
		QName integer = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "integer");
		// This must equal the resolved key exactly. The second parameter is zero-or-one because b
		// carries no occurrence annotation, unlike a.
		XPathFunctionSignature add = new XPathFunctionSignature(new QName(SampleFunctions.NS, "add"), integer,
				MultiplicityRange.ONE, List.of(integer, integer), List.of(MultiplicityRange.ONE, MultiplicityRange.ZERO_OR_ONE));
		assertEquals(2, functions.size());
		assertEquals("add", functions.get(add).getName());

		// loadXPathFunctions returns the signatures it replaced, so the first load into a fresh
		// manager gives an empty set, and reloading add gives just add.
		assertTrue(mgr.loadXPathFunctions(functions).isEmpty());
		NamespaceContextImpl nsc = new NamespaceContextImpl(Map.of("t", SampleFunctions.NS));
		// An untyped attribute value is cast to the declared xs:integer.
		assertEquals("42", mgr.evaluateExpression("t:add(/n/@x, 2)", nsc, "<n x='40'/>", null, null));
		assertEquals("HI!", mgr.evaluateExpression("t:shout('hi')", nsc, null, null, null));
		// The empty sequence reaches shout as a Java null, and its null return becomes the empty
		// result.
		assertNull(mgr.evaluateExpression("t:shout(())", nsc, null, null, null));
		Set<XPathFunctionSignature> replaced = mgr.loadXPathFunctions(Map.of(add, functions.get(add)));
		assertEquals(Set.of(add), replaced);

		assertThrows(DeploymentException.class, () -> ExpressionMgrFactory.getXPathFunctionResolver()
				.resolveXPathFunctions(new XPathFunctionLibrary("target/test-classes", List.of("no.such.Functions"))));
	}

	@Test
	void timezoneFunctionsKeepEachPeriodsOwnOffset() throws Exception {
		// These functions live in the namespace that the ice prefix is bound to below.
		mgr.loadXPathFunctions(TimeZone_XPathFunctions.getTimeZoneXPathFunctions());
		NamespaceContextImpl nsc = new NamespaceContextImpl(Map.of(
				Constants.getIceLanguageDefaultNamespacePrefix(), Constants.getIceLanguageNamespaceName()));
		// Daylight-saving time started in New York on 2008-03-09: that day began at -05:00.
		assertEquals("2008-03-09T00:00:00-05:00", mgr.evaluateExpression(
				"ice:start-of-yesterday-in-timezone(xs:dateTime('2008-03-10T12:00:00Z'), 'America/New_York')", nsc, null, null, null));
		// The helpers are also called directly on XMLGregorianCalendar values. Each result keeps
		// the offset in force when its period starts, so the quarter starting in January is -05:00
		// while April's is -04:00.
		DatatypeFactory df = DatatypeFactory.newInstance();
		assertEquals("2008-03-01T00:00:00-05:00", TimeZone_Utilities.getStartOfLastMonthInTimezone(
				df.newXMLGregorianCalendar("2008-04-15T12:00:00Z"), "America/New_York").toXMLFormat());
		assertEquals(Arrays.asList("2008-01-01T00:00:00-05:00", "2008-04-01T00:00:00-04:00"), Arrays.asList(
				TimeZone_Utilities.getStartOfLastQuarterInTimezone(df.newXMLGregorianCalendar("2008-05-15T12:00:00Z"), "America/New_York").toXMLFormat(),
				TimeZone_Utilities.getStartOfThisQuarterInTimezone(df.newXMLGregorianCalendar("2008-05-15T12:00:00Z"), "America/New_York").toXMLFormat()));
	}
}
