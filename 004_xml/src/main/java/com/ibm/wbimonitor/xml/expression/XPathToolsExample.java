/*
 * Drives the expression tools from the command line. It binds the xs, fn and wbm prefixes, builds
 * an analyzer over the standard and built-in function classes, and prints the expression's static
 * type and markers. Only when analysis finds no errors does the interpreter run on the analysed
 * tree. An optional second argument is a character offset, and the tree node at that offset is
 * printed with its own offsets. A parse error is printed as a single marker.
 */
package com.ibm.wbimonitor.xml.expression;

import com.ibm.wbimonitor.xml.expression.analyzer.XFunctionAndOperatorManager;
import com.ibm.wbimonitor.xml.expression.analyzer.XPathExpressionAnalyzer;
import com.ibm.wbimonitor.xml.expression.core.Reference;
import com.ibm.wbimonitor.xml.expression.core.Version;
import com.ibm.wbimonitor.xml.expression.core.XPathExpressionMarker;
import com.ibm.wbimonitor.xml.expression.interpreter.XPathExpressionInterpreter;
import com.ibm.wbimonitor.xml.expression.parser.ParseException;
import com.ibm.wbimonitor.xml.expression.parser.SimpleNode;
import com.ibm.wbimonitor.xml.expression.parser.XPathTreeConstants;
import com.ibm.wbimonitor.xml.expression.refactor.NodePositionLookup;
import com.ibm.wbimonitor.xml.expression.xdm.StaticContext;
import com.ibm.wbimonitor.xml.server.gen.exp.BuiltInFunctions;
import com.ibm.wbimonitor.xml.server.gen.exp.IXPathFunctionAssist;
import com.ibm.wbimonitor.xml.server.gen.exp.XPathFunctionsAndOperators;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Analyses an XPath expression given on the command line, prints its static type and markers,
 * interprets it and prints its value, and with a caret offset prints the node found there.
 * <pre>XPathToolsExample expression [caretOffset]</pre>
 */
public class XPathToolsExample {

	public static void main(String[] args) {
		if (args.length < 1) {
			System.err.println("usage: XPathToolsExample expression [caretOffset]");
			System.exit(2);
		}
		final String expression = args[0];
		// Bindings are kept in both directions, because the analyzer takes both maps and type
		// printing uses the reverse one.
		final Map<String, URI> namespaceForPrefix = new HashMap<String, URI>();
		namespaceForPrefix.put("xs", IXPathFunctionAssist.XML_SCHEMA_NAMESPACE);
		namespaceForPrefix.put("fn", IXPathFunctionAssist.XPATH_FUNCTIONS_NAMESPACE);
		namespaceForPrefix.put("wbm", BuiltInFunctions.getBuiltInFunctionsNamespaceURI());
		final Map<URI, Collection<String>> prefixesForNamespace = new HashMap<URI, Collection<String>>();
		// Each namespace gets exactly one prefix, inverted from the map above; if two prefixes
		// shared a URI, the later put would replace the earlier one.
		for (final Map.Entry<String, URI> entry : namespaceForPrefix.entrySet()) {
			prefixesForNamespace.put(entry.getValue(), Collections.singleton(entry.getKey()));
		}
		final StaticContext context = StaticContext.DEFAULT;
		// Functions come from both classes, and the operator overloads are built on them.
		final XFunctionAndOperatorManager functions = new XFunctionAndOperatorManager(XPathFunctionsAndOperators.class, BuiltInFunctions.class);
		final XPathExpressionAnalyzer<Reference> analyzer = new XPathExpressionAnalyzer<Reference>(
				context, null, Version.Latest, functions, namespaceForPrefix, prefixesForNamespace);
		try {
			final XPathExpressionAnalyzer.SubExpression<Reference> analysed = analyzer.analyze(expression);
			// The static type is null when analysis could not determine it.
			System.out.println("type:   " + (analysed.getType() == null ? "(not determined)" : analysed.getType().toString(prefixesForNamespace)));
			print(analysed.getMarkers());
			if (analysed.hasErrors()) {
				// the interpreter needs the annotations of a tree analysed without errors
				System.out.println("value:  (not interpreted)");
			} else {
				// The interpreter visits the analysed tree starting from its root node.
				final XPathExpressionInterpreter.SubExpression interpreted = analysed.getNode().jjtAccept(
						new XPathExpressionInterpreter<Reference>(), new XPathExpressionInterpreter.InterpreterSettings());
				System.out.println("value:  " + (interpreted.getValue() == null ? "(unknown)" : interpreted.getValue()));
				print(interpreted.getMarkers());
			}
			if (args.length > 1) {
				// A non-numeric offset makes Integer.parseInt throw NumberFormatException, which
				// ends the program.
				final SimpleNode<Reference> node = new NodePositionLookup<Reference>(expression).position(Integer.parseInt(args[1]));
				// Prints the node's tree-constant name, its value when it has one, and its begin
				// and end offsets.
				System.out.println("caret " + args[1] + ": " + (node == null ? "(no node)" : XPathTreeConstants.jjtNodeName[node.getID()]
						+ (node.getValue() == null ? "" : " '" + node.getValue() + "'") + " (" + node.getBeginOffset() + " - " + node.getEndOffset() + ")"));
			}
		} catch (ParseException e) {
			// The parse exception is wrapped as a marker, so it prints in the same form as
			// analysis markers.
			print(Collections.singleton(new XPathExpressionMarker(e)));
		}
	}

	private static void print(Collection<XPathExpressionMarker> markers) {
		// Each marker prints on its own line, and an empty collection prints nothing.
		for (final XPathExpressionMarker marker : markers) {
			System.out.println("marker: " + marker.getMessage());
		}
	}
}
