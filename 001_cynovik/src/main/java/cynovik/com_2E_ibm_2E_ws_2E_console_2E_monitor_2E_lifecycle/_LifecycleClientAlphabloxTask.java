/*
 * Renders one step of an install wizard as an HTML form. For each data row of a form object kept
 * in the session, it draws a local or remote location choice with host and port fields, a security
 * choice with user ID and password fields, and a checkbox. _jspService does all the work. It
 * borrows Struts tag handlers through initTaglibLookup, then seeds the form's radioButtons,
 * selectedList and checkBoxes arrays from its column arrays. It then writes fixed HTML fragments
 * interleaved with tag output, and hands the handlers back through cleanupTaglibLookup in its
 * finally block. Each _jspx_meth_bean_message_N helper prints one localized message with the
 * single shared MessageTag and reports whether the page must stop.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.struts.util.MessageResources;

/**
 * Servlet class behind the page; the container calls _jspService once per request, and per-request
 * state lives in local variables and the borrowed tag handlers, while the instance fields hold
 * only what _jspInit sets up and the init flag.
 */
public final class _LifecycleClientAlphabloxTask extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {

  /**
   * Factory shared by all instances; it supplies and later releases the PageContext of each
   * request and gives _jspInit the JSP application context.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Tag library descriptors the page depends on, returned by getDependants; each entry holds the
   * descriptor path followed by further fields separated by ^.
   */
  private static java.lang.String[] _jspx_dependants = new java.lang.String[5];
  static {
    _jspx_dependants[0]="/WEB-INF/struts-bean.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[1]="/WEB-INF/struts-html.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[2]="/WEB-INF/ibmcommon.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[3]="/WEB-INF/struts-logic.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[4]="/WEB-INF/tiles.tld^0^Wed Dec 31 19:00:00 EST 1969";
  }

  /**
   * Set once by _jspInit from the servlet context's AnnotationHelperManager.
   */
  private com.ibm.wsspi.webcontainer.annotation.AnnotationHelper _jspx_iaHelper;

