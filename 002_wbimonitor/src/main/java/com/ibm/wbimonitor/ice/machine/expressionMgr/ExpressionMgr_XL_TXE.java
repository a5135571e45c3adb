package com.ibm.wbimonitor.ice.machine.expressionMgr;

import com.ibm.wbimonitor.ice.Constants;
import com.ibm.wbimonitor.ice.XPathFunctionSignature;
import com.ibm.wbimonitor.ice.machine.DeploymentException;
import com.ibm.wbimonitor.ice.machine.IExpressionMgr;
import com.ibm.wbimonitor.ice.machine.expressionMgr.util.XCI_Utilities;
import com.ibm.wbimonitor.ice.program.ExecutionException;
import com.ibm.wbimonitor.ice.program.ExecutionRuntimeException;
import com.ibm.wbimonitor.ice.program.NamespaceContextImpl;
import com.ibm.xltxe.rnm1.xtq.exec.XTQStaticContext;
import com.ibm.xml.xci.CData;
import com.ibm.xml.xci.Cursor;
import com.ibm.xml.xci.CursorFactory;
import com.ibm.xml.xci.RequestInfo;
import com.ibm.xml.xci.VolatileCData;
import com.ibm.xml.xci.XCIRegistry;
import com.ibm.xml.xci.dp.util.CDataCursor;
import com.ibm.xml.xci.dp.util.CDataCursorFactory;
import com.ibm.xml.xci.dp.util.SimpleNameTest;
import com.ibm.xml.xci.dp.values.BaseCData;
import com.ibm.xml.xci.dp.values.chars.CharsString;
import com.ibm.xml.xci.exec.BasicGenericExecutable;
import com.ibm.xml.xci.exec.BasicMutableDynamicContext;
import com.ibm.xml.xci.exec.DynamicContext;
import com.ibm.xml.xci.exec.ErrorHandler;
import com.ibm.xml.xci.exec.Executable;
import com.ibm.xml.xci.exec.Preparer;
import com.ibm.xml.xci.exec.StaticContext;
import com.ibm.xml.xci.type.TypeRegistry;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

/**
 * This is a wrapper that uses xltxe to execute expressions.
 * 
 */
public class ExpressionMgr_XL_TXE implements IExpressionMgr {
	
	public static final String COPYRIGHT = "Copyright Example Company 2008, 2010.";

	private static final boolean TRACE = false;

	private static final int languageType = 4;
	private static final String[] accessRequestInfo = {"DOM"};
	private static final String[] updateRequestInfo = {"DOM"};
	private static XCIRegistry xciRegistry = XCIRegistry.getInstance();
	private static ErrorHandler eh = new ErrorHandlerImpl();
	private static Preparer preparer = xciRegistry.getPreparer(RequestInfo.XPath2);

    // XS types searched by getXSTypeDefinitionForQName() when mapping
    // an XSD type QName to the XL type system.
	private static final XSTypeDefinition[] xsTypes = new XSTypeDefinition[] {
		TypeRegistry.XSANYATOMICTYPE,
		TypeRegistry.XSANYSIMPLETYPE,
		TypeRegistry.XSANYTYPE,
		TypeRegistry.XSANYURI,
		TypeRegistry.XSBASE64BINARY,
		TypeRegistry.XSBOOLEAN,
		TypeRegistry.XSBYTE,
		TypeRegistry.XSDATE,
		TypeRegistry.XSDATETIME,
		TypeRegistry.XSDAYTIMEDURATION,
		TypeRegistry.XSDECIMAL,
		TypeRegistry.XSDOUBLE,
		TypeRegistry.XSDURATION,
		TypeRegistry.XSENTITIES,
		TypeRegistry.XSENTITY,
		TypeRegistry.XSFLOAT,
		TypeRegistry.XSGDAY,
		TypeRegistry.XSGMONTH,
		TypeRegistry.XSGMONTH,
		TypeRegistry.XSGMONTHDAY,
		TypeRegistry.XSGYEAR,
		TypeRegistry.XSGYEARMONTH,
		TypeRegistry.XSHEXBINARY,
		TypeRegistry.XSID,
		TypeRegistry.XSIDREF,
		TypeRegistry.XSIDREFS,
		TypeRegistry.XSINT,
		TypeRegistry.XSINTEGER,
		TypeRegistry.XSLANGUAGE,
		TypeRegistry.XSLONG,
		TypeRegistry.XSNAME,
		TypeRegistry.XSNCNAME,
		TypeRegistry.XSNMTOKEN,
		TypeRegistry.XSNEGATIVEINTEGER,
		TypeRegistry.XSNMTOKEN,
		TypeRegistry.XSNMTOKENS,
		TypeRegistry.XSNONNEGATIVEINTEGER,
		TypeRegistry.XSNONPOSITIVEINTEGER,
		TypeRegistry.XSNORMALIZEDSTRING,
		TypeRegistry.XSNOTATION,
		TypeRegistry.XSPOSITIVEINTEGER,
		TypeRegistry.XSQNAME,
		TypeRegistry.XSSHORT,
		TypeRegistry.XSSTRING,
		TypeRegistry.XSTIME,
		TypeRegistry.XSTOKEN,
		TypeRegistry.XSUNSIGNEDBYTE,
		TypeRegistry.XSUNSIGNEDINT,
		TypeRegistry.XSUNSIGNEDLONG,
		TypeRegistry.XSUNSIGNEDSHORT,
		TypeRegistry.XSUNTYPED,
		TypeRegistry.XSUNTYPEDATOMIC,
		TypeRegistry.XSYEARMONTHDURATION

	};

