// Stand-in for the XML engine's XPath 2.0 preparer: compiles and runs expressions with Saxon-HE.
package com.ibm.xltxe.rnm1.xtq.xpath.drivers;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.expr.XPathContext;
import net.sf.saxon.functions.FunctionLibraryList;
import net.sf.saxon.functions.IntegratedFunctionLibrary;
import net.sf.saxon.lib.ExtensionFunctionCall;
import net.sf.saxon.lib.ExtensionFunctionDefinition;
import net.sf.saxon.om.Sequence;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XPathCompiler;
import net.sf.saxon.s9api.XPathExecutable;
import net.sf.saxon.s9api.XPathSelector;
import net.sf.saxon.s9api.XdmAtomicValue;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmValue;
import net.sf.saxon.sxpath.IndependentContext;
import net.sf.saxon.trans.XPathException;
import net.sf.saxon.value.SequenceType;

import org.apache.xerces.xs.XSTypeDefinition;

import com.ibm.xltxe.rnm1.xtq.exec.XTQStaticContext;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.adapters.dom.DOMCursor;
import com.ibm.xml.xci.adapters.dom.DOMCursorFactory;
import com.ibm.xml.xci.adapters.dom.Xdm;
import com.ibm.xml.xci.dp.util.CDataCursor;
import com.ibm.xml.xci.dp.values.BaseCData;
import com.ibm.xml.xci.exec.BasicMutableDynamicContext;
import com.ibm.xml.xci.exec.DynamicContext;
import com.ibm.xml.xci.exec.Executable;
import com.ibm.xml.xci.exec.Preparer;
import com.ibm.xml.xci.exec.StaticContext;

public class XPathPreparer implements Preparer {

	private static final DOMCursorFactory FACTORY = new DOMCursorFactory();

	/** The dynamic context of the evaluation running on this thread: called functions are looked up there. */
	private static final ThreadLocal<BasicMutableDynamicContext> RUNNING = new ThreadLocal<BasicMutableDynamicContext>();

	/**
	 * Compiles in XPath 2.0 mode with the context's namespaces, variables and functions; errors
	 * throw IllegalArgumentException.
	 */
	public Executable prepare(Source expression, StaticContext staticContext, int options) {
		XTQStaticContext context = (XTQStaticContext) staticContext;
		XPathCompiler compiler = Xdm.PROCESSOR.newXPathCompiler();
		compiler.setLanguageVersion("2.0");
		// Compile-time warnings are dropped, not printed.
		compiler.setWarningHandler(warning -> { });
		context.namespaces().forEach(compiler::declareNamespace);
		context.variables().keySet().forEach(name -> compiler.declareVariable(new net.sf.saxon.s9api.QName(name)));
		IntegratedFunctionLibrary library = new IntegratedFunctionLibrary();
		context.functions().forEach((name, arities) -> library.registerFunction(function(name, new HashMap<Integer, XSTypeDefinition[]>(arities))));
		((FunctionLibraryList) ((IndependentContext) compiler.getUnderlyingStaticContext()).getFunctionLibrary()).addFunctionLibrary(library);
		try {
			return new Prepared(compiler.compile(text(expression)), new HashMap<QName, XSTypeDefinition>(context.variables()));
		} catch (SaxonApiException e) {
			throw new IllegalArgumentException(message(e), e);
		}
	}

