package com.ibm.wbimonitor.ice.machine.expressionMgr;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import javax.xml.namespace.QName;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.machine.expressionMgr.util.TimeZone_XPathFunctions;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.NamespaceContextImpl;
import com.ibm.xml.xci.type.TypeRegistry;

/**
 * Example caller of the expression manager. It evaluates an expression on an XML file, with the
 * variable $v declared as xs:decimal and the timezone functions loaded (prefix ice), calls one of
 * them itself, then sets a value along a path and prints the updated document.
 */
public class ExpressionMgrExample {

	public static void main(String[] args) throws Exception {
		// Exactly five arguments are required. Exit status 2 means bad usage and 1 means a failed
		// evaluation.
		if (args.length != 5) {
			System.err.println("Usage: ExpressionMgrExample <xml file> <expression> <value of $v> <path> <new value>");
			System.exit(2);
		}
		String xml = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
		IExpressionMgr mgr = ExpressionMgrFactory.newExpressionMgr();
		// Loaded before any expression is prepared, so both the given expression and the ice: call
		// below can name these functions.
		mgr.loadXPathFunctions(TimeZone_XPathFunctions.getTimeZoneXPathFunctions());
		// The same context, binding only the ice prefix, serves preparation, one-shot evaluation
		// and the update path.
		NamespaceContextImpl nsc = new NamespaceContextImpl(Collections.singletonMap(
				Constants.getIceLanguageDefaultNamespacePrefix(), Constants.getIceLanguageNamespaceName()));
		QName v = new QName("v");
		try {
			// Variable values are XML text; the element's text becomes the decimal.
			String token = mgr.prepareExpression(args[1], nsc, Collections.singletonMap(v, TypeRegistry.XSDECIMAL));
			System.out.println("result: " + mgr.evaluatePreparedExpression(token, xml, Collections.singletonMap(v, "<v>" + args[2] + "</v>")));
			String today = "ice:start-of-today-in-timezone(current-dateTime(), 'America/New_York')";
			// No document, variable types or values are passed because this call uses neither a
			// context item nor variables.
			System.out.println(today + ": " + mgr.evaluateExpression(today, nsc, null, null, null));
		} catch (ExecutionException | IllegalArgumentException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
		// The update starts from the file text as read, not from any evaluation result. Its
		// unchecked failure is not caught and ends main.
		System.out.println("after setting " + args[3] + " to " + args[4] + ":");
		System.out.println(mgr.updateXML(xml, args[3], nsc, args[4]));
	}
}