	// ---------------------------------------------------

    private final StaticContext staticContext;
    private final RequestInfo reqInfoAccess;
    private final RequestInfo reqInfoUpdate;
    private final Map<String, PreparedExpression> preparedExpressions = new HashMap<String, PreparedExpression>();
    private final Set<UdxfExecutable> userDefinedXPathFunctions;
    
    /*
     * Reg ex to use to match the steps of a 'path' used to perform updates to a 
     * document.  The path is made up of steps (with forward slashes between
     * steps).
     * The basics of the regex is "<@> <QNAME> <[#]>".
     * The "<@>" is present if we're doing an update to an attribute, otherwise
     * the update is to a subelement.  The "<QNAME>" part is the qualified name
     * (qname), possibly with a prefix identifier for a namespace; the captured
     * prefix includes the trailing colon (:).  The "<[#]>" is present if an 
     * ordinal value is used to locate the update/insert (an optional step, if
     * not present the default is to be the first element occurring in the 
     * document).  The ordinal is the index (starting with 1) of the element 
     * being located, like [2].
     */
    private static final String stepRegex = "(@)?(" + Constants.getQNameRegex() + ")(\\[\\d+\\])?";
    private static final Pattern stepPattern = Pattern.compile(stepRegex);

	/**
	 * Constructor.
	 */
	public ExpressionMgr_XL_TXE() {
        staticContext = new XTQStaticContext();
        staticContext.setLanguageTypeAndVersion(languageType);

        reqInfoAccess = new RequestInfo(Cursor.Profile.RANDOM_ACCESS, staticContext);
    	reqInfoAccess.setHints(accessRequestInfo);

        reqInfoUpdate = new RequestInfo(Cursor.Profile.RANDOM_UPDATE, staticContext);
    	reqInfoUpdate.setHints(updateRequestInfo);

		userDefinedXPathFunctions = new HashSet<UdxfExecutable>();
	}
	
	/**
	 * Helper class that holds information about a prepared expression.
	 */
	private class PreparedExpression
	{
		private final String expression;
		private final NamespaceContext namespaceContext;
		private final Map<QName, XSTypeDefinition> variableTypes;
		private final Executable executable;
		
		private PreparedExpression(String expression, NamespaceContext namespaceContext, Map<QName, XSTypeDefinition> variableTypes, Executable executable) {
			this.expression = expression;
			this.namespaceContext = namespaceContext;
			this.variableTypes = variableTypes;
			this.executable = executable;
		}
	}
	
	/**
	 * Prepares the given expression for subsequent evaluation
	 * 
	 * @param expression the expression to execute.
	 * @param namespaceContext the set of prefix to namespace resolutions needed by the expression.
	 * @param variables map from QName to name XSD type for variables used in the expression.
	 * @return a token that can be used later to refer to the prepared expression, e.g. when saving 
	 * the state machine or at runtime when evaluating all or part of the expression.
	 * 
	 */
	public String prepareExpression(String expression, NamespaceContext namespaceContext, Map<QName, XSTypeDefinition> variables) 
		throws DeploymentException
	{
		// Prefixes are declared on the one shared static context. Declarations from earlier calls
		// stay in effect, and a later declaration of the same prefix affects later preparations.
		if (namespaceContext instanceof NamespaceContextImpl) {
			NamespaceContextImpl nsc = (NamespaceContextImpl) namespaceContext;
			Set<String> prefixes = nsc.getAllPrefixes();
			for (String prefix : prefixes) {
				String uri = namespaceContext.getNamespaceURI(prefix);
				staticContext.declareNamespace(prefix, uri);
			}
		}

		if (variables != null) {
			for (Map.Entry<QName, XSTypeDefinition> entry : variables.entrySet() ) {
				QName varName = entry.getKey();
				XSTypeDefinition type = entry.getValue();
				// Variable bindings also accumulate on the shared static context across calls.
				staticContext.addVariableBinding(varName, type, true);
			}
		}
		
        Source s = new StreamSource(new StringReader(expression));
        Executable xl_epression = preparer.prepare(s, staticContext, -1);
        // A random UUID is used as the token, so preparing the same expression twice gives two
        // independent entries.
        String expressionToken = UUID.randomUUID().toString();
        PreparedExpression pe = new PreparedExpression(expression, namespaceContext, variables, xl_epression);
        preparedExpressions.put(expressionToken, pe);
        return expressionToken;
	}

