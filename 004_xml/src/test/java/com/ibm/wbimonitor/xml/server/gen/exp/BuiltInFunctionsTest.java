/*
 * Checks the extra built-in functions. They cover serializing node items into one string, escaping
 * text for HTML display, evaluating an XPath with namespace declarations and variables against an
 * XML string, and sending one event per selected item to a file named by a system property. The
 * last test registers BuiltInFunctions with the manager beside the standard functions and binds
 * the wbm prefix to its namespace. This shows that an expression can call the same function
 * through the analyzer and the interpreter.
 */
package com.ibm.wbimonitor.xml.server.gen.exp;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionAndOperatorManager;
import com.ibm.wbimonitor.xml.expression.analyzer.XPathExpressionAnalyzer;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.Version;
import com.ibm.wbimonitor.xml.expression.interpreter.XPathExpressionInterpreter;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuiltInFunctionsTest {

	/**
	 * The shared document holds two prefixed items carrying n attributes and one unprefixed item,
	 * c.
	 */
	private static final String XML = "<r xmlns:p='urn:p'><p:i n='1'>a</p:i><p:i n='2'>b</p:i><i>c</i></r>";

	private static XsString s(String v) { return new XsString(v); }

	/**
	 * Null passes through as null, so tests can assert an empty sequence.
	 */
	private static String text(XsAnyAtomicType v) { return v == null ? null : v.toString(); }

	@Test
	void serialize() {
		List<XsAnyType> items = Arrays.asList(new XsAnyType("<a xmlns:u=\"urn:u\" xmlns:p='urn:p' xmlns=\"urn:d\"><p:b xmlns:v='urn:v'/></a>"), new XsAnyType("text"));
		// the unused prefix u is dropped from the first start tag only; p is used, the default is kept
		assertEquals("<a xmlns:p='urn:p' xmlns=\"urn:d\"><p:b xmlns:v='urn:v'/></a>text", text(BuiltInFunctions.serialize(items)));
		// The separator goes only between items, and an empty item list gives null instead of an
		// empty string.
		assertEquals("<a xmlns:p='urn:p' xmlns=\"urn:d\"><p:b xmlns:v='urn:v'/></a><br />text", text(BuiltInFunctions.serialize(items, s("<br />"))));
		assertNull(BuiltInFunctions.serialize(Collections.<XsAnyType>emptyList(), s(",")));
	}

	@Test
	void escapeSpecialCharacters() {
		XsString arg = s("a<b> & \"c\" 'd'\n\te");
		// Each of the five XML special characters becomes its entity, a newline becomes <br />,
		// and by default a tab becomes four &nbsp;.
		assertEquals("a&lt;b&gt; &amp; &quot;c&quot; &apos;d&apos;<br />&nbsp;&nbsp;&nbsp;&nbsp;e", text(BuiltInFunctions.escapeSpecialCharacters(arg)));
		// The integer sets the number of &nbsp; per tab, so 2 gives two, and 0 leaves the tab as
		// it is.
		assertEquals("x&nbsp;&nbsp;y", text(BuiltInFunctions.escapeSpecialCharacters(s("x\ty"), new XsInteger(2))));
		assertEquals("x\ty", text(BuiltInFunctions.escapeSpecialCharacters(s("x\ty"), new XsInteger(0))));
		assertNull(BuiltInFunctions.escapeSpecialCharacters(null));
	}

	@Test
	void evaluate() {
		// a namespace declaration before the expression, $var1 given and $var2 bound to ()
		assertEquals("<p:i xmlns:p=\"urn:p\" n=\"2\">b</p:i>",
			text(BuiltInFunctions.evaluate(s(XML), s("xmlns:q='urn:p' //q:i[@n = $var1][empty($var2)]"), s(","), s("2"))));
		// Several declarations may precede the expression, and the string results are joined with
		// the separator, | here.
		assertEquals("a|b", text(BuiltInFunctions.evaluate(s(XML), s("xmlns:q=\"urn:p\" xmlns='urn:x' //q:i/string()"), s("|"))));
		// the empty result and the empty document give the empty sequence
		assertNull(BuiltInFunctions.evaluate(s(XML), s("//q"), s(",")));
		assertNull(BuiltInFunctions.evaluate(null, s("//i"), s(",")));
		// An empty expression does not give an empty result; it throws.
		assertThrows(RuntimeException.class, () -> BuiltInFunctions.evaluate(s(XML), s(""), s(",")));
	}

	@Test
	void sendEvents(@TempDir Path dir) throws Exception {
		// The events file is named through a system property, which is cleared in finally so that
		// it does not outlive this test.
		Path events = dir.resolve("events.txt");
		System.setProperty("cei.events.file", events.toString());
		try {
			// every item counts; the second has an empty payload and sends nothing
			assertEquals("3", text(BuiltInFunctions.sendEvents(s(XML), s("/r/*"), s("$currentItem[not(@n = $var1)]"), s("2"))));
			// $currentItemPos is the item's position, and /r/i selects only the unprefixed item,
			// so a single event, 1:c, is sent.
			assertEquals("1", text(BuiltInFunctions.sendEvents(s(XML), s("/r/i"), s("concat($currentItemPos, ':', $currentItem)"))));
			// A null document selects nothing, so the count is 0 and nothing is written.
			assertEquals("0", text(BuiltInFunctions.sendEvents(null, s("/r/*"), s("$currentItem"))));
			// xmlns="" goes into each element payload with no default namespace in scope; text goes as it is
			assertEquals(Arrays.asList("<p:i xmlns:p=\"urn:p\" n=\"1\" xmlns=\"\" >a</p:i>", "<i xmlns:p=\"urn:p\" xmlns=\"\" >c</i>", "1:c"),
				Files.readAllLines(events));
		} finally {
			System.clearProperty("cei.events.file");
		}
	}

	@Test
	void calledFromAnExpression() throws Exception {
		// The analyzer takes both directions of the binding: prefix to namespace, and namespace to
		// its prefixes.
		Map<String, URI> namespaceForPrefix = Collections.singletonMap("wbm", BuiltInFunctions.getBuiltInFunctionsNamespaceURI());
		Map<URI, Collection<String>> prefixesForNamespace = Collections.singletonMap(BuiltInFunctions.getBuiltInFunctionsNamespaceURI(), (Collection<String>) Collections.singleton("wbm"));
		XPathExpressionAnalyzer<Reference> analyzer = new XPathExpressionAnalyzer<Reference>(StaticContext.DEFAULT, null, Version.Latest,
			new XFunctionAndOperatorManager(XPathFunctionsAndOperators.class, BuiltInFunctions.class), namespaceForPrefix, prefixesForNamespace);
		XPathExpressionAnalyzer.SubExpression<Reference> analysed = analyzer.analyze("wbm:escape-special-characters('a<b', 2)");
		assertFalse(analysed.hasErrors());
		XPathExpressionInterpreter.SubExpression interpreted = analysed.getNode().jjtAccept(new XPathExpressionInterpreter<Reference>(),
			new XPathExpressionInterpreter.InterpreterSettings(true, null, false));
		// The < is escaped, and because the text has no tab, the count 2 has no effect.
		assertEquals("a&lt;b", interpreted.getValue().toString());
	}
}
