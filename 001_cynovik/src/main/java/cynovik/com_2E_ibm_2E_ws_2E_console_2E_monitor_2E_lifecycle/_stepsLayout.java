/*
 * Renders the page layout for a multi-step lifecycle wizard in the console. It reads its inputs
 * from Tiles attributes and merges the configured steps with wizard-step extensions from the
 * plugin registry, then writes the HTML head, a numbered step list, the current step's content,
 * navigation buttons and a side help area. _jspService does all of this in one pass: it writes the
 * static char-array fragments in order and fills the gaps with computed values and Struts/Tiles
 * tag output. Tag handlers are obtained by initTaglibLookup before rendering starts and handed
 * back by cleanupTaglibLookup in the finally block. The session carries state between requests,
 * such as the cached visible-step list, step status maps, breadcrumbs, jump-to overrides and
 * help-area settings.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.isclite.common.util.LangUtil;
import com.ibm.isclite.platform.ProductInfoImpl;
import com.ibm.ws.console.core.User;
import com.ibm.ws.console.core.bean.UserPreferenceBean;
import com.ibm.ws.console.core.commandassistance.CommandAssistance;
import com.ibm.ws.console.core.help.token.HelpTokenManager;
import com.ibm.ws.console.core.item.AppInstallItem;
import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import com.ibm.ws.console.taglib.common.DetectLocaleTag;
import com.ibm.ws.console.taglib.common.ErrorsTag;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.console.taglib.common.PluginInformationTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.IConfigurationElement;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IPluginRegistry;
import com.ibm.wsspi.IPluginRegistryFactory;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelper;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelperManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.el.ExpressionFactory;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.CancelTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.PutTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * Because the class extends HttpJspBase, the container calls _jspService for every request.
 * JspClassInformation exposes the dependency list, the version string and the debug flag through
 * the three getters below.
 */
public final class _stepsLayout extends HttpJspBase implements JspClassInformation {

  /**
   * One factory shared by all requests: it creates and releases each request's PageContext, and
   * _jspInit uses it to reach the application's expression factory.
   */
  static private JspFactory pageFactory = JspFactory.getDefaultFactory();
  /**
   * Seven resources the page depends on: tag library descriptors and included layout fragments.
   * Each entry is a path followed by caret-separated fields. getDependants returns this array
   * itself, so callers share it.
   */
  static private java.lang.String[] dependants = new String[7];

  static {
    // The slots are filled once when the class loads, so getDependants never sees an empty entry.
    dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 19:00:00 EST 1969";
    dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 19:00:00 EST 1969";
    dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 19:00:00 EST 1969";
    dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 19:00:00 EST 1969";
    dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 19:00:00 EST 1969";
    dependants[5] = "/secure/layouts/browser_detection.jsp^0^Wed Dec 31 19:00:00 EST 1969";
    dependants[6] = "/secure/layouts/helpPortlet.jspf^0^Wed Dec 31 19:00:00 EST 1969";
  }

  /**
   * Assigned in _jspInit from the servlet context's AnnotationHelperManager; no other method in
   * this class reads it.
   */
  private AnnotationHelper annotationHelper;
  /**
   * The value that getVersionInformation returns.
   */
  static private String classVersion = new String("unknown");
  /**
   * Stays false; isDebugClassFile reports it.
   */
  static private boolean debugClassFile = false;

  /**
   * Returns the shared static array of seven dependency entries filled in the static block.
   */
  public java.lang.String[] getDependants() {
    return dependants;
  }

  public String getVersionInformation() {
    return classVersion;
  }

  public boolean isDebugClassFile() {
    return debugClassFile;
  }

  /**
   * Guards the lazy call to _jspInit at the top of _jspService. The check is not synchronized, so
   * two first requests can both run _jspInit, and each run assigns the same two fields again.
   */
  private boolean jspInited = false;

  /**
   * Looks up the expression factory and the annotation helper through the servlet context, then
   * sets jspInited. It must finish before _jspService publishes expressionFactory to the page
   * context, otherwise that attribute would be null.
   */
  public void _jspInit() {
    // getJspApplicationContext is keyed by the servlet context, so every page of the application
    // gets the same ExpressionFactory.
    expressionFactory = pageFactory.getJspApplicationContext(
        getServletConfig().getServletContext()).getExpressionFactory();
    annotationHelper = AnnotationHelperManager
        .getInstance(getServletConfig().getServletContext())
        .getAnnotationHelper();
    // Set last, so the flag turns true only after both lookups have returned without throwing.
    jspInited = true;
  }