	/**
	 * Evaluate a prepared expression.
	 * 
	 * @param preparedExpressionToken the token of the prepared expression to execute.
	 * @param xml the document / fragment on which to execute the expression. Can be null.
	 * @param variables Map of authorized variable names to their value. Variable names passed must
	 * have been declared before.
	 * @return the result of the evaluation, or null if the result is the empty sequence ().
	 * @throws ExecutionException
	 */
	public String evaluatePreparedExpression(String preparedExpressionToken, String xml, Map<QName, String> variables) 
		throws ExecutionException
	{
		// The prepared entry is kept, so a token can be evaluated again; an unknown token throws
		// IllegalArgumentException.
		PreparedExpression pe = preparedExpressions.get(preparedExpressionToken);
		if (pe == null)
			throw new IllegalArgumentException("Invalid expression token " + preparedExpressionToken);

		// Each variable value is parsed as an XML document, so a value must be well-formed XML
		// text.
		Map<QName, Cursor> variableCursors = null;
		if (variables != null) {
			variableCursors = new HashMap<QName, Cursor>();
			for (Map.Entry<QName, String> entry : variables.entrySet() ) {
				QName varName = entry.getKey();
				Source varSource = new StreamSource(new StringReader(entry.getValue()));
				Cursor cur = xciRegistry.document(varSource, reqInfoAccess);
				variableCursors.put(varName, cur);
			}
		}

		try {
            Source dataSource = null;
            if (null != xml) {
            	dataSource = new StreamSource(new StringReader(xml));
            }
	        Cursor inputCursor = null;
	        if (null != dataSource) {
	            inputCursor = xciRegistry.document(dataSource, reqInfoAccess);
	        }
	        DynamicContext dc = new BasicMutableDynamicContext(staticContext);
	        // Variables are bound on a fresh dynamic context for each call, so values never carry
	        // over between evaluations.
	        if (variableCursors != null && variableCursors.size() > 0) {
	        	for (Map.Entry<QName, Cursor> entry : variableCursors.entrySet()) {
	        		dc.bindVariable(entry.getKey(), entry.getValue());
	        	}
	        }
	        
	    	dc.setErrorHandler(eh);
	    	
	    	// Hook up the user defined functions to the dynamic context.
	    	Iterator<UdxfExecutable> i = userDefinedXPathFunctions.iterator();
	        // Every registered user function is bound on each evaluation, so functions loaded
	        // after preparation are still available at execution time.
	        while(i.hasNext()){
	            UdxfExecutable f = i.next();
	        	dc.bindFunction(f.getSignature().getFunctionQName(), f.getSignature().getArity(), f);
	        }
	
	        // Execute the expression.
	        Cursor outputCursor = pe.executable.execute(inputCursor, dc, Cursor.RANDOM_ACCESS, null);
	        String xmlResult = null;  
	        if (null != outputCursor) {
	        	xmlResult = XCI_Utilities.printOut(outputCursor);
	        }
	        
	        // Cursors are released only on the success path. When an exception is thrown, control
	        // goes to the catch block without releasing them.
	        releaseCursors(inputCursor, outputCursor);
	        if (variableCursors != null) {
	        	for (Map.Entry<QName, Cursor> entry : variableCursors.entrySet()) {
	        		releaseCursors(entry.getValue());
	        	}
	        }

	        return xmlResult;
        }
        catch (Exception ex) {
        	// This message calls toString() on the namespace context, so a null context here
        	// raises NullPointerException instead of an ExecutionException.
        	throw new ExecutionException("Error evaluating expression: " +  pe.expression + " {" + pe.namespaceContext.toString() + "}\r\n" +
        			"Reason: " + ex.getLocalizedMessage(), ex);
        }
	}
	/**
	 * Evaluate an expression.
	 * 
	 * @param expression the expression to execute.
	 * @param namespaceContext the set of prefix to namespace resolutions needed by the expression.
	 * @param xml the document / fragment on which to execute the expression. Can be null.
	 * @param variables map from QName to name XSD type for variables used in the expression.
	 * @param variableValues Map of authorized variable names to their value. Variable names passed must
	 * have been declared before.
	 * @return the result of the evaluation, or null if the result is the empty sequence ().
	 * @throws ExecutionException
	 */
	public String evaluateExpression(String expression, NamespaceContext namespaceContext, String xml, Map<QName, XSTypeDefinition> variables, Map<QName, String> variableValues) 
		throws ExecutionException	{
		try {
	        // Execute the expression.
			String expressionToken = null;
			for (Map.Entry<String, PreparedExpression> entry : preparedExpressions.entrySet() ) {
				PreparedExpression pe = entry.getValue();
				// Matching is by reference identity, not equals(). Only the same String, context
				// and map objects reuse a cached entry.
				if ((pe.expression == expression) && 
					(pe.namespaceContext == namespaceContext) && 
					(pe.variableTypes == variables)) {
					expressionToken = entry.getKey();
					break;
				}
			}
			
			// Prepared on demand; the new entry stays for later calls with the same objects.
			if (expressionToken == null) 
				expressionToken = prepareExpression(expression, namespaceContext, variables);
			
	        return evaluatePreparedExpression(expressionToken, xml, variableValues);
		}
		catch (Exception ex) {
			// Just wrap up the thrown error in an ExecutionException.
        	throw new ExecutionException("Error evaluating expression: " + expression + " {" + namespaceContext.toString() + "}\r\n" +
        			"Reason: " + ex.getLocalizedMessage(), ex);
		}
		
	}


