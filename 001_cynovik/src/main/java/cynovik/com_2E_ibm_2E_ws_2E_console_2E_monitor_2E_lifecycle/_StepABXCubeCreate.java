/*
 * Renders the HTML form fragment for one lifecycle step. It has a description header, a location
 * fieldset with local/remote radio buttons plus host and port fields, a security fieldset with
 * disabled/enabled radio buttons plus user ID and password fields, four submit buttons and a
 * closing script call. _jspService writes fixed markup from the static character arrays between
 * tag runs, and takes field values from a ManageABXCubeForm found in the session under a name
 * supplied by a Tiles attribute. Each tag runs in a private helper that returns true when the page
 * must stop. Six handler instances, taken per request from initTaglibLookup and handed back by
 * cleanupTaglibLookup, are reused for every tag of their kind.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.abx.ManageABXCubeForm;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelper;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelperManager;

import java.util.HashMap;

import javax.el.ExpressionFactory;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;

/**
 * The class is itself the servlet: the container calls _jspService once per request, and the
 * JspClassInformation methods below answer from static fields that are set once when the class
 * loads.
 */
public final class _StepABXCubeCreate extends com.ibm.ws.jsp.runtime.HttpJspBase implements com.ibm.ws.jsp.runtime.JspClassInformation
{
	
	  /**
	   * One factory shared by every instance. It supplies the page context on each request and, in
	   * _jspInit, the application context whose expression factory gets cached.
	   */
	  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
	  /**
	   * Four tag library descriptor entries that the page depends on, filled by the static block
	   * below and returned by getDependants. Each entry is a descriptor path followed by two
	   * fields separated by ^ characters.
	   */
	  private static String [] _jspx_dependants = new String[4];
	  static {
	    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 19:00:00 EST 1969";
	    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 19:00:00 EST 1969";
	    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 19:00:00 EST 1969";
	    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 19:00:00 EST 1969";
	  }
	  /**
	   * Cached by _jspInit from the servlet context; the request path shown here never reads it.
	   */
	  private AnnotationHelper _jspx_iaHelper;
	  /**
	   * Returns the shared static array itself, not a copy, so a caller that writes into it
	   * changes what every later caller sees.
	   */
	  public java.lang.String [] getDependants() {
	    return _jspx_dependants;
	  }
	
	  /**
	   * Always returns "unknown", since _jspx_classVersion is assigned only in its own
	   * initializer.
	   */
	  public java.lang.String getVersionInformation()
	    {
	      return _jspx_classVersion;
	    }
	
	  public boolean isDebugClassFile()
	    {
	      return _jspx_isDebugClassFile;
	    }
	