  /**
   * The static template fragments are written verbatim with out.write. Many stop in the middle of
   * a tag or attribute so that the next out.print completes it. For example, text5 ends at src="
   * and the context path printed next, followed by text6, forms the script URL.
   */
  static private final char[] text1 = "\n\n".toCharArray();
  static private final char[] text2 = "\n".toCharArray();
  static private final char[] text3 = "\n\n\n\n".toCharArray();
  static private final char[] text4 = "\n\n ".toCharArray();
  static private final char[] text5 = "\n<HEAD>\n<script language=\"JavaScript\" src=\""
      .toCharArray();
  static private final char[] text6 = "/scripts/menu_functions.js\"></script>\n<script language=\"JavaScript\" src=\""
      .toCharArray();
  static private final char[] text7 = "/com.ibm.ws.console.monitor.lifecycle/scripts/lifecycleFunctions.js\"></script> \n\n"
      .toCharArray();
  static private final char[] text8 = "<!-- WSC Console Federation -->"
      .toCharArray();
  static private final char[] text9 = "\n\n<LINK href=\"/ibm/console/adminconsole.css\" rel=\"stylesheet\" type=\"text/css\"/>\n"
      .toCharArray();
  /**
   * text10 and text11 wrap the session's federationCSSRef value in a stylesheet link. They are
   * written only when the session holds an isFederated attribute.
   */
  static private final char[] text10 = "<LINK href=\"".toCharArray();
  static private final char[] text11 = "\" rel=\"stylesheet\" type=\"text/css\"/>"
      .toCharArray();
  static private final char[] text12 = "<!--F034370-34760 Console Bidi support bidi.jsp is in webui.core  -->"
      .toCharArray();
  static private final char[] text13 = "\n\n\t".toCharArray();
  static private final char[] text14 = "\n\t\n\n<style type=\"text/css\">\n\n"
      .toCharArray();
  /**
   * text15 to text18 form the federated help-area CSS. Each fragment ends at a font-size value,
   * which _jspService prints as 60, 60 and 65 times the computed multiplier; the percent sign
   * comes from the start of the next fragment.
   */
  static private final char[] text15 = "\n\n.wpsPortletFederationHelpTitle {\n\ttext-align: left;border-left: #D1D9E8 2px solid;  \n\tborder-top: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: "
      .toCharArray();
  static private final char[] text16 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: #D1D9E8;\n}\n\n.wpsPortletTitleControlsFederation {\n\ttext-align: right; border-top: #D1D9E8 2px solid; \n\tborder-right: #D1D9E8 2px solid; border-bottom: #D1D9E8 2px solid; \n\tFONT-SIZE: "
      .toCharArray();
  static private final char[] text17 = "%; COLOR: #000000; FONT-FAMILY: Verdana, Arial, Helvetica, sans-serif; \n\tBACKGROUND-COLOR: D1D9E8;\n}\n\n.wpsPortletAreaHelpFederation {\n        border-left: #D1D9E8 2px solid; \n        border-right: #D1D9E8 2px solid; \n        border-bottom: #D1D9E8 2px solid; \n        BACKGROUND-COLOR: #F7f7F7;\n        padding: 0.75em;\n}\n\n.table-textHelpFederation {   \n\tfont-family: Verdana, sans-serif; font-size:"
      .toCharArray();
  static private final char[] text18 = "%;  \n    background-image: none; \n    background-color: #F7f7F7;\n    overflow: visible; \n}\n\n"
      .toCharArray();
  /**
   * The borderless wpsPortletArea rule. It is chosen over text20's bordered version only when both
   * the launched-task and portlet-compatible session flags are true.
   */
  static private final char[] text19 = "\n\n.wpsPortletArea {\n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n"
      .toCharArray();
  static private final char[] text20 = "\n.wpsPortletArea {\n        border-left: #CCCCCC 1px solid; \n        border-right: #CCCCCC 1px solid; \n        border-bottom: #CCCCCC 1px solid; \n        BACKGROUND-COLOR: #FFFFFF;\n        padding: 0.75em;\n}\n"
      .toCharArray();
  static private final char[] text21 = "\n\n</style>\n\n".toCharArray();
  static private final char[] text22 = "<!-- UL element style for unordered list inside a table cell -->"
      .toCharArray();
  static private final char[] text23 = "\n<style type=\"text/css\">\nul.ul-table-text {\ncolor:#000000;\nfont-size:95%;\nlist-style-position:outside;\nlist-style-type:disc;\n}\n</style>\n\n\n"
      .toCharArray();
  /**
   * text24 through text40 declare JavaScript globals. Their double-quoted values are the localized
   * labels, image paths and token that _jspService prints, unescaped, between the fragments.
   */
  static private final char[] text24 = "\n<script LANGUAGE=\"JavaScript\">\nvar pleaseWait = \""
      .toCharArray();
  static private final char[] text25 = "\";\n\nvar statusStarted = \""
      .toCharArray();
  static private final char[] text26 = "\";\nvar statusStopped = \""
      .toCharArray();
  static private final char[] text27 = "\";\nvar statusUnavailable = \""
      .toCharArray();
  static private final char[] text28 = "\";\nvar statusUnknown = \""
      .toCharArray();
  static private final char[] text29 = "\";\nvar statusPartialStart = \""
      .toCharArray();
  static private final char[] text30 = "\";\nvar statusPartialStop = \""
      .toCharArray();
  static private final char[] text31 = "\";\nvar statusSynchronized = \""
      .toCharArray();
  static private final char[] text32 = "\";\nvar statusNotSynchronized = \""
      .toCharArray();
  /**
   * Any status label that arrived as the literal text null is replaced by an English fallback. The
   * labels and their icon paths are then placed in two parallel arrays in the same order: started,
   * stopped, unavailable, unknown, partial start, partial stop, synchronized, not synchronized.
   */
  static private final char[] text33 = "\";\n\n\nif (statusStarted == \"null\") { statusStarted = \"Started\" }\nif (statusStopped == \"null\") { statusStopped = \"Stopped\" }\nif (statusUnavailable == \"null\") { statusUnavailable = \"Unknown\" }\nif (statusUnknown == \"null\") { statusUnknown = \"Unknown\" }\nif (statusPartialStart == \"null\") { statusPartialStart = \"Partial Start\" }\nif (statusPartialStop == \"null\") { statusPartialStop = \"Partial Stop\" }\nif (statusSynchronized == \"null\") { statusSynchronized = \"Synchronized\" }\nif (statusNotSynchronized == \"null\") { statusStarted = \"Not Synchronized\" }\nstatusArray = new Array(statusStarted,statusStopped,statusUnavailable,statusUnknown,statusPartialStart,statusPartialStop,statusSynchronized,statusNotSynchronized);\nvar statusIconStarted = '/ibm/console/images/running.gif';        \nvar statusIconStopped = '/ibm/console/images/stop.gif';\nvar statusIconUnavailable = '/ibm/console/images/unknown.gif';\nvar statusIconUnknown = '/ibm/console/images/unknown.gif';\nvar statusIconPartialStart = '/ibm/console/images/part_start.gif';\nvar statusIconPartialStop = '/ibm/console/images/part_stop.gif';\nvar statusIconSynchronized = '/ibm/console/images/synch.gif';\nvar statusIconNotSynchronized = '/ibm/console/images/not_synch.gif';                \nstatusIconArray = new Array(statusIconStarted,statusIconStopped,statusIconUnavailable,statusIconUnknown,statusIconPartialStart,statusIconPartialStop,statusIconSynchronized,statusIconNotSynchronized);\n\nvar moveInListError = \""
      .toCharArray();
  static private final char[] text34 = "\";\nvar noInfoAvailable = \""
      .toCharArray();
  static private final char[] text35 = "\";\n\nvar lookInPageHelp = \""
      .toCharArray();
  static private final char[] text36 = "\";\n\nvar selectText = \""
      .toCharArray();
  static private final char[] text37 = "\";\n\nvar helpImage = \""
      .toCharArray();
  static private final char[] text38 = "\";\nvar minimizeImage = \""
      .toCharArray();
  static private final char[] text39 = "\";\nvar maximizeImage = \""
      .toCharArray();
  /**
   * text40 and text41 surround the CSRF token, giving the script a fragment of the form
   * &csrfid=TOKEN& that it can append to URLs.
   */
  static private final char[] text40 = "\";\n//F04026-42139                      \nvar csrfURLParameter = \"&csrfid="
      .toCharArray();
  static private final char[] text41 = "&\";\n\n".toCharArray();
  /**
   * Reads sessionCode from document.cookie and compares it with the value held by the frame at
   * parent.parent.header. If both exist and differ, it sends the top window to the invalid-session
   * page. The try/catch covers windows that have no such frame.
   */
  static private final char[] text42 = "\nfunction verifySessionName() {\n\tvar c = document.cookie;\n\tvar cb = c.indexOf(\"; sessionCode=\");\n\tif (cb > -1) {\n\t\tcb = cb + 2;\n\t\tvar ce = c.indexOf(\";\", cb);\n\t\tif (ce == -1)\n\t\t\tce = c.length;\n        try{\n        var curSessionCode = c.substring(cb + 12, ce);\n\t\tvar prevSessionCode = parent.parent.header.sessionCode;\n\t\tif (curSessionCode != null && prevSessionCode != null && curSessionCode != prevSessionCode) {\n\t\t\ttop.location.href=\"/ibm/console/unsecure/invalidSession.jsp\";\n\t\t}\n        }catch (e) {\n                  // do nothing - needed for secondary windows.\n        }\n\t}\t\n}\nverifySessionName();\n</script>\n\n"
      .toCharArray();
  /**
   * Sends no-cache META headers and opens the monitor styles. The two font-size gaps are filled
   * with 95 and 65 times the multiplier.
   */
  static private final char[] text43 = "\n\n<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset=UTF-8\">\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"0\">\n\n\n\n\n\n<style>\n.monitor {  \n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:"
      .toCharArray();
  static private final char[] text44 = "%;\n    BORDER-RIGHT: #336699 1px solid; BORDER-TOP: #8cb1d1 1px solid; BORDER-LEFT: #8cb1d1 1px solid; \n    BORDER-BOTTOM: #336699 1px solid; BACKGROUND-COLOR: #EAF1FF \n}\n.monitor-property { \n    double multiplier = 0.7;\n    font-family: Verdana,Helvetica, sans-serif; \n    font-size:"
      .toCharArray();
  static private final char[] text45 = "%; \n    padding-left: 1.5em;  \n}\n</style>\n\n\n</HEAD>\n\n\n<BODY CLASS=\"content\"  leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\n"
      .toCharArray();
  /**
   * Opens the page title bar. text47 and text48 then build a close link to /secure/content.jsp
   * under the request's context path.
   */
  static private final char[] text46 = "\n\n  \n    <TABLE WIDTH=\"97%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" class=\"portalPage\">\n    <TR>\n        <TD CLASS=\"pageTitle\">"
      .toCharArray();
  static private final char[] text47 = "\n        </TD>\n        <TD CLASS=\"pageClose\"><A HREF=\""
      .toCharArray();
  static private final char[] text48 = "/secure/content.jsp\">".toCharArray();
  static private final char[] text49 = "</A>\n        </TD>        \n    </TR>\n    </TABLE>\n\n\n  <TABLE WIDTH=\"100%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\">\n  <TR><TD valign=\"top\">\n\n  <TABLE WIDTH=\"97%\" CELLPADDING=\"2\" CELLSPACING=\"0\" BORDER=\"0\" CLASS=\"wasPortlet\">\n  <TR>\n    <TH class=\"wpsPortletTitle\">"
      .toCharArray();
  static private final char[] text50 = "</TH>\n    <TH class=\"wpsPortletTitleControls\">\n\t"
      .toCharArray();
  static private final char[] text51 = "\n        ".toCharArray();
  static private final char[] text52 = "\n\t\t".toCharArray();
  static private final char[] text53 = "\n\t".toCharArray();
  static private final char[] text54 = "\t\n    <A href=\"javascript:showHidePortlet('wasUniPortlet')\">\n    <img id=\"wasUniPortletImg\" SRC=\""
      .toCharArray();
  static private final char[] text55 = "/images/title_minimize.gif\" alt=\""
      .toCharArray();
  static private final char[] text56 = "\" border=\"0\" align=\"texttop\" tabindex=\"1\"/>\n    </A>    \n    </TH>\n  </TR>\n\n  \n  <TBODY ID=\"wasUniPortlet\">\n  <TR>   \n  <TD CLASS=\"wpsPortletArea\" COLSPAN=\"2\" >\n  \n\n  \n    <a name=\"important\"></a> \n    "
      .toCharArray();
  static private final char[] text57 = "\n    \n".toCharArray();
  static private final char[] text58 = "\n\n    \n  \n\n<p class=\"instruction-text\"> \n"
      .toCharArray();
  static private final char[] text59 = "\n</p>\n\n\n".toCharArray();
  /**
   * Opens the outer wizard table. The left column, a quarter of the width, holds the numbered step
   * list that the loop in _jspService writes row by row.
   */
  static private final char[] text60 = "\n\n<TABLE width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" class=\"wizard-table\" ID=\"outterMostTable\">\n  <TR>\n    <TD WIDTH=\"25%\" VALIGN=\"top\">\n        <TABLE width=\"150\" height=\"100%\" cellpadding=\"8\" cellspacing=\"0\">\n\n"
      .toCharArray();
  static private final char[] text61 = "\n\n            ".toCharArray();
  /**
   * A hidden input whose single-quoted value receives the localized label of the current step from
   * a message tag.
   */
  static private final char[] text62 = "\n            <input TYPE=\"hidden\" id=\"currentStepText\" name=\"currentStepText\" value='"
      .toCharArray();
  static private final char[] text63 = "' />\n            <TR>\n            <TD CLASS=\"wizard-tabs-image\" VALIGN=\"top\" WIDTH=\"1%\">\n              <img src=\""
      .toCharArray();
  static private final char[] text64 = "/com.ibm.ws.console.monitor.lifecycle/images/current_step.gif\" width=\"15\" height=\"15\" align=\"left\" alt='"
      .toCharArray();
  static private final char[] text65 = "'>\n            </TD> \n            <TD CLASS=\"wizard-tabs-on\" VALIGN=\"top\" >\n              "
      .toCharArray();
  static private final char[] text66 = "&nbsp;".toCharArray();
  static private final char[] text67 = ":&nbsp;".toCharArray();
  static private final char[] text68 = "                 \n            </TD>\n            </TR>  \n              \n      \n"
      .toCharArray();
  static private final char[] text69 = "\n            <TR>\n            <TD CLASS=\"wizard-tabs-image\" VALIGN=\"top\" WIDTH=\"1%\">\n              <img src=\""
      .toCharArray();
  static private final char[] text70 = "\" width=\"15\" height=\"15\" align=\"left\" alt=\""
      .toCharArray();
  /**
   * Ends at an anchor name that _jspService fills with the step number, so each non-current step
   * row can be targeted by that number.
   */
  static private final char[] text71 = "\">\n            </TD>             \n            <TD CLASS=\"wizard-tabs-off VALIGN=\"top\">\n\n              <a name=\""
      .toCharArray();
  static private final char[] text72 = "\"></a>\n            ".toCharArray();
  static private final char[] text73 = "\n                       "
      .toCharArray();
  static private final char[] text74 = " ".toCharArray();
  static private final char[] text75 = ":\n            \n            "
      .toCharArray();
  static private final char[] text76 = "\n                         "
      .toCharArray();
  static private final char[] text77 = ":\n                       "
      .toCharArray();
  static private final char[] text78 = "\n            ".toCharArray();
  static private final char[] text79 = "\n            \t   ".toCharArray();
  static private final char[] text80 = "\n            </TD>\n            </TR>  \n             \n"
      .toCharArray();
  /**
   * Closes the step list and opens the right-hand cell that holds the current step. It also
   * defines a changeHeight script function that reads window sizes.
   */
  static private final char[] text81 = "\n            </TABLE>\n         <TD VALIGN=\"top\" CLASS=\"not-highlighted\">\n         \n         <SCRIPT>\n         function changeHeight() {\n             thisvisibleWin = document.body.clientHeight;\n             thistotalWin = document.body.scrollHeight + thisvisibleWin;\n             thisoffset = document.all[\"thestep\"].offsetTop;\n             //document.all[\"thestep\"].style.pixelHeight = thisvisibleWin - thisoffset - 50;\n             //if (thistotalWin > thisvisibleWin) {\n             //    document.all[\"thestep\"].style.overflow = \"scroll\";             \n             //}\n             //alert(\"thistotal is \"+thistotalWin+\" and thisvisibleWin is \"+thisvisibleWin);\n         }\n\n         </SCRIPT>\n"
      .toCharArray();
  static private final char[] text82 = "         \n         <DIV style=\"position:relative; margin-left:0px;margin-right:0px\" id=\"thestep\">\n            <TABLE width=\"100%\" height=\"100%\" cellpadding=\"6\" cellspacing=\"0\">\n            <TR>\n            <TD CLASS=\"wizard-step-title\">\n                    "
      .toCharArray();
  static private final char[] text83 = "<!-- This includes the step title in the top of the inserted step content -->"
      .toCharArray();
  static private final char[] text84 = "\n                    "
      .toCharArray();
  /**
   * text85, text86 and text87 put the H2 tags inside HTML comments. The step title that the
   * message tag prints between them therefore appears as plain text in the step-title cell.
   */
  static private final char[] text85 = "<!--".toCharArray();
  static private final char[] text86 = "<H2>-->\n                      "
      .toCharArray();
  static private final char[] text87 = "</H2>-->            \n            </TD>\n            </TR>\n            \n              <tr>\n                <td class=\"wizard-table\" valign=\"top\">                    \n                \n                  "
      .toCharArray();
  static private final char[] text88 = "\n                  ".toCharArray();
  static private final char[] text89 = "\n                </td>\n              </tr>\n\n              <tr>\n                <td class=\"wizard-step-expanded\" valign=\"top\">                    \n                \n                  "
      .toCharArray();
  static private final char[] text90 = "\n                     "
      .toCharArray();
  static private final char[] text91 = "\n                </td>\n              </tr>\n              \n            </TABLE>\n            </DIV>                      \n          \n          <TR>\n          <TD COLSPAN=\"3\">\n            \n            <TABLE width=\"100%\" cellpadding=\"6\" cellspacing=\"0\">\n              <tr>\n                <td class=\"wizard-button-section\"  ALIGN=\"center\">\n                  "
      .toCharArray();
  static private final char[] text92 = "\n                      ".toCharArray();
  static private final char[] text93 = "\n                        "
      .toCharArray();
  /**
   * Closes the navigation button row, the wizard tables and the portlet body opened by text49 and
   * text56.
   */
  static private final char[] text94 = "\n                </td>\n              </tr>\n            </TABLE>            \n        </TD>\n        </TR>\n        \n</TABLE>\n\n\n        </TD>\n    </TR>\n   </TBODY>     \n</TABLE>\n\n\n</TD>\n\n\n\n\n        "
      .toCharArray();
  static private final char[] text95 = "  ".toCharArray();
  static private final char[] text96 = "<!--WSC Console: needed for Federation-->"
      .toCharArray();
  static private final char[] text97 = "<!--CommandAssistance LI3509-->"
      .toCharArray();
  /**
   * Sets the script variable federationAdder to 10 when launched as a compatible portlet; text99
   * sets it to 0 in every other case.
   */
  static private final char[] text98 = "\n\t<script language=\"JavaScript\">\n\tvar federationAdder = 10;\n\t</script>\n"
      .toCharArray();
  static private final char[] text99 = "\n\t<script language=\"JavaScript\">\n\tvar federationAdder = 0;\n\t</script>\n"
      .toCharArray();
  static private final char[] text100 = "\n\n\n   ".toCharArray();
  static private final char[] text101 = "<!-- CommandAssistance LI3509-59 start -->"
      .toCharArray();
  /**
   * loadCAWindow opens one command-assistance window per user name and keeps it in
   * top.CAWindowHandle; if that window is still open, it focuses and reloads it instead. The CSRF
   * token is printed between text102 and text103 into the forward URL.
   */
  static private final char[] text102 = "\n\t<script language=\"JavaScript\">\n\n   function loadCAWindow(username)\n   {\n      initializeCAWindowVar();\n      if (top.CAWindowHandle==null ||\n          top.CAWindowHandle.closed)\n      {\n         //alert(\"caWindow is null or closed\");\n         var windowName = \"wsadminCAWindow\" + username;\n         //alert(windowName);\n         top.CAWindowHandle = window.open('com.ibm.ws.console.core.commandassistance.forwardCmd.do?csrfid="
      .toCharArray();
  static private final char[] text103 = "&forwardName=console.commandassistance.main', windowName, 'resizable=yes,scrollbars=yes,width=700,height=350');\n         top.CAWindowHandle.focus();\n      }\n      else\n      {\n         //alert(\"caWindow exits - give focus and reload\");\n         top.CAWindowHandle.focus();\n         top.CAWindowHandle.location.reload();\n      }\n   }\n\n\n   function reloadCAWindow()\n   {\n      //alert(\"in reloadCAWindow()\");\n      if (top.CAWindowHandle!=null && !top.CAWindowHandle.closed)\n      {\n         top.CAWindowHandle.location.reload();\n      }\n   }\n\n   function initializeCAWindowVar() {\n      // Create it if it doesn't exist yet, read the value if it does\n      if (top.CAWindowVar == null) {\n         top.CAWindowVar = \"initialized\";\n         top.CAWindowHandle = null;\n      }\n   }\n\n\n\t</script>\n   "
      .toCharArray();
  static private final char[] text104 = "<!-- CommandAssistance LI3509-59 end -->"
      .toCharArray();
  static private final char[] text105 = "\n\n         ".toCharArray();
  static private final char[] text106 = "\n\n      <TD valign=\"top\" WIDTH=\""
      .toCharArray();
  static private final char[] text107 = "\" >\n\n      ".toCharArray();
  static private final char[] text108 = "<!--WSC Console Federation-->"
      .toCharArray();
  /**
   * Opens the nested help-area containers. The inline style value printed next comes from
   * wasHelpPortletPos.
   */
  static private final char[] text109 = "\n     <div class=\"hpWidth\">\n     <div class=\"hpMinWidth\">\n     <div class=\"hpLayout\">\n     <div class=\"hpContainer\">\n      <DIV ID=\"wasHelpPortletPos\" style=\""
      .toCharArray();
  static private final char[] text110 = "\">\n      <TABLE WIDTH=\"90%\" CELLPADDING=\"0\" CELLSPACING=\"0\" BORDER=\"0\" CLASS=\"wasPortlet\">\n      <TR>\n      \t"
      .toCharArray();
  static private final char[] text111 = "\n      \t<TH class=\"wpsPortletFederationHelpTitle\">\n      \t"
      .toCharArray();
  static private final char[] text112 = "\n        <TH class=\"wpsPortletTitle\">\n        "
      .toCharArray();
  static private final char[] text113 = "</TH>\n      \t".toCharArray();
  static private final char[] text114 = "\n        <TH class=\"wpsPortletTitleControlsFederation\">\n      \t"
      .toCharArray();
  static private final char[] text115 = "\n        <TH class=\"wpsPortletTitleControls\">\n        "
      .toCharArray();
  static private final char[] text116 = "\n        <A href=\"javascript:showHidePortlet('wasHelpPortlet')\">\n        <img id=\"wasHelpPortletImg\" SRC=\""
      .toCharArray();
  static private final char[] text117 = "\" alt=\"".toCharArray();
  /**
   * Ends at display:, so the session's wasHelpPortlet value, printed next, decides whether the
   * help body is shown or collapsed.
   */
  static private final char[] text118 = "\" border=\"0\" align=\"texttop\" />\n        </A>\n        </TH>\n      </TR>\n\n\n      <TBODY ID=\"wasHelpPortlet\" style=\"display:"
      .toCharArray();
  static private final char[] text119 = "\">\n      <TR>\n      \t"
      .toCharArray();
  static private final char[] text120 = "\n        <TD CLASS=\"wpsPortletAreaHelpFederation\" COLSPAN=\"2\" valign=\"top\">\n      \t"
      .toCharArray();
  static private final char[] text121 = "\n      <TD CLASS=\"wpsPortletArea\" COLSPAN=\"2\" valign=\"top\">\n        "
      .toCharArray();
  static private final char[] text122 = "\n\n\n      <div class=\"helpSectionTitles\">"
      .toCharArray();
  static private final char[] text123 = "</div>\n\n      ".toCharArray();
  static private final char[] text124 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" ID=\"fieldHelpPortlet\">\n\t  "
      .toCharArray();
  static private final char[] text125 = "\n      <DIV CLASS=\"table-text-help-portlet\" ID=\"fieldHelpPortlet\">\n      "
      .toCharArray();
  static private final char[] text126 = "\n         ".toCharArray();
  static private final char[] text127 = "\n      </DIV>\n\n".toCharArray();
  static private final char[] text128 = "\n\n\n".toCharArray();
  static private final char[] text129 = "\n      <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           "
      .toCharArray();
  static private final char[] text130 = "</div>\n      ".toCharArray();
  static private final char[] text131 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" id=\"pageHelpLink\">\n\t  "
      .toCharArray();
  static private final char[] text132 = "\n      <DIV CLASS=\"table-text-help-portlet\" id=\"pageHelpLink\">\n      "
      .toCharArray();
  static private final char[] text133 = "\n\n\t   ".toCharArray();
  static private final char[] text134 = "\n\n      </DIV>\n".toCharArray();
  static private final char[] text135 = "\n<script language=\"JavaScript\">\n  var helpProdVersion = \""
      .toCharArray();
  static private final char[] text136 = "\";\n  var helpWASVersion = \""
      .toCharArray();
  /**
   * Copies the printed help token and version to the top window only when the top window does not
   * have them yet, so the first page loaded keeps its values.
   */
  static private final char[] text137 = "\";\n\n  if (!top.helpProdVersion) {\n       top.helpProdVersion = helpProdVersion;\n  }\n\n  if (!top.helpWASVersion) {\n       top.helpWASVersion = helpWASVersion;\n  }\n</script>\n"
      .toCharArray();
  static private final char[] text138 = "\n     <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           "
      .toCharArray();
  static private final char[] text139 = "</div>\n        ".toCharArray();
  static private final char[] text140 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" id=\"pageHelpLink\">\n        "
      .toCharArray();
  static private final char[] text141 = "\n          <DIV CLASS=\"table-text-help-portlet\" id=\"pageHelpLink\">\n        "
      .toCharArray();
  /**
   * text142 to text146 build one suggested-resource link for each additionalInfo entry. Its
   * version, product and topic parameters are filled in turn with iscVersion, helpToken and the
   * entry's topic part.
   */
  static private final char[] text142 = "\n            <a href=\"http://docs.vendor.example/webapp/wsbroker/redirect?version="
      .toCharArray();
  static private final char[] text143 = "&product=".toCharArray();
  static private final char[] text144 = "&topic=".toCharArray();
  static private final char[] text145 = "\" target=\"_blank\">".toCharArray();
  static private final char[] text146 = "</a>\n          </DIV>\n        "
      .toCharArray();
  static private final char[] text147 = "\n      ".toCharArray();
  static private final char[] text148 = "\n        <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n           "
      .toCharArray();
  /**
   * The encoded user id is printed between text149 and text150 as the single-quoted argument of
   * loadCAWindow. That function appends it to the window name.
   */
  static private final char[] text149 = "\n        </div>\n\n        <DIV CLASS=\"table-text-help-portlet\">\n        <A href=\"#\" onClick=\"loadCAWindow('"
      .toCharArray();
  static private final char[] text150 = "');return false;\">"
      .toCharArray();
  static private final char[] text151 = "</A>\n        </DIV>\n        <script>\n           //alert(\"reloading caWindow\");\n           reloadCAWindow()\n        </script>\n\n      "
      .toCharArray();
  static private final char[] text152 = "\n\n              <div STYLE=\"margin-top:1.25em\" class=\"helpSectionTitles\">\n              "
      .toCharArray();
  static private final char[] text153 = "\n              </div>\n      "
      .toCharArray();
  static private final char[] text154 = "\n\t   <DIV CLASS=\"table-textHelpFederation\" NOWRAP>\n\t  "
      .toCharArray();
  static private final char[] text155 = "\n      <DIV CLASS=\"table-text-help-portlet\" NOWRAP>\n      "
      .toCharArray();
  /**
   * text156 to text160 build the task-help link. The page help topic and profile type are printed
   * twice: once into the URL and once into the findTaskHelpLink call.
   */
  static private final char[] text156 = "\n\n              <A target=\"taskHelpIFrame\" href=\"/ibm/console/secure/javascriptToURL.jsp?topic="
      .toCharArray();
  static private final char[] text157 = "&version=".toCharArray();
  static private final char[] text158 = "\" onclick=\"findTaskHelpLink('"
      .toCharArray();
  static private final char[] text159 = "','".toCharArray();
  static private final char[] text160 = "')\"  CLASS=\"expand-task\">\n              <img id=\"taskHelpDivImg\" SRC=\""
      .toCharArray();
  static private final char[] text161 = "/images/arrow_collapsed.gif\" alt=\""
      .toCharArray();
  static private final char[] text162 = "\" border=\"0\" align=\"left\" />\n              "
      .toCharArray();
  /**
   * The IFRAME that the task-help link targets by name. It starts on blank.html under the context
   * path.
   */
  static private final char[] text163 = "\n              </A>\n      </DIV>\n\n      <DIV id=\"taskHelpDiv\" style=\"height:1%\">\n            <IFRAME NAME=\"taskHelpIFrame\" ID=\"taskHelpIFrame\" SCROLLING=\"AUTO\" FRAMEBORDER=\"0\" width=\"100%\" SRC=\""
      .toCharArray();
  static private final char[] text164 = "/blank.html\"></IFRAME>\n      </DIV>\n\n            <script>\n            document.getElementById(\"taskHelpIFrame\").height=\"1%\";\n            </script>\n\n "
      .toCharArray();
  static private final char[] text165 = "\n\n\n\n      </TD>\n      </TR>\n\n      </TBODY>\n\n\n\n      </TABLE>\n\n      </DIV>\n     </div>\n     </div>\n     </div>\n     </div>\n\n\n    </TD>\n\n       "
      .toCharArray();
  static private final char[] text166 = "\n\n\n\n\n\n\n</TR>\n</TABLE>\n\n\n"
      .toCharArray();
  static private final char[] text167 = "\n<SCRIPT>\n//changeHeight();\n</SCRIPT>\n</body>\n"
      .toCharArray();
  /**
   * Set in _jspInit; each request publishes it in its page context under
   * _jspx_ExpressionFactoryImplObject.
   */
  private ExpressionFactory expressionFactory;
  private static ProtectedFunctionMapper functionMapper = null;