	/**
	 * Update a part of the given XML.
	 * 
	 * @param xml the XML fragment or document to be updated. Note that the path is applied on the passed XML.
	 * @param path the path to the part of the XML that should be updated. Must return a singleton node if passed.
	 * @param namespaceContext the set of prefix to namespace resolutions needed by the path.
	 * @param newValue the new value to set; if null the selected attribute is removed or
	 *          the selected element's text is emptied.
	 * @throws ExecutionRuntimeException
	 */
	public String updateXML(String xml, String path, NamespaceContext namespaceContext, String newValue)
		throws ExecutionRuntimeException {
		// A null document is rejected before parsing; path and namespace context are not checked
		// here.
		if (xml == null) {
			throw new ExecutionRuntimeException("XML document fragment 'null' passed to updateXML method.");
		}
		if (namespaceContext instanceof NamespaceContextImpl) {
			NamespaceContextImpl nsc = (NamespaceContextImpl) namespaceContext;
			Set<String> prefixes = nsc.getAllPrefixes();
			for (String prefix : prefixes) {
				String uri = namespaceContext.getNamespaceURI(prefix);
				staticContext.declareNamespace(prefix, uri);
			}
		}
    	Source dataSource = null;
    	dataSource = new StreamSource(new StringReader(xml));

    	
        Cursor baseCursor = xciRegistry.document(dataSource, reqInfoUpdate);
        // This fork keeps a handle on the document root while baseCursor is moved by path
        // evaluation, so the whole document can be serialized at the end.
        Cursor rootCursor = baseCursor.fork(false);

        DynamicContext dc = new BasicMutableDynamicContext(staticContext);
    	dc.setErrorHandler(eh);

        // Move to the element to use as the update point.
    	Source ps = new StreamSource(new StringReader(path));
        Executable ex = preparer.prepare(ps, staticContext, -1);
        Cursor pathTip = ex.execute(baseCursor, dc, Cursor.RANDOM_UPDATE, null);

        // Check the path result; item kinds: 1 = element, 2 = attribute, 3 = text.
        if (null != pathTip) {
        	// Only a singleton result can be updated in place. An empty result falls through to
        	// the insert logic further down.
        	if ( pathTip.contextSize() > 1) {
				throw new ExecutionRuntimeException("Sequence of size > 1 resulted from evaluating path '" + path + "' with namespace context [" + 
						((NamespaceContextImpl)namespaceContext) + "] on XML document\r\n" + xml);
        	}
        	if (pathTip.contextSize() == 1) {
        		// Only elements and attributes are accepted; a text or other item kind is rejected
        		// before any change is made.
        		if (pathTip.itemKind() != 2 && pathTip.itemKind() != 1) {
    				throw new ExecutionRuntimeException("Unexpected item kind '" + pathTip.itemKind() + "' resulted from evaluating path '" + path + "' with namespace context [" + 
    						((NamespaceContextImpl)namespaceContext) + "] on XML document\r\n" + xml);
        		}
        	}
        }
        
        if (null != pathTip && pathTip.contextSize() == 1) {
        	// Sequence cursor selected is a singleton in the context...
        	if (newValue != null) {
        		// Doing an update.
        		if (pathTip.itemKind() == 1) {
        			// Updating an element means replacing its first child's text. An element with
        			// no children gets a new text child instead.
        			boolean movedDn = pathTip.toChildren(null);
        			if (movedDn == false) {
        				pathTip.addText(Cursor.Area.FIRST_CHILD,
        						BaseCData.parseAtom(CharsString.make(newValue), TypeRegistry.XSSTRING, null));
        			}
        			else {
        				// When the first child is not text, for example a nested element, the
        				// update is refused so that mixed or complex content is not overwritten.
        				if (3 != pathTip.itemKind()) {
            				throw new ExecutionRuntimeException("No TEXT node found when moving cursor to child of result of " +
            						"evaluating path '" + path + "' with namespace context [" + ((NamespaceContextImpl)namespaceContext) + 
            						"] on XML document\r\n" + xml);
        				}
        				pathTip.setItemValue(BaseCData.parseAtom(CharsString.make(newValue), TypeRegistry.XSSTRING, null));
        			}
            	}
        		else {
        			// Attribute node: set its value directly.
        			pathTip.setItemValue(BaseCData.parseAtom(CharsString.make(newValue), TypeRegistry.XSSTRING, null));
        		}
        	}
        	else {
        		// Handle delete...
        		if (pathTip.itemKind() == 2) {
        			// The attribute name is captured before moving, because removal is done from
        			// the parent element.
        			VolatileCData name = pathTip.itemName();
            		boolean moved = pathTip.toParent();
            		if (moved == false) {
        				throw new ExecutionRuntimeException("Failure to move cursor to parent of attribute node, after " +
        						"evaluating path '" + path + "' with namespace context [" + ((NamespaceContextImpl)namespaceContext) + 
        						"] on XML document\r\n" + xml);
            		}
            		pathTip.removeAttribute(name);
        		}
        		else {
        			if (pathTip.itemKind() == 1) {
        				boolean movedDn = pathTip.toChildren(null);
        				// An element with no children is already empty, so there is nothing to
        				// clear.
        				if (movedDn == true) {
        					if (3 != pathTip.itemKind()) {
        						throw new ExecutionRuntimeException("No TEXT node found when moving cursor to child of result of " +
        								"evaluating path '" + path + "' with namespace context [" + ((NamespaceContextImpl)namespaceContext) + 
        								"] on XML document\r\n" + xml);
        					}
        					pathTip.setItemValue(BaseCData.parseAtom(CharsString.make(""), TypeRegistry.XSSTRING, null));
            			}
            		}
        			else {
        				// Internal error, this case should be handled before reaching here.
        				assert (false);
        			}
        		}
        	}
        	
        	// Serialize out the result.
            String out = rootCursor.serialize(null).toString();
            
            // Clean up.
            releaseCursors(baseCursor, rootCursor, pathTip);
            
            return out;
        }

        // An independent cursor from the root is used for the insert walk, so rootCursor stays at
        // the root for serialization.
        Cursor toInsertPoint = rootCursor.fork(false);
        // -------------------------------------------------------------------------------------------------
        
        // The path matched no node, so there is nothing to remove.
        if (newValue == null) {
        	releaseCursors(baseCursor, rootCursor, toInsertPoint);
        	return xml;
        }
        
        // Need to add the new value into the document, creating the nodes
        // along the path, working down from the root element.
        
        // 1. Parse the path string into steps.
	    String[] steps = path.trim().split("/");
	    
	    // 2. Walk down the tree until we reach the point where the update occurs.
	    for (int i = 0; i < steps.length; i++) {
	    	String step = steps[i];
	        
	        Matcher matcher = stepPattern.matcher(step);
	        if (matcher.matches() == false) {
				throw new ExecutionRuntimeException("Invalid step '" + step + "' in path '" + path + "' " +
						"with namespace context [" + namespaceContext + "]; path was attempted to be " +
						"used for insert on XML document\r\n" + xml);
	        }
	        
	        // Get the pieces of the step.
	        String at = matcher.group(1);
	        String name = matcher.group(2);
	        String nsprefix = matcher.group(3);
	        String ordinal = matcher.group(4);

	        String localName = nsprefix == null ? name : name.substring(nsprefix.length());
	        String prefix = nsprefix == null ? "" : nsprefix.substring(0, nsprefix.length() - 1);
	        String nsURI = namespaceContext.getNamespaceURI(prefix);
	        
			CData eQName = BaseCData.parseAtom(CharsString.make(name), TypeRegistry.XSQNAME, namespaceContext);

	        // The ordinal text keeps its brackets, so "[3]" is cut down to "3". Without an ordinal
	        // the position defaults to 1, the first matching element.
	        int ordPos = ordinal == null ? 1 : Integer.valueOf(ordinal.substring(1, ordinal.length() - 1));
	        if (at == null) {
	        	// Doing an element insert.
	        	XSTypeDefinition addType = i == (steps.length - 1) ? TypeRegistry.XSSTRING : TypeRegistry.XSUNTYPED;
	            boolean moved = toInsertPoint.toChildren(SimpleNameTest.element(nsURI, localName));
	            if (moved == true) {
	            	// Need to position the insert after the one in the path.
	            	if (ordPos > 0) {
	            		boolean moveFurther = true;
	            		while (moveFurther && toInsertPoint.contextPosition() < ordPos) {
	            			moveFurther = toInsertPoint.toNext();
	            		}
	            		// When the ordinal position already exists, the cursor stays on that
	            		// existing element and no element is added.
	            		if (toInsertPoint.contextPosition() < ordPos) {
		            		toInsertPoint.addElement(Cursor.Area.FOLLOWING_SIBLING, eQName, addType);
		            		boolean updNxt = toInsertPoint.toNext();
		            		if (updNxt == false) {
		        				throw new ExecutionRuntimeException("After inserting new element node after end of context " +
		        						"sequence, failed to move cursor there.");
		            		}
	            		}
	            	}
	            	else {
	            		// This branch runs only for "[0]". The element is inserted before the first
	            		// match and the cursor moves to it as the sibling before that match.
	            		toInsertPoint.addElement(Cursor.Area.PRECEDING_SIBLING, eQName, addType);
	            		boolean updBefore = toInsertPoint.toPrevious();
	            		if (updBefore == false) {
	        				throw new ExecutionRuntimeException("After inserting new element node before start of " +
	        						"context sequence, failed to move cursor there.");
	            		}
	            	}
	            } 
	            else {
	            	// Need to insert a new node to go to.
	        		toInsertPoint.addElement(Cursor.Area.LAST_CHILD, eQName, addType);
	        		boolean nwAdded = toInsertPoint.toChildren(SimpleNameTest.element(nsURI, localName));
	        		if (nwAdded == false) {
	    				throw new ExecutionRuntimeException("After inserting new element node as child of context " +
	    						"node, failed to move cursor there.");
	        		}
	            }
	        	// If it is the last element...
	            if (i == (steps.length - 1)) {
	            	// The text is added as first child of the final element. An existing element
	            	// reached through the walk gains an extra text node rather than having its
	            	// text replaced.
	            	toInsertPoint.addText(Cursor.Area.FIRST_CHILD,
	            			BaseCData.parseAtom(CharsString.make(newValue), TypeRegistry.XSSTRING, null));
	            }
	        }
	        else {
	        	// Doing an attribute insert.
	            boolean moved = toInsertPoint.toAttributes(SimpleNameTest.attribute(nsURI, localName));
	            // For an attribute step, newValue is written immediately, whether or not the step
	            // is the last one.
	            if (!moved) {
	            	toInsertPoint.addAttribute(eQName, BaseCData.parseAtom(CharsString.make(newValue), TypeRegistry.XSSTRING, null));
	            }
	            else {
	            	toInsertPoint.setItemValue(BaseCData.parseAtom(CharsString.make(newValue), TypeRegistry.XSSTRING, null));
	            }
	        }
	    }

        String out = rootCursor.serialize(null).toString();
        
        // Clean up.
        releaseCursors(baseCursor, rootCursor, toInsertPoint);
        
        return out;
	}