	/**
	 * Both values are fixed in their initializers and are only read back through
	 * getVersionInformation and isDebugClassFile.
	 */
	private static String _jspx_classVersion  = new String("unknown");
	private static boolean _jspx_isDebugClassFile=false;
  /**
   * Guards lazy setup. _jspService calls _jspInit on any request that finds this false, and
   * _jspInit sets it to true only after both helpers are cached.
   */
  private boolean _jspx_isJspInited = false;

	
	//Start of Class Body
	  private static final char[] _jsp_string1;
	  /**
	   * Template fragments of the output page, turned from literals into char arrays once in the
	   * static block below so each request writes them with no conversion. Several are reused:
	   * _jsp_string2 is written eight times at the top, and _jsp_string16 is written before each
	   * of the four input fields.
	   */
	  private static final char[] _jsp_string2;
	  private static final char[] _jsp_string3;
	  private static final char[] _jsp_string4;
	  private static final char[] _jsp_string5;
	  private static final char[] _jsp_string6;
	  private static final char[] _jsp_string7;
	  private static final char[] _jsp_string8;
	  private static final char[] _jsp_string9;
	  private static final char[] _jsp_string10;
	  private static final char[] _jsp_string11;
	  private static final char[] _jsp_string12;
	  private static final char[] _jsp_string13;
	  private static final char[] _jsp_string14;
	  private static final char[] _jsp_string15;
	  private static final char[] _jsp_string16;
	  private static final char[] _jsp_string17;
	  private static final char[] _jsp_string18;
	  private static final char[] _jsp_string19;
	  private static final char[] _jsp_string20;
	  private static final char[] _jsp_string21;
	  private static final char[] _jsp_string22;
	  private static final char[] _jsp_string23;
	  private static final char[] _jsp_string24;
	  private static final char[] _jsp_string25;
	  private static final char[] _jsp_string26;
	  private static final char[] _jsp_string27;
	  private static final char[] _jsp_string28;
	  private static final char[] _jsp_string29;
	  private static final char[] _jsp_string30;
	  private static final char[] _jsp_string31;
	  private static final char[] _jsp_string32;
	  private static final char[] _jsp_string33;
	  private static final char[] _jsp_string34;
	static {
	  // The order of assignment here has no effect on output. What matters is the order of the
	  // out.write calls in _jspService and the helper methods, which splice tag output between
	  // these fragments.
	  _jsp_string1 = "\r\n\r\n".toCharArray();
	  _jsp_string2 = "\r\n".toCharArray();
	  // Opens the outer table that holds the whole step and leaves the first row's cell open for
	  // the three messages written next, which are separated by _jsp_string4.
	  _jsp_string3 = "\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\r\n\t<tbody>\r\n\t\t<tr>\r\n\t\t\t<td class=\"table-text\" scope=\"col\" width=\"20%\" valign=\"TOP\">\r\n\t\t\t\t".toCharArray();
	  _jsp_string4 = " \r\n\t\t\t\t".toCharArray();
	  _jsp_string5 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t".toCharArray();
	  // Starts the location fieldset and ends inside its title attribute, so the hover text from
	  // _jspx_meth_bean_message_3 lands inside the quotes. _jsp_string7 then closes the attribute
	  // and opens the legend.
	  _jsp_string6 = "\r\n\r\n\t\t<tr valign=\"top\">\r\n\t\t\t<td class=\"table-text\" nowrap>\r\n\t\t\t<FIELDSET ID=\"location\"\ttitle=\"".toCharArray();
	  _jsp_string7 = "\">\r\n\t\t\t<LEGEND> ".toCharArray();
	  _jsp_string8 = " </LEGEND> \r\n\t\t\t<label for=\"locationLocal\" title=\"".toCharArray();
	  _jsp_string9 = "\">\r\n\t\t\t\t".toCharArray();
	  _jsp_string10 = "\r\n\t\t\t\t\t".toCharArray();
	  _jsp_string11 = "&nbsp;&nbsp;&nbsp;\r\n\t      \t\t".toCharArray();
	  _jsp_string12 = "\r\n      \t\t</label> \r\n      \t\t<label for=\"locationRemote\" title=\"".toCharArray();
	  _jsp_string13 = "\r\n\t\t\t\t".toCharArray();
	  // Closes the remote label and opens the nested table for host and port. It ends inside the
	  // host label's title attribute, which _jspx_meth_bean_message_9 fills.
	  _jsp_string14 = "\r\n\t\t\t</label><BR>\r\n\r\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"host\" title=\"".toCharArray();
	  _jsp_string15 = "\"> \r\n\t\t\t\t\t\t\t".toCharArray();
	  _jsp_string16 = " \r\n\t\t\t\t\t\t<BR>\r\n\t\t\t\t\t\t".toCharArray();
	  _jsp_string17 = "\n\t\t\t\t\t\t</label>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"port\" title=\"".toCharArray();
	  // Closes the port row, the nested table and the location fieldset, then opens the security
	  // fieldset with its title attribute left open for _jspx_meth_bean_message_13.
	  _jsp_string18 = "\n\t\t\t\t\t\t</label>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t\t</FIELDSET>\r\n\r\n\t\t\t<FIELDSET ID=\"security\" title=\"".toCharArray();
	  _jsp_string19 = " </LEGEND>\r\n\r\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t\t\t<tr valign=\"baseline\">\r\n\t\t\t\t\t<td class=\"table-text\">\r\n\t\t\t\t\t\t<label for=\"securityDisabled\" title=\"".toCharArray();
	  _jsp_string20 = "\" class=\"collectionLabel\">\r\n\t\t\t\t\t\t\t".toCharArray();
	  _jsp_string21 = "\r\n\t\t\t\t\t\t\t\t".toCharArray();
	  _jsp_string22 = "&nbsp;&nbsp;&nbsp;\n              \t\t\t\t".toCharArray();
	  _jsp_string23 = "\r\n              \t\t\t</label> \r\n              \t\t\t<label for=\"securityEnabled\" title=\"".toCharArray();
	  _jsp_string24 = "\" class=\"collectionLabel\"> \r\n              \t\t\t\t".toCharArray();
	  _jsp_string25 = "\r\n\t\t\t\t\t\t\t".toCharArray();
	  _jsp_string26 = "\r\n\t\t\t\t\t\t</label><BR>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"userID\"\ttitle=\"".toCharArray();
	  _jsp_string27 = "\">\r\n\t\t\t\t\t\t\t".toCharArray();
	  _jsp_string28 = "\n\t\t\t\t\t\t</label>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\r\n\t\t\t\t<tr>\r\n\t\t\t\t\t<td class=\"find-filter\">\r\n\t\t\t\t\t\t<label for=\"password\" title=\"".toCharArray();
	  // Closes the security fieldset and its cell, adds a spacer row, and opens the cell that
	  // holds the export button on its own.
	  _jsp_string29 = "\n\t\t\t\t\t\t</label>\r\n\t\t\t\t\t</td>\r\n\t\t\t\t</tr>\r\n\t\t\t</table>\r\n\t\t\t</FIELDSET>\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t\r\n\t\t<tr>\r\n\t\t\t<td>&nbsp;&nbsp;&nbsp;</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t".toCharArray();
	  _jsp_string30 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td>&nbsp;&nbsp;&nbsp;</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td class=\"navigation-button-section\">\r\n\t\t\t\t".toCharArray();
	  _jsp_string31 = " &nbsp;&nbsp; \r\n\t\t\t\t".toCharArray();
	  // Closes the outer table and opens the script element whose body is _jsp_string33. The
	  // script comes after every input it names, so those inputs already exist when the browser
	  // runs it.
	  _jsp_string32 = "\r\n\t\t\t</td>\r\n\t\t</tr>\r\n</table>\r\n\r\n<script>\r\n".toCharArray();
	  // The argument to enableDisable here is the same string set as onclick on both location
	  // radio buttons, so the page applies on load the rule the buttons apply on click; change all
	  // three together. The security radio buttons pass only the segment after the first
	  // comma-separated part that ends in ":password".
	  _jsp_string33 = "<!--\r\nenableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password');\r\n//-->".toCharArray();
	  _jsp_string34 = "\r\n</script>\r\n".toCharArray();
	}

