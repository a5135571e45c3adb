/*
 * Renders the setup-status cell of a monitor model version detail page as a servlet. _jspService
 * reads three Tiles attributes, which name the session form bean, a read-only flag and a label. It
 * then loads the VersionViewDetailForm from the session and, only when the label is the
 * setup-status key, writes a fieldset with one image-and-text row per step parsed from the form's
 * setup status string. Tag handlers come from initTaglibLookup at the start of each request and go
 * back through cleanupTaglibLookup in the finally block. Localized texts come from the Struts
 * MessageResources in application scope.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.manage.VersionViewDetailForm;

import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.struts.util.MessageResources;

public final class _setupStatus extends com.ibm.ws.jsp.runtime.HttpJspBase
    implements com.ibm.ws.jsp.runtime.JspClassInformation {


  /**
   * Shared JSP factory that hands out and reclaims the PageContext used by every request.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Tag library descriptors the page depends on, returned by getDependants; each entry joins a
   * path and two further fields with carets.
   */
  private static java.lang.String[] _jspx_dependants;

  static {
    _jspx_dependants = new String[4];
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_classVersion = new String("unknown");
    _jspx_isDebugClassFile = false;
  }

  /**
   * Fetched once in _jspInit from the servlet context; not read again within this class.
   */
  private com.ibm.wsspi.webcontainer.annotation.AnnotationHelper _jspx_iaHelper;

  private static java.lang.String _jspx_classVersion;
  private static boolean _jspx_isDebugClassFile;
  public java.lang.String[] getDependants() {
    return _jspx_dependants;
  }
  public java.lang.String getVersionInformation() {
  	return _jspx_classVersion;
  }
  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Set by _jspInit so that _jspService can run initialization lazily if the container has not
   * already done so.
   */
  private boolean _jspx_isJspInited = false;

  public void _jspInit() {
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jspx_iaHelper = com.ibm.wsspi.webcontainer.annotation.AnnotationHelperManager.getInstance(getServletConfig().getServletContext()).getAnnotationHelper();
    _jspx_isJspInited = true;

  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    // Without this guard _el_expressionfactory would still be null when it is stored in page scope
    // below.
    if(!_jspx_isJspInited){
        _jspInit();
    }
    // A fresh map per request, whose handlers are looked up by fixed keys; the finally block must
    // return them with the same map.
    HashMap _jspx_th_map = initTaglibLookup(request);
    Object _jspx_temp0 = null;
    Object _jspx_temp1 = null;
    Object _jspx_temp2 = null;

    try {
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give no error page, a session, an 8192-character buffer and auto-flush on;
      // the session is needed because the form bean and failure timestamps live there.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

        // Makes the EL expression factory reachable from page scope under a fixed attribute name.
        pageContext.setAttribute("_jspx_ExpressionFactoryImplObject", _el_expressionfactory);

      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      out.write(_jsp_string2);

  // useAttribute copies the Tiles attribute "bean" into page scope as "formBean", so findAttribute
  // below can read it; its value is the session attribute name of the form.
  org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_0 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");

    _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
    _jspx_th_tiles_useAttribute_0.setParent(null);
    _jspx_th_tiles_useAttribute_0.setId("formBean");
    _jspx_th_tiles_useAttribute_0.setName("bean");
    _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
    int _jspx_eval_tiles_useAttribute_0 = _jspx_th_tiles_useAttribute_0.doStartTag();
    // A SKIP_PAGE answer ends the request here; the finally block still releases the page context
    // and tag handlers.
    if (_jspx_th_tiles_useAttribute_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    javax.servlet.jsp.JspWriter out1 = pageContext.getOut();
    java.lang.String formBean = null;
    formBean = (java.lang.String) pageContext.findAttribute("formBean");
      out1.write(_jsp_string2);

  // The same handler instance from the map is reset and reused for the second attribute, so its
  // setters must run again before doStartTag.
  org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_1 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");

    _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
    _jspx_th_tiles_useAttribute_1.setParent(null);
    _jspx_th_tiles_useAttribute_1.setId("readOnly");
    _jspx_th_tiles_useAttribute_1.setName("readOnly");
    _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
    int _jspx_eval_tiles_useAttribute_1 = _jspx_th_tiles_useAttribute_1.doStartTag();
    if (_jspx_th_tiles_useAttribute_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    javax.servlet.jsp.JspWriter out2 = pageContext.getOut();
    java.lang.String readOnly = null;
    readOnly = (java.lang.String) pageContext.findAttribute("readOnly");
      out2.write(_jsp_string2);

  // Third reuse of that handler, now exposing the Tiles "label" attribute, which picks the branch
  // at the label comparison below.
  org.apache.struts.taglib.tiles.UseAttributeTag _jspx_th_tiles_useAttribute_2 = (org.apache.struts.taglib.tiles.UseAttributeTag) _jspx_th_map.get("_jspx_th_tiles_useAttribute_0");

    _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
    _jspx_th_tiles_useAttribute_2.setParent(null);
    _jspx_th_tiles_useAttribute_2.setId("label");
    _jspx_th_tiles_useAttribute_2.setName("label");
    _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
    int _jspx_eval_tiles_useAttribute_2 = _jspx_th_tiles_useAttribute_2.doStartTag();
    if (_jspx_th_tiles_useAttribute_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    javax.servlet.jsp.JspWriter out3 = pageContext.getOut();
    java.lang.String label = null;
    label = (java.lang.String) pageContext.findAttribute("label");
      out3.write(_jsp_string1);
      
  VersionViewDetailForm viewForm;   	
  // formBean holds a session key, not the form itself; the form must already be in the session
  // under that name.
  viewForm = ((VersionViewDetailForm) session.getAttribute(formBean));
  String isABXConfigured = viewForm.getIsABXConigured(); 
  
  boolean displayInConsole = false;
  String setupStatus = "";
  if (displayInConsole) {
      System.out.println("setupStatus.jsp setupStatus: " + viewForm.getSetupStatus());
      System.out.println("setupStatus.jsp getIsABXConigured: " +viewForm.getIsABXConigured());
  }
      
      // Struts keeps the default message bundle in application scope under Globals.MESSAGES_KEY;
      // every status and step text below is resolved through it for the request locale.
      MessageResources messageResources = (org.apache.struts.util.MessageResources)
              application.getAttribute(org.apache.struts.Globals.MESSAGES_KEY);   
  // Only the setup-status label gets the fieldset; any other label writes just blank lines.
  if(label.equals("BMM.Model.Version.SetupStatus")) {
       
   out3.write(_jsp_string2);
   out3.write(_jsp_string3);
        // Writes the info message as the fieldset title attribute; a true result means the tag
        // asked to skip the page.
        if (_jspx_meth_bean_message_0(pageContext, _jspx_th_map))
          return;
      out3.write(_jsp_string4);

  org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");

    _jspx_th_bean_message_0.setPageContext(pageContext);
    _jspx_th_bean_message_0.setParent(null);
    // The legend text is the label itself used as a message key, so it shows the localized
    // setup-status heading.
    _jspx_th_bean_message_0.setKey(label);
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
    // Re-reads the writer after the tag so later output goes to whatever writer is now current.
    out3 = pageContext.getOut();

    out3.write(_jsp_string5);

String completeStatusText = "";
String incompleteStatusText = "";
String disabledStatusText = "";

String completeText="";
String incompleteText="";
String disabledText="";
String errorText="";

String statusStr="";
String checkImageStr = "";
String warningImageStr = "";
String errorImageStr = "";
String notAvailableImageStr = "";
String notFoundImageStr = "";
  
// Prefixing the request context path keeps the image URLs valid wherever the console application
// is mounted.
warningImageStr = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/warning.gif";
checkImageStr = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/check.gif";
notFoundImageStr = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/notfound.gif";
notAvailableImageStr = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/not_available.gif";
errorImageStr = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/error.gif";
      
completeText = messageResources.getMessage(request.getLocale(), "mon.lc.status.complete");
// Each status text formats "mon.lc.steps.text.status" with the state word as its argument, giving
// the image alt text for that state.
completeStatusText = messageResources.getMessage(request.getLocale(), "mon.lc.steps.text.status", completeText);
incompleteText = messageResources.getMessage(request.getLocale(), "mon.lc.status.incomplete");
incompleteStatusText = messageResources.getMessage(request.getLocale(), "mon.lc.steps.text.status", incompleteText);
disabledText = messageResources.getMessage(request.getLocale(), "mon.lc.status.disabled");
disabledStatusText = messageResources.getMessage(request.getLocale(), "mon.lc.steps.text.status", disabledText); 

// Failed steps use one fixed error message with no argument.
errorText = messageResources.getMessage(request.getLocale(), "mon.lc.steps.text.error.status");
  	        String stepHref="";
  	        String tempStr = "";
               
    	java.util.StringTokenizer st = null;
		java.util.StringTokenizer st1 = null; 
		setupStatus = "";
		setupStatus = viewForm.getSetupStatus();
		// setup status is a "!"-separated list of "step:state" entries
		st = new java.util.StringTokenizer(setupStatus, "!");
		// StringTokenizer skips empty tokens, so "a:true!!b:false" still yields exactly two
		// entries and an empty status string yields none.
		while (st.hasMoreTokens()) {
				tempStr = st.nextToken();
				st1 = new java.util.StringTokenizer(tempStr, ":");  
				// Only fails for an entry made solely of colons; such an entry produces no output.
				if(st1.hasMoreTokens()) {
					statusStr = st1.nextToken();
                                       // Since && binds tighter than ||, the dmscreate step is
                                       // hidden on Derby or in development mode, and the
                                       // abxcubecreate step is hidden when isABXConfigured is
                                       // "false"; hidden steps write nothing.
                                       if ((statusStr.equals("mon.lc.step.dmscreate"))  && 
                       (com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin.isDerby() || com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin.getServicesMBean(request).isDevelopmentMode() ) ||
                       
                       (statusStr.equals("mon.lc.step.abxcubecreate")) && ("false".equalsIgnoreCase(isABXConfigured)) 
                       ) {
                        continue;
                   } else {
    					// Each visible entry needs a state after the colon; without one, nextToken
    					// throws and the catch block passes the error to handlePageException.
    					String stepState = st1.nextToken();
                        Date lastFailTimeStamp;
                    	  // A failure is recorded per step in the session under "lastFailDate_"
                    	  // plus the step key, for example "lastFailDate_mon.lc.step.dmscreate".
                    	  lastFailTimeStamp = (java.util.Date) session.getAttribute("lastFailDate_" + statusStr);
                      // The order of tests matters: "true" and "disabled" win even when a failure
                      // timestamp exists; only other states can show the error icon.
                      if (stepState.equals("true")) {  
    					stepHref = checkImageStr;              	
    

    
   out3.write(_jsp_string6);
   out3.print(stepHref);
   out3.write(_jsp_string7);
   out3.print(completeStatusText);
   out3.write(_jsp_string8);

    					}else if(stepState.equals("disabled")) {
    					stepHref = notAvailableImageStr;
 
   out3.write(_jsp_string9);
   out3.print(stepHref);
   out3.write(_jsp_string7);
   out3.print(disabledStatusText);
   out3.write(_jsp_string8);

    					
                     }else if(lastFailTimeStamp != null) {
    					stepHref = errorImageStr;
    
   out3.write(_jsp_string9);
   out3.print(stepHref);
   out3.write(_jsp_string7);
   out3.print(errorText);
   out3.write(_jsp_string8);

                          
      					}else {
    					stepHref = notFoundImageStr;
 
   out3.write(_jsp_string9);
   out3.print(stepHref);
   out3.write(_jsp_string7);
   out3.print(incompleteStatusText);
   out3.write(_jsp_string8);

    					}

    

    
   out3.write(_jsp_string10);
   // The step key doubles as the message key for the row label, so "mon.lc.step.schemacreate:true"
   // prints a check icon, the complete text and then that key's localized text.
   out3.print(messageResources.getMessage(request.getLocale(), statusStr));
   out3.write(_jsp_string11);
   out3.write(_jsp_string12);
   out3.write(_jsp_string13);
   // Right after the schema creation step an extra row is written, driven by a separate status
   // value on the form.
   if (statusStr.equals("mon.lc.step.schemacreate")) {        

								String cognosStatusStr = viewForm.getCognosStatus();

								// "error", "unsync" and "true" pick the error, warning and check
								// icons; any other value shows the not-found icon with the
								// disabled text.
								if (cognosStatusStr.equals("error")) {
									 
   out3.write(_jsp_string14);
   out3.print(errorImageStr);
   out3.write(_jsp_string7);
   out3.print(errorText);
   out3.write(_jsp_string15);
   out3.print(messageResources.getMessage(request.getLocale(), "mon.lc.step.cognoscubecreate"));
   out3.write(_jsp_string16);

								}else if (cognosStatusStr.equals("unsync")) {
									 
   // The warning row's image tag has no alt attribute; only the out-of-sync message follows it.
   out3.write(_jsp_string17);
   out3.print(warningImageStr);
   out3.write(_jsp_string18);
   out3.print(messageResources.getMessage(request.getLocale(), "mon.lc.step.cognoscubeoutsync"));
   out3.write(_jsp_string19);

								} else if (cognosStatusStr.equals("true")) {
									 
   out3.write(_jsp_string17);
   out3.print(checkImageStr);
   out3.write(_jsp_string7);
   out3.print(completeStatusText);
   out3.write(_jsp_string20);
   out3.print(messageResources.getMessage(request.getLocale(), "mon.lc.step.cognoscubecreate"));
   out3.write(_jsp_string19);

								} else {
									 
   out3.write(_jsp_string17);
   out3.print(notFoundImageStr);
   out3.write(_jsp_string7);
   out3.print(disabledStatusText);
   out3.write(_jsp_string21);
   out3.print(messageResources.getMessage(request.getLocale(), "mon.lc.step.cognoscubecreate"));
   out3.write(_jsp_string19);

								}
								
   out3.write(_jsp_string22);

				} 
   out3.write(_jsp_string13);
   out3.write(_jsp_string23);
   out3.write(_jsp_string13);
			} 
                   }
    					}
   // Closes the cell, row, table, fieldset and outer TD opened before the loop.
   out3.write(_jsp_string24);

        
   out3.write(_jsp_string2);

  }else {
      
   out3.write(_jsp_string1);
 }
 
      out3.write(_jsp_string2);

    } catch (java.lang.Throwable t) {
      // SkipPageException is a normal way to stop the page, so it is not handled as an error;
      // other throwables first discard buffered output so a partial fieldset is not sent before
      // the error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0){
          out.clearBuffer();
        }
        if (pageContext != null) pageContext.handlePageException(t);
      }
      else{
          // The container's own skip exception only prints its trace when tracing is enabled.
          if(t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException){
            com.ibm.ws.jsp.runtime.WsSkipPageException wspe = (com.ibm.ws.jsp.runtime.WsSkipPageException)t;
            wspe.printStackTraceIfTraceEnabled();
          }
        }
    } finally {
      // Runs on every exit path, including the early returns after SKIP_PAGE, so the page context
      // and tag handlers are always handed back.
      _jspxFactory.releasePageContext(pageContext);
      cleanupTaglibLookup(request, _jspx_th_map);
    }
  }
  /**
   * Static page text written between dynamic values; _jsp_string2 is a single line break and is
   * written repeatedly.
   */
  private static final char [] _jsp_string1;
  private static final char [] _jsp_string2;
  private static final char [] _jsp_string3;
  private static final char [] _jsp_string4;
  private static final char [] _jsp_string5;
  private static final char [] _jsp_string6;
  private static final char [] _jsp_string7;
  private static final char [] _jsp_string8;
  private static final char [] _jsp_string9;
  private static final char [] _jsp_string10;
  private static final char [] _jsp_string11;
  private static final char [] _jsp_string12;
  private static final char [] _jsp_string13;
  private static final char [] _jsp_string14;
  private static final char [] _jsp_string15;
  private static final char [] _jsp_string16;
  private static final char [] _jsp_string17;
  private static final char [] _jsp_string18;
  private static final char [] _jsp_string19;
  private static final char [] _jsp_string20;
  private static final char [] _jsp_string21;
  private static final char [] _jsp_string22;
  private static final char [] _jsp_string23;
  private static final char [] _jsp_string24;
static {
    _jsp_string1 = "\r\n\r\n".toCharArray();
    _jsp_string2 = "\r\n".toCharArray();
    _jsp_string3 = "\r\n<TD class=\"table-text\" valign=\"TOP\">\r\n   <FIELDSET ID=\"setupStatus\" title=\"".toCharArray();
    _jsp_string4 = "\" >\r\n      <LEGEND> ".toCharArray();
    _jsp_string5 = " </LEGEND>\r\n  <table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\r\n    <tbody>\r\n     <tr>\r\n       <td class=\"table-text\" valign=\"TOP\">\r\n        ".toCharArray();
    _jsp_string6 = "                \r\n                    <BR><img src=\"".toCharArray();
    _jsp_string7 = "\" width=\"15\" height=\"15\" align=\"left\" alt=\"".toCharArray();
    _jsp_string8 = "\">\r\n              ".toCharArray();
    _jsp_string9 = "\r\n                    <BR><img src=\"".toCharArray();
    _jsp_string10 = "\r\n\r\n                ".toCharArray();
    _jsp_string11 = "<BR>\r\n                ".toCharArray();
    _jsp_string12 = "<!-- begin add cogonos right after schema created step -->".toCharArray();
    _jsp_string13 = "\r\n                ".toCharArray();
    _jsp_string14 = "  \r\n       \t\t\t\t\t \t<BR><img src=\"".toCharArray();
    _jsp_string15 = "\">              \r\n                    \t\t".toCharArray();
    _jsp_string16 = "<BR>\r\n            \t\t\t ".toCharArray();
    _jsp_string17 = "\r\n\t\t\t                    <BR><img src=\"".toCharArray();
    _jsp_string18 = "\" width=\"15\" height=\"15\" align=\"left\">\r\n\t\t\t                    ".toCharArray();
    _jsp_string19 = "<BR>\r\n\t\t\t              ".toCharArray();
    _jsp_string20 = "\">\r\n\t\t\t              \t\t".toCharArray();
    _jsp_string21 = "\">\r\n\t\t\t             \t\t".toCharArray();
    _jsp_string22 = "\r\n\t\t\t               \r\n                ".toCharArray();
    _jsp_string23 = "<!-- end add cognos right after schema created step -->".toCharArray();
    _jsp_string24 = "\r\n      </td>\r\n    </tr>\r\n  </table>\r\n</FIELDSET>\r\n</TD>\r\n\r\n".toCharArray();
  }

private javax.el.ExpressionFactory _el_expressionfactory;
private static org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

  /**
   * Fetches one useAttribute handler and one message handler through getTagHandler under fixed
   * keys; every tag use in this page shares these two instances.
   */
  private java.util.HashMap initTaglibLookup(javax.servlet.http.HttpServletRequest request){
    java.util.HashMap  _jspx_taglib_map= new java.util.HashMap();
_jspx_taglib_map.put("_jspx_th_tiles_useAttribute_0",(org.apache.struts.taglib.tiles.UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag"));_jspx_taglib_map.put("_jspx_th_bean_message_0",(org.apache.struts.taglib.bean.MessageTag)getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));return _jspx_taglib_map;
}
private void cleanupTaglibLookup(javax.servlet.http.HttpServletRequest request, java.util.HashMap map){
// Hands each handler back through putTagHandler under the same key that initTaglibLookup used to
// fetch it.
putTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (javax.servlet.jsp.tagext.Tag)map.get("_jspx_th_tiles_useAttribute_0"));putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (javax.servlet.jsp.tagext.Tag)map.get("_jspx_th_bean_message_0"));}
  /**
   * Writes the setup-status info message into the current writer; returns true only when the tag
   * answers SKIP_PAGE, and the caller then returns at once.
   */
  private boolean _jspx_meth_bean_message_0(PageContext _jspx_page_context, HashMap _jspx_th_map)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) _jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(_jspx_page_context);
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("BMM.Model.Version.SetupStatus.info");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    return false;
  }
}