	/**
	 * Release cursors.
	 */
	private static void releaseCursors(Cursor... cursors) {
		for (Cursor cursor : cursors) {
			if (cursor != null) {
				cursor.release();
			}
		}
	}

	/**
	 * Utility function to map from Q name of xs type name to the
	 * XL type system equivalent one (done through a linear search in the list of
	 * xs types).
	 * 
	 * @param type QName of the XSD type to convert to an XS type definition.
	 * 
	 * @return the XL type definition or null if not found.
	 */
	private static XSTypeDefinition getXSTypeDefinitionForQName(QName type) {
		// The lookup compares name and namespace exactly, in array order. It returns null for an
		// unlisted type, so callers may pass null type definitions on.
		for (XSTypeDefinition candidate : xsTypes) {
			if (candidate.getName().equals(type.getLocalPart()) &&
				candidate.getNamespace().equals(type.getNamespaceURI())) {
				return candidate;
			}
		}
		
		return null;
	}
	
	/**
	 * This method loads user defined xpath functions, placing them in the
	 * static context.
	 * 
	 * If a function signature being registered is an override for functions
	 * that are already defined in this set then the sub-set of functions
	 * that are being overridden will be removed from the set of existing
	 * functions and returned by the method. Note that this is the only reason
	 * that the method will ever return a list - the sub-set of
	 * functions that will be dropped.
	 * 
	 * @param functionsToLoad Map of the user defined xpath function signatures
	 *                        to load to their implementing methods.
	 * @return Expected (usually empty) list of function signatures that are
	 *         being dropped/overridden by the load action.
	 */
	public Set<XPathFunctionSignature> 
		loadXPathFunctions(Map<XPathFunctionSignature, Method> functionsToLoad) {
	
		// For each new signature, existing functions it supersedes are removed first. That keeps
		// at most one executable per superseded signature in the set bound at evaluation time.
		Set<XPathFunctionSignature> replacedSignatures =
			new HashSet<XPathFunctionSignature>();
		
		// Load in all the function signatures
		for(Map.Entry<XPathFunctionSignature, Method> entry : functionsToLoad.entrySet()) {
			// Check whether any existing function is being overriden
			// by the one currently being processed.
			XPathFunctionSignature candidate = entry.getKey();
			Set<UdxfExecutable> replacedExecs = new HashSet<UdxfExecutable>();
			for (UdxfExecutable exec : userDefinedXPathFunctions) {
				if(candidate.supersedes(exec.getSignature())) {
					replacedSignatures.add(exec.getSignature());
					replacedExecs.add(exec);
				}
			}
			userDefinedXPathFunctions.removeAll(replacedExecs);
			
			// Add it to the static context
	        QName qname = candidate.getFunctionQName();
	        XSTypeDefinition returnArgType = getXSTypeDefinitionForQName(candidate.getResultType());
	        XSTypeDefinition[] argTypes = new XSTypeDefinition[candidate.getArity()];
	        for (int i = 0; i < argTypes.length; ++i){
	        	argTypes[i] =  getXSTypeDefinitionForQName(candidate.getArgumentTypes().get(i));
	        }
	        // Added to the shared static context, so expressions prepared afterwards can call the
	        // function.
	        staticContext.addFunction(qname, returnArgType, argTypes);
	        
	        // Also store away a executable form associated with the impl
	        // method, bound to the dynamic context at evaluation time.
	        Method implMethod = entry.getValue();
	        // No caller executables are passed. The shared static context is reused for the
	        // executable.
	        UdxfExecutable exec = new UdxfExecutable(candidate, implMethod, null, staticContext);
			userDefinedXPathFunctions.add(exec);
		}
		
		return replacedSignatures;
	}
	