        /**
         * Cached once by _jspInit, then stored as a page attribute on every request so that
         * expression evaluation within the page can find it.
         */
        private ExpressionFactory _el_expressionfactory;
        private static ProtectedFunctionMapper _jspx_fnmap;

	/**
	 * Must run before _jspService reads _el_expressionfactory; _jspService calls it itself
	 * whenever _jspx_isJspInited is still false.
	 */
	public void _jspInit() {
	    // The expression factory is taken from the application-level context for this servlet's
	    // context, so all requests share it.
	    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
	    _jspx_iaHelper = AnnotationHelperManager.getInstance(getServletConfig().getServletContext()).getAnnotationHelper();
                        // Set last, so if either lookup above throws, the flag stays false and the
                        // next request tries the setup again.
                        _jspx_isJspInited = true;
	}

  /**
   * Builds the page in one pass, writing template text and running tags in document order, and
   * stops at once if any tag's doEndTag returns SKIP_PAGE. The finally block releases the page
   * context and hands the tag handlers back on every exit, including those early returns and
   * thrown errors.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    PageContext pageContext = null;
    Object page = null;
    Object _jspx_page = null;
    JspWriter out = null;
    // Lazy setup check; it runs before setAttribute below stores the expression factory in the
    // page context.
    if(!_jspx_isJspInited) _jspInit();
    // Built before the try so that the finally block can pass the same map, and so the same
    // handler instances, to cleanupTaglibLookup.
    HashMap _jspx_th_taglib_lookup = initTaglibLookup(request);
    javax.servlet.jsp.tagext.Tag _jspx_th_tiles_useAttribute_0 = null;
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = null;
    javax.servlet.jsp.tagext.Tag _jspx_th_html_password_0 = null;
    javax.servlet.jsp.tagext.Tag _jspx_th_html_submit_0 = null;
    try {
      // Set before the page context and writer are obtained, so the UTF-8 charset governs the
      // writer the page uses.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on. The session is needed because the form bean is read from it below.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      ServletConfig config = pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      // This writer is buffered, so when an error occurs the catch block can still discard any
      // output that has not been flushed.
      out = pageContext.getOut();
      pageContext.setAttribute("_jspx_ExpressionFactoryImplObject",_el_expressionfactory);
      // Leading line breaks written before the step markup: a double break, eight single ones,
      // then another double.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);

	String customFormName;

      // The Tiles useAttribute tag is configured to expose the Tiles attribute "customFormName" as
      // a String in page scope, where findAttribute below picks it up.
      _jspx_th_tiles_useAttribute_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      // org.apache.struts.taglib.tiles.UseAttributeTag:setName(String)
      ((org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_tiles_useAttribute_0).setName("customFormName");
      // org.apache.struts.taglib.tiles.UseAttributeTag:setClassname(String)
      ((org.apache.struts.taglib.tiles.UseAttributeTag)_jspx_th_tiles_useAttribute_0).setClassname("java.lang.String");
      // The start-tag result is not needed because this tag has no body; only doEndTag decides
      // whether the page continues.
      int _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
      // A SKIP_PAGE result here stops the page after only the leading line breaks have been
      // written; the finally block still runs.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        return;
      }
      // The writer is fetched again after each tag because a tag may have pushed or popped a body
      // writer on the page context. findAttribute then searches page, request, session and
      // application scope in that order and yields null if no scope holds the name.
      out = pageContext.getOut();
      {
        // Extract attribute as java.lang.String
        customFormName = (java.lang.String)pageContext.findAttribute("customFormName");
      }
      // The header cell gets the description, the export-cubes description and the step title.
      // Each helper writes through pageContext.getOut(), which is the same writer as out at this
      // point.
      out.write(_jsp_string3);
      // A true result means the tag asked to skip the rest of the page. Returning here still runs
      // the finally block, so handlers and the page context are released.
      if (_jspx_meth_bean_message_0(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string4);
      if (_jspx_meth_bean_message_1(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string4);
      if (_jspx_meth_bean_message_2(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string5);

	// With debug fixed at 1, the block below writes five lines of form state to standard output on
	// every request.
	int debug = 1;
	
	boolean locationLocalIsDisabled = false;
	boolean userInputDisabled = false;
	
	// The session attribute name comes from the Tiles attribute read above. If the session holds
	// nothing under that name, customForm is null and the next call throws; the catch block then
	// passes the error to handlePageException.
	ManageABXCubeForm customForm = (ManageABXCubeForm)session.getAttribute(customFormName);

	customForm.getUserInputDisabled();
	// Read here only for the debug output below; nothing else on this page uses
	// locationLocalIsDisabled.
	locationLocalIsDisabled = customForm.isLocationLocalDisabled();	
	// disabled is true exactly when LifeCycleAdmin gives no generator version for this request;
	// like the flags above, it only feeds the debug output.
	String generatorVersion = LifeCycleAdmin.getGeneratorVersion(request);
	boolean disabled = generatorVersion == null;
	if (debug == 1) {
		System.out.println("StepABXCubeCreate.jsp locationLocal: " + customForm.isLocationLocal()); 
		System.out.println("StepABXCubeCreate.jsp userInputDisabled: " + userInputDisabled); 
		System.out.println("StepABXCubeCreate.jsp locationLocalDisabled: " + locationLocalIsDisabled); 
		System.out.println("StepABXCubeCreate.jsp generatorVersion: " + generatorVersion); 
		System.out.println("StepABXCubeCreate.jsp disabled: " + disabled); 
	}

	// A port of 0 shows as an empty field instead of "0"; any other value, for example 8080,
	// becomes the text "8080" in the port input.
	String port = customForm.getPort()==0 ? "" : String.valueOf(customForm.getPort());
	
      // Three messages fill, in order, the location fieldset's title, its legend and the local
      // label's title; _jsp_string7 and _jsp_string8 close each attribute or element between them.
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_3(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string7);
      if (_jspx_meth_bean_message_4(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string8);
      if (_jspx_meth_bean_message_5(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string9);
      // The local radio button, whose visible label comes from a message nested in the radio tag's
      // body.
      if (_jspx_meth_html_radio_0(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string12);
      // Hover text for the remote label, followed by the remote radio button at the next tag.
      if (_jspx_meth_bean_message_7(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string9);
      if (_jspx_meth_html_radio_1(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string14);
      // Host label: _jspx_meth_bean_message_9 fills the title attribute and
      // _jspx_meth_bean_message_10 the visible text, then _jsp_string16 adds a line break before
      // the input.
      if (_jspx_meth_bean_message_9(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string15);
      if (_jspx_meth_bean_message_10(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string16);
      // The TextTag handler from the map is set up here for host and set up again for port and
      // userID below. Each use sets property, style class, style id and value again, because
      // values from the previous use stay on the same instance.
      javax.servlet.jsp.tagext.Tag _jspx_th_html_text_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(pageContext);
      _jspx_th_html_text_0.setParent(null);
      // org.apache.struts.taglib.html.TextTag:setProperty(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setProperty("host");
      // org.apache.struts.taglib.html.TextTag:setStyleClass(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setStyleClass("textEntry");
      // org.apache.struts.taglib.html.TextTag:setStyleId(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setStyleId("host");
      // org.apache.struts.taglib.html.TextTag:setValue(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setValue( customForm.getHost());
      // The tag has no body, so start and end run back to back and the start result is unused.
      int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        return;
      }
      // Fetch the writer again after the tag, for the same reason as after the Tiles tag above.
      out = pageContext.getOut();
      out.write(_jsp_string17);
      // Port label, built the same way as the host label: title message, visible text, then a line
      // break before the input.
      if (_jspx_meth_bean_message_11(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string15);
      if (_jspx_meth_bean_message_12(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string16);
      // Same TextTag handler, now bound to the port property; the value is the string computed
      // above, so a zero port renders as an empty field.
      _jspx_th_html_text_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(pageContext);
      _jspx_th_html_text_0.setParent(null);
      // org.apache.struts.taglib.html.TextTag:setProperty(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setProperty("port");
      // org.apache.struts.taglib.html.TextTag:setStyleClass(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setStyleClass("textEntry");
      // org.apache.struts.taglib.html.TextTag:setStyleId(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setStyleId("port");
      // org.apache.struts.taglib.html.TextTag:setValue(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setValue( port);
      int _jspx_eval_html_text_1 = _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        return;
      }
      out = pageContext.getOut();
      // Closes the location fieldset. Messages 13, 14 and 15 then fill the security fieldset's
      // title, its legend and the disabled label's title.
      out.write(_jsp_string18);
      if (_jspx_meth_bean_message_13(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string7);
      if (_jspx_meth_bean_message_14(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string19);
      if (_jspx_meth_bean_message_15(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string20);
      // The security-disabled radio button, with its label text nested in the tag body.
      if (_jspx_meth_html_radio_2(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string23);
      // Hover text for the enabled label, then the enabled radio button.
      if (_jspx_meth_bean_message_17(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string24);
      if (_jspx_meth_html_radio_3(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string26);
      // User ID label: title from _jspx_meth_bean_message_19, visible text from
      // _jspx_meth_bean_message_20.
      if (_jspx_meth_bean_message_19(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string27);
      if (_jspx_meth_bean_message_20(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string16);
      // Third use of the shared TextTag handler, bound to userID and filled from the form's stored
      // user ID.
      _jspx_th_html_text_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(pageContext);
      _jspx_th_html_text_0.setParent(null);
      // org.apache.struts.taglib.html.TextTag:setProperty(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setProperty("userID");
      // org.apache.struts.taglib.html.TextTag:setStyleClass(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setStyleClass("textEntry");
      // org.apache.struts.taglib.html.TextTag:setStyleId(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setStyleId("userID");
      // org.apache.struts.taglib.html.TextTag:setValue(String)
      ((org.apache.struts.taglib.html.TextTag)_jspx_th_html_text_0).setValue( customForm.getUserID());
      int _jspx_eval_html_text_2 = _jspx_th_html_text_0.doStartTag();
      if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        return;
      }
      out = pageContext.getOut();
      out.write(_jsp_string28);
      // Password label: title and visible text, as for the other fields.
      if (_jspx_meth_bean_message_21(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string15);
      if (_jspx_meth_bean_message_22(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string16);
      // The PasswordTag handler is stored in the map under "_jspx_th_html_password_0" even though
      // this local ends in 1. initTaglibLookup and cleanupTaglibLookup both use that key, so it
      // must stay as it is.
      javax.servlet.jsp.tagext.Tag _jspx_th_html_password_1 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_password_0");
      _jspx_th_html_password_1.setPageContext(pageContext);
      _jspx_th_html_password_1.setParent(null);
      // org.apache.struts.taglib.html.PasswordTag:setProperty(String)
      ((org.apache.struts.taglib.html.PasswordTag)_jspx_th_html_password_1).setProperty("password");
      // org.apache.struts.taglib.html.PasswordTag:setStyleClass(String)
      ((org.apache.struts.taglib.html.PasswordTag)_jspx_th_html_password_1).setStyleClass("textEntry");
      // org.apache.struts.taglib.html.PasswordTag:setStyleId(String)
      ((org.apache.struts.taglib.html.PasswordTag)_jspx_th_html_password_1).setStyleId("password");
      // org.apache.struts.taglib.html.PasswordTag:setValue(String)
      ((org.apache.struts.taglib.html.PasswordTag)_jspx_th_html_password_1).setValue( customForm.getPassword());
      int _jspx_eval_html_password_0 = _jspx_th_html_password_1.doStartTag();
      if (_jspx_th_html_password_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        return;
      }
      out = pageContext.getOut();
      // Closes the security fieldset and the outer cell. The export button sits alone in its row;
      // create, remove and cancel share the next row, separated by _jsp_string31.
      out.write(_jsp_string29);
      if (_jspx_meth_html_submit_0(_jspx_th_taglib_lookup, pageContext))
        return;
      // Opens the second button row after a spacer row; the create button comes first.
      out.write(_jsp_string30);
      if (_jspx_meth_html_submit_1(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string31);
      if (_jspx_meth_html_submit_2(_jspx_th_taglib_lookup, pageContext))
        return;
      out.write(_jsp_string31);
      if (_jspx_meth_html_submit_3(_jspx_th_taglib_lookup, pageContext))
        return;
      // Writes the script block that calls enableDisable as the browser reaches it, once all the
      // location and security inputs it names are already on the page.
      out.write(_jsp_string32);
      out.write(_jsp_string33);
      out.write(_jsp_string34);
    } catch (Throwable t) {
        // A SkipPageException ends the page without error handling. Any other Throwable has its
        // unflushed buffered output discarded and goes to handlePageException.
        if (!(t instanceof SkipPageException)){
            // out is still null if the failure came before getOut, and a buffer size of 0 means
            // there is nothing buffered to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext is null only if getPageContext itself failed, in which case the error is
            // not passed on here.
            if (pageContext != null) pageContext.handlePageException(t);
        } else {
            // Only the WsSkipPageException subtype gets its stack trace printed, and only when
            // tracing is on; other SkipPageExceptions end the page silently.
            if( t instanceof WsSkipPageException )
                ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE and caught errors, so
      // the page context is released once per request.
      _jspxFactory.releasePageContext(pageContext);
      // Hands back all six handlers from the map made at the start of this request, whether or not
      // every tag got to run.
      cleanupTaglibLookup(request, _jspx_th_taglib_lookup);
    }
  }

  /**
   * Builds the per-request map from local tag names to handler instances. Each entry asks the
   * inherited getTagHandler for a handler, giving a key string and the handler's class name. The
   * map has six entries, and every tag on the page uses one of them, so tags of one kind share one
   * instance and must run one after another.
   */
  private HashMap initTaglibLookup( HttpServletRequest request ) {
	HashMap tl = new HashMap();
	tl.put("_jspx_th_tiles_useAttribute_0",
	  getTagHandler(request,
	  "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
	  "org.apache.struts.taglib.tiles.UseAttributeTag"));
	// The single MessageTag handler used by all 27 message helpers; it runs both at top level and
	// nested inside radio and submit tags.
	tl.put("_jspx_th_bean_message_0", 
	  getTagHandler(request,
	  "org.apache.struts.taglib.bean.MessageTag_-1729453182",
	  "org.apache.struts.taglib.bean.MessageTag"));
	// One RadioTag handler serves all four radio buttons. Messages nested in a radio body use the
	// separate MessageTag handler, so the two never share an instance during nesting.
	tl.put("_jspx_th_html_radio_0",
	  getTagHandler(request,
	  "org.apache.struts.taglib.html.RadioTag_-737434144",
	  "org.apache.struts.taglib.html.RadioTag"));
	tl.put("_jspx_th_html_text_0",
	  getTagHandler(request,
	  "org.apache.struts.taglib.html.TextTag_-1659117880",
	  "org.apache.struts.taglib.html.TextTag"));
	tl.put("_jspx_th_html_password_0",
	  getTagHandler(request,
	  "org.apache.struts.taglib.html.PasswordTag_-1659117880",
	  "org.apache.struts.taglib.html.PasswordTag"));
	tl.put("_jspx_th_html_submit_0",
	  getTagHandler(request,
	  "org.apache.struts.taglib.html.SubmitTag_-175289144",
	  "org.apache.struts.taglib.html.SubmitTag"));
	return tl;
  }
  /**
   * Hands each handler back to putTagHandler under the same key that initTaglibLookup asked for.
   * The two key lists must match entry for entry, so a tag kind added to one must be added to the
   * other.
   */
  private void cleanupTaglibLookup( HttpServletRequest request, HashMap tl ) {
	putTagHandler(request,
	  "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
	  (javax.servlet.jsp.tagext.Tag) tl.get("_jspx_th_tiles_useAttribute_0"));
	putTagHandler(request,
	  "org.apache.struts.taglib.bean.MessageTag_-1729453182",
	  (javax.servlet.jsp.tagext.Tag) tl.get("_jspx_th_bean_message_0"));
	putTagHandler(request,
	  "org.apache.struts.taglib.html.RadioTag_-737434144",
	  (javax.servlet.jsp.tagext.Tag) tl.get("_jspx_th_html_radio_0"));
	putTagHandler(request,
	  "org.apache.struts.taglib.html.TextTag_-1659117880",
	  (javax.servlet.jsp.tagext.Tag) tl.get("_jspx_th_html_text_0"));
	putTagHandler(request,
	  "org.apache.struts.taglib.html.PasswordTag_-1659117880",
	  (javax.servlet.jsp.tagext.Tag) tl.get("_jspx_th_html_password_0"));
	putTagHandler(request,
	  "org.apache.struts.taglib.html.SubmitTag_-175289144",
	  (javax.servlet.jsp.tagext.Tag) tl.get("_jspx_th_html_submit_0"));
  }