	private static String text(Source source) {
		StringWriter text = new StringWriter();
		try (Reader reader = ((StreamSource) source).getReader()) {
			reader.transferTo(text);
		} catch (IOException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		return text.toString();
	}

	private static String message(SaxonApiException e) {
		return (e.getErrorCode() == null ? "" : e.getErrorCode().getLocalName() + ": ") + e.getMessage();
	}

	/** One definition per name, for all its declared arities: Saxon's library keys by name only. */
	private static ExtensionFunctionDefinition function(QName name, Map<Integer, XSTypeDefinition[]> arities) {
		int min = Collections.min(arities.keySet());
		int max = Collections.max(arities.keySet());
		return new ExtensionFunctionDefinition() {
			public StructuredQName getFunctionQName() {
				return new StructuredQName("", name.getNamespaceURI(), name.getLocalPart());
			}

			public int getMinimumNumberOfArguments() {
				return min;
			}

			public int getMaximumNumberOfArguments() {
				return max;
			}

			public SequenceType[] getArgumentTypes() {
				SequenceType[] types = new SequenceType[max];
				Arrays.fill(types, SequenceType.ATOMIC_SEQUENCE);
				return types;
			}

			public SequenceType getResultType(SequenceType[] argumentTypes) {
				return SequenceType.ATOMIC_SEQUENCE;
			}

			public ExtensionFunctionCall makeCallExpression() {
				return new ExtensionFunctionCall() {
					public Sequence call(XPathContext xpathContext, Sequence[] arguments) throws XPathException {
						return XPathPreparer.call(name, arities.get(arguments.length), arguments);
					}
				};
			}
		};
	}

	/**
	 * Calls the function bound in the running dynamic context. Each argument goes as atoms, an
	 * untypedAtomic one cast to the declared type.
	 */
	private static Sequence call(QName name, XSTypeDefinition[] types, Sequence[] arguments) throws XPathException {
		BasicMutableDynamicContext context = RUNNING.get();
		Executable function = context == null || types == null ? null : context.function(name, arguments.length);
		if (function == null) {
			throw new XPathException("No function " + name + "#" + arguments.length + " is bound", "XPST0017");
		}
		try {
			Cursor[] args = new Cursor[arguments.length];
			for (int i = 0; i < args.length; i++) {
				List<XdmItem> atoms = new ArrayList<XdmItem>();
				for (XdmItem atom : XdmValue.wrap(arguments[i])) {
					boolean untyped = ((XdmAtomicValue) atom).getPrimitiveTypeName().getLocalName().equals("untypedAtomic");
					atoms.add(untyped && types[i] != null ? Xdm.atom(atom.getStringValue(), types[i]) : atom);
				}
				args[i] = new CDataCursor(FACTORY, new BaseCData(new XdmValue(atoms)));
			}
			return Xdm.value(function.execute(null, context, Cursor.RANDOM_ACCESS, args)).getUnderlyingValue();
		} catch (RuntimeException e) {
			throw new XPathException(name.getLocalPart() + ": " + e.getMessage(), e);
		}
	}

	/** Binds an unbound variable as (), and one declared with an atomic type as atoms of that type. */
	private static XdmValue typed(Cursor value, XSTypeDefinition type) {
		XdmValue items = Xdm.value(value);
		if (Xdm.itemType(type) == null) {
			return items;
		}
		List<XdmItem> atoms = new ArrayList<XdmItem>();
		for (XdmItem item : items) {
			boolean keep = item.isAtomicValue() && "anyAtomicType".equals(type.getName());
			atoms.add(keep ? item : Xdm.atom(item.getStringValue(), type));
		}
		return new XdmValue(atoms);
	}

	private static final class Prepared implements Executable {

		private final XPathExecutable executable;
		private final Map<QName, XSTypeDefinition> variables;

		Prepared(XPathExecutable executable, Map<QName, XSTypeDefinition> variables) {
			this.executable = executable;
			this.variables = variables;
		}

		/** Errors are reported to the context's error handler as fatal, then thrown as IllegalStateException. */
		public Cursor execute(Cursor contextItem, DynamicContext context, Cursor.Profile requestedFeatures, Cursor[] args) {
			BasicMutableDynamicContext dynamic = (BasicMutableDynamicContext) context;
			BasicMutableDynamicContext outer = RUNNING.get();
			RUNNING.set(dynamic);
			try {
				XPathSelector selector = executable.load();
				if (contextItem != null) {
					selector.setContextItem(Xdm.item(((DOMCursor) contextItem).item()));
				}
				for (Map.Entry<QName, XSTypeDefinition> v : variables.entrySet()) {
					selector.setVariable(new net.sf.saxon.s9api.QName(v.getKey()), typed(dynamic.variable(v.getKey()), v.getValue()));
				}
				XdmValue result = selector.evaluate();
				return result.size() == 0 ? null : new DOMCursor(FACTORY, requestedFeatures, Xdm.unwrap(result));
			} catch (SaxonApiException | IllegalArgumentException e) {
				String message = e instanceof SaxonApiException ? message((SaxonApiException) e) : e.getMessage();
				if (dynamic.errorHandler() != null) {
					dynamic.errorHandler().report(-1, 2, message, null, true);
				}
				throw new IllegalStateException(message, e);
			} finally {
				RUNNING.set(outer);
			}
		}
	}
}