	/**
	 * This class implements a simple QName based Executable that dynamically
	 * invokes a java method implementation which has been registered for
	 * that function. This is done by reflective invocation using the Java
	 * reflection API.
	 */
	@SuppressWarnings("serial")
	public static class UdxfExecutable extends BasicGenericExecutable {
		
		private final XPathFunctionSignature signature;
		private final Method implementingMethod;
		
		/*
		 * Constructor.
		 */
		public UdxfExecutable(XPathFunctionSignature signature,
				              Method implementingMethod,
				              Executable[] callerInfo,
				              StaticContext staticContext) {
			super(callerInfo, staticContext);
			this.signature = signature;
			this.implementingMethod = implementingMethod;
		}
		
		/*
		 * This method implements the actual CData execution side of the
		 * class.  <b>Note:</b> contextItem, context and requestedFeatures
		 * are not used; only the arguments are passed through.
		 */
		public Cursor execute(
				Cursor contextItem,
		        DynamicContext context,
		        Cursor.Profile requestedFeatures,
		        Cursor[] args) throws IllegalArgumentException {
			
			// The argument count is checked against the Java method's parameters, while the
			// message quotes the signature's argument count.
			if( args.length != this.implementingMethod.getParameterTypes().length ) {
				throw new IllegalArgumentException("Invalid number of arguments (" + args.length + ") passed " +
						"for dynamic invocation of function " + this.signature + "; the expected number of arguments is " + 
						this.signature.getArgumentTypes().size());
			}
			
			try {
				Object[] argObjs = new Object[args.length];

				// build the arguments to the function
				for(int i = 0 ; i < args.length ; ++i) {
					// Every argument is taken as its string value and then converted by parameter
					// type. Parameters of any other type stay null in argObjs.
					String argToParse = ((CDataCursor) args[i]).itemValue().getString(1);

					// based on the parameter types of the method build the proper java object
					Class<?> parameterType = this.implementingMethod.getParameterTypes()[i];

					// Each test asks whether the parameter type can receive that class, so an
					// Object parameter always takes the String branch first.
					if (parameterType.isAssignableFrom(String.class)) {
						argObjs[i] = argToParse;
					}
					else if (parameterType.isAssignableFrom(BigInteger.class)) {
						argObjs[i] = new BigInteger(argToParse);
					}
					else if (parameterType.isAssignableFrom(BigDecimal.class)) {
						argObjs[i] = new BigDecimal(argToParse);
					}
					else if (parameterType.isAssignableFrom(Boolean.class)) {
						argObjs[i] = new Boolean(argToParse);
					}
					else if (parameterType.isAssignableFrom(XMLGregorianCalendar.class)) {
						argObjs[i] = DatatypeFactory.newInstance().newXMLGregorianCalendar(argToParse);
					}
					else if (parameterType.isAssignableFrom(Duration.class)) {
						argObjs[i] = DatatypeFactory.newInstance().newDuration(argToParse);
					}

				}

				Class<?> returnType = this.implementingMethod.getReturnType();
				// Invoked with a null target, so the implementing method must be static.
				Object ret =  this.implementingMethod.invoke(null, argObjs);

				CursorFactory cf =  CDataCursorFactory.newInstance();
				XMLGregorianCalendar calendar;

				DatatypeFactory df = DatatypeFactory.newInstance();

				XSTypeDefinition xsDef = getXSTypeDefinitionForQName(signature.getResultType());
				// Dispatch depends on the declared return type, not the runtime value. A null
				// return from a BigInteger method reaches cf.sequence as null.
				if (String.class.isAssignableFrom(returnType)) {
					return cf.sequence((String) ret);
				}
				else if (BigInteger.class.isAssignableFrom(returnType)) {
					return cf.sequence((BigInteger) ret, TypeRegistry.XSINTEGER);
				}
				else if (BigDecimal.class.isAssignableFrom(returnType)) {
					return cf.sequence((BigDecimal) ret, TypeRegistry.XSDECIMAL);
				} 
				else if (Boolean.class.isAssignableFrom(returnType)) {
					return cf.sequence((Boolean) ret, TypeRegistry.XSBOOLEAN);
				} else if (XMLGregorianCalendar.class.isAssignableFrom(returnType)) {
					// Calendar and duration results take their XS type from the signature's result
					// type. That lookup can yield null or a non-simple type, in which case the
					// cast fails.
					return cf.sequence((XMLGregorianCalendar) ret, (XSSimpleTypeDefinition) xsDef);
				} else if (Duration.class.isAssignableFrom(returnType)) {
					return cf.sequence((Duration) ret, (XSSimpleTypeDefinition) xsDef);
				} else if (Calendar.class.isAssignableFrom(returnType)) {
					//it might be time , dateTime or date format
					if (ret instanceof GregorianCalendar) {
						// Only GregorianCalendar can be converted; any other Calendar subclass is
						// rejected.
						calendar = df.newXMLGregorianCalendar((GregorianCalendar)ret);
						return cf.sequence(calendar, (XSSimpleTypeDefinition)xsDef);

					} else {
						throw new ClassCastException("The return value of method "  + implementingMethod.getName() + 
								" cannot be casted to " + GregorianCalendar.class);

					}
				} else if (URI.class.isAssignableFrom(returnType)) {
					return cf.sequence((URI)ret, TypeRegistry.XSANYURI);
				} else if (UUID.class.isAssignableFrom(returnType)) {
					// A UUID is returned as its string form.
					return cf.sequence(ret.toString());
				} else {
					throw new ClassCastException("The return type " + returnType.getName() + 
						" of method " + implementingMethod.getName() + 
						" cannot be casted to any of the supported return types.");
				}
			} catch (DatatypeConfigurationException e) {
			    throw new RuntimeException(
			    		"Caught " + DatatypeConfigurationException.class.getName() +
			            " in " + getClass() + '.' +
			            "execute(Cursor contextItem, " +
			            "DynamicContext context, Cursor.Profile requestedFeatures, " +
			            "Cursor[] args)", e);
			} catch (InvocationTargetException e) {
			    // Checked reflection and datatype errors are rethrown unchecked, so they reach the
			    // expression engine as runtime failures.
			    throw new RuntimeException(
			    		"Caught " + InvocationTargetException.class.getName() +
			            " in " + getClass() + '.' +
			            "execute(Cursor contextItem, " +
			            "DynamicContext context, Cursor.Profile requestedFeatures, " +
			            "Cursor[] args)", e);
			} catch (IllegalAccessException e) {
			    throw new RuntimeException(
			    		"Caught " + IllegalAccessException.class.getName() +
			            " in " + getClass() + '.' +
			            "execute(Cursor contextItem, " +
			            "DynamicContext context, Cursor.Profile requestedFeatures, " +
			            "Cursor[] args)", e);
			}
		}
		
		/*
		 * Gets the signature used by this function.
		 */
		public XPathFunctionSignature getSignature() {
			return signature;
		}
		
		/*
		 * Gets the method implementing this function.
		 */
		public Method getImplemetingMethod() {
			return implementingMethod;
		}
	}
}