  /**
   * Handles one request in a single pass. It reads the Tiles attributes, builds the merged step
   * list, derives the help topic, and then renders everything inside the html and form tags. Any
   * early return on SKIP_PAGE still runs the finally block, which releases the page context and
   * the tag handlers.
   */
  public void _jspService(HttpServletRequest request,
      HttpServletResponse response) throws IOException,
      ServletException {

    // These are declared outside the try so that the catch and finally blocks can use them. They
    // stay null if the failure happens before getPageContext returns.
    PageContext pageContext = null;
    JspWriter _jspx_out = null;

    // The first request through this instance finishes initialization if the container has not
    // already called _jspInit.
    if (!jspInited) {
      _jspInit();
    }

    // Runs before the try block; the finally block below hands the returned handlers back through
    // cleanupTaglibLookup.
    HashMap tagHandlers = initTaglibLookup(request);

    try {
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: session required, an 8192-character buffer, autoflush on. The buffer lets the
      // catch block discard output that has not yet been flushed before the error is handled.
      pageContext = pageFactory.getPageContext(this, request, response, null,
          true, 8192, true);
      ServletContext application = pageContext.getServletContext();
      pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      _jspx_out = out;

      // Makes the factory from _jspInit available to tags that evaluate expressions through this
      // page context.
      pageContext
          .setAttribute("_jspx_ExpressionFactoryImplObject", expressionFactory);

      out.write(text1);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text2);
      out.write(text1);
      // Three UseAttributeTag slots are reused throughout. Slot 0 reads required attributes, slot
      // 1 also sets an id, and slot 2 sets ignore so that an absent attribute leaves the variable
      // null. Every use first resets the page context and parent, because the same instance keeps
      // the settings from its previous use.
      UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_0.setParent(null);
      _jspx_th_tiles_useAttribute_0.setName("stepsList");
      _jspx_th_tiles_useAttribute_0.setClassname("java.util.List");
      _jspx_th_tiles_useAttribute_0.doStartTag();
      // A SKIP_PAGE from any tag ends the request at once. The return still passes through
      // finally.
      if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // out is read again after every tag, because a tag may have pushed or popped a body writer
      // on the page context.
      out = pageContext.getOut();
      // useAttribute exposes the Tiles attribute as a scoped attribute, and findAttribute reads it
      // back. The step merge below needs stepsList to be non-null and to hold at least one item.
      List stepsList = (List) pageContext.findAttribute("stepsList");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_1.setParent(null);
      _jspx_th_tiles_useAttribute_1.setName("stepArraySessionKey");
      _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_1.doStartTag();
      if (_jspx_th_tiles_useAttribute_1.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String stepArraySessionKey = (String) pageContext
          .findAttribute("stepArraySessionKey");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_2.setParent(null);
      _jspx_th_tiles_useAttribute_2.setName("reqdTaskSessionKey");
      _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_2.doStartTag();
      if (_jspx_th_tiles_useAttribute_2.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String reqdTaskSessionKey = (String) pageContext
          .findAttribute("reqdTaskSessionKey");
      out.write(text1);
      UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_1");
      _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_3.setParent(null);
      // This is the only use with an explicit id. The exposed attribute name matches the one that
      // findAttribute reads next.
      _jspx_th_tiles_useAttribute_3.setId("contextType");
      _jspx_th_tiles_useAttribute_3.setName("contextType");
      _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_3.doStartTag();
      if (_jspx_th_tiles_useAttribute_3.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String contextType = (String) pageContext
          .findAttribute("contextType");
      out.write(text2);

      // Copied into request scope so that later includes during this request can read the context
      // type.
      request.setAttribute("contextType", contextType);
      out.write(text1);

      // Both stay 0, so none of the System.out tracing guarded by debug and none of the parameter
      // and session dump guarded by debughtmldump runs. Setting either to a non-zero value turns
      // it on.
      int debug = 0;
      int debughtmldump = 0;

      // Builds stepsList_ext by copying the Tiles list, removing its last item, appending one step
      // per qualifying extension element, and then re-adding the removed item at the end. For
      // example, [A, B, Install] plus extension steps X and Y becomes [A, B, X, Y, Install]. An
      // empty stepsList makes remove(-1) throw IndexOutOfBoundsException, and the outer catch
      // passes that to the page's error handling.
      ArrayList stepsList_ext = new ArrayList();
      for (int i = 0; i < stepsList.size(); i++) {
        stepsList_ext.add(stepsList.get(i));
      }

      // the last step is the application install task, re-added after the extension steps
      AppInstallItem appInstalTask = (AppInstallItem) stepsList_ext.remove(stepsList_ext.size()-1);

      // The registry is reached through its static factory on each request; nothing is cached in
      // the instance.
      IPluginRegistry registry = IPluginRegistryFactory.getPluginRegistry();
      // The extension point whose contributions become extra steps. It is passed together with
      // contextType to ConfigurationElementSelector, which decides which extensions getExtensions
      // returns.
      String pointId = "com.ibm.ws.console.core.wizardStep";

      //  Discover extensions of the wizard step extension point for the given contextType.
      IExtension[] extensions = registry.getExtensions(pointId,
          new ConfigurationElementSelector(contextType, pointId));

      //  Create step items from the jspName and name attributes.
      out.write(text1);
      // A null result adds no steps. Configuration elements that lack either jspName or name are
      // skipped.
      if (extensions != null) {
        for (int i=0; i<extensions.length; i++) {
          IConfigurationElement[] elements = extensions[i].getConfigurationElements();
          for (int j = 0; j < elements.length; j++) {
            if (elements[j].getAttributeValue("jspName") != null &&
                elements[j].getAttributeValue("name") != null) {
              // The jspName becomes the step link, later stripped to its last path segment and
              // suffixed with .jsp. The name becomes the step's message key.
              AppInstallItem step = new AppInstallItem();
              step.setLink(elements[j].getAttributeValue("jspName"));
              step.setValue(elements[j].getAttributeValue("name"));
              stepsList_ext.add(step);
            }
          }
        }
      }

      //Now add back the appInstall task
      stepsList_ext.add(appInstalTask);

      // Stored in page scope under stepsList_ext so that tags rendered later on this page can find
      // the merged list.
      pageContext.setAttribute("stepsList_ext",stepsList_ext);

      out.write(text3);

      ArrayList stepArray = null;
      // The visible-step list is built only when the session holds none under stepArraySessionKey.
      // Once stored, later requests reuse it unchanged, so steps whose forms appear in the session
      // afterwards stay hidden until that attribute is removed.
      if ((stepArray = (ArrayList)session.getAttribute(stepArraySessionKey)) == null) 
      {
        if (debug != 0) System.out.println("stepsLayout creating stepArray");
        stepArray = new ArrayList();
        // A null placeholder at index 0 makes stepArray.size() - 1 equal to the number of visible
        // steps. For example, two visible steps give a size of 3.
        stepArray.add(0, null);
        for (Iterator iterator = stepsList_ext.iterator(); iterator.hasNext();) 
        {
          AppInstallItem step = (AppInstallItem) iterator.next();
          String value = step.getLink();
          // Keeps the text after the last slash: a link /a/b/Foo yields Foo, and the step is
          // visible only if the session holds an attribute named FooForm. A link without any slash
          // is used whole.
          value = value.substring(value.lastIndexOf("/") +1);
          if (debug != 0)System.out.println("stepsLayout strTok: "+value);
          if (session.getAttribute(value + "Form") != null)
          {
            if (debug != 0)System.out.println("stepsLayout session.getAttribute("+value+"Form is not null. Adding step to array.");
            // The list records the step's message key, not its link. The rendering loop below
            // tests visibility with stepArray.contains on that same key.
            stepArray.add(step.getValue());
          }
          else
          {
            if (debug != 0)System.out.println("stepsLayout session.getAttribute("+value+"Form is null. Not adding step to array.");
          }
        }
        // Saved under the caller-supplied key, so every wizard that uses this layout with its own
        // key keeps its own list.
        session.setAttribute(stepArraySessionKey, stepArray);
      }

      int numberOfSteps = stepArray.size() - 1;

      out.write(text2);
      // Slot 0 is reused for the required string attributes that follow. Each call overwrites name
      // and classname before doStartTag.
      UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_4.setParent(null);
      _jspx_th_tiles_useAttribute_4.setName("titleKey");
      _jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_4.doStartTag();
      if (_jspx_th_tiles_useAttribute_4.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String titleKey = (String) pageContext.findAttribute("titleKey");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_5 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_5.setParent(null);
      _jspx_th_tiles_useAttribute_5.setName("descKey");
      _jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_5.doStartTag();
      if (_jspx_th_tiles_useAttribute_5.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String descKey = (String) pageContext.findAttribute("descKey");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_6 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_6.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_6.setParent(null);
      _jspx_th_tiles_useAttribute_6.setName("actionHandler");
      _jspx_th_tiles_useAttribute_6.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_6.doStartTag();
      if (_jspx_th_tiles_useAttribute_6.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String actionHandler = (String) pageContext
          .findAttribute("actionHandler");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_7 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_7.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_7.setParent(null);
      _jspx_th_tiles_useAttribute_7.setName("actionForm");
      _jspx_th_tiles_useAttribute_7.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_7.doStartTag();
      if (_jspx_th_tiles_useAttribute_7.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String actionForm = (String) pageContext
          .findAttribute("actionForm");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_8 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_8.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_8.setParent(null);
      _jspx_th_tiles_useAttribute_8.setName("formType");
      _jspx_th_tiles_useAttribute_8.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_8.doStartTag();
      if (_jspx_th_tiles_useAttribute_8.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String formType = (String) pageContext
          .findAttribute("formType");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_9 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_0");
      _jspx_th_tiles_useAttribute_9.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_9.setParent(null);
      _jspx_th_tiles_useAttribute_9.setName("disableStepsLink");
      _jspx_th_tiles_useAttribute_9.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_9.doStartTag();
      if (_jspx_th_tiles_useAttribute_9.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String disableStepsLink = (String) pageContext
          .findAttribute("disableStepsLink");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_10 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_2");
      _jspx_th_tiles_useAttribute_10.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_10.setParent(null);
      _jspx_th_tiles_useAttribute_10.setName("helpTopic");
      _jspx_th_tiles_useAttribute_10.setClassname("java.lang.String");
      // helpTopic and pluginId are optional: with ignore set, a missing attribute leaves them
      // null, and that sends the help-topic logic below to its formType branches.
      _jspx_th_tiles_useAttribute_10.setIgnore(true);
      _jspx_th_tiles_useAttribute_10.doStartTag();
      if (_jspx_th_tiles_useAttribute_10.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String helpTopic = (String) pageContext.findAttribute("helpTopic");
      out.write(text2);
      UseAttributeTag _jspx_th_tiles_useAttribute_11 = (UseAttributeTag) tagHandlers
          .get("_jspx_th_tiles_useAttribute_2");
      _jspx_th_tiles_useAttribute_11.setPageContext(pageContext);
      _jspx_th_tiles_useAttribute_11.setParent(null);
      _jspx_th_tiles_useAttribute_11.setName("pluginId");
      _jspx_th_tiles_useAttribute_11.setClassname("java.lang.String");
      _jspx_th_tiles_useAttribute_11.setIgnore(true);
      _jspx_th_tiles_useAttribute_11.doStartTag();
      if (_jspx_th_tiles_useAttribute_11.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      out = pageContext.getOut();
      String pluginId = (String) pageContext.findAttribute("pluginId");
      out.write(text1);
      // Runs the locale-detection tag before any HTML is written. A true result means the tag
      // asked to skip the rest of the page.
      if (_jspx_meth_ibmcommon_detectLocale_0(tagHandlers, pageContext)) {
        return;
      }
      out.write(text1);
      if (debug != 0) System.out.println("stepsLayout formType: "+formType);

      // derive the help topic and its plugin from the form type
      String detailFormSuffix = "DetailForm";
      // The suffixes decide how the help topic is derived from the last segment of formType. The
      // AppInstallForm case also fixes the help plugin id.
      String collectionFormSuffix = "CollectionForm";
      String appInstallFormName = "AppInstallForm";
      String formSuffix = "Form";
      String helpPluginId = "";
      String fieldHelpTopic;
      // Explicit help wins: only when helpTopic and pluginId are both non-empty are they used as
      // given. Otherwise the topic comes from formType, and helpPluginId stays empty unless the
      // AppInstallForm branch sets it.
      if (helpTopic != null && helpTopic.length() > 0 && pluginId != null && pluginId.length() > 0) {
        fieldHelpTopic = helpTopic;
        helpPluginId = pluginId;
      } else if (formType != null && formType.length() > 0) {
        // Requires a dot after position 0. A formType without a dot, or with a dot only at
        // position 0, becomes the topic as it stands.
        int lastDot = formType.lastIndexOf('.');
        if (lastDot > 0) {
          String formName = formType.substring(lastDot + 1);
          // For example, x.y.FooDetailForm gives Foo.detail, and x.y.FooCollectionForm gives
          // Foo.collection.
          if (formName.endsWith(detailFormSuffix)) {
            String baseName = formName.substring(0, formName.length() - detailFormSuffix.length());
            fieldHelpTopic = baseName + ".detail";
          } else if (formName.endsWith(collectionFormSuffix)) {
            String baseName = formName.substring(0, formName.length() - collectionFormSuffix.length());
            fieldHelpTopic = baseName + ".collection";
          } else if (formName.equals(appInstallFormName)) {
            // Uses the actionForm attribute, not formType, and drops its last four characters. For
            // example, StepOneForm gives appmanagement.StepOne. A null actionForm, or one shorter
            // than four characters, throws here.
            String baseName = actionForm.substring(0, actionForm.length() - formSuffix.length());
            fieldHelpTopic = "appmanagement." + baseName;
            // Published to request scope right away. Later, the help area reads fieldHelp back as
            // the page help topic.
            request.setAttribute("fieldHelp", fieldHelpTopic);
            helpPluginId = "com.ibm.ws.console.appmanagement";
          } else if (formName.endsWith(formSuffix)) {
            // Any other name ending in Form loses that suffix, so x.y.BarForm gives Bar. Names
            // that do not end in Form are used whole.
            fieldHelpTopic = formName.substring(0, formName.length() - formSuffix.length());
          } else {
            fieldHelpTopic = formName;
          }
        } else {
          fieldHelpTopic = formType;
        }
      } else {
        // With no explicit topic and no formType, the empty topic keeps the field-help icon in the
        // portlet title from being rendered.
        fieldHelpTopic = "";
      }
      out.write(text4);
      // Struts html tag with locale set. Every remaining piece of output, up to the closing body,
      // is written inside its body loop.
      HtmlTag _jspx_th_html_html_0 = (HtmlTag) tagHandlers
          .get("_jspx_th_html_html_0");
      _jspx_th_html_html_0.setPageContext(pageContext);
      _jspx_th_html_html_0.setParent(null);
      _jspx_th_html_html_0.setLocale(true);
      // SKIP_BODY suppresses the whole page body. Otherwise the loop repeats while doAfterBody
      // returns EVAL_BODY_AGAIN.
      if (_jspx_th_html_html_0.doStartTag() != Tag.SKIP_BODY) {
        out = pageContext.getOut();
        do {
          out.write(text5);
          out.print(request.getContextPath());
          out.write(text6);
          out.print(request.getContextPath());
          out.write(text7);
          out.write(text2);
          out.write(text2);
          out.write(text2);
          out.write(text2);
          out.write(text1);
          out.write(text2);
          out.write(text2);
          out.write(text1);
          out.write(text8);
          out.write(text2);
          out.write(text9);
          // The presence of isFederated alone triggers the extra stylesheet. A null
          // federationCSSRef would be printed as the text null.
          if (session.getAttribute("isFederated") != null) {
            out.write(text10);
            out.print(session.getAttribute("federationCSSRef"));
            out.write(text11);
          }
          out.write(text2);
          out.write(text12);
          out.write(text2);
          // Includes the bidi fragment with flush set, so the output buffered so far is sent
          // before the include writes.
          JspRuntimeLibrary.include(request, response, "/secure/layouts/bidi.jsp", out, true);
          out.write(text1);
          out.write(text8);
          out.write(text2);
          out.write(text1);

          // A missing session flag counts as false. The Boolean is auto-unboxed in the && tests
          // below, so null must never reach them.
          Boolean WscIscLaunchedTask = (Boolean) request.getSession().getAttribute("WscIscLaunchedTask");
          if(WscIscLaunchedTask == null) {
            WscIscLaunchedTask = new Boolean(false);
          }
          Boolean portletCompatible = (Boolean) request.getSession().getAttribute("portletCompatible");
          if(portletCompatible == null) {
            portletCompatible = new Boolean(false);
          }

          /* get the isc images from the toolbar */
          String[] toolbarImages =  (String[]) session.getAttribute("federationISCToolbarImages");
          // These defaults apply unless the session holds federationISCToolbarImages. In that case
          // entry 0 is the help image, entry 2 the minimize image and entry 1 the maximize image,
          // so the array needs at least three entries.
          String isc_help_img = request.getContextPath() + "/images/title_help.gif";
          String isc_min_img = request.getContextPath() + "/images/title_minimize.gif";
          String isc_max_img = request.getContextPath() + "/images/title_maximize.gif";
          if (toolbarImages != null) {
            isc_help_img = toolbarImages[0];
            isc_min_img = toolbarImages[2];
            isc_max_img = toolbarImages[1];
          }

          double base_font_size = 0.70;

          // The request locale is mapped to the best supported locale string, and that string
          // selects the base font multiplier.
          String strLocale = LangUtil.findBestMatch(request.getLocale());
          double multiplier = LangUtil.getBrowserMultiplier(strLocale);

          LangUtil.isDBCS(strLocale);

          String useragent = request.getHeader("USER-AGENT");

          if (useragent != null)
          {
            useragent = useragent.toLowerCase();
          }

          double css_size;
          // Scaling by platform: windows 1.0, aix 1.2, sunos 1.3, linux 1.2, hp_ux 1.2, and 1.0
          // for anything else or a missing header. The tests run in this order and the first match
          // wins, so an agent string containing both windows and linux gets 1.0.
          if ( (useragent != null) && (( -1 != useragent.indexOf("windows"))))
          {
            css_size = 1.0;
          }
          else if ( (useragent != null) && ( -1 != useragent.indexOf("aix")))
          {
            css_size = 1.2;
          }
          else if ( (useragent != null) && ( -1 != useragent.indexOf("sunos")))
          {
            css_size = 1.3;
          }
          else if ( (useragent != null) && ( -1 != useragent.indexOf("linux")))
          {
            css_size = 1.2;
          }
          else if ( (useragent != null) && ( -1 != useragent.indexOf("hp_ux")))
          {
            css_size = 1.2;
          }
          else
          {
            css_size = 1.0;
          }

          out.write(text13);

          // Every branch assigns 1.0, so only the locale multiplier and css_size affect the final
          // font scale.
          double browser_mult;
          if ( (useragent != null) && ( -1 != useragent.indexOf("msie")))
          {
            browser_mult = 1.0;
          }
          else if ( (useragent != null) && ( -1 != useragent.indexOf("gecko")))
          {
            browser_mult = 1.0;
          }
          else if ( (useragent != null) && ( -1 != useragent.indexOf("opera")))
          {
            browser_mult = 1.0;
          }
          else
          {
            browser_mult = 1.0;
          }
          // For example, a locale multiplier of 1.0 with a Windows agent stays at 1.0, so the CSS
          // below gets 60.0, 65.0 and 95.0 percent. With a sunos agent the same locale gives 1.3.
          multiplier = multiplier * browser_mult * css_size;
          // Stored in the session as a Double, where other pages of the session can read the same
          // scale.
          session.setAttribute("multiplier", new Double(multiplier));
          out.write(text14);

          // The federated help-area CSS is written only when the task was launched and is
          // portlet-compatible; both flags are unboxed here.
          if (WscIscLaunchedTask && portletCompatible) {
            out.write(text15);
            out.print(60.0 * multiplier);
            out.write(text16);
            out.print(60.0 * multiplier);
            out.write(text17);
            out.print(65.0 * multiplier);
            out.write(text18);
          }

          out.write(text1);

          if (WscIscLaunchedTask && portletCompatible) {
            out.write(text19);
          } else {
            out.write(text20);
          }
          out.write(text21);

          out.write(text22);
          out.write(text23);

          // JavaScript variables filled with the localized messages

          String pleaseWait = "null";
          // Every label starts as the four-character text null. The script in text33 detects that
          // text and substitutes an English default.
          String statusStarted = "null";
          String statusStopped = "null";
          String statusUnknown = "null";
          String statusUnavailable = "null";
          String statusPartialStart = "null";
          String statusPartialStop = "null";
          String statusSynchronized = "null";
          String statusNotSynchronized = "null";
          String moveInListError = "null";
          String noInfoAvailable = "null";
          String lookInPageHelp = "null";
          String selectText ="null";

          // If the Struts message resources are missing from application scope, each lookup below
          // throws inside its own try and the label keeps its null text. A missing key makes
          // getMessage return null, and out.print writes that as null too, so both cases end in
          // the script fallback.
          MessageResources messages = (MessageResources) application.getAttribute("org.apache.struts.action.MESSAGE");

          try {
            pleaseWait = messages.getMessage(request.getLocale(), "trace.tree.pleaseWaitLabel");
          }
          catch (Exception e) {
          }

          try {
            statusStarted = messages.getMessage(request.getLocale(), "ExecutionState.STARTED");
          }
          catch (Exception e) {
          }
    
          try {
            statusStopped = messages.getMessage(request.getLocale(), "ExecutionState.STOPPED");
          }
          catch (Exception e) {
          }

          try {
            statusUnknown = messages.getMessage(request.getLocale(), "ExecutionState.UNKNOWN");
          }
          catch (Exception e) {
          }

          try {
            statusUnavailable = messages.getMessage(request.getLocale(), "ExecutionState.UNKNOWN");
          }
          catch (Exception e) {
          }

          try {
            statusPartialStart = messages.getMessage(request.getLocale(), "ExecutionState.PARTIAL_START");
          }
          catch (Exception e) {
          }

          try {
            statusPartialStop = messages.getMessage(request.getLocale(), "ExecutionState.PARTIAL_STOP");
          }
          catch (Exception e) {
          }

          try {
            statusSynchronized = messages.getMessage(request.getLocale(), "Node.synchronized");
          }
          catch (Exception e) {
          }

          try {
            statusNotSynchronized = messages.getMessage(request.getLocale(), "Node.not.synchronized");
          }
          catch (Exception e) {
          }

          try {
            moveInListError = messages.getMessage(request.getLocale(), "move.in.list.error");
          }
          catch (Exception e) {
          }

          try {
            noInfoAvailable = messages.getMessage(request.getLocale(), "wsc.field.help.noinfo");
          }
          catch (Exception e) {
          }

          try {
            lookInPageHelp = messages.getMessage(request.getLocale(), "wsc.field.help.lookin.page");
          }
          catch (Exception e) {
          }

          try {
            selectText = messages.getMessage(request.getLocale(), "select.text");
          }
          catch (Exception e) {
          }

          // Values are printed in the variable order that text24 to text40 declare, so each value
          // lands between the right pair of fragments.
          out.write(text24);
          out.print(pleaseWait);
          out.write(text25);
          out.print(statusStarted);
          out.write(text26);
          out.print(statusStopped);
          out.write(text27);
          out.print(statusUnknown);
          out.write(text28);
          out.print(statusUnavailable);
          out.write(text29);
          out.print(statusPartialStart);
          out.write(text30);
          out.print(statusPartialStop);
          out.write(text31);
          out.print(statusSynchronized);
          out.write(text32);
          out.print(statusNotSynchronized);
          out.write(text33);
          out.print(moveInListError);
          out.write(text34);
          out.print(noInfoAvailable);
          out.write(text35);
          out.print(lookInPageHelp);
          out.write(text36);
          out.print(selectText);
          out.write(text37);
          out.print(isc_help_img);
          out.write(text38);
          out.print(isc_min_img);
          out.write(text39);
          out.print(isc_max_img);
          out.write(text40);
          // Prints the session's CSRF token into the script fragment. A session without one yields
          // the text null.
          out.print(session.getAttribute("com.ibm.ws.console.CSRFToken"));
          out.write(text41);
          out.write(text42);
          out.write(text2);
          out.write(text43);
          out.print(95.0 * multiplier);
          out.write(text44);
          out.print(65.0 * multiplier);
          out.write(text45);

          // The default form action is the actionHandler attribute plus .do. A session jump-to
          // override below can replace it.
          String actionPath = actionHandler + ".do";

          out.write(text1);

          // The same application attribute as above. Here the lookup has no try around it, so
          // missing resources stop the page through the outer catch.
          MessageResources generalMessageResources = (MessageResources) pageContext.getServletContext().getAttribute("org.apache.struts.action.MESSAGE");
          String pageTitle = generalMessageResources.getMessage(request.getLocale(), titleKey);

          // When breadcrumbs exist, bcnames[0] replaces the localized title, and the link just
          // before the first empty bclinks entry may be replaced by the Referer. For example,
          // bclinks [a, "", c] gives position 1, so bclinks[0] becomes the Referer when the
          // conditions below hold.
          if (session.getAttribute("bcnames") != null) {
        	  String bcnames[] = (String[])session.getAttribute("bcnames");
        	  pageTitle = bcnames[0];
        	  
        	  String bclinks[] = (String[]) session.getAttribute("bclinks");
        	  int bcLinkPos = 0;
        	  // Stops at the first empty string. The session must store bclinks whenever it stores
        	  // bcnames, and every entry must be non-null.
        	  for (int i = 0; i < bclinks.length; i++) {
        		  if (bclinks[i].equals("")) {
        			  bcLinkPos = i;
        			  break;
        		  }
        	  }
        	  String pageRef = request.getHeader("Referer");
        	  
        	  // Position 0, whether the empty entry is first or there is none, is raised to 1 so
        	  // that index bcLinkPos - 1 stays in range.
        	  if (bcLinkPos == 0) {
        		  bcLinkPos = 1;
        	  }
        	  
      		  // Only a Referer that contains forwardName= after its first character counts. The
      		  // link it would replace must contain neither forwardName= nor EditAction=true.
      		  if (pageRef != null && pageRef.indexOf("forwardName=") > 0 ) {
      			  // replace the previous link unless it is a drill down or ends with EditAction=true
          		  if (!(bclinks[bcLinkPos-1].indexOf("forwardName=") >= 0) && !(bclinks[bcLinkPos-1].indexOf("EditAction=true") >= 0)) {
    				  // The array is written back to the session after being changed in place.
    				  bclinks[bcLinkPos-1] = pageRef;
        			  session.setAttribute("bclinks", bclinks);
          		  }
        	  }
          }

          if (debug != 0) System.out.println("stepsLayout actionPath: "+actionPath+" actionForm: "+actionForm+" formType: "+formType);
          // A session override redirects the form to another action, form name and form type. The
          // help topic above was already derived from the original formType, so the override does
          // not change it.
          String overrideActionHandler = (String) session.getAttribute("jumpToActionHandler_");
          if (debug != 0) System.out.println("stepsLayout jumpToActionHandler: "+overrideActionHandler);

          if (overrideActionHandler != null) // need to override
          {
            actionPath = overrideActionHandler + ".do" ;
            actionForm = (String) session.getAttribute("jumpToActionForm_");
            formType =  (String) session.getAttribute("jumpToFormType_");

            if (debug != 0) System.out.println("stepsLayout actionPath: "+actionPath+" actionForm: "+actionForm+" formType: "+formType);
          }
          out.write(text2);
          // The Struts form is nested in the html tag. It posts to actionPath and is bound to
          // actionForm and formType, which may come from the override.
          FormTag _jspx_th_html_form_0 = (FormTag) tagHandlers
              .get("_jspx_th_html_form_0");
          _jspx_th_html_form_0.setPageContext(pageContext);
          _jspx_th_html_form_0.setParent(_jspx_th_html_html_0);
          _jspx_th_html_form_0.setAction(actionPath);
          _jspx_th_html_form_0.setName(actionForm);
          _jspx_th_html_form_0.setStyleId(actionForm);
          _jspx_th_html_form_0.setType(formType);
          // All of the wizard markup, the buttons and the help column are written inside this form
          // body loop.
          if (_jspx_th_html_form_0.doStartTag() != Tag.SKIP_BODY) {
            out = pageContext.getOut();
            do {
              out.write(text46);
              out.print(pageTitle);
              out.write(text47);
              out.print(request.getContextPath());
              out.write(text48);
              if (_jspx_meth_bean_message_0(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                return;
              }
              out.write(text49);
              // The portlet header prints the title looked up from titleKey, even when the page
              // title above was replaced by a breadcrumb name.
              MessageTag _jspx_th_bean_message_0 = (MessageTag) tagHandlers
                  .get("_jspx_th_bean_message_0");
              _jspx_th_bean_message_0.setPageContext(pageContext);
              _jspx_th_bean_message_0.setParent(_jspx_th_html_form_0);
              _jspx_th_bean_message_0.setKey(titleKey);
              _jspx_th_bean_message_0.doStartTag();
              if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              out = pageContext.getOut();
              out.write(text50);
              // The field-help icon appears only when both the topic and the plugin id are
              // non-empty. That happens with an explicit helpTopic and pluginId, or through the
              // AppInstallForm branch.
              if (!fieldHelpTopic.equals("") && !helpPluginId.equals("")) {
                out.write(text51);
                request.setAttribute("fieldHelp", fieldHelpTopic);
                out.write(text52);
                // The plugin identifier is set through its tag first, with an empty context root,
                // so it is in place before the info tag for fieldHelpTopic runs.
                PluginInformationTag _jspx_th_ibmcommon_setPluginInformation_0 = (PluginInformationTag) tagHandlers
                    .get("_jspx_th_ibmcommon_setPluginInformation_0");
                _jspx_th_ibmcommon_setPluginInformation_0.setPageContext(pageContext);
                _jspx_th_ibmcommon_setPluginInformation_0.setParent(_jspx_th_html_form_0);
                _jspx_th_ibmcommon_setPluginInformation_0.setPluginIdentifier(helpPluginId);
                _jspx_th_ibmcommon_setPluginInformation_0.setPluginContextRoot("");
                _jspx_th_ibmcommon_setPluginInformation_0.doStartTag();
                if (_jspx_th_ibmcommon_setPluginInformation_0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                pageContext.getOut().write(text52);
                InfoTag _jspx_th_ibmcommon_info_0 = (InfoTag) tagHandlers
                    .get("_jspx_th_ibmcommon_info_0");
                _jspx_th_ibmcommon_info_0.setPageContext(pageContext);
                _jspx_th_ibmcommon_info_0.setParent(_jspx_th_html_form_0);
                _jspx_th_ibmcommon_info_0.setImage("help.additional.information.image");
                _jspx_th_ibmcommon_info_0.setTopic(fieldHelpTopic);
                _jspx_th_ibmcommon_info_0.doStartTag();
                if (_jspx_th_ibmcommon_info_0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
                out = pageContext.getOut();
                out.write(text53);
              }
              out.write(text54);
              out.print(request.getContextPath());
              out.write(text55);
              if (_jspx_meth_bean_message_1(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                return;
              }
              out.write(text56);
              if (_jspx_meth_ibmcommon_errors_0(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                return;
              }
              out.write(text57);
              // Inserts the model version and name fragment with flush set, between the errors tag
              // and the step description.
              if (_jspx_meth_tiles_insert_0(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                return;
              }
              out.write(text58);
              // The step description comes from descKey. It reuses the single MessageTag slot and
              // resets the key first.
              MessageTag _jspx_th_bean_message_1 = (MessageTag) tagHandlers
                  .get("_jspx_th_bean_message_0");
              _jspx_th_bean_message_1.setPageContext(pageContext);
              _jspx_th_bean_message_1.setParent(_jspx_th_html_form_0);
              _jspx_th_bean_message_1.setKey(descKey);
              _jspx_th_bean_message_1.doStartTag();
              if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              out = pageContext.getOut();
              out.write(text59);
              out.write(text2);

              // Any of the three maps may be absent from the session. A present map must hold a
              // Boolean for the token of every step rendered below, because the value is cast and
              // unboxed there.
              HashMap reqdTaskMap = (HashMap) session.getAttribute(reqdTaskSessionKey);
              HashMap stepsCompletedMap = (HashMap) session.getAttribute("stepsCompletedMap");
              HashMap stepsNotApplicableMap = (HashMap) session.getAttribute("stepsNotApplicableMap");
              // stepNumber counts only the visible steps. currentStepNumber keeps its default of 1
              // when no step matches the action.
              int stepNumber = 1;
              Iterator iterator = stepsList_ext.iterator();
              int currentStepNumber = 1;
              String jspPath = "";
              String statusPage = "/com.ibm.ws.console.monitor.lifecycle/stepsStatusIdDate.jsp";
              // The fallback title key when no visible step matches the active action handler.
              String currentStepKey = "mon.lc.unknown";
              out.write(text60);
              // One table row per visible step, in the same order as stepsList_ext.
              while (iterator.hasNext()) {
                AppInstallItem step = (AppInstallItem) iterator.next();
                String stepValue = step.getValue();
                if (debug != 0) System.out.println("stepsLayout step.getValue: "+stepValue);
                // Steps missing from the cached stepArray are skipped without incrementing
                // stepNumber. For example, with A, B and C where B is hidden, A is numbered 1 and
                // C is numbered 2.
                if (!stepArray.contains(stepValue)) {
                  if (debug != 0) System.out.println("stepsLayout stepArray does not contain stepValue");
                  continue;
                }
                if (debug != 0) System.out.println("stepsLayout stepArray contains stepValue");
                // An empty step value falls back to the key mon.lc.UNKNOWN for the current-step
                // labels below.
                if (stepValue == "" || stepValue.length() < 1) {
                  stepValue = "mon.lc.UNKNOWN";
                }
                String link = step.getLink();
                // Keeps the text after the last slash of the link, the same token used when
                // building stepArray.
                String strTok = link.substring(link.lastIndexOf("/") + 1);
                if (debug != 0) System.out.println("actionHandler: "+actionHandler+"  strTok: "+strTok);
                // && binds tighter than ||: with an override, only the override is compared with
                // the token, ignoring case. Without one, actionHandler is compared.
                if (overrideActionHandler != null && overrideActionHandler.equalsIgnoreCase(strTok)
                    || overrideActionHandler == null && actionHandler.equalsIgnoreCase(strTok)) {
                  if (debug != 0) System.out.println("stepsLayout actionHandler equals strTok");
                  // The inserted step content comes from the matching link plus .jsp, for example
                  // /a/b/Foo.jsp.
                  jspPath = step.getLink() + ".jsp";
                  if (debug != 0) System.out.println("stepsLayout jspPath: "+jspPath);
                  // The session records the current step's key under currentStep_.
                  session.setAttribute("currentStep_", stepValue);
                  out.write(text61);
                  // Submits the current step key as the currentStep form property.
                  HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) tagHandlers
                      .get("_jspx_th_html_hidden_0");
                  _jspx_th_html_hidden_0.setPageContext(pageContext);
                  _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_html_hidden_0.setProperty("currentStep");
                  _jspx_th_html_hidden_0.setValue(stepValue);
                  _jspx_th_html_hidden_0.doStartTag();
                  if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  pageContext.getOut().write(text62);
                  MessageTag _jspx_th_bean_message_2 = (MessageTag) tagHandlers
                      .get("_jspx_th_bean_message_0");
                  _jspx_th_bean_message_2.setPageContext(pageContext);
                  _jspx_th_bean_message_2.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_2.setKey(stepValue);
                  _jspx_th_bean_message_2.doStartTag();
                  if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  out = pageContext.getOut();
                  out.write(text63);
                  out.print(request.getContextPath());
                  out.write(text64);
                  if (_jspx_meth_bean_message_2(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text65);
                  if (_jspx_meth_bean_message_3(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text66);
                  out.print(Integer.toString(stepNumber));
                  out.write(text67);
                  MessageTag _jspx_th_bean_message_3 = (MessageTag) tagHandlers
                      .get("_jspx_th_bean_message_0");
                  _jspx_th_bean_message_3.setPageContext(pageContext);
                  _jspx_th_bean_message_3.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_3.setKey(stepValue);
                  _jspx_th_bean_message_3.doStartTag();
                  if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  out = pageContext.getOut();
                  out.write(text68);
                  // Saved for the step title and for choosing between the Previous, Next and
                  // Finish buttons after the loop.
                  currentStepNumber = stepNumber;
                  currentStepKey = stepValue;
                } else {
                  if (debug != 0) System.out.println("stepsLayout actionHandler DOES NOT equal strTok");
                  // new Boolean(String) is true only for true in any letter case; a null or absent
                  // disableStepsLink gives false, so the step links stay active.
                  boolean disableLinks = new Boolean(disableStepsLink).booleanValue();
                  if (debug != 0) System.out.println("stepsLayout stepNumber: "+stepNumber);
                  String stepImage = request.getContextPath() + "/images/onepix.gif";
                  if (reqdTaskMap != null && !((Boolean) reqdTaskMap.get(strTok)).booleanValue()) {
                    String attendImage = request.getContextPath() + "/images/attend.gif";
                    String attendAlt = generalMessageResources.getMessage(request.getLocale(), "information.required");
                  }
                  String stepAlt = "";
                  // The skipped-step icon takes priority. Its alt text is the status message built
                  // from mon.lc.status.disabled.
                  if (stepsNotApplicableMap != null && ((Boolean) stepsNotApplicableMap.get(strTok)).booleanValue()) {
                    stepImage = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/skipped_step.gif";
                    String status = generalMessageResources.getMessage(request.getLocale(), "mon.lc.status.disabled");
                    stepAlt = generalMessageResources.getMessage(request.getLocale(), "mon.lc.steps.text.status", status);
                  }
                  // The completed-step icon is used only when no skipped alt text was set, so a
                  // step marked both not applicable and completed shows as skipped.
                  if (stepAlt == "" && stepsCompletedMap != null && ((Boolean) stepsCompletedMap.get(strTok)).booleanValue()) {
                    stepImage = request.getContextPath() + "/com.ibm.ws.console.monitor.lifecycle/images/completed_step.gif";
                    String status = generalMessageResources.getMessage(request.getLocale(), "mon.lc.status.complete");
                    stepAlt = generalMessageResources.getMessage(request.getLocale(), "mon.lc.steps.text.status", status);
                  }
                  out.write(text69);
                  out.print(stepImage);
                  out.write(text70);
                  out.print(stepAlt);
                  out.write(text71);
                  out.print(Integer.toString(stepNumber));
                  out.write(text72);
                  // Disabled links render as plain Step N text. Otherwise the step becomes a
                  // submit button under the stepSubmit property with the same label.
                  if (disableLinks) {
                    out.write(text73);
                    if (_jspx_meth_bean_message_4(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                      return;
                    }
                    out.write(text74);
                    out.print(Integer.toString(stepNumber));
                    out.write(text75);
                  } else {
                    if (debug != 0) System.out.println("stepsLayout html:submit property stepSubmit");
                    out.write(text73);
                    // The same SubmitTag slot is reused later for the Previous and Next buttons.
                    // Each use resets property, styleId and styleClass.
                    SubmitTag _jspx_th_html_submit_0 = (SubmitTag) tagHandlers
                        .get("_jspx_th_html_submit_0");
                    _jspx_th_html_submit_0.setPageContext(pageContext);
                    _jspx_th_html_submit_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_html_submit_0.setProperty("stepSubmit");
                    _jspx_th_html_submit_0.setStyleId("steps");
                    _jspx_th_html_submit_0.setStyleClass("buttons");
                    // Body-tag protocol: SKIP_BODY writes no label, EVAL_BODY_INCLUDE writes
                    // straight to out, and any other result pushes a BodyContent buffer, which the
                    // tag receives before doInitBody and which is popped after the loop.
                    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
                    if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
                      JspWriter submitOut = pageContext.getOut();
                      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                        submitOut = pageContext.pushBody();
                        _jspx_th_html_submit_0.setBodyContent((BodyContent) submitOut);
                        _jspx_th_html_submit_0.doInitBody();
                      }
                      do {
                        submitOut.write(text76);
                        if (_jspx_meth_bean_message_5(tagHandlers, _jspx_th_html_submit_0, pageContext)) {
                          return;
                        }
                        submitOut.write(text74);
                        submitOut.print(Integer.toString(stepNumber));
                        submitOut.write(text77);
                      } while (_jspx_th_html_submit_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.popBody();
                      }
                    }
                    if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                    out = pageContext.getOut();
                    out.write(text78);
                  }
                  out.write(text79);
                  MessageTag _jspx_th_bean_message_4 = (MessageTag) tagHandlers
                      .get("_jspx_th_bean_message_0");
                  _jspx_th_bean_message_4.setPageContext(pageContext);
                  _jspx_th_bean_message_4.setParent(_jspx_th_html_form_0);
                  _jspx_th_bean_message_4.setKey(step.getValue());
                  _jspx_th_bean_message_4.doStartTag();
                  if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                  out = pageContext.getOut();
                  out.write(text80);
                  if (debug != 0) System.out.println("stepsLayout end of actionHandler DOES NOT equal strTok");
                }
                // Increments only for steps that were rendered, so the numbers stay consecutive
                // across hidden steps.
                stepNumber++;
                out.write(text1);
                if (debug != 0) System.out.println("stepsLayout end of while loop");
              }
              if (debug != 0) System.out.println("stepsLayout after while loop");
              out.write(text81);

              // When enabled, prints every request parameter and session attribute to standard
              // output.
              if (debughtmldump != 0) {

                String name = null;
                for (Enumeration e = request.getParameterNames(); e.hasMoreElements() ;) {
                  name = (String)e.nextElement();
                  System.out.println("stepsLayout.jsp Request Parameter name: "+name+" value: "+ request.getParameter(name));
                }

                for (Enumeration e = session.getAttributeNames() ; e.hasMoreElements() ;) {
                  name = (String)e.nextElement();
                  System.out.println("stepsLayout.jsp Session Attribute name: "+name+" value: "+ session.getAttribute(name));
                }
              }

              out.write(text82);
              out.write(text83);
              out.write(text84);
              out.write(text85);
              out.write(text86);
              // The title shows the current step's message, or mon.lc.unknown when no step
              // matched.
              MessageTag _jspx_th_bean_message_5 = (MessageTag) tagHandlers
                  .get("_jspx_th_bean_message_0");
              _jspx_th_bean_message_5.setPageContext(pageContext);
              _jspx_th_bean_message_5.setParent(_jspx_th_html_form_0);
              _jspx_th_bean_message_5.setKey(currentStepKey);
              _jspx_th_bean_message_5.doStartTag();
              if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              out = pageContext.getOut();
              out.write(text84);
              out.write(text85);
              out.write(text87);
              InsertTag _jspx_th_tiles_insert_1 = (InsertTag) tagHandlers
                  .get("_jspx_th_tiles_insert_1");
              _jspx_th_tiles_insert_1.setPageContext(pageContext);
              _jspx_th_tiles_insert_1.setParent(_jspx_th_html_form_0);
              // Inserts the fixed status page with flush set, above the step content.
              _jspx_th_tiles_insert_1.setPage(statusPage);
              _jspx_th_tiles_insert_1.setFlush(true);
              if (_jspx_th_tiles_insert_1.doStartTag() != Tag.SKIP_BODY) {
                JspWriter insertOut = pageContext.getOut();
                do {
                  insertOut.write(text88);
                } while (_jspx_th_tiles_insert_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_tiles_insert_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              pageContext.getOut().write(text89);
              InsertTag _jspx_th_tiles_insert_2 = (InsertTag) tagHandlers
                  .get("_jspx_th_tiles_insert_1");
              _jspx_th_tiles_insert_2.setPageContext(pageContext);
              _jspx_th_tiles_insert_2.setParent(_jspx_th_html_form_0);
              // jspPath stays empty when no visible step matched, so the insert is given an empty
              // page path.
              _jspx_th_tiles_insert_2.setPage(jspPath);
              _jspx_th_tiles_insert_2.setFlush(true);
              if (_jspx_th_tiles_insert_2.doStartTag() != Tag.SKIP_BODY) {
                JspWriter insertOut = pageContext.getOut();
                do {
                  insertOut.write(text90);
                  // Passes the actionForm bean from page scope, where useAttribute stored it, into
                  // the inserted page. A jump-to override changed only the local variable, so it
                  // does not reach this bean.
                  if (_jspx_meth_tiles_put_0(tagHandlers, _jspx_th_tiles_insert_2, pageContext)) {
                    return;
                  }
                  insertOut.write(text88);
                } while (_jspx_th_tiles_insert_2.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_tiles_insert_2.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              out = pageContext.getOut();
              out.write(text91);
              // Previous appears only after the first step: currentStepNumber 1 gives no Previous
              // button.
              if (currentStepNumber > 1) {
                out.write(text92);
                if (_jspx_meth_html_submit_0(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(text88);
              }
              out.write(text92);
              // One installAction button is labeled Next or Finish.
              SubmitTag _jspx_th_html_submit_1 = (SubmitTag) tagHandlers
                  .get("_jspx_th_html_submit_0");
              _jspx_th_html_submit_1.setPageContext(pageContext);
              _jspx_th_html_submit_1.setParent(_jspx_th_html_form_0);
              _jspx_th_html_submit_1.setProperty("installAction");
              _jspx_th_html_submit_1.setStyleId("navigation");
              _jspx_th_html_submit_1.setStyleClass("buttons");
              int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
              if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
                JspWriter submitOut = pageContext.getOut();
                if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
                  submitOut = pageContext.pushBody();
                  _jspx_th_html_submit_1.setBodyContent((BodyContent) submitOut);
                  _jspx_th_html_submit_1.doInitBody();
                }
                do {
                  submitOut.write(text88);
                  // With three visible steps stepArray has size 4, so steps 1 and 2 show Next and
                  // step 3 shows Finish. When no step matched, currentStepNumber stays 1 and, with
                  // two or more steps, shows Next.
                  if (currentStepNumber < stepArray.size() - 1) {
                    submitOut.write(text92);
                    if (_jspx_meth_bean_message_7(tagHandlers, _jspx_th_html_submit_1, pageContext)) {
                      return;
                    }
                    submitOut.write(text88);
                  } else {
                    submitOut.write(text92);
                    if (_jspx_meth_bean_message_8(tagHandlers, _jspx_th_html_submit_1, pageContext)) {
                      return;
                    }
                    submitOut.write(text88);
                  }
                  submitOut.write(text88);
                } while (_jspx_th_html_submit_1.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
                  pageContext.popBody();
                }
              }
              if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              out = pageContext.getOut();
              out.write(text88);
              // Cancel also submits under installAction, after the Next or Finish button.
              if (_jspx_meth_html_cancel_0(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                return;
              }
              out.write(text94);
              out.write(text2);
              out.write(text2);
              out.write(text2);
              out.write(text2);
              out.write(text1);
              out.write(text95);
              out.write(text2);
              out.write(text1);
              out.write(text96);
              out.write(text2);
              out.write(text1);
              out.write(text97);
              out.write(text2);
              out.write(text1);
              // Optional list of key:topic strings that becomes the suggested-resources links.
              // With ignore set it can be null.
              UseAttributeTag _jspx_th_tiles_useAttribute_12 = (UseAttributeTag) tagHandlers
                  .get("_jspx_th_tiles_useAttribute_2");
              _jspx_th_tiles_useAttribute_12.setPageContext(pageContext);
              _jspx_th_tiles_useAttribute_12.setParent(_jspx_th_html_form_0);
              _jspx_th_tiles_useAttribute_12.setName("additionalInfo");
              _jspx_th_tiles_useAttribute_12.setClassname("java.util.List");
              _jspx_th_tiles_useAttribute_12.setIgnore(true);
              _jspx_th_tiles_useAttribute_12.doStartTag();
              if (_jspx_th_tiles_useAttribute_12.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
              out = pageContext.getOut();
              List additionalInfo = (List) pageContext.findAttribute("additionalInfo");
              out.write(text2);

              // The session flags are read again here. A missing flag counts as false, as in the
              // head section.
              Boolean iscLaunchedTask = (Boolean) request.getSession().getAttribute("WscIscLaunchedTask");
              if (iscLaunchedTask == null) {
                iscLaunchedTask = new Boolean(false);
              }
              Boolean iscPortletCompatible = (Boolean) request.getSession().getAttribute("portletCompatible");
              if (iscPortletCompatible == null) {
                iscPortletCompatible = new Boolean(false);
              }
              // Tells the page scripts whether the federation offset applies.
              if (iscLaunchedTask && iscPortletCompatible) {
                out.write(text98);
              } else {
                out.write(text99);
              }
              out.write(text100);
              out.write(text101);
              // The command-assistance script is always written; its window URL carries the
              // session's CSRF token.
              out.write(text102);
              out.print(session.getAttribute("com.ibm.ws.console.CSRFToken"));
              out.write(text103);
              out.write(text104);
              out.write(text105);

              // The session must hold prefsBean; without it, getProperty throws and the page goes
              // to error handling.
              UserPreferenceBean prefsBean = (UserPreferenceBean) session.getAttribute("prefsBean");

              Boolean descriptionsShow = new Boolean("true");
              // The workspace preference descriptionsShow defaults to true. Any value other than
              // exactly true hides the whole help column.
              String descriptionsShowString = prefsBean.getProperty("System/workspace", "descriptionsShow", "true");

              if (descriptionsShowString != null && descriptionsShowString.equals("true")) {
                descriptionsShow = Boolean.TRUE;
              } else {
                descriptionsShow = Boolean.FALSE;
              }

              // The session's wasHelpPortlet value is the display style of the help body. Null
              // means expanded (table-row-group), and none means collapsed.
              String style = (String) session.getAttribute("wasHelpPortlet");
              // The minimize image gets the IRU_ prefix when the task was launched, whatever the
              // portlet-compatible flag says.
              String imgFile = "title_minimize.gif";
              if (iscLaunchedTask) {
                  imgFile = "IRU_" + imgFile;
              }

              // The help column takes 20% of the width, or 1% when collapsed. When collapsed, the
              // image switches to the restore icon, prefixed only if both flags are true.
              String wasHelpPortletValue_ = "20%";
              if (style == null) {
                style = "table-row-group";
              } else if (style.equals("none")) {
                imgFile = "title_restore.gif";
                if (iscLaunchedTask && iscPortletCompatible) {
                  imgFile = "IRU_" + imgFile;
                }
                wasHelpPortletValue_ = "1%";
              }

              // Toolbar images from the session override the local file. Here entry 1 is used, the
              // same entry used earlier for the maximize image.
              String[] iscToolbarImages = (String[]) session.getAttribute("federationISCToolbarImages");
              String helpImage = null;
              if (iscToolbarImages != null) {
                helpImage = iscToolbarImages[1];
              } else {
                helpImage = request.getContextPath() + "/images/" +
                            imgFile;
              }

              // Compatible portlets shift the help area down by 10 through the inline style.
              String wasHelpPortletPos = "position:relative";

              if (iscLaunchedTask && iscPortletCompatible) {
                wasHelpPortletPos = "position:relative;top:10";
              }

              // The entire help column, from field help through task links, is written only when
              // descriptions are shown.
              if (descriptionsShow.booleanValue()) {
                // Help area column
                out.write(text106);
                out.print(wasHelpPortletValue_);
                out.write(text107);
                out.write(text108);
                out.write(text109);
                out.print(wasHelpPortletPos);
                out.write(text110);
                if (iscLaunchedTask && iscPortletCompatible) {
                  out.write(text111);
                } else {
                  out.write(text112);
                }
                out.write(text51);
                if (_jspx_meth_bean_message_10(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(text113);
                if (iscLaunchedTask && iscPortletCompatible) {
                  out.write(text114);
                } else {
                  out.write(text115);
                }
                out.write(text116);
                out.print(helpImage);
                out.write(text117);
                if (_jspx_meth_bean_message_11(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(text118);
                out.print(style);
                out.write(text119);
                if (iscLaunchedTask && iscPortletCompatible) {
                  out.write(text120);
                } else {
                  out.write(text121);
                }
                out.write(text122);
                if (_jspx_meth_bean_message_12(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(text123);
                if (iscLaunchedTask && iscPortletCompatible) {
                  out.write(text124);
                } else {
                  out.write(text125);
                }
                out.write(text126);
                if (_jspx_meth_bean_message_13(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                  return;
                }
                out.write(text127);

                // The page help topic is whatever fieldHelp holds in request scope. It was set
                // above only in the AppInstallForm case or when the field-help icon was rendered,
                // so it may be null.
                String pageHelpTopicName = (String) request.getAttribute("fieldHelp");
                out.write(text128);

                if (pageHelpTopicName != null) {
                  // get the plugin and plugin context root
                  String pageHelpPluginId_ = (String) pageContext.getAttribute("pluginId", PageContext.REQUEST_SCOPE);
                  // The page-help link is written when either the plugin id or its context root is
                  // present in request scope.
                  String pageHelpPluginLocation_ = (String) pageContext.getAttribute("pluginContextRoot", PageContext.REQUEST_SCOPE);

                  if (pageHelpPluginId_ != null || pageHelpPluginLocation_ != null) {
                    out.write(text129);
                    if (_jspx_meth_bean_message_14(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                      return;
                    }
                    out.write(text130);
                    if (iscLaunchedTask && iscPortletCompatible) {
                      out.write(text131);
                    } else {
                      out.write(text132);
                    }
                    out.write(text133);
                    InfoTag _jspx_th_ibmcommon_info_1 = (InfoTag) tagHandlers
                        .get("_jspx_th_ibmcommon_info_1");
                    _jspx_th_ibmcommon_info_1.setPageContext(pageContext);
                    _jspx_th_ibmcommon_info_1.setParent(_jspx_th_html_form_0);
                    _jspx_th_ibmcommon_info_1.setLabel("wsc.field.help.page.link");
                    _jspx_th_ibmcommon_info_1.setTopic(pageHelpTopicName);
                    _jspx_th_ibmcommon_info_1.doStartTag();
                    if (_jspx_th_ibmcommon_info_1.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                    out = pageContext.getOut();
                    out.write(text134);
                  }
                }

                out.write(text1);

                // The token and version are printed into the help script and into every
                // suggested-resource link below.
                HelpTokenManager helpTokenManager = HelpTokenManager.getInstance();
                String helpToken = helpTokenManager.getHelpToken(request);
                String iscVersion = helpTokenManager.getVersion(request);

                out.write(text135);
                out.print(helpToken);
                out.write(text136);
                out.print(iscVersion);
                out.write(text137);

                // Each additional resource entry has the form key:topic
                if (additionalInfo != null) {
                  // The suggested-resources section is written even when the list is empty; only a
                  // null list omits the heading.
                  out.write(text138);
                  if (_jspx_meth_bean_message_15(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text139);

                  for (Iterator infoIterator = additionalInfo.iterator();
                       infoIterator.hasNext(); ) {

                    String additionalInfoLinkTopic = (String) infoIterator.next();
                    // The entry is split at its first colon: more.info:x.topic gives the key
                    // more.info and the topic x.topic. An entry without a colon makes substring(0,
                    // -1) throw.
                    String additionalInfoLinkKey = additionalInfoLinkTopic.substring(0, additionalInfoLinkTopic.indexOf(":"));
                    String additionalInfoLinkValue = additionalInfoLinkTopic.substring(additionalInfoLinkTopic.indexOf(":") + 1);

                    out.write(text51);
                    if (iscLaunchedTask && iscPortletCompatible) {
                      out.write(text140);
                    } else {
                      out.write(text141);
                    }
                    out.write(text142);
                    out.print(iscVersion);
                    out.write(text143);
                    out.print(helpToken);
                    out.write(text144);
                    out.print(additionalInfoLinkValue);
                    out.write(text145);
                    MessageTag _jspx_th_bean_message_6 = (MessageTag) tagHandlers
                        .get("_jspx_th_bean_message_0");
                    _jspx_th_bean_message_6.setPageContext(pageContext);
                    _jspx_th_bean_message_6.setParent(_jspx_th_html_form_0);
                    _jspx_th_bean_message_6.setKey(additionalInfoLinkKey);
                    _jspx_th_bean_message_6.doStartTag();
                    if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                    out = pageContext.getOut();
                    out.write(text146);
                  }
                  out.write(text2);
                }

                out.write(text1);

                // command assistance
                out.write(text147);

                // The link shows when CmdAsstForceLink is the string true, or when the request id
                // is instrumented for this session.
                String commandAssistanceID = (String)request.getAttribute("CmdAsstReqId");

                if ( "true".equals((String)request.getAttribute("CmdAsstForceLink")) || (commandAssistanceID != null && CommandAssistance.isRequestInstrumented(request.getSession().getId(), commandAssistanceID)) )
                {
                  // Remembers the request id that produced this link in the session under
                  // lastCARequest.
                  session.setAttribute("lastCARequest", commandAssistanceID);
                  // The session user must be present, or the cast call throws. After encoding,
                  // dots, asterisks and plus signs become %2E, %2A and %20, and every % then
                  // becomes an underscore. For example, a.b c encodes to a.b+c, then to a%2Eb%20c,
                  // then to a_2Eb_20c, which leaves only letters, digits, - and _.
                  String managedidForUrl =
                    URLEncoder.encode(((User)session.getAttribute("user")).getUserID(), "UTF-8");
                  managedidForUrl = managedidForUrl.replace(".", "%2E");
                  managedidForUrl = managedidForUrl.replace("*", "%2A");
                  managedidForUrl = managedidForUrl.replace("+", "%20");
                  managedidForUrl = managedidForUrl.replace("%", "_");
                  out.write(text148);
                  if (_jspx_meth_bean_message_16(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text149);
                  out.print(managedidForUrl);
                  out.write(text150);
                  if (_jspx_meth_bean_message_17(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text151);
                  // Both attributes are removed after rendering, so nothing later in this request
                  // can see them and render the link again.
                  request.removeAttribute("CmdAsstReqId");
                  request.removeAttribute("CmdAsstForceLink");
                }

                out.write(text147);

                // Task and Concept Links
                out.write(text2);
                out.write(text1);
                // The profile type prefers ND, then BASE, and falls back to ND when neither is
                // reported as installed.
                ProductInfoImpl productInfoImpl = new ProductInfoImpl();

                String profile_type;
                
                if (productInfoImpl.isThisProductInstalled("ND")) {
                  profile_type = "ND";
                }
                else if (productInfoImpl.isThisProductInstalled("BASE")) {
                  profile_type = "BASE";
                }
                else {
                  profile_type = "ND";
                }

                // externalConnection is written as false and then read back from the session; the
                // task-help block below renders only if that value reads true.
                Boolean tasks = new Boolean("false");
                session.setAttribute("externalConnection", tasks);

                if (session.getAttribute("externalConnection") != null) {
                  tasks = (Boolean) session.getAttribute("externalConnection");
                }
                if (tasks.booleanValue()) {
                  out.write(text152);
                  if (_jspx_meth_bean_message_18(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text153);
                  if (iscLaunchedTask && iscPortletCompatible) {
                    out.write(text154);
                  } else {
                    out.write(text155);
                  }
                  // The page help topic is printed as it stands, so a null topic shows as the text
                  // null in the link and the script call.
                  out.write(text156);
                  out.print(pageHelpTopicName);
                  out.write(text157);
                  out.print(profile_type);
                  out.write(text158);
                  out.print(pageHelpTopicName);
                  out.write(text159);
                  out.print(profile_type);
                  out.write(text160);
                  out.print(request.getContextPath());
                  out.write(text161);
                  if (_jspx_meth_bean_message_19(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text162);
                  if (_jspx_meth_bean_message_20(tagHandlers, _jspx_th_html_form_0, pageContext)) {
                    return;
                  }
                  out.write(text163);
                  out.print(request.getContextPath());
                  out.write(text164);
                }
                // Closes the help table, the nested containers and the help column cell opened by
                // text106 and text109.
                out.write(text165);
              }

              // Closes the outer row and table. This is the last output inside the form body.
              out.write(text1);
              out.write(text166);
            } while (_jspx_th_html_form_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
          }
          // The form tag's end handling runs after the body loop. SKIP_PAGE stops the request.
          if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          out = pageContext.getOut();
          out.write(text167);
        } while (_jspx_th_html_html_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      }
      // Ends the html tag. Only the trailing newline is written after it.
      if (_jspx_th_html_html_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      pageContext.getOut().write(text2);
    } catch (Throwable t) {
      // Every failure other than SkipPageException goes to the page context's error handling. A
      // skip is silent apart from the optional trace.
      if (! (t instanceof SkipPageException)) {
        JspWriter out = _jspx_out;
        // Discards buffered output that has not been flushed, so the error response does not start
        // with a half-written page.
        if (out != null && out.getBufferSize() != 0) out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } else {
        // Only the WebSphere-specific subclass gets its stack trace printed, and only when tracing
        // is enabled.
        if (t instanceof WsSkipPageException)
          ((WsSkipPageException) t).printStackTraceIfTraceEnabled();
      }
    } finally {
      // Runs on every exit, including the early SKIP_PAGE returns, and releases the page context.
      pageFactory.releasePageContext(pageContext);
      // The handlers go back under the same keys they were taken from in initTaglibLookup.
      cleanupTaglibLookup(request, tagHandlers);
    }
  }

  /**
   * Builds the per-request map from the slot names that _jspService and the helper methods look up
   * to handler instances that getTagHandler provides.
   */
  private HashMap initTaglibLookup(HttpServletRequest request) {
    HashMap tagHandlers = new HashMap();

    // Each entry pairs a slot name with a request-level key and the handler class name.
    // cleanupTaglibLookup must use the same key for every slot, or the handler is returned under a
    // different one.
    tagHandlers.put("_jspx_th_tiles_useAttribute_0",
        (UseAttributeTag) getTagHandler(request,
            "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
            "org.apache.struts.taglib.tiles.UseAttributeTag"));

    tagHandlers.put("_jspx_th_tiles_useAttribute_1",
        (UseAttributeTag) getTagHandler(request,
            "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
            "org.apache.struts.taglib.tiles.UseAttributeTag"));

    tagHandlers.put("_jspx_th_tiles_useAttribute_2",
        (UseAttributeTag) getTagHandler(request,
            "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",
            "org.apache.struts.taglib.tiles.UseAttributeTag"));

    tagHandlers.put("_jspx_th_ibmcommon_detectLocale_0",
        (DetectLocaleTag) getTagHandler(request,
            "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",
            "com.ibm.ws.console.taglib.common.DetectLocaleTag"));

    tagHandlers.put("_jspx_th_html_html_0",
        (HtmlTag) getTagHandler(request,
            "org.apache.struts.taglib.html.HtmlTag_1070367944",
            "org.apache.struts.taglib.html.HtmlTag"));

    tagHandlers.put("_jspx_th_html_form_0",
        (FormTag) getTagHandler(request,
            "org.apache.struts.taglib.html.FormTag_-1855744885",
            "org.apache.struts.taglib.html.FormTag"));

    tagHandlers.put("_jspx_th_bean_message_0",
        (MessageTag) getTagHandler(request,
            "org.apache.struts.taglib.bean.MessageTag_-1729453182",
            "org.apache.struts.taglib.bean.MessageTag"));

    tagHandlers.put("_jspx_th_ibmcommon_setPluginInformation_0",
        (PluginInformationTag) getTagHandler(request,
            "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",
            "com.ibm.ws.console.taglib.common.PluginInformationTag"));

    tagHandlers.put("_jspx_th_ibmcommon_info_0",
        (InfoTag) getTagHandler(request,
            "com.ibm.ws.console.taglib.common.InfoTag_369059331",
            "com.ibm.ws.console.taglib.common.InfoTag"));

    tagHandlers.put("_jspx_th_ibmcommon_errors_0",
        (ErrorsTag) getTagHandler(request,
            "com.ibm.ws.console.taglib.common.ErrorsTag_855270119",
            "com.ibm.ws.console.taglib.common.ErrorsTag"));

    tagHandlers.put("_jspx_th_tiles_insert_0",
        (InsertTag) getTagHandler(request,
            "org.apache.struts.taglib.tiles.InsertTag_1266030022",
            "org.apache.struts.taglib.tiles.InsertTag"));

    tagHandlers.put("_jspx_th_html_hidden_0",
        (HiddenTag) getTagHandler(request,
            "org.apache.struts.taglib.html.HiddenTag_-2133635057",
            "org.apache.struts.taglib.html.HiddenTag"));

    tagHandlers.put("_jspx_th_html_submit_0",
        (SubmitTag) getTagHandler(request,
            "org.apache.struts.taglib.html.SubmitTag_-175289144",
            "org.apache.struts.taglib.html.SubmitTag"));

    tagHandlers.put("_jspx_th_tiles_insert_1",
        (InsertTag) getTagHandler(request,
            "org.apache.struts.taglib.tiles.InsertTag_-83863534",
            "org.apache.struts.taglib.tiles.InsertTag"));

    tagHandlers.put("_jspx_th_tiles_put_0",
        (PutTag) getTagHandler(request,
            "org.apache.struts.taglib.tiles.PutTag_468612770",
            "org.apache.struts.taglib.tiles.PutTag"));

    tagHandlers.put("_jspx_th_html_cancel_0",
        (CancelTag) getTagHandler(request,
            "org.apache.struts.taglib.html.CancelTag_-175289144",
            "org.apache.struts.taglib.html.CancelTag"));

    tagHandlers.put("_jspx_th_ibmcommon_info_1",
        (InfoTag) getTagHandler(request,
            "com.ibm.ws.console.taglib.common.InfoTag_371473308",
            "com.ibm.ws.console.taglib.common.InfoTag"));

    return tagHandlers;
  }

  /**
   * Returns each handler from the map through putTagHandler under the key it was obtained with. It
   * runs from the finally block of _jspService.
   */
  private void cleanupTaglibLookup(HttpServletRequest request,
      HashMap tagHandlers) {
    putTagHandler(request,
        "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
        (UseAttributeTag) tagHandlers
            .get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
        (UseAttributeTag) tagHandlers
            .get("_jspx_th_tiles_useAttribute_1"));
    putTagHandler(request,
        "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",
        (UseAttributeTag) tagHandlers
            .get("_jspx_th_tiles_useAttribute_2"));
    putTagHandler(request,
        "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",
        (DetectLocaleTag) tagHandlers
            .get("_jspx_th_ibmcommon_detectLocale_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.html.HtmlTag_1070367944",
        (HtmlTag) tagHandlers
            .get("_jspx_th_html_html_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.html.FormTag_-1855744885",
        (FormTag) tagHandlers
            .get("_jspx_th_html_form_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.bean.MessageTag_-1729453182",
        (MessageTag) tagHandlers
            .get("_jspx_th_bean_message_0"));
    putTagHandler(
        request,
        "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",
        (PluginInformationTag) tagHandlers
            .get("_jspx_th_ibmcommon_setPluginInformation_0"));
    putTagHandler(request,
        "com.ibm.ws.console.taglib.common.InfoTag_369059331",
        (InfoTag) tagHandlers
            .get("_jspx_th_ibmcommon_info_0"));
    putTagHandler(request,
        "com.ibm.ws.console.taglib.common.ErrorsTag_855270119",
        (ErrorsTag) tagHandlers
            .get("_jspx_th_ibmcommon_errors_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.tiles.InsertTag_1266030022",
        (InsertTag) tagHandlers
            .get("_jspx_th_tiles_insert_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.html.HiddenTag_-2133635057",
        (HiddenTag) tagHandlers
            .get("_jspx_th_html_hidden_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.html.SubmitTag_-175289144",
        (SubmitTag) tagHandlers
            .get("_jspx_th_html_submit_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.tiles.InsertTag_-83863534",
        (InsertTag) tagHandlers
            .get("_jspx_th_tiles_insert_1"));
    putTagHandler(request,
        "org.apache.struts.taglib.tiles.PutTag_468612770",
        (PutTag) tagHandlers
            .get("_jspx_th_tiles_put_0"));
    putTagHandler(request,
        "org.apache.struts.taglib.html.CancelTag_-175289144",
        (CancelTag) tagHandlers
            .get("_jspx_th_html_cancel_0"));
    putTagHandler(request,
        "com.ibm.ws.console.taglib.common.InfoTag_371473308",
        (InfoTag) tagHandlers
            .get("_jspx_th_ibmcommon_info_1"));
  }

  /**
   * Runs the locale-detection tag with no parent and reports whether it asked to skip the rest of
   * the page.
   */
  private boolean _jspx_meth_ibmcommon_detectLocale_0(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    DetectLocaleTag tag = (DetectLocaleTag) tagHandlers.get("_jspx_th_ibmcommon_detectLocale_0");
    tag.setPageContext(pageContext);
    tag.setParent(null);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  // renders a bean:message tag with a fixed key; true means skip the rest of the page
  private boolean renderMessage(HashMap tagHandlers, JspTag parent, PageContext pageContext, String key) throws Throwable {
    // All messages share slot _0. This works only because each call sets the page context, parent
    // and key before doStartTag and finishes with doEndTag before the next tag use.
    MessageTag tag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setKey(key);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Label for the close link in the page title bar.
   */
  private boolean _jspx_meth_bean_message_0(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "portal.close.page");
  }

  private boolean _jspx_meth_bean_message_1(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.expand.collapse.alt");
  }

  /**
   * Renders the errors tag inside the form, just before the model version insert and the
   * description.
   */
  private boolean _jspx_meth_ibmcommon_errors_0(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    ErrorsTag tag = (ErrorsTag) tagHandlers.get("_jspx_th_ibmcommon_errors_0");
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Inserts the model version and name page with flush set.
   */
  private boolean _jspx_meth_tiles_insert_0(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    InsertTag tag = (InsertTag) tagHandlers.get("_jspx_th_tiles_insert_0");
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setPage("/com.ibm.ws.console.monitor.lifecycle/modelVersionName.jsp");
    tag.setFlush(true);
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * The alt text of the current-step arrow image.
   */
  private boolean _jspx_meth_bean_message_2(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "current.step");
  }

  private boolean _jspx_meth_bean_message_3(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "step.string");
  }

  private boolean _jspx_meth_bean_message_4(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "step.string");
  }

  private boolean _jspx_meth_bean_message_5(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "step.string");
  }

  /**
   * Puts the actionForm bean from page scope into the inserted step page under the same name.
   */
  private boolean _jspx_meth_tiles_put_0(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    PutTag tag = (PutTag) tagHandlers.get("_jspx_th_tiles_put_0");
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setName("actionForm");
    tag.setBeanName("actionForm");
    tag.setBeanScope("page");
    tag.doStartTag();
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  private boolean _jspx_meth_bean_message_6(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "button.previous");
  }

  /**
   * Renders the Previous button: the submit slot with the installAction property and the
   * button.previous label. It follows the same body-tag protocol as the step buttons, and a true
   * result means skip the page.
   */
  private boolean _jspx_meth_html_submit_0(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    SubmitTag tag = (SubmitTag) tagHandlers.get("_jspx_th_html_submit_0");
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setProperty("installAction");
    tag.setStyleId("navigation");
    tag.setStyleClass("buttons");
    int eval = tag.doStartTag();
    if (eval != Tag.SKIP_BODY) {
      JspWriter out = pageContext.getOut();
      if (eval != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write(text93);
        if (_jspx_meth_bean_message_6(tagHandlers, tag, pageContext)) {
          return true;
        }
        out.write(text92);
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (eval != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  private boolean _jspx_meth_bean_message_7(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "button.next");
  }

  private boolean _jspx_meth_bean_message_8(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "button.finish");
  }

  private boolean _jspx_meth_bean_message_9(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "button.cancel");
  }

  /**
   * Renders Cancel under the installAction property, wrapping the button.cancel label. Like the
   * submit helpers, it pushes a body buffer unless the tag asks for EVAL_BODY_INCLUDE.
   */
  private boolean _jspx_meth_html_cancel_0(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    CancelTag tag = (CancelTag) tagHandlers.get("_jspx_th_html_cancel_0");
    tag.setPageContext(pageContext);
    tag.setParent((Tag) parent);
    tag.setProperty("installAction");
    tag.setStyleId("navigation");
    tag.setStyleClass("buttons");
    int eval = tag.doStartTag();
    if (eval != Tag.SKIP_BODY) {
      JspWriter out = pageContext.getOut();
      if (eval != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        tag.setBodyContent((BodyContent) out);
        tag.doInitBody();
      }
      do {
        out.write(text84);
        if (_jspx_meth_bean_message_9(tagHandlers, tag, pageContext)) {
          return true;
        }
        out.write(text88);
      } while (tag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
      if (eval != Tag.EVAL_BODY_INCLUDE) {
        pageContext.popBody();
      }
    }
    if (tag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Heading of the field help section in the help portlet.
   */
  private boolean _jspx_meth_bean_message_10(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.field.help.label");
  }

  private boolean _jspx_meth_bean_message_11(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.expand.collapse.alt");
  }

  private boolean _jspx_meth_bean_message_12(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.field.help.label.field");
  }

  private boolean _jspx_meth_bean_message_13(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.field.help.noinfo");
  }

  private boolean _jspx_meth_bean_message_14(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.field.help.label.page");
  }

  private boolean _jspx_meth_bean_message_15(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.field.help.suggested.resources");
  }

  /**
   * Heading above the command-assistance link.
   */
  private boolean _jspx_meth_bean_message_16(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "commandassistance.link.header");
  }

  private boolean _jspx_meth_bean_message_17(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "commandassistance.link");
  }

  private boolean _jspx_meth_bean_message_18(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.field.help.label.tasks");
  }

  private boolean _jspx_meth_bean_message_19(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.expand.collapse.alt");
  }

  /**
   * Text of the task-help link, shown next to the collapsed arrow image.
   */
  private boolean _jspx_meth_bean_message_20(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    return renderMessage(tagHandlers, parent, pageContext, "wsc.field.help.tasks.link");
  }
}