  /**
   * Writes the step description into the header cell. It takes the shared MessageTag handler, sets
   * the page context, clears any parent left by a nested use, sets the message key and runs the
   * tag. It returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_bean_message_0(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.step.desc.abxcubecreate");
    // A message tag has no body, so the start result is unused and only doEndTag's result matters.
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Second header message, using the same steps as _jspx_meth_bean_message_0 with the export-cubes
   * description key.
   */
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.desc.abxexportcubes");
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Third header message, carrying the step title key; it is the last text written into the header
   * cell.
   */
  private boolean _jspx_meth_bean_message_2(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.step.title.abxcubecreate");
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the location fieldset's title attribute with the location hover text.
   */
  private boolean _jspx_meth_bean_message_3(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.location.hover");
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible legend text of the location fieldset.
   */
  private boolean _jspx_meth_bean_message_4(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.location");
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the local label's title attribute, which _jsp_string9 opened just before.
   */
  private boolean _jspx_meth_bean_message_5(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.ceiconfig.localABXServer.hover");
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Nested variant: the enclosing radio tag becomes the parent, so during this use the shared
   * MessageTag reports that radio from getParent. The text goes to whatever writer the page
   * context holds now, which is the radio's body buffer when the radio asked for buffering.
   */
  private boolean _jspx_meth_bean_message_6(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.local");
    int _jspx_eval_bean_message_7 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Renders the radio button for locationLocal with value "true" and id "locationLocal". Its body
   * holds the label text from _jspx_meth_bean_message_6, followed by non-breaking spaces from
   * _jsp_string11.
   */
  private boolean _jspx_meth_html_radio_0(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_radio_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(pageContext);
    _jspx_th_html_radio_0.setParent(null);
    // org.apache.struts.taglib.html.RadioTag:setProperty(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setProperty("locationLocal");
    // org.apache.struts.taglib.html.RadioTag:setValue(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setValue("true");
    // org.apache.struts.taglib.html.RadioTag:setStyleId(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setStyleId("locationLocal");
    // org.apache.struts.taglib.html.RadioTag:setOnclick(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
    // Body handling depends on doStartTag. SKIP_BODY writes no body; EVAL_BODY_INCLUDE writes the
    // body straight into the current writer; any other result pushes a BodyContent buffer, gives
    // it to the tag and calls doInitBody before the first pass.
    int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_radio_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_radio_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_radio_0).doInitBody();
      }
      // Each pass writes the body once; the loop repeats only while doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write(_jsp_string10);
        // A true result from the nested message makes this method return true at once, and
        // _jspService then stops the page.
        if (_jspx_meth_bean_message_6(_jspx_th_html_radio_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string11);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_radio_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops the buffer only under the same condition that pushed it, putting the outer writer
      // back; if the two conditions differ, later output goes to the wrong writer.
      if (_jspx_eval_html_radio_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // A SKIP_PAGE result from doEndTag is reported to _jspService as true.
    if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the remote label's title attribute with the remote-server hover text.
   */
  private boolean _jspx_meth_bean_message_7(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.ceiconfig.remoteABXServer.hover");
    int _jspx_eval_bean_message_8 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Nested label text for the remote radio button; as in the other nested helpers, the radio
   * becomes the message tag's parent.
   */
  private boolean _jspx_meth_bean_message_8(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.remote");
    int _jspx_eval_bean_message_9 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Same property, locationLocal, as _jspx_meth_html_radio_0 but with value "false" and id
   * "locationRemote". The two buttons therefore form one group that sets one boolean property; the
   * body text comes from message 8, then _jsp_string13.
   */
  private boolean _jspx_meth_html_radio_1(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_radio_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(pageContext);
    _jspx_th_html_radio_0.setParent(null);
    // org.apache.struts.taglib.html.RadioTag:setProperty(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setProperty("locationLocal");
    // org.apache.struts.taglib.html.RadioTag:setValue(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setValue("false");
    // org.apache.struts.taglib.html.RadioTag:setStyleId(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setStyleId("locationRemote");
    // org.apache.struts.taglib.html.RadioTag:setOnclick(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
    // Same three-way body handling as in _jspx_meth_html_radio_0, keyed on this tag's own start
    // result.
    int _jspx_eval_html_radio_1 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_radio_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_radio_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_radio_0).doInitBody();
      }
      do {
        out.write(_jsp_string10);
        if (_jspx_meth_bean_message_8(_jspx_th_html_radio_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_radio_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_radio_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Title attribute of the host label, which _jsp_string14 opened.
   */
  private boolean _jspx_meth_bean_message_9(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.info.hostname");
    int _jspx_eval_bean_message_10 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Visible host label text, written before the line break and the host input.
   */
  private boolean _jspx_meth_bean_message_10(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.hostname");
    int _jspx_eval_bean_message_11 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Title attribute of the port label, which _jsp_string17 opened.
   */
  private boolean _jspx_meth_bean_message_11(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.info.rmiport");
    int _jspx_eval_bean_message_12 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Visible port label text, written before the port input.
   */
  private boolean _jspx_meth_bean_message_12(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.rmiport");
    int _jspx_eval_bean_message_13 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the security fieldset's title attribute, which _jsp_string18 opened.
   */
  private boolean _jspx_meth_bean_message_13(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.security.hover");
    int _jspx_eval_bean_message_14 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Visible legend of the security fieldset.
   */
  private boolean _jspx_meth_bean_message_14(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.security");
    int _jspx_eval_bean_message_15 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Title attribute of the security-disabled label, closed by _jsp_string20, which also sets the
   * label's class.
   */
  private boolean _jspx_meth_bean_message_15(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.securityDisabledABXServer.hover");
    int _jspx_eval_bean_message_16 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Nested label text inside the security-disabled radio button, with that radio as parent.
   */
  private boolean _jspx_meth_bean_message_16(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.disabled");
    int _jspx_eval_bean_message_17 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Radio button for securityDisabled with value "true" and id "securityDisabled". Its onclick
   * passes only the security segment of the enableDisable argument used at the bottom of the page.
   */
  private boolean _jspx_meth_html_radio_2(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_radio_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(pageContext);
    _jspx_th_html_radio_0.setParent(null);
    // org.apache.struts.taglib.html.RadioTag:setProperty(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setProperty("securityDisabled");
    // org.apache.struts.taglib.html.RadioTag:setValue(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setValue("true");
    // org.apache.struts.taglib.html.RadioTag:setStyleId(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setStyleId("securityDisabled");
    // org.apache.struts.taglib.html.RadioTag:setOnclick(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
    // Same three-way body handling as the location radio buttons; the body is _jsp_string21, the
    // nested message, then _jsp_string22.
    int _jspx_eval_html_radio_2 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_radio_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_radio_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_radio_0).doInitBody();
      }
      do {
        out.write(_jsp_string21);
        if (_jspx_meth_bean_message_16(_jspx_th_html_radio_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string22);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_radio_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_radio_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Title attribute of the security-enabled label, closed by _jsp_string24.
   */
  private boolean _jspx_meth_bean_message_17(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.securityEnabledABXServer.hover");
    int _jspx_eval_bean_message_18 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Nested label text inside the security-enabled radio button.
   */
  private boolean _jspx_meth_bean_message_18(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.enabled");
    int _jspx_eval_bean_message_19 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Same securityDisabled property with value "false" and id "securityEnabled", so picking this
   * button submits securityDisabled as false; its onclick matches _jspx_meth_html_radio_2.
   */
  private boolean _jspx_meth_html_radio_3(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_radio_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_radio_0");
    _jspx_th_html_radio_0.setPageContext(pageContext);
    _jspx_th_html_radio_0.setParent(null);
    // org.apache.struts.taglib.html.RadioTag:setProperty(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setProperty("securityDisabled");
    // org.apache.struts.taglib.html.RadioTag:setValue(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setValue("false");
    // org.apache.struts.taglib.html.RadioTag:setStyleId(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setStyleId("securityEnabled");
    // org.apache.struts.taglib.html.RadioTag:setOnclick(String)
    ((org.apache.struts.taglib.html.RadioTag)_jspx_th_html_radio_0).setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
    // Same body handling; this button's body ends with _jsp_string25 instead of the non-breaking
    // spaces of its partner.
    int _jspx_eval_html_radio_3 = _jspx_th_html_radio_0.doStartTag();
    if (_jspx_eval_html_radio_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_radio_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_radio_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_radio_0).doInitBody();
      }
      do {
        out.write(_jsp_string21);
        if (_jspx_meth_bean_message_18(_jspx_th_html_radio_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string25);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_radio_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_radio_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Title attribute of the user ID label, which _jsp_string26 opened.
   */
  private boolean _jspx_meth_bean_message_19(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.info.userid");
    int _jspx_eval_bean_message_20 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Visible user ID label text, followed by a line break and the user ID input.
   */
  private boolean _jspx_meth_bean_message_20(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.userid");
    int _jspx_eval_bean_message_21 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Title attribute of the password label, which _jsp_string28 opened.
   */
  private boolean _jspx_meth_bean_message_21(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.info.password");
    int _jspx_eval_bean_message_22 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Visible password label text, followed by a line break and the password input.
   */
  private boolean _jspx_meth_bean_message_22(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.label.password");
    int _jspx_eval_bean_message_23 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Label for the export button, written inside the submit tag's body with that tag as parent.
   */
  private boolean _jspx_meth_bean_message_23(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.lc.abx.button.abxcubeexport");
    int _jspx_eval_bean_message_24 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Export submit button with the property exportAction. All four buttons share the style class
   * "buttons" and the id "navigation", and each takes its label from a nested message through the
   * same body handling as the radio buttons.
   */
  private boolean _jspx_meth_html_submit_0(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_submit_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent(null);
    // org.apache.struts.taglib.html.SubmitTag:setProperty(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setProperty("exportAction");
    // org.apache.struts.taglib.html.SubmitTag:setStyleClass(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleClass("buttons");
    // org.apache.struts.taglib.html.SubmitTag:setStyleId(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleId("navigation");
    // When the submit tag buffers its body, the nested label goes into that buffer, not straight
    // to the page.
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_submit_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_submit_0).doInitBody();
      }
      do {
        out.write(_jsp_string10);
        if (_jspx_meth_bean_message_23(_jspx_th_html_submit_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_submit_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Label text for the create button, with the submit tag as parent.
   */
  private boolean _jspx_meth_bean_message_24(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.button.create");
    int _jspx_eval_bean_message_25 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Create submit button with the property createAction, the first button in the shared second
   * row.
   */
  private boolean _jspx_meth_html_submit_1(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_submit_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent(null);
    // org.apache.struts.taglib.html.SubmitTag:setProperty(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setProperty("createAction");
    // org.apache.struts.taglib.html.SubmitTag:setStyleClass(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleClass("buttons");
    // org.apache.struts.taglib.html.SubmitTag:setStyleId(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleId("navigation");
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_submit_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_submit_0).doInitBody();
      }
      do {
        out.write(_jsp_string10);
        if (_jspx_meth_bean_message_24(_jspx_th_html_submit_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_submit_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Label text for the remove button, with the submit tag as parent.
   */
  private boolean _jspx_meth_bean_message_25(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("mon.button.remove");
    int _jspx_eval_bean_message_26 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Remove submit button with the property removeAction, placed between create and cancel by
   * _jsp_string31.
   */
  private boolean _jspx_meth_html_submit_2(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_submit_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent(null);
    // org.apache.struts.taglib.html.SubmitTag:setProperty(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setProperty("removeAction");
    // org.apache.struts.taglib.html.SubmitTag:setStyleClass(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleClass("buttons");
    // org.apache.struts.taglib.html.SubmitTag:setStyleId(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleId("navigation");
    int _jspx_eval_html_submit_2 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_submit_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_submit_0).doInitBody();
      }
      do {
        out.write(_jsp_string10);
        if (_jspx_meth_bean_message_25(_jspx_th_html_submit_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_submit_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Label for the cancel button. Its key, "button.cancel", is the only message key on this page
   * outside the "mon." prefix.
   */
  private boolean _jspx_meth_bean_message_26(javax.servlet.jsp.tagext.JspTag _jspx_parent, HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_bean_message_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
    // org.apache.struts.taglib.bean.MessageTag:setKey(String)
    ((org.apache.struts.taglib.bean.MessageTag)_jspx_th_bean_message_0).setKey("button.cancel");
    int _jspx_eval_bean_message_27 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Cancel submit button with the property cancelAction, the last tag on the page; only the
   * closing script text follows it.
   */
  private boolean _jspx_meth_html_submit_3(HashMap _jspx_th_taglib_lookup, PageContext pageContext)
          throws Throwable { 
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    javax.servlet.jsp.tagext.Tag _jspx_th_html_submit_0 = (javax.servlet.jsp.tagext.Tag) _jspx_th_taglib_lookup.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent(null);
    // org.apache.struts.taglib.html.SubmitTag:setProperty(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setProperty("cancelAction");
    // org.apache.struts.taglib.html.SubmitTag:setStyleClass(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleClass("buttons");
    // org.apache.struts.taglib.html.SubmitTag:setStyleId(String)
    ((org.apache.struts.taglib.html.SubmitTag)_jspx_th_html_submit_0).setStyleId("navigation");
    int _jspx_eval_html_submit_3 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        ((BodyTag)_jspx_th_html_submit_0).setBodyContent((BodyContent) out);
        ((BodyTag)_jspx_th_html_submit_0).doInitBody();
      }
      do {
        out.write(_jsp_string10);
        if (_jspx_meth_bean_message_26(_jspx_th_html_submit_0, _jspx_th_taglib_lookup, pageContext))
          return true;
        out.write(_jsp_string13);
        int evalDoAfterBody = ((BodyTag) _jspx_th_html_submit_0).doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_html_submit_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    // If this last doEndTag returns SKIP_PAGE, only the script element that _jspService writes
    // afterwards is left out.
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }
}