  /**
   * Lets the container see which tag library descriptors the page uses; it returns the shared
   * static array itself, so a caller that wrote into it would change what every later call sees.
   */
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }

  private static java.lang.String _jspx_classVersion = "unknown";

  /**
   * Reports the fixed version string held in _jspx_classVersion.
   */
  public java.lang.String getVersionInformation() {
    return _jspx_classVersion;
  }

  private static boolean _jspx_isDebugClassFile = false;

  /**
   * Always reports false, the fixed value of _jspx_isDebugClassFile.
   */
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Guards lazy initialization: _jspService calls _jspInit while this is false, and _jspInit sets
   * it to true only after both context objects have been fetched.
   */
  private boolean _jspx_isJspInited = false;

  /**
   * Fixed HTML fragments, turned into char arrays once in the static block so each request writes
   * them with out.write and no conversion. Several are reused: _jsp_string3 is written five times
   * before the first tag, and _jsp_string8, _jsp_string10, _jsp_string11, _jsp_string15,
   * _jsp_string18, _jsp_string21, _jsp_string22 and _jsp_string25 are each written twice per row.
   */
  private static final char[] _jsp_string1;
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
  static {
    _jsp_string1 = "\n\n".toCharArray();
    _jsp_string2 = "\n\t\t\t\t\t\t\t\t\n".toCharArray();
    _jsp_string3 = "\n".toCharArray();
    _jsp_string4 = "\n\n\n".toCharArray();
    // Opens the intro table and leaves its cell open, so the goalString printed by bean:write
    // lands inside it; _jsp_string6 then closes that table and opens the row table.
    _jsp_string5 = "\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n  <tr valign=\"baseline\" >\n      <td class=\"wizard-step-text\">\n          ".toCharArray();
    _jsp_string6 = "\n          <br>\n      </td>\n  </tr>\n</table>\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n  \n    ".toCharArray();
    // Starts one row's location FIELDSET and ends inside an open title attribute, so the hover
    // text from _jspx_meth_bean_message_0 becomes its value and _jsp_string8 closes the quote.
    _jsp_string7 = "\n <tr>\n    <td class=\"table-text\">\n        <FIELDSET ID=\"location\" title=\"".toCharArray();
    _jsp_string8 = "\" >\n           <LEGEND> ".toCharArray();
    _jsp_string9 = " </LEGEND>\n           \n           <label for=\"locationLocal\" title=\"".toCharArray();
    _jsp_string10 = "\">\n      \t\t".toCharArray();
    _jsp_string11 = "\n         \t\t".toCharArray();
    _jsp_string12 = "&nbsp;&nbsp;&nbsp;\n           </label>    \n      \t\t \n      \t   <label for=\"locationRemote\" title=\"".toCharArray();
    // Closes the remote radio label and opens the host/port table, ending inside the host label's
    // open title attribute for the next message.
    _jsp_string13 = "\n      \t\t</label><BR>\n\n           <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n           <tr>\n             <td class=\"table-text\">\n               <label for=\"host\" title=\"".toCharArray();
    _jsp_string14 = "\"> \n                  ".toCharArray();
    _jsp_string15 = " <BR>\n               ".toCharArray();
    _jsp_string16 = "\n               </label>               \n             </td>\n           </tr>\n           \n           <tr>\n             <td class=\"table-text\">\n               <label for=\"port\" title=\"".toCharArray();
    _jsp_string17 = "\">\n               \t\t".toCharArray();
    _jsp_string18 = " <BR>             \n               ".toCharArray();
    // Closes the location FIELDSET and opens the security FIELDSET, again ending inside an open
    // title attribute that the next message fills.
    _jsp_string19 = "\n               </label>        \t\t\t   \n\t\t\t </td>\n\t\t   </tr>\n\t\t  </table>\n        </FIELDSET>\n    </td>\n  </tr>\n  <tr>\n\t<td class=\"table-text\">\n        <FIELDSET ID=\"security\" title=\"".toCharArray();
    _jsp_string20 = " </LEGEND>\n           <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n           <tr valign=\"baseline\">\n             <td class=\"table-text\">\n              <label for=\"securityDisabled\" title=\"".toCharArray();
    _jsp_string21 = "\">\n              ".toCharArray();
    _jsp_string22 = "\n                 ".toCharArray();
    _jsp_string23 = "&nbsp;&nbsp;&nbsp;\n              </label>    \n              <label for=\"securityEnabled\" title=\"".toCharArray();
    _jsp_string24 = "\n              </label><BR>\n             </td>\n           </tr>\n           \n           <tr>\n             <td class=\"table-text\">\n               <label for=\"userID\" title=\"".toCharArray();
    _jsp_string25 = "\"> ".toCharArray();
    _jsp_string26 = "               \n             </label></td>\n           </tr>\n           \n           <tr>\n             <td class=\"table-text\">\n               <label for=\"password\" title=\"".toCharArray();
    // Closes the security FIELDSET and starts the checkbox label whose title attribute is filled
    // by _jspx_meth_bean_message_20.
    _jsp_string27 = "\n               </label>        \t\t\t   \n\t\t\t </td>\n\t\t   </tr>\n\t\t   \n\t\t  </table>                    \n        </FIELDSET>\n    </td>\n  </tr>\n  <tr>\n    <td class=\"table-text\">\n       <label for=\"abxCubes\" title=\"".toCharArray();
    _jsp_string28 = "\">\n       ".toCharArray();
    _jsp_string29 = "\n       ".toCharArray();
    _jsp_string30 = "\n       </label>\n    </td>\n  </tr>\n  \n\t".toCharArray();
    // After the row table, these three fragments emit a script element that runs, once when the
    // page loads, the same enableDisable call the location radios make on click, wrapped in an
    // HTML comment inside the script.
    _jsp_string31 = "\n</table>\n<script>\n".toCharArray();
    _jsp_string32 = "<!--\nenableDisable(\'locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password\');\n//-->".toCharArray();
    _jsp_string33 = "\n</script>\n\n".toCharArray();
  }



  /**
   * Fetched in _jspInit and published on every request as the page attribute
   * _jspx_ExpressionFactoryImplObject.
   */
  private javax.el.ExpressionFactory _el_expressionfactory;

  /**
   * Fetches the expression factory and annotation helper from the servlet context; _jspService
   * calls it while _jspx_isJspInited is still false, so these fields are set before any request
   * body runs.
   */
  public void _jspInit() {
    this._el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        _jspx_iaHelper = com.ibm.wsspi.webcontainer.annotation.AnnotationHelperManager.getInstance(getServletConfig().getServletContext()).getAnnotationHelper();

                _jspx_isJspInited = true;
  }

  private static org.apache.jasper.runtime.ProtectedFunctionMapper  _jspx_fnmap = null; 

  /**
   * Renders the whole page for one request. Order matters: the PageContext must exist before any
   * tag handler receives it, and the form arrays are seeded before the row loop so the radio and
   * multibox tags see the adjusted values. The finally block releases the PageContext and returns
   * the borrowed handlers even after an early return on SKIP_PAGE or an exception.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    // Declared before the try so the catch and finally blocks can reach them; pageContext is still
    // null there if getPageContext itself failed.
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.jsp.JspWriter out = null;
    // Keeps the page's original writer; tags may swap the current writer, so the catch block goes
    // back to this one before clearing its buffer.
    javax.servlet.jsp.JspWriter _jspx_out = null;

    if (_jspx_isJspInited == false) {
      _jspInit();
    }
    // Borrows one handler per tag type for this request; every tag use below looks its handler up
    // in this map by key, and cleanupTaglibLookup returns them.
    HashMap _jspx_taglibNSMethods = initTaglibLookup(request);
    
    try {
      response.setContentType("text/html");
      // No error page, a session is created if needed (the form object is read from it later), an
      // 8192-character buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      pageContext.setAttribute("_jspx_ExpressionFactoryImplObject", _el_expressionfactory);

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string3);
      out.write(_jsp_string3);
      out.write(_jsp_string3);
      out.write(_jsp_string3);
      out.write(_jsp_string4);
      out.write(_jsp_string3);
      //  tiles:useAttribute
      org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_taglibNSMethods.get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      // Copies the Tiles attribute actionForm into page scope as a String, where findAttribute
      // reads it back a few lines below.
      _jspx_th_tiles_useAttribute_0.setName("actionForm");
      _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // A SKIP_PAGE answer from any tag ends the request at once; the return still passes through
      // the finally block, so the PageContext and handlers are released.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
        return;
      }
      // The writer is fetched again after each tag because a tag may change the page context's
      // current JspWriter.
      out = pageContext.getOut();
      java.lang.String actionForm = null;
      // This string is the session attribute name under which the form object is stored, and also
      // the bean name passed to bean:write.
      actionForm = (java.lang.String) pageContext.findAttribute("actionForm");
      out.write(_jsp_string5);
                    //  bean:write
                    org.apache.struts.taglib.bean.WriteTag _jspx_th_bean_write_0 = (org.apache.struts.taglib.bean.WriteTag) _jspx_taglibNSMethods.get("_jspx_th_bean_write_0");
                    _jspx_th_bean_write_0.setPageContext(pageContext);
                    _jspx_th_bean_write_0.setParent(null);
                    // Prints the goalString property of the form bean named by actionForm inside
                    // the intro cell opened by _jsp_string5.
                    _jspx_th_bean_write_0.setName(actionForm);
                    _jspx_th_bean_write_0.setProperty("goalString");
                    _jspx_th_bean_write_0.doStartTag();
                    if (_jspx_th_bean_write_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                      return;
                    }
                    out = pageContext.getOut();
      out.write(_jsp_string6);

	// Any nonzero value turns on the console trace further down; with it fixed at 1, the trace
	// runs on every request.
	int debug = 1;
	// Check whether we are dealing with 6.1.1
	String genVersion = (String)request.getAttribute("generator.version");
	// Calling equals on the literal gives false rather than throwing when the request attribute
	// generator.version is absent.
	boolean disabledFor611 = "6.1.1".equals(genVersion);

	// Message bundle for the radio values and the yes text; the visible labels and hover texts
	// instead come from bean:message keys in the helper methods.
	MessageResources mr = LifeCycleAdmin.getMessageResources(request); 

	// These localized labels double as radio button values, so the stored location and security
	// choices are locale-dependent text and must equal these strings exactly for a radio to be
	// preselected.
	String label_local  =  mr.getMessage(  request.getLocale(), "LifecycleClientInstallTask.local" );
	String label_remote =  mr.getMessage(  request.getLocale(), "LifecycleClientInstallTask.remote" );
	String label_disabled = mr.getMessage(  request.getLocale(), "LifecycleClientInstallTask.disabled" );
	String label_enabled = mr.getMessage(  request.getLocale(), "LifecycleClientInstallTask.enabled" );
	// Retrieve values from Action Form
	AppInstallForm abForm = (AppInstallForm)session.getAttribute( actionForm );
	// Each column array holds one entry per row, and index 0 lies outside the rendered rows. The
	// loop below draws rows 1 to length-1, and only abxCubesColumn[0] is used directly, printed as
	// the checkbox caption of every row.
	String[] abxLocColumn = abForm.getColumn0();
	String[] abxHostColumn = abForm.getColumn1();
	String[] abxPortColumn = abForm.getColumn2();
	String[] abxSecColumn = abForm.getColumn3();
	String[] abxUidColumn = abForm.getColumn4();
	String[] abxPwColumn = abForm.getColumn5();
	String[] abxCubesColumn = abForm.getColumn6();
	String[] radioButtons = abForm.getRadioButtons();
	String[] selectedList = abForm.getSelectedList();
	// Sized like the cube column so checkBoxes[i] lines up with row i; slot 0 stays null because
	// the fill loop starts at 1.
	String[] checkBoxes = new String[abxCubesColumn.length];

	// An existing radioButtons array is reused, and a missing one is sized from the location
	// column. Either way abxLocColumn[1] is read next, so the location column needs at least two
	// entries (one rendered row) or ArrayIndexOutOfBoundsException is thrown.
	if (radioButtons == null) 
		radioButtons = new String[abxLocColumn.length];
	// Slot 0 receives row 1's location value so the radio tags bound to radioButtons, whose values
	// are label_local and label_remote, can match the stored choice; the setter stores the array
	// on the form those tags read.
	radioButtons[0] = abxLocColumn[1];
	abForm.setRadioButtons(radioButtons);
	// Same seeding for the security choice: selectedList[0] takes row 1's security value, so
	// abxSecColumn also needs at least two entries.
	if (selectedList == null) 
		selectedList = new String[abxSecColumn.length];
	selectedList[0] = abxSecColumn[1];
	abForm.setSelectedList(selectedList);

	// Marks a row's checkbox when its cube column entry equals the localized yes text. Example:
	// with a column of {caption, yes text, other text} the result is {null, "1", ""}, so the
	// multibox with value "1" renders checked and the one with value "2" does not. A null entry at
	// index 1 or later throws NullPointerException, because equals is called on the entry.
	for (int i = 1; i < abxCubesColumn.length; i++)
	{
		// The yes text is looked up again on every pass, but with the same locale and key each
		// time, so it gives the same string for every row.
		if ( abxCubesColumn[i].equals( mr.getMessage(  request.getLocale(), "LifecycleClientInstallTask.yes" ) ) )
		{
			checkBoxes[i] = Integer.toString(i);
		}
		else {
			checkBoxes[i] = "";
		}
	}
	// Hands the array to the form; the multibox tags bound to checkBoxes render a box checked when
	// their value is one of its elements.
	abForm.setCheckBoxes( checkBoxes );

	// The trace goes to standard output and prints the generator version, the 6.1.1 flag, every
	// column and the three form arrays, with the password column masked.
	if (debug != 0)
	{
		System.out.println("LifecycleClientAlphabloxTask.jsp generatorVersion: " + genVersion);
		System.out.println("LifecycleClientAlphabloxTask.jsp disabledGenVer: " + disabledFor611);
		
	  for (int i = 0; i < abxLocColumn.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp abxLocColumn" + i + " = " + abxLocColumn[i]);
	  }
	  for (int i = 0; i < abxHostColumn.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp abxHostColumn" + i + " = " + abxHostColumn[i]);
	  }
	  for (int i = 0; i < abxPortColumn.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp abxPortColumn" + i + " = " + abxPortColumn[i]);
	  }
	  for (int i = 0; i < abxSecColumn.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp abxSecColumn" + i + " = " + abxSecColumn[i]);
	  }
	  for (int i = 0; i < abxUidColumn.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp abxUidColumn" + i + " = " + abxUidColumn[i]);
	  }
	  for (int i = 0; i < abxPwColumn.length; i++)
	  {
		// password values are never written to the log
		System.out.println("LifecycleClientAlphabloxTask.jsp abxPwColumn" + i + " = ********");
	  }
	  for (int i = 0; i < abxCubesColumn.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp abxCubesColumn" + i + " = " + abxCubesColumn[i]);
	  }
	  // radioButtons and selectedList were made non-null above, so these null checks always pass
	  // at this point.
	  if (radioButtons != null)
	   for (int i = 0; i < radioButtons.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp radioButtons" + i + " = " + radioButtons[i]);
	  }
	  if (selectedList != null)
	   for (int i = 0; i < selectedList.length; i++)
	  {
		System.out.println("LifecycleClientAlphabloxTask.jsp selectedList" + i + " = " + selectedList[i]);
	  }
	  for (int i = 0; i < checkBoxes.length; i++)
	  {
		System.out.println("checkBoxes" + i + " = " + checkBoxes[i]);
	  }
	}

        // Draws one block of fields per row from 1 to abxLocColumn.length-1. The host, port, user
        // ID and password columns are indexed by row, so each must be at least as long as the
        // location column or ArrayIndexOutOfBoundsException is thrown mid-page.
        for (int row = 1; row < abxLocColumn.length; row++)
        {
            out.write(_jsp_string7);
                    // Each helper writes one localized string at the current point of the HTML; a
                    // true result means its tag asked to skip the rest of the page, so the method
                    // returns.
                    if (_jspx_meth_bean_message_0(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string8);
                    if (_jspx_meth_bean_message_1(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string9);
                    if (_jspx_meth_bean_message_2(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string10);
                    //  html:radio
                    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) _jspx_taglibNSMethods.get("_jspx_th_html_radio_0");
                    _jspx_th_html_radio_0.setPageContext(pageContext);
                    _jspx_th_html_radio_0.setParent(null);
                    _jspx_th_html_radio_0.setProperty("radioButtons");
                    _jspx_th_html_radio_0.setValue(label_local);
                    _jspx_th_html_radio_0.setStyleId("locationLocal");
                    // The onclick argument lists the location radios followed by the host, port,
                    // security and credential fields they govern; its format is whatever
                    // enableDisable expects, and the same string is written in the script block
                    // after the table.
                    _jspx_th_html_radio_0.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
                    _jspx_th_html_radio_0.doStartTag();
                    if (_jspx_th_html_radio_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string11);
                    if (_jspx_meth_bean_message_3(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string12);
                    if (_jspx_meth_bean_message_4(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string10);
                    //  html:radio
                    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) _jspx_taglibNSMethods.get("_jspx_th_html_radio_0");
                    _jspx_th_html_radio_1.setPageContext(pageContext);
                    _jspx_th_html_radio_1.setParent(null);
                    _jspx_th_html_radio_1.setProperty("radioButtons");
                    _jspx_th_html_radio_1.setValue(label_remote);
                    _jspx_th_html_radio_1.setStyleId("locationRemote");
                    _jspx_th_html_radio_1.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
                    _jspx_th_html_radio_1.doStartTag();
                    if (_jspx_th_html_radio_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string11);
                    if (_jspx_meth_bean_message_5(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string13);
                    if (_jspx_meth_bean_message_6(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string14);
                    if (_jspx_meth_bean_message_7(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string15);
                    //  html:text
                    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_0 = (org.apache.struts.taglib.html.TextTag) _jspx_taglibNSMethods.get("_jspx_th_html_text_0");
                    _jspx_th_html_text_0.setPageContext(pageContext);
                    _jspx_th_html_text_0.setParent(null);
                    _jspx_th_html_text_0.setProperty("column1");
                    _jspx_th_html_text_0.setStyleClass("textEntry");
                    _jspx_th_html_text_0.setStyleId("host");
                    _jspx_th_html_text_0.setValue(abxHostColumn[row]);
                    _jspx_th_html_text_0.doStartTag();
                    if (_jspx_th_html_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string16);
                    if (_jspx_meth_bean_message_8(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string17);
                    if (_jspx_meth_bean_message_9(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string18);
                    //  html:text
                    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_1 = (org.apache.struts.taglib.html.TextTag) _jspx_taglibNSMethods.get("_jspx_th_html_text_0");
                    _jspx_th_html_text_1.setPageContext(pageContext);
                    _jspx_th_html_text_1.setParent(null);
                    _jspx_th_html_text_1.setProperty("column2");
                    _jspx_th_html_text_1.setStyleClass("textEntry");
                    _jspx_th_html_text_1.setStyleId("port");
                    _jspx_th_html_text_1.setValue(abxPortColumn[row]);
                    _jspx_th_html_text_1.doStartTag();
                    if (_jspx_th_html_text_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string19);
                    if (_jspx_meth_bean_message_10(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string8);
                    if (_jspx_meth_bean_message_11(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string20);
                    if (_jspx_meth_bean_message_12(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string21);
                    //  html:radio
                    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_2 = (org.apache.struts.taglib.html.RadioTag) _jspx_taglibNSMethods.get("_jspx_th_html_radio_0");
                    _jspx_th_html_radio_2.setPageContext(pageContext);
                    _jspx_th_html_radio_2.setParent(null);
                    // The security radios bind to selectedList, whose slot 0 was seeded from row 1
                    // above, and use the localized disabled and enabled labels as their values.
                    _jspx_th_html_radio_2.setProperty("selectedList");
                    _jspx_th_html_radio_2.setValue(label_disabled);
                    _jspx_th_html_radio_2.setStyleId("securityDisabled");
                    // This shorter onclick argument covers only the two security radios and the
                    // user ID and password fields, so switching security leaves the host and port
                    // fields alone.
                    _jspx_th_html_radio_2.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
                    _jspx_th_html_radio_2.doStartTag();
                    if (_jspx_th_html_radio_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string22);
                    if (_jspx_meth_bean_message_13(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string23);
                    if (_jspx_meth_bean_message_14(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string21);
                    //  html:radio
                    org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_3 = (org.apache.struts.taglib.html.RadioTag) _jspx_taglibNSMethods.get("_jspx_th_html_radio_0");
                    _jspx_th_html_radio_3.setPageContext(pageContext);
                    _jspx_th_html_radio_3.setParent(null);
                    _jspx_th_html_radio_3.setProperty("selectedList");
                    _jspx_th_html_radio_3.setValue(label_enabled);
                    _jspx_th_html_radio_3.setStyleId("securityEnabled");
                    _jspx_th_html_radio_3.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
                    _jspx_th_html_radio_3.doStartTag();
                    if (_jspx_th_html_radio_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string22);
                    if (_jspx_meth_bean_message_15(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string24);
                    if (_jspx_meth_bean_message_16(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string25);
                    if (_jspx_meth_bean_message_17(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string15);
                    //  html:text
                    org.apache.struts.taglib.html.TextTag _jspx_th_html_text_2 = (org.apache.struts.taglib.html.TextTag) _jspx_taglibNSMethods.get("_jspx_th_html_text_0");
                    _jspx_th_html_text_2.setPageContext(pageContext);
                    _jspx_th_html_text_2.setParent(null);
                    _jspx_th_html_text_2.setProperty("column4");
                    _jspx_th_html_text_2.setStyleClass("textEntry");
                    _jspx_th_html_text_2.setStyleId("userID");
                    _jspx_th_html_text_2.setValue(abxUidColumn[row]);
                    _jspx_th_html_text_2.doStartTag();
                    if (_jspx_th_html_text_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string26);
                    if (_jspx_meth_bean_message_18(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string25);
                    if (_jspx_meth_bean_message_19(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string18);
                    //  html:password
                    org.apache.struts.taglib.html.PasswordTag _jspx_th_html_password_0 = (org.apache.struts.taglib.html.PasswordTag) _jspx_taglibNSMethods.get("_jspx_th_html_password_0");
                    _jspx_th_html_password_0.setPageContext(pageContext);
                    _jspx_th_html_password_0.setParent(null);
                    _jspx_th_html_password_0.setProperty("column5");
                    _jspx_th_html_password_0.setStyleClass("textEntry");
                    _jspx_th_html_password_0.setStyleId("password");
                    _jspx_th_html_password_0.setValue(abxPwColumn[row]);
                    _jspx_th_html_password_0.doStartTag();
                    if (_jspx_th_html_password_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
                    return;
                    }
                    out = pageContext.getOut();
            out.write(_jsp_string27);
                    if (_jspx_meth_bean_message_20(_jspx_taglibNSMethods, pageContext)) {
                    return;
                    }
            out.write(_jsp_string28);
            //  html:multibox
            org.apache.struts.taglib.html.MultiboxTag _jspx_th_html_multibox_0 = (org.apache.struts.taglib.html.MultiboxTag) _jspx_taglibNSMethods.get("_jspx_th_html_multibox_0");
            _jspx_th_html_multibox_0.setPageContext(pageContext);
            _jspx_th_html_multibox_0.setParent(null);
            _jspx_th_html_multibox_0.setProperty("checkBoxes");
            _jspx_th_html_multibox_0.setStyleId("abxCubes");
            _jspx_th_html_multibox_0.setValue(Integer.toString(row));
            _jspx_th_html_multibox_0.doStartTag();
            if (_jspx_th_html_multibox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
              return;
            }
            out = pageContext.getOut();
            out.write(_jsp_string29);
            // Prints the caption from slot 0 of the cube column beside every row's checkbox;
            // JspWriter.print writes the text null if that slot is null.
            out.print(abxCubesColumn[0]);
            out.write(_jsp_string30);
        }

            out.write(_jsp_string31);
            out.write(_jsp_string32);
            out.write(_jsp_string33);
    } catch (java.lang.Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // The buffer is cleared only when the writer is buffered; a size of 0 means an unbuffered
        // writer, and the call is skipped.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else {
        // The container's own skip exception prints its stack trace only when tracing is on; any
        // other SkipPageException is dropped silently.
        if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
        com.ibm.ws.jsp.runtime.WsSkipPageException ws = (com.ibm.ws.jsp.runtime.WsSkipPageException)t;
        ws.printStackTraceIfTraceEnabled();
        }
      }
    } finally {
      // Runs on every exit, including a return on SKIP_PAGE: it releases the PageContext and
      // returns each borrowed handler so later requests can reuse it.
      _jspxFactory.releasePageContext(pageContext);
    cleanupTaglibLookup(request, _jspx_taglibNSMethods);
    }
  }

  /**
   * Builds the per-request map from local keys to tag handlers. getTagHandler takes a pool key and
   * the handler class name. cleanupTaglibLookup uses the same pool keys, so a tag type added here
   * must also be added there.
   */
  private HashMap initTaglibLookup(HttpServletRequest request) {
  HashMap map = new HashMap();
  map.put("_jspx_th_tiles_useAttribute_0",getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
  map.put("_jspx_th_bean_write_0",getTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", "org.apache.struts.taglib.bean.WriteTag"));
  map.put("_jspx_th_bean_message_0",getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
  map.put("_jspx_th_html_radio_0",getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404", "org.apache.struts.taglib.html.RadioTag"));
  map.put("_jspx_th_html_text_0",getTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880", "org.apache.struts.taglib.html.TextTag"));
  map.put("_jspx_th_html_password_0",getTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880", "org.apache.struts.taglib.html.PasswordTag"));
  map.put("_jspx_th_html_multibox_0",getTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-1037958468", "org.apache.struts.taglib.html.MultiboxTag"));
  return map;
}

  /**
   * Hands each handler back under the pool key it was obtained with; it runs from _jspService's
   * finally block, after the last tag use of the request.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap map) {
  putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (org.apache.struts.taglib.tiles.UseAttributeTag) map.get("_jspx_th_tiles_useAttribute_0"));
  putTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802", (org.apache.struts.taglib.bean.WriteTag) map.get("_jspx_th_bean_write_0"));
  putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (org.apache.struts.taglib.bean.MessageTag) map.get("_jspx_th_bean_message_0"));
  putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404", (org.apache.struts.taglib.html.RadioTag) map.get("_jspx_th_html_radio_0"));
  putTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880", (org.apache.struts.taglib.html.TextTag) map.get("_jspx_th_html_text_0"));
  putTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880", (org.apache.struts.taglib.html.PasswordTag) map.get("_jspx_th_html_password_0"));
  putTagHandler(request, "org.apache.struts.taglib.html.MultiboxTag_-1037958468", (org.apache.struts.taglib.html.MultiboxTag) map.get("_jspx_th_html_multibox_0"));
}

  /**
   * Fills the location FIELDSET's title attribute, left open by _jsp_string7. Like every helper
   * below, it configures the one shared MessageTag, sets the message key, and returns true only
   * when doEndTag answers SKIP_PAGE, which _jspService turns into an immediate return.
   */
  private boolean _jspx_meth_bean_message_0(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.lc.label.location.hover");
    _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the location legend text between the LEGEND tags opened by _jsp_string8.
   */
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_1.setPageContext(pageContext);
    _jspx_th_bean_message_1.setParent(null);
    _jspx_th_bean_message_1.setKey("mon.lc.label.location");
    _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the title attribute of the local radio's label, left open by _jsp_string9.
   */
  private boolean _jspx_meth_bean_message_2(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_2.setPageContext(pageContext);
    _jspx_th_bean_message_2.setParent(null);
    _jspx_th_bean_message_2.setKey("mon.lc.abx.localABXServer.hover");
    _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible text after the local radio, inside its label.
   */
  private boolean _jspx_meth_bean_message_3(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_3.setPageContext(pageContext);
    _jspx_th_bean_message_3.setParent(null);
    _jspx_th_bean_message_3.setKey("mon.lc.label.local");
    _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the title attribute of the remote radio's label, left open by _jsp_string12.
   */
  private boolean _jspx_meth_bean_message_4(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_4.setPageContext(pageContext);
    _jspx_th_bean_message_4.setParent(null);
    _jspx_th_bean_message_4.setKey("mon.lc.abx.remoteABXServer.hover");
    _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible text after the remote radio, inside its label.
   */
  private boolean _jspx_meth_bean_message_5(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_5.setPageContext(pageContext);
    _jspx_th_bean_message_5.setParent(null);
    _jspx_th_bean_message_5.setKey("mon.lc.label.remote");
    _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the host label's title attribute, left open by _jsp_string13.
   */
  private boolean _jspx_meth_bean_message_6(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_6.setPageContext(pageContext);
    _jspx_th_bean_message_6.setParent(null);
    _jspx_th_bean_message_6.setKey("mon.lc.abx.info.hostname");
    _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible host label text shown above the host input.
   */
  private boolean _jspx_meth_bean_message_7(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_7.setPageContext(pageContext);
    _jspx_th_bean_message_7.setParent(null);
    _jspx_th_bean_message_7.setKey("mon.lc.label.hostname");
    _jspx_th_bean_message_7.doStartTag();
    if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the port label's title attribute, left open by _jsp_string16.
   */
  private boolean _jspx_meth_bean_message_8(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_8.setPageContext(pageContext);
    _jspx_th_bean_message_8.setParent(null);
    _jspx_th_bean_message_8.setKey("mon.lc.abx.info.rmiport");
    _jspx_th_bean_message_8.doStartTag();
    if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible port label text shown above the port input.
   */
  private boolean _jspx_meth_bean_message_9(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_9.setPageContext(pageContext);
    _jspx_th_bean_message_9.setParent(null);
    _jspx_th_bean_message_9.setKey("mon.lc.label.rmiport");
    _jspx_th_bean_message_9.doStartTag();
    if (_jspx_th_bean_message_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the security FIELDSET's title attribute, left open by _jsp_string19.
   */
  private boolean _jspx_meth_bean_message_10(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_10 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_10.setPageContext(pageContext);
    _jspx_th_bean_message_10.setParent(null);
    _jspx_th_bean_message_10.setKey("mon.lc.label.security.hover");
    _jspx_th_bean_message_10.doStartTag();
    if (_jspx_th_bean_message_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the security legend text, reusing _jsp_string8 to open the LEGEND as the location block
   * does.
   */
  private boolean _jspx_meth_bean_message_11(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_11 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_11.setPageContext(pageContext);
    _jspx_th_bean_message_11.setParent(null);
    _jspx_th_bean_message_11.setKey("mon.lc.label.security");
    _jspx_th_bean_message_11.doStartTag();
    if (_jspx_th_bean_message_11.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the title attribute of the security-disabled radio's label, left open by _jsp_string20.
   */
  private boolean _jspx_meth_bean_message_12(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_12 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_12.setPageContext(pageContext);
    _jspx_th_bean_message_12.setParent(null);
    _jspx_th_bean_message_12.setKey("mon.lc.abx.securityDisabledABXServer.hover");
    _jspx_th_bean_message_12.doStartTag();
    if (_jspx_th_bean_message_12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible text after the security-disabled radio.
   */
  private boolean _jspx_meth_bean_message_13(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_13 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_13.setPageContext(pageContext);
    _jspx_th_bean_message_13.setParent(null);
    _jspx_th_bean_message_13.setKey("mon.lc.label.disabled");
    _jspx_th_bean_message_13.doStartTag();
    if (_jspx_th_bean_message_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the title attribute of the security-enabled radio's label, left open by _jsp_string23.
   */
  private boolean _jspx_meth_bean_message_14(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_14 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_14.setPageContext(pageContext);
    _jspx_th_bean_message_14.setParent(null);
    _jspx_th_bean_message_14.setKey("mon.lc.abx.securityEnabledABXServer.hover");
    _jspx_th_bean_message_14.doStartTag();
    if (_jspx_th_bean_message_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible text after the security-enabled radio.
   */
  private boolean _jspx_meth_bean_message_15(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_15 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_15.setPageContext(pageContext);
    _jspx_th_bean_message_15.setParent(null);
    _jspx_th_bean_message_15.setKey("mon.lc.label.enabled");
    _jspx_th_bean_message_15.doStartTag();
    if (_jspx_th_bean_message_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the user ID label's title attribute, left open by _jsp_string24.
   */
  private boolean _jspx_meth_bean_message_16(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_16 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_16.setPageContext(pageContext);
    _jspx_th_bean_message_16.setParent(null);
    _jspx_th_bean_message_16.setKey("mon.lc.abx.info.userid");
    _jspx_th_bean_message_16.doStartTag();
    if (_jspx_th_bean_message_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible user ID label text, placed after _jsp_string25 closes the title.
   */
  private boolean _jspx_meth_bean_message_17(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_17 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_17.setPageContext(pageContext);
    _jspx_th_bean_message_17.setParent(null);
    _jspx_th_bean_message_17.setKey("mon.lc.label.userid");
    _jspx_th_bean_message_17.doStartTag();
    if (_jspx_th_bean_message_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the password label's title attribute, left open by _jsp_string26.
   */
  private boolean _jspx_meth_bean_message_18(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_18 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_18.setPageContext(pageContext);
    _jspx_th_bean_message_18.setParent(null);
    _jspx_th_bean_message_18.setKey("mon.lc.abx.info.password");
    _jspx_th_bean_message_18.doStartTag();
    if (_jspx_th_bean_message_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Writes the visible password label text shown above the password input.
   */
  private boolean _jspx_meth_bean_message_19(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_19 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_19.setPageContext(pageContext);
    _jspx_th_bean_message_19.setParent(null);
    _jspx_th_bean_message_19.setKey("mon.lc.label.password");
    _jspx_th_bean_message_19.doStartTag();
    if (_jspx_th_bean_message_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }

  /**
   * Fills the title attribute of the checkbox label, left open by _jsp_string27; it is the last
   * message written in each row.
   */
  private boolean _jspx_meth_bean_message_20(HashMap _jspx_taglibNSMethods, PageContext pageContext) throws Throwable {
    JspWriter out = pageContext.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_20 = (org.apache.struts.taglib.bean.MessageTag) _jspx_taglibNSMethods.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_20.setPageContext(pageContext);
    _jspx_th_bean_message_20.setParent(null);
    _jspx_th_bean_message_20.setKey("mon.lc.step.abxcubecreate.hover");
    _jspx_th_bean_message_20.doStartTag();
    if (_jspx_th_bean_message_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    return false;
  }
}
