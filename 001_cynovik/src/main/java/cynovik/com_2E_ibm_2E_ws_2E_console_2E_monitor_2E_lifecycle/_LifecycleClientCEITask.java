/*
 * Renders one step of a setup wizard: the goal text, a CEI server location (local or remote host
 * and port), security credentials, a refresh button, a selectable table of event group profiles
 * and a distribution mode choice, with inputs read from the session and two form beans.
 * _jspService drives all output: it borrows Struts and Tiles tag handlers through
 * initTaglibLookup, writes the fixed HTML fragments held in the static char arrays between tag
 * calls, and hands the handlers back in cleanupTaglibLookup from its finally block. The numbered
 * _jspx_meth_bean_message methods each point the one shared MessageTag handler at a resource key
 * and report whether rendering must stop. The profile table's columns come from plugin registry
 * extensions and its rows from the eventGroupProfList collection of the CEIConfigForm. Selection
 * arrays are seeded into the AppInstallForm before any radio tag runs, so that work must come
 * first.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.LifeCycleAdmin;
import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;
import com.ibm.ws.console.appmanagement.form.AppInstallForm;
import com.ibm.ws.console.core.ConfigFileHelper;
import com.ibm.ws.console.core.item.CollectionItem;
import com.ibm.ws.console.core.selector.CollectionItemSelector;
import com.ibm.ws.console.core.selector.ConfigurationElementSelector;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;
import com.ibm.wsspi.IExtension;
import com.ibm.wsspi.IPluginRegistry;
import com.ibm.wsspi.IPluginRegistryFactory;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelper;
import com.ibm.wsspi.webcontainer.annotation.AnnotationHelperManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Properties;

import javax.el.ExpressionFactory;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.bean.WriteTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;

/**
 * The container calls _jspService once per request. The static fragments and dependants are shared
 * by every instance, while _el_expressionfactory and _jspx_iaHelper are filled per instance by
 * _jspInit.
 */
public final class _LifecycleClientCEITask extends HttpJspBase implements JspClassInformation {

  /**
   * Default JSP factory: it supplies the page context for each request, releases it again in the
   * finally block, and gives _jspInit the application's expression factory.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
  /**
   * Five entries, filled in the static block, one for each tag library descriptor this page uses.
   * getDependants hands out this array.
   */
  private static String[] _jspx_dependants = new String[5];
  /**
   * Annotation helper taken from the servlet context's AnnotationHelperManager in _jspInit.
   */
  private AnnotationHelper _jspx_iaHelper;
  /**
   * Version text reported by getVersionInformation; the static block sets it to "unknown".
   */
  private static String _jspx_classVersion;
  /**
   * Reported by isDebugClassFile; the static block sets it to false.
   */
  private static boolean _jspx_isDebugClassFile;

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * what every later call and instance sees.
   */
  public String[] getDependants() {
    return _jspx_dependants;
  }

  public String getVersionInformation() {
    return _jspx_classVersion;
  }

  public boolean isDebugClassFile() {
    return _jspx_isDebugClassFile;
  }

  /**
   * Checked at the start of every request so that _jspInit runs before the first render even if
   * the container never called it. It becomes true only after both helpers are set.
   */
  private boolean _jspx_isJspInited = false;
  /**
   * Each fragment is literal HTML or whitespace written between tag outputs. toCharArray runs once
   * at class load, so each request writes ready char arrays without converting strings again.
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
  private static final char[] _jsp_string34;
  private static final char[] _jsp_string35;
  private static final char[] _jsp_string36;
  private static final char[] _jsp_string37;
  private static final char[] _jsp_string38;
  private static final char[] _jsp_string39;
  private static final char[] _jsp_string40;
  private static final char[] _jsp_string41;
  private static final char[] _jsp_string42;
  private static final char[] _jsp_string43;
  private static final char[] _jsp_string44;
  private static final char[] _jsp_string45;
  private static final char[] _jsp_string46;
  private static final char[] _jsp_string47;
  private static final char[] _jsp_string48;
  private static final char[] _jsp_string49;
  private static final char[] _jsp_string50;
  private static final char[] _jsp_string51;
  private static final char[] _jsp_string52;
  private static final char[] _jsp_string53;
  private static final char[] _jsp_string54;
  private static final char[] _jsp_string55;
  private static final char[] _jsp_string56;
  private static final char[] _jsp_string57;
  private static final char[] _jsp_string58;
  private static final char[] _jsp_string59;
  private static final char[] _jsp_string60;
  private static final char[] _jsp_string61;
  private static final char[] _jsp_string62;
  private static final char[] _jsp_string63;
  private static final char[] _jsp_string64;
  private static final char[] _jsp_string65;
  private static final char[] _jsp_string66;
  private static final char[] _jsp_string67;
  private static final char[] _jsp_string68;
  private static final char[] _jsp_string69;
  private static final char[] _jsp_string70;
  private static final char[] _jsp_string71;
  private static final char[] _jsp_string72;
  private static final char[] _jsp_string73;
  private static final char[] _jsp_string74;
  private static final char[] _jsp_string75;
  private static final char[] _jsp_string76;
  private static final char[] _jsp_string77;
  private static final char[] _jsp_string78;
  private static final char[] _jsp_string79;
  private static final char[] _jsp_string80;
  private static final char[] _jsp_string81;
  private static final char[] _jsp_string82;
  private static final char[] _jsp_string83;
  private static final char[] _jsp_string84;
  private static final char[] _jsp_string85;
  private static final char[] _jsp_string86;
  private static final char[] _jsp_string87;
  private static final char[] _jsp_string88;
  private static final char[] _jsp_string89;
  private static final char[] _jsp_string90;
  private static final char[] _jsp_string91;
  private static final char[] _jsp_string92;
  private static final char[] _jsp_string93;
  private static final char[] _jsp_string94;
  private static final char[] _jsp_string95;
  private static final char[] _jsp_string96;
  private static final char[] _jsp_string97;
  private static final char[] _jsp_string98;
  private static final char[] _jsp_string99;
  private static final char[] _jsp_string100;
  private static final char[] _jsp_string101;
  private static final char[] _jsp_string102;
  private static final char[] _jsp_string103;
  private static final char[] _jsp_string104;
  private static final char[] _jsp_string105;
  private static final char[] _jsp_string106;
  private static final char[] _jsp_string107;
  private static final char[] _jsp_string108;
  private static final char[] _jsp_string109;
  private static final char[] _jsp_string110;
  private static final char[] _jsp_string111;
  /**
   * Set by _jspInit; _jspService publishes it on every page context under
   * "_jspx_ExpressionFactoryImplObject".
   */
  private ExpressionFactory _el_expressionfactory;
  /**
   * No EL function mapping is used by this page; the static block leaves it null.
   */
  private static ProtectedFunctionMapper _jspx_fnmap;

  static {
    // One descriptor per taglib the page draws on: bean, html, the console's ibmcommon library,
    // logic and tiles. The order matches nothing else in the class.
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[3] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 19:00:00 EST 1969";
    _jspx_dependants[4] = "/WEB-INF/tiles.tld^0^Wed Dec 31 19:00:00 EST 1969";
    // A distinct String object holding "unknown"; only getVersionInformation reads it.
    _jspx_classVersion = new String("unknown");
    _jspx_isDebugClassFile = false;
    // Two newlines; written three times, with single newlines from _jsp_string2, before any tag
    // output.
    _jsp_string1 = "\n\n".toCharArray();
    _jsp_string2 = "\n".toCharArray();
    // Opens the goal table; the bean:write output for goalString is written between this fragment
    // and _jsp_string4.
    _jsp_string3 = "\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\"\n\tsummary=\"List table\">\n\t<tr valign=\"baseline\">\n\t\t<td class=\"wizard-step-text\">\n\t\t\t".toCharArray();
    // Closes the goal table and opens the outer table whose rows hold the location, security,
    // profile and mode sections.
    _jsp_string4 = " \n\t\t\t<br>\n\t\t</td>\n\t</tr>\n</table>\n\n<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" width=\"100%\" summary=\"List table\">\n\t".toCharArray();
    // Opens the location fieldset; its title attribute is completed by the text of message 0, then
    // _jsp_string6 opens the legend.
    _jsp_string5 = "\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<FIELDSET ID=\"location\"\ttitle=\"".toCharArray();
    _jsp_string6 = "\">\n\t\t\t\t<LEGEND> ".toCharArray();
    _jsp_string7 = " </LEGEND> \n\t\t\t\t<label for=\"locationLocal\" title=\"".toCharArray();
    _jsp_string8 = "\">\n\t\t\t\t\t".toCharArray();
    _jsp_string9 = "\n\t\t\t\t\t".toCharArray();
    // Ends the local radio label with spaces and opens the remote radio label, whose title comes
    // from message 4.
    _jsp_string10 = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t</label> \n\t\t\t\t<label for=\"locationRemote\" title=\"".toCharArray();
    // Closes the location radios and opens the host row; the label title is filled by message 6.
    _jsp_string11 = " \n\t\t\t\t</label>\n\t\t\t\t<BR>\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"host\" title=\"".toCharArray();
    _jsp_string12 = "\">\n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string13 = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t\t<label for=\"host\" title=\"".toCharArray();
    _jsp_string14 = "\">\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string15 = "\n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"port\" title=\"".toCharArray();
    _jsp_string16 = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t\t<label for=\"port\" title=\"".toCharArray();
    // Closes the location fieldset and opens the security fieldset; its title comes from message
    // 12.
    _jsp_string17 = "\n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<FIELDSET ID=\"security\" title=\"".toCharArray();
    _jsp_string18 = " </LEGEND>\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"securityDisabled\" title=\"".toCharArray();
    _jsp_string19 = "\"> \n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string20 = " \n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string21 = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t\t\t\t</label> \n\t\t\t\t\t\t\t<label for=\"securityEnabled\" title=\"".toCharArray();
    _jsp_string22 = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"userID\" title=\"".toCharArray();
    _jsp_string23 = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t\t<label for=\"userID\" title=\"".toCharArray();
    _jsp_string24 = "\n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\n\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"password\" title=\"".toCharArray();
    _jsp_string25 = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t\t<label for=\"password\" title=\"".toCharArray();
    // Closes the security fieldset; the refresh button row follows.
    _jsp_string26 = "\n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n".toCharArray();
    // HTML comment marking the refresh button, written as is into the page.
    _jsp_string27 = "<!-- ##### Refresh List button ##### -->".toCharArray();
    _jsp_string28 = "\n<tr>\n\t<td class=\"navigation-button-section\"> \n\t\t".toCharArray();
    _jsp_string29 = " ".toCharArray();
    _jsp_string30 = "\n\t\t".toCharArray();
    _jsp_string31 = "\n\t\t<br>\n\t</td>\n</tr>\n".toCharArray();
    // HTML comment marking the profile table, written as is into the page.
    _jsp_string32 = "<!-- ##### Event Group Profile table ##### -->".toCharArray();
    _jsp_string33 = "\n<tr>\n   ".toCharArray();
    _jsp_string34 = "\n\t".toCharArray();
    _jsp_string35 = "\n  \t".toCharArray();
    // Opens the cell holding the profile table; the label's for attribute is completed with param,
    // e.g. "eventGroupProfList".
    _jsp_string36 = "\n\t<td class=\"table-text\"  scope=\"row\" >\n\t<table border=\"0\" width=\"100%\" cellpadding=\"3\" cellspacing=\"1\">\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<label for=\"".toCharArray();
    _jsp_string37 = "\" title=\"".toCharArray();
    _jsp_string38 = "\">\n\t\t\t\t".toCharArray();
    _jsp_string39 = "\n\t\t\t</label>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td VALIGN=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" class=\"framing-table\" id=\"".toCharArray();
    // Completes the table id as param plus "CollectionTable", e.g.
    // "eventGroupProfListCollectionTable", and opens the select column header.
    _jsp_string40 = "CollectionTable\">\n\t\t\t\t<tr>\n\t\t\t\t\t<th NOWRAP VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" id=\"selectCell\" WIDTH=\"1%\">\n                            ".toCharArray();
    _jsp_string41 = "\n                    </th>\n                \t\n\t\t\t\t\t".toCharArray();
    _jsp_string42 = "\n\t\t\t\t \n\t\t\t\t\t\t".toCharArray();
    // Opens one column header; its id is the column field, followed by the localized column name.
    _jsp_string43 = "\n\n                 \t\t<TH VALIGN=\"TOP\" CLASS=\"column-head-name\" scope=\"col\" nowrap=\"nowrap\" valign=\"middle\" id=\"".toCharArray();
    _jsp_string44 = "\">\n                     \t\t".toCharArray();
    _jsp_string45 = "\n                   \t\t</TH>\n                 \t".toCharArray();
    _jsp_string46 = "\n\t\t\t\t</tr>\t\n\t\t\t\t\n\t\t\t\t".toCharArray();
    _jsp_string47 = "\n\t\t\t\t".toCharArray();
    _jsp_string48 = "\n\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t".toCharArray();
    _jsp_string49 = "\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
    _jsp_string50 = "_".toCharArray();
    _jsp_string51 = "\" TITLE=\"".toCharArray();
    _jsp_string52 = "\">\n\t\t\t\t\t\t".toCharArray();
    _jsp_string53 = "\n                  \t\t\t<input id=\"".toCharArray();
    _jsp_string54 = "\" name=\"".toCharArray();
    // Ends the checkbox attributes up to value; the value is the row's refID and the next fragment
    // sets the state: _jsp_string56 checked, _jsp_string58 plain, _jsp_string60 checked and
    // disabled, _jsp_string61 disabled.
    _jsp_string55 = "\" tabindex=\"1\" \n                  \t\t\t\ttype=\"checkbox\" value=\"".toCharArray();
    _jsp_string56 = "\" checked>\t\n                  \t\t".toCharArray();
    _jsp_string57 = "\n                  \t\t    <input id=\"".toCharArray();
    _jsp_string58 = "\">\t\n                  \t\t".toCharArray();
    _jsp_string59 = "\n                  \t\t</LABEL>\n                  \t\t".toCharArray();
    _jsp_string60 = "\" checked disabled>\t\n                  \t\t".toCharArray();
    _jsp_string61 = "\" disabled>\t\n                  \t\t".toCharArray();
    _jsp_string62 = "\n            \t\t</td>\t\n            \t\t\n            \t\t".toCharArray();
    _jsp_string63 = "\n\t\t\t\t\t\t".toCharArray();
    _jsp_string64 = "\n                    \t".toCharArray();
    _jsp_string65 = "\n\t\t\t\t\t\n\t\t\t\t".toCharArray();
    // Opens a data cell whose first div takes labelDisplay as its style, so it is hidden when the
    // row is editable.
    _jsp_string66 = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t\t<div style=\"".toCharArray();
    _jsp_string67 = "\">".toCharArray();
    _jsp_string68 = "</div>\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
    _jsp_string69 = "</label></div>\n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string70 = "\n\t\t\t\t\t\t\t\t\t<input type=\"text\" id=\"".toCharArray();
    _jsp_string71 = "\" value=\"".toCharArray();
    _jsp_string72 = "\" class=\"textEntry\" style=\"".toCharArray();
    // Ends the text field style and attaches a key handler that calls enterKeyNewProperty with
    // param; used only for the last column.
    _jsp_string73 = " width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'".toCharArray();
    _jsp_string74 = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string75 = " width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string76 = "\n\t\t\t\t\t\t</td>\n            \t\t".toCharArray();
    _jsp_string77 = "\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t".toCharArray();
    _jsp_string78 = "\n\t\t\t\t\n\t\t\t\t".toCharArray();
    // Opens the blank entry row; its checkbox label and ids are suffixed with the collection size.
    _jsp_string79 = "\n\t\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
    _jsp_string80 = "\" TITLE='".toCharArray();
    _jsp_string81 = "'>\n                  \t\t\t\t<input id=\"".toCharArray();
    _jsp_string82 = "\" tabindex=\"1\" type=\"checkbox\">\t\n                  \t\t\t</LABEL>  \t\t\t\t\t\t\n  \t\t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t\t".toCharArray();
    _jsp_string83 = "\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string84 = "\n\t\t\t\t\t\t\t<td class=\"collection-table-text\" >\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
    // Empty text field with the key handler, for the last column of the blank or hidden rows.
    _jsp_string85 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'".toCharArray();
    _jsp_string86 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string87 = "\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t".toCharArray();
    _jsp_string88 = "\n\t\t\t\t\t</tr>\n\t\t\t\t\t".toCharArray();
    // Opens a row hidden by display:none whose id is param plus "HiddenAddRow", e.g.
    // "eventGroupProfListHiddenAddRow".
    _jsp_string89 = "\n\t\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\" style=\"display:none;\" id=\"".toCharArray();
    _jsp_string90 = "HiddenAddRow\">\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
    _jsp_string91 = " '>\n    \t\t\t\t\t\t<input id=\"".toCharArray();
    _jsp_string92 = "\" tabindex=\"1\" type=\"checkbox\">\t\n    \t\t\t\t\t</LABEL>\n  \t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t".toCharArray();
    _jsp_string93 = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
    _jsp_string94 = "</label></div>\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string95 = "\n\t\t\t\t\t\t\t\t<input type=\"text\" id=\"".toCharArray();
    _jsp_string96 = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string97 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t".toCharArray();
    _jsp_string98 = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t".toCharArray();
    // Closes the profile table and its cell, then opens the distribution mode fieldset; its title
    // comes from message 32.
    _jsp_string99 = "\n\t\t\t\t\t\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t</table>\n    </td>\n</tr>\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<FIELDSET ID=\"distributionMode\" title=\"".toCharArray();
    _jsp_string100 = " </LEGEND>\n\t\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t".toCharArray();
    _jsp_string101 = "\n\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"modeActive\"> \n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string102 = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t\t\t\t</label> \n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t\t".toCharArray();
    _jsp_string103 = "\n\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"modeActiveBypass\"> \n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string104 = "\t\t\n\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t".toCharArray();
    // HTML comment written as is into the page; it produces no markup of its own.
    _jsp_string105 = "<!-- d693159 make GUI simple by removing the Active(monitor model scalable) radio button and displaying only the above two active options. % if(modeScalable) { %-->".toCharArray();
    _jsp_string106 = "\n\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"modeActiveScalable\"> \n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string107 = "\t\t\t\t\t\t\t\n\t\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t\t<label for=\"modeInactive\"> \n\t\t\t\t\t\t\t\t".toCharArray();
    _jsp_string108 = " \n\t\t\t\t\t\t\t</label>\n\t\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</FIELDSET>\n\t\t</td>\n\t</tr>\n\t".toCharArray();
    _jsp_string109 = "\n</table>\n<script>\n".toCharArray();
    // Script body run at page load with the same argument as the location radios' onclick, so
    // field enablement matches the seeded selection before any click.
    _jsp_string110 = "<!--\nenableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password');\n//-->".toCharArray();
    _jsp_string111 = "\n</script>\n\n".toCharArray();
    // The mapper stays null because no EL functions are called here.
    _jspx_fnmap = null;
  }

  /**
   * Caches the application's expression factory and annotation helper, then sets _jspx_isJspInited
   * so _jspService skips this call afterwards.
   */
  public void _jspInit() {
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext())
        .getExpressionFactory();
    _jspx_iaHelper = AnnotationHelperManager.getInstance(getServletConfig().getServletContext())
        .getAnnotationHelper();
    _jspx_isJspInited = true;
  }

  /**
   * Writes the whole page. Every early return when a tag asks to skip the page still passes
   * through the finally block, which releases the page context and returns the borrowed tag
   * handlers.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    PageContext pageContext = null;
    JspWriter writer = null;

    // Runs _jspInit on the first request when the container has not run it yet; without it
    // _el_expressionfactory would be null when published below.
    if (!_jspx_isJspInited) {
      _jspInit();
    }

    // Handlers are borrowed before the try block so that the finally block can always hand back
    // the same map.
    HashMap tagHandlers = initTaglibLookup(request);

    try {
      // The content type has to be set before getPageContext creates the writer.
      response.setContentType("text/html");
      // Arguments: no error page URL, the page needs a session, an 8192-character buffer and
      // autoflush. The buffer is what lets the error handling below discard output written so far.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // The session holds the mode flags, CEIConfigForm and AppInstallForm read below; the page
      // was asked to need a session, so this is not null.
      HttpSession session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // writer keeps the outer JspWriter for the catch block, since out is reassigned after tags
      // that may push or pop body content.
      writer = out;
      // Published so that expression evaluation in tags can find this page's expression factory.
      pageContext.setAttribute("_jspx_ExpressionFactoryImplObject", _el_expressionfactory);
      // Leading whitespace from the page source, written before any tag output.
      out.write(_jsp_string1);
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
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

// The Tiles tag copies the tile attribute named actionForm into a page attribute; findAttribute
// then reads it. Its value is the name of the session attribute holding the AppInstallForm used
// below and the bean whose goalString is written next.
UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) tagHandlers.get("_jspx_th_tiles_useAttribute_0");
_jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
_jspx_th_tiles_useAttribute_0.setParent(null);
_jspx_th_tiles_useAttribute_0.setName("actionForm");
_jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
_jspx_th_tiles_useAttribute_0.doStartTag();
// SKIP_PAGE from any tag ends rendering at once; the same test follows every tag below.
if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE) return;
      // Refreshes out because a tag may have changed the page context's current writer.
      out = pageContext.getOut();
String actionForm = (String) pageContext.findAttribute("actionForm");

      out.write(_jsp_string3);

// Writes the goalString property of the bean named by actionForm into the goal table cell.
WriteTag _jspx_th_bean_write_0 = (WriteTag) tagHandlers.get("_jspx_th_bean_write_0");
_jspx_th_bean_write_0.setPageContext(pageContext);
_jspx_th_bean_write_0.setParent(null);
_jspx_th_bean_write_0.setName(actionForm);
_jspx_th_bean_write_0.setProperty("goalString");
_jspx_th_bean_write_0.doStartTag();
if (_jspx_th_bean_write_0.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string4);
// Constant false, so every debug print guarded by it writes nothing.
boolean _local_debug = false;
		// The same resources supply the localized labels below; they also serve as the values
		// submitted by the location, security and mode radios.
		MessageResources sMsg = LifeCycleAdmin.getMessageResources(request);
		//******** Radio button string text *******************************************************
		String localLabel = sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.local");
		String remoteLabel = sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.remote");
		String disabledLabel = sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.disabled");
		String enabledLabel = sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.enabled");
		String modeActiveLabel = sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.active");
		String modeActiveBypassLabel = sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.activeBypass");
		sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.activeScalable");
		String modeInactiveLabel = sMsg.getMessage(request.getLocale(), "LifecycleClientInstallTask.inactive");
		// new Boolean(String) is true only for "true" in any case; a missing attribute (null) or
		// any other text gives false. For example "TRUE" yields true and "yes" yields false.
		boolean isModeInactiveBoolean = (new Boolean((String)session.getAttribute("mon.lc.cei.is_mode_inactive.session.key"))).booleanValue();
		boolean isRltListEmptyBoolean	= new Boolean((String)session.getAttribute("mon.lc.cei.is.list.empty.session.key")).booleanValue();
		boolean	isModeBypassBoolean = new Boolean((String)session.getAttribute("mon.lc.cei.is.queue.bypass.session.key")).booleanValue();
		boolean	isModeScalableBoolean = new Boolean((String)session.getAttribute("mon.lc.cei.is.queue.scalable.session.key")).booleanValue();
		boolean	isModeJmsBasedBoolean = new Boolean((String)session.getAttribute("mon.lc.cei.is.queue.jms.session.key")).booleanValue();
		// The mode radios are disabled when the mode is inactive or the list is empty. Example:
		// inactive "false" and list-empty "true" give true.
		boolean modeDisabled = false;
		if(isModeInactiveBoolean || isRltListEmptyBoolean) 
		{
			modeDisabled = true;
		}
		if (_local_debug){System.out.println("LifecycleClientCEITask.jsp, isModeInactive: " + isModeInactiveBoolean + ", isRltListEmpty: " + isRltListEmptyBoolean + ", modeScalable: " + isModeScalableBoolean + ", modeBypass: " + isModeBypassBoolean + ", modeJmsBased: " + isModeJmsBasedBoolean + ".");}
			
		// Session attribute name of the CEIConfigForm. It is also the bean name given to the
		// define, notEmpty and iterate tags, which look it up across scopes and so find this same
		// object.
		String formBean = "com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm";
		// Must be present in the session; a missing form causes a NullPointerException that
		// reaches the catch block and the page error handling.
		CEIConfigForm frm = (CEIConfigForm) session.getAttribute(formBean);
		boolean userInputDisabledBoolean = false; 
		// This flag reaches only the two location radios and the refresh button; the security
		// radios and text fields take no disabled setting.
		if (frm.isUserInputDisabled())
		{
			userInputDisabledBoolean = true;
		}
		
		// Key passed to ConfigurationElementSelector to pick the plugin extensions that define the
		// profile table columns.
		final String EVENTGROUPPROFILE_UIXML = "EventGroupProfiles.customProperty";
		// Fixed at "no", so the row checkbox branch for non-read-only pages and the blank and
		// hidden entry rows are the ones written.
		String readOnly = "no" ;
		// Serves both as the property of CEIConfigForm that holds the profile collection and as
		// the prefix of every element id in the profile table.
		String param = "eventGroupProfList";
		// Each row's refID is compared with this value through selEvtRefID.equals, so it must not
		// be null when the collection has rows.
		String selEvtRefID = frm.getEventProfRefID();
		// The AppInstallForm is stored in the session under the name held by actionForm; it
		// supplies the twelve parallel column arrays.
		AppInstallForm theForm = (AppInstallForm) session.getAttribute(actionForm);
		//******** Table Customization *******************************************************
		//set up the data arrays                                 							 
		String[] ceiLocColumn = theForm.getColumn0();
		String[] ceiHostColumn = theForm.getColumn1();
		String[] ceiPortColumn = theForm.getColumn2();
		String[] ceiSecColumn = theForm.getColumn3();
		String[] ceiUidColumn = theForm.getColumn4();
		String[] ceiPwColumn = theForm.getColumn5();
		String[] eventColumn = theForm.getColumn6();
		String[] cellColumn = theForm.getColumn7();
		String[] nodeColumn = theForm.getColumn8();
		String[] serverColumn = theForm.getColumn9();
		String[] clusterColumn = theForm.getColumn10();
		String[] modeColumn = theForm.getColumn11();
		
		String[] radioButtons = theForm.getRadioButtons();
		String[] selectedList = theForm.getSelectedList();
		String[] selectedList2 = theForm.getSelectedList2();
		// Allocated to the location column's length only when the form has none yet; an existing
		// array is reused and must have at least one slot.
		if (null == radioButtons)
		{
			radioButtons = new String[ceiLocColumn.length];
		}
		// Slot 0 carries the location selection, taken from entry 1. Example: ceiLocColumn {"x",
		// "Local"} gives radioButtons[0] = "Local". The array is written back so the radio tags
		// read this value.
		radioButtons[0] = ceiLocColumn[1];
		theForm.setRadioButtons(radioButtons); 
		if (null == selectedList)
		{
			selectedList = new String[ceiSecColumn.length];
		}
		// Same pattern for the security choice: slot 0 takes ceiSecColumn[1] and the array is
		// stored on the form for the security radios.
		selectedList[0] = ceiSecColumn[1];
		theForm.setSelectedList(selectedList); 
		if (null == selectedList2)
		{
			selectedList2 = new String[modeColumn.length];
		}
		// Slot 0 of selectedList2 takes the distribution mode from modeColumn[1]; the mode radios
		// read it.
		selectedList2[0] = modeColumn[1];
		// the scalable mode is no longer offered; fall back to bypass
		if ("activeScalable".equalsIgnoreCase(selectedList2[0]))
		{
			// The comparison ignores case, so "ACTIVESCALABLE" is also replaced.
			selectedList2[0] = "activeBypass";
		}
		theForm.setSelectedList2(selectedList2);
		if (_local_debug){System.out.println("LifecycleClientCEITask.jsp modeColumn[1] = " + modeColumn[1]);}
		// Debug dump of every column and selection array, one line per entry; password entries
		// print as asterisks, never the value.
		if (_local_debug){
		for (int i=0; i<ceiLocColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp ceiLocColumn" + i + " = " + ceiLocColumn[i]);
		}
		for (int i=0; i<ceiHostColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp ceiHostColumn" + i + " = " + ceiHostColumn[i]);
		}
		for (int i=0; i<ceiPortColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp ceiPortColumn" + i + " = " + ceiPortColumn[i]);
		}
		for (int i=0; i<ceiSecColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp ceiSecColumn" + i + " = " + ceiSecColumn[i]);
		}
		
		for (int i=0; i<ceiUidColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp ceiUidColumn" + i + " = " + ceiUidColumn[i]);
		}
		for (int i=0; i<ceiPwColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp ceiPwColumn" + i + " = ****");
		}
		for (int i=0; i<eventColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp eventColumn" + i + " = " + eventColumn[i]);
		}
		for (int i=0; i<cellColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp cellColumn" + i + " = " + cellColumn[i]);
		}
		for (int i=0; i<nodeColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp nodeColumn" + i + " = " + nodeColumn[i]);
		}
		for (int i=0; i<serverColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp serverColumn" + i + " = " + serverColumn[i]);
		}
		for (int i=0; i<clusterColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp clusterColumn" + i + " = " + clusterColumn[i]);
		}
		for (int i=0; i<modeColumn.length; i++)
		{
			System.out.println("LifecycleClientCEITask.jsp modeColumn" + i + " = " + modeColumn[i]);
		}
		if (radioButtons != null)
		{
			for (int i=0; i<radioButtons.length; i++)
			{
				System.out.println("LifecycleClientCEITask.jsp radioButtons" + i + " = " + radioButtons[i]);
			}
		}
		if (selectedList != null)
		{
			for (int i=0; i<selectedList.length; i++)
			{
				System.out.println("LifecycleClientCEITask.jsp selectedList" + i + " = " + selectedList[i]);
			}
		}
		if (selectedList2 != null)
		{
			for (int i=0; i<selectedList2.length; i++)
			{
				System.out.println("LifecycleClientCEITask.jsp selectedList2" + i + " = " + selectedList2[i]);
			}
		}
		}
		
		//Print the table, starting from index 1
		for (int i=1; i<ceiLocColumn.length; i++)
		{
      // The loop opened above runs its body through the closing brace before the script section,
      // so every fragment from here through the distribution mode fieldset, profile table
      // included, is written once for each index i from 1. With a location column of length 2 that
      // is exactly once.
      out.write(_jsp_string5);
      if (_jspx_meth_bean_message_0(tagHandlers, pageContext)) return;
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_1(tagHandlers, pageContext)) return;
      out.write(_jsp_string7);
      if (_jspx_meth_bean_message_2(tagHandlers, pageContext)) return;
      out.write(_jsp_string8);
// Local location radio. Its submitted value is the localized local label, and its checked state
// comes from the radioButtons property seeded above.
RadioTag _jspx_th_html_radio_0 = (RadioTag) tagHandlers.get("_jspx_th_html_radio_0");
_jspx_th_html_radio_0.setPageContext(pageContext);
_jspx_th_html_radio_0.setParent(null);
_jspx_th_html_radio_0.setProperty("radioButtons");
_jspx_th_html_radio_0.setDisabled(userInputDisabledBoolean);
_jspx_th_html_radio_0.setValue(localLabel);
_jspx_th_html_radio_0.setStyleId("locationLocal");
// Clicking either location radio calls the page script enableDisable with the ids of the fields it
// governs.
_jspx_th_html_radio_0.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
_jspx_th_html_radio_0.doStartTag();
if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string9);
      if (_jspx_meth_bean_message_3(tagHandlers, pageContext)) return;
      out.write(_jsp_string10);
      if (_jspx_meth_bean_message_4(tagHandlers, pageContext)) return;
      out.write(_jsp_string8);
// Borrows the same handler as the local radio; this is sound only because that tag has already
// ended and every setter is called again here.
RadioTag _jspx_th_html_radio_1 = (RadioTag) tagHandlers.get("_jspx_th_html_radio_0");
_jspx_th_html_radio_1.setPageContext(pageContext);
_jspx_th_html_radio_1.setParent(null);
_jspx_th_html_radio_1.setProperty("radioButtons");
_jspx_th_html_radio_1.setDisabled(userInputDisabledBoolean);
_jspx_th_html_radio_1.setValue(remoteLabel);
_jspx_th_html_radio_1.setStyleId("locationRemote");
_jspx_th_html_radio_1.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
_jspx_th_html_radio_1.doStartTag();
if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string9);
      if (_jspx_meth_bean_message_5(tagHandlers, pageContext)) return;
      out.write(_jsp_string11);
      if (_jspx_meth_bean_message_6(tagHandlers, pageContext)) return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_7(tagHandlers, pageContext)) return;
      out.write(_jsp_string13);
      if (_jspx_meth_bean_message_8(tagHandlers, pageContext)) return;
      out.write(_jsp_string14);
// Host text field bound to column1 and showing ceiHostColumn[i] for the current loop index.
TextTag _jspx_th_html_text_0 = (TextTag) tagHandlers.get("_jspx_th_html_text_0");
_jspx_th_html_text_0.setPageContext(pageContext);
_jspx_th_html_text_0.setParent(null);
_jspx_th_html_text_0.setProperty("column1");
_jspx_th_html_text_0.setStyleClass("textEntry");
_jspx_th_html_text_0.setStyleId("host");
_jspx_th_html_text_0.setValue(ceiHostColumn[i]);
_jspx_th_html_text_0.doStartTag();
if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string15);
      if (_jspx_meth_bean_message_9(tagHandlers, pageContext)) return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_10(tagHandlers, pageContext)) return;
      out.write(_jsp_string16);
      if (_jspx_meth_bean_message_11(tagHandlers, pageContext)) return;
      out.write(_jsp_string14);
// Port field; it reuses the host field's handler after resetting its property, id and value to
// column2 and ceiPortColumn[i].
TextTag _jspx_th_html_text_1 = (TextTag) tagHandlers.get("_jspx_th_html_text_0");
_jspx_th_html_text_1.setPageContext(pageContext);
_jspx_th_html_text_1.setParent(null);
_jspx_th_html_text_1.setProperty("column2");
_jspx_th_html_text_1.setStyleClass("textEntry");
_jspx_th_html_text_1.setStyleId("port");
_jspx_th_html_text_1.setValue(ceiPortColumn[i]);
_jspx_th_html_text_1.doStartTag();
if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string17);
      if (_jspx_meth_bean_message_12(tagHandlers, pageContext)) return;
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_13(tagHandlers, pageContext)) return;
      out.write(_jsp_string18);
      if (_jspx_meth_bean_message_14(tagHandlers, pageContext)) return;
      out.write(_jsp_string19);
// Security disabled radio bound to selectedList, whose slot 0 was seeded from ceiSecColumn[1]; its
// onclick toggles the user id and password fields.
RadioTag _jspx_th_html_radio_2 = (RadioTag) tagHandlers.get("_jspx_th_html_radio_1");
_jspx_th_html_radio_2.setPageContext(pageContext);
_jspx_th_html_radio_2.setParent(null);
_jspx_th_html_radio_2.setProperty("selectedList");
_jspx_th_html_radio_2.setValue(disabledLabel);
_jspx_th_html_radio_2.setStyleId("securityDisabled");
_jspx_th_html_radio_2.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
_jspx_th_html_radio_2.doStartTag();
if (_jspx_th_html_radio_2.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_15(tagHandlers, pageContext)) return;
      out.write(_jsp_string21);
      if (_jspx_meth_bean_message_16(tagHandlers, pageContext)) return;
      out.write(_jsp_string19);
// Security enabled radio; it shares the handler with the disabled radio and differs only in value
// and id.
RadioTag _jspx_th_html_radio_3 = (RadioTag) tagHandlers.get("_jspx_th_html_radio_1");
_jspx_th_html_radio_3.setPageContext(pageContext);
_jspx_th_html_radio_3.setParent(null);
_jspx_th_html_radio_3.setProperty("selectedList");
_jspx_th_html_radio_3.setValue(enabledLabel);
_jspx_th_html_radio_3.setStyleId("securityEnabled");
_jspx_th_html_radio_3.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
_jspx_th_html_radio_3.doStartTag();
if (_jspx_th_html_radio_3.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_17(tagHandlers, pageContext)) return;
      out.write(_jsp_string22);
      if (_jspx_meth_bean_message_18(tagHandlers, pageContext)) return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_19(tagHandlers, pageContext)) return;
      out.write(_jsp_string23);
      if (_jspx_meth_bean_message_20(tagHandlers, pageContext)) return;
      out.write(_jsp_string14);
// User id field bound to column4 and showing ceiUidColumn[i].
TextTag _jspx_th_html_text_2 = (TextTag) tagHandlers.get("_jspx_th_html_text_0");
_jspx_th_html_text_2.setPageContext(pageContext);
_jspx_th_html_text_2.setParent(null);
_jspx_th_html_text_2.setProperty("column4");
_jspx_th_html_text_2.setStyleClass("textEntry");
_jspx_th_html_text_2.setStyleId("userID");
_jspx_th_html_text_2.setValue(ceiUidColumn[i]);
_jspx_th_html_text_2.doStartTag();
if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string24);
      if (_jspx_meth_bean_message_21(tagHandlers, pageContext)) return;
      out.write(_jsp_string12);
      if (_jspx_meth_bean_message_22(tagHandlers, pageContext)) return;
      out.write(_jsp_string25);
      if (_jspx_meth_bean_message_23(tagHandlers, pageContext)) return;
      out.write(_jsp_string14);
// Password field bound to column5; its value is ceiPwColumn[i].
PasswordTag _jspx_th_html_password_0 = (PasswordTag) tagHandlers.get("_jspx_th_html_password_0");
_jspx_th_html_password_0.setPageContext(pageContext);
_jspx_th_html_password_0.setParent(null);
_jspx_th_html_password_0.setProperty("column5");
_jspx_th_html_password_0.setStyleClass("textEntry");
_jspx_th_html_password_0.setStyleId("password");
_jspx_th_html_password_0.setValue(ceiPwColumn[i]);
_jspx_th_html_password_0.doStartTag();
if (_jspx_th_html_password_0.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string26);
      out.write(_jsp_string27);
      out.write(_jsp_string28);
// Refresh button bound to the refreshList property and disabled together with the location radios.
SubmitTag _jspx_th_html_submit_0 = (SubmitTag) tagHandlers.get("_jspx_th_html_submit_0");
_jspx_th_html_submit_0.setPageContext(pageContext);
_jspx_th_html_submit_0.setParent(null);
_jspx_th_html_submit_0.setProperty("refreshList");
_jspx_th_html_submit_0.setStyleClass("buttons");
_jspx_th_html_submit_0.setDisabled(userInputDisabledBoolean);
_jspx_th_html_submit_0.setStyleId("navigation");
// A result other than SKIP_BODY means the body (the localized refresh label) is rendered; any
// result other than EVAL_BODY_INCLUDE means it is buffered into pushed body content handed to the
// tag.
int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
  JspWriter out_html_submit_0 = pageContext.getOut();
  if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
      out_html_submit_0 = pageContext.pushBody();
      _jspx_th_html_submit_0.setBodyContent((BodyContent) out_html_submit_0);
      _jspx_th_html_submit_0.doInitBody();
  }
  do {
  out_html_submit_0.write(_jsp_string29);
  if (_jspx_meth_bean_message_24(tagHandlers, _jspx_th_html_submit_0, pageContext)) return;
  out_html_submit_0.write(_jsp_string30);
      // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
      int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
    } while (true);
  // Pops only what was pushed above, restoring the page writer before doEndTag.
  if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
    pageContext.popBody();
  }
  }
if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string31);
      out.write(_jsp_string32);
      out.write(_jsp_string33);

// Exposes the CEIConfigForm's eventGroupProfList collection in request scope as "collection". Its
// size later numbers the blank entry row.
DefineTag _jspx_th_bean_define_0 = (DefineTag) tagHandlers.get("_jspx_th_bean_define_0");
_jspx_th_bean_define_0.setPageContext(pageContext);
_jspx_th_bean_define_0.setParent(null);
_jspx_th_bean_define_0.setId("collection");
_jspx_th_bean_define_0.setName(formBean);
_jspx_th_bean_define_0.setProperty(param);
_jspx_th_bean_define_0.setType("java.util.Collection");
_jspx_th_bean_define_0.setToScope("request");
_jspx_th_bean_define_0.doStartTag();
if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();
Collection collection = (Collection) pageContext.findAttribute("collection");

      out.write(_jsp_string1);
// Stays null unless the form's contextId property is non-empty; a null value skips the metadata
// properties lookup below.
String contextId = null;
if(_local_debug){System.out.println("LifecycleClientCEITask.jsp - formBean = " + formBean);}
if(_local_debug){System.out.println("LifecycleClientCEITask.jsp - evtProperty = " + param);}
if(_local_debug){System.out.println("LifecycleClientCEITask.jsp - readOnly = " + readOnly);}
if(_local_debug){System.out.println("LifecycleClientCEITask.jsp - collection = " + collection);}

      out.write(_jsp_string2);
// The body runs only when CEIConfigForm's contextId is not empty; it then copies that value into
// the local contextId through a define tag.
NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) tagHandlers.get("_jspx_th_logic_notEmpty_0");
_jspx_th_logic_notEmpty_0.setPageContext(pageContext);
_jspx_th_logic_notEmpty_0.setParent(null);
_jspx_th_logic_notEmpty_0.setName(formBean);
_jspx_th_logic_notEmpty_0.setProperty("contextId");
int _jspx_eval_logic_notEmpty_0 = _jspx_th_logic_notEmpty_0.doStartTag();
if (_jspx_eval_logic_notEmpty_0 != Tag.SKIP_BODY) {
  JspWriter out_logic_notEmpty_0 = pageContext.getOut();
  do {
  out_logic_notEmpty_0.write(_jsp_string34);
// Reuses the handler of the earlier collection define, now nested under the notEmpty tag as its
// parent.
DefineTag _jspx_th_bean_define_3 = (DefineTag) tagHandlers.get("_jspx_th_bean_define_0");
_jspx_th_bean_define_3.setPageContext(pageContext);
_jspx_th_bean_define_3.setParent(_jspx_th_logic_notEmpty_0);
_jspx_th_bean_define_3.setId("contextId");
_jspx_th_bean_define_3.setName(formBean);
_jspx_th_bean_define_3.setProperty("contextId");
_jspx_th_bean_define_3.setType("java.lang.String");
_jspx_th_bean_define_3.setToScope("request");
_jspx_th_bean_define_3.doStartTag();
if (_jspx_th_bean_define_3.doEndTag() == Tag.SKIP_PAGE) return;
  out_logic_notEmpty_0 = pageContext.getOut();
String contextId_new = (String) pageContext.findAttribute("contextId");

  out_logic_notEmpty_0.write(_jsp_string35);
  contextId = contextId_new;
  out_logic_notEmpty_0.write(_jsp_string2);
      // The body runs once unless notEmpty asks for another pass.
      int evalDoAfterBody = _jspx_th_logic_notEmpty_0.doAfterBody();
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
    } while (true);
  }
if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string2);
	if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - contextId_new = " + contextId);}
	// Remains null when there is no usable context id; getCollectionItems then receives null
	// properties.
	Properties props = null;
	ArrayList columnList_ext = new ArrayList(); 	
	//retrieve the extension information                                            
	IPluginRegistry pluginRegistry = IPluginRegistryFactory.getPluginRegistry();
	String pointId = "com.ibm.websphere.wsc.collectionItem";
	// Without matching extensions, columnList_ext stays an empty list, so the header and cell
	// loops below produce no data columns.
	IExtension[] extensions = pluginRegistry.getExtensions(pointId, new ConfigurationElementSelector(EVENTGROUPPROFILE_UIXML, pointId));
	if (null != extensions && extensions.length > 0)
	{		
		// Node metadata properties are loaded only for a real context id; null and the literal
		// "nocontext" both skip the lookup.
		if (contextId!=null && !"nocontext".equals(contextId))
		{
			//load up the props file                                                                      
			props = ConfigFileHelper.getNodeMetadataProperties(contextId);
		}
		//fill the collection column property                                                         
		columnList_ext = CollectionItemSelector.getCollectionItems(extensions, columnList_ext, props);
	}
	if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - extensions = " + extensions);}
	if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - props = " + props);}
	if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - contextId_new = " + contextId);}
	if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - columnList_ext = " + columnList_ext);}
	// Stored as a page attribute because the iterate tags look the column list up by name.
	pageContext.setAttribute("columnList_ext", columnList_ext);	
	// The Struts application message resources, under the key Struts uses for them; they resolve
	// each column's tooltip key into its header text.
	MessageResources appSr = (MessageResources)pageContext.getServletContext().getAttribute("org.apache.struts.action.MESSAGE");
	
      // The label's for attribute is param; the following title and text come from messages 25 and
      // 26.
      out.write(_jsp_string36);
      out.print( param );
      out.write(_jsp_string37);
      if (_jspx_meth_bean_message_25(tagHandlers, pageContext)) return;
      out.write(_jsp_string38);
      if (_jspx_meth_bean_message_26(tagHandlers, pageContext)) return;
      out.write(_jsp_string39);
      out.print( param );
      out.write(_jsp_string40);
      if (_jspx_meth_bean_message_27(tagHandlers, pageContext)) return;
      out.write(_jsp_string41);

// build the collection column headers
IterateTag _jspx_th_logic_iterate_0 = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_0");
// Builds one header cell per column item; each pass exposes the current item as the page attribute
// cellItem.
_jspx_th_logic_iterate_0.setPageContext(pageContext);
_jspx_th_logic_iterate_0.setParent(null);
_jspx_th_logic_iterate_0.setId("cellItem");
_jspx_th_logic_iterate_0.setName("columnList_ext");
_jspx_th_logic_iterate_0.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0.doStartTag();
if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
  JspWriter out_logic_iterate_0 = pageContext.getOut();
  // Output is buffered into pushed body content unless the tag asks to include its body directly.
  if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
          out_logic_iterate_0 = pageContext.pushBody();
      _jspx_th_logic_iterate_0.setBodyContent((BodyContent) out_logic_iterate_0);
      _jspx_th_logic_iterate_0.doInitBody();
  }
  // The first item is read before the loop, and each later one after doAfterBody, because the tag
  // replaces the cellItem attribute on each step.
  CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
  do {
  out_logic_iterate_0.write(_jsp_string42);

					// The item's tooltip serves as a message key, so the header text is its
					// localized message and the header id is the column field.
					String columnField = cellItem.getColumnField();
					String toolTip = cellItem.getTooltip();			
					String columnName = appSr.getMessage(request.getLocale(), toolTip);							
					if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - cellItem = " + cellItem);}
					if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - columnField = " + columnField);}
					if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - tmpName (toolTip) = " + toolTip);}					
					if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - columnName = " + columnName);}
				
  out_logic_iterate_0.write(_jsp_string43);
  out_logic_iterate_0.print( columnField );
  out_logic_iterate_0.write(_jsp_string44);
  out_logic_iterate_0.print( columnName );
  out_logic_iterate_0.write(_jsp_string45);
      int evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
          cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
    } while (true);
    // Pops the body pushed above so the outer writer is current again.
    if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
      pageContext.popBody();
    }
  }
if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE) return;
              out = pageContext.getOut();

              out.write(_jsp_string46);
	
				// Starts false and is set to true below when a row is editable, in which case
				// the blank entry row guarded by !skipEmptyRow is not written.
				boolean skipEmptyRow = false;
              // Opens the data rows of the profile table.
              out.write(_jsp_string47);

	if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - formBean = " + formBean);}
	if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - evtProperty = " + param);}
	
              out.write(_jsp_string47);

// One pass per element of CEIConfigForm.eventGroupProfList; the element is exposed as listCheckbox
// and its zero-based index as rowCount.
IterateTag _jspx_th_logic_iterate_1 = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_1");
_jspx_th_logic_iterate_1.setPageContext(pageContext);
_jspx_th_logic_iterate_1.setParent(null);
_jspx_th_logic_iterate_1.setId("listCheckbox");
_jspx_th_logic_iterate_1.setName(formBean);
_jspx_th_logic_iterate_1.setIndexId("rowCount");
_jspx_th_logic_iterate_1.setProperty(param);
int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1.doStartTag();
if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
  JspWriter out_logic_iterate_1 = pageContext.getOut();
  if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
          out_logic_iterate_1 = pageContext.pushBody();
      _jspx_th_logic_iterate_1.setBodyContent((BodyContent) out_logic_iterate_1);
      _jspx_th_logic_iterate_1.doInitBody();
  }
  Object listCheckbox = pageContext.findAttribute("listCheckbox");
  // rowCount drives the row's ids: with param "eventGroupProfList" and row 2 the checkbox id is
  // "eventGroupProfList_2".
  Integer rowCount = (Integer) pageContext.findAttribute("rowCount");
  do {
  out_logic_iterate_1.write(_jsp_string9);
// Reads the row element's refID; it becomes the checkbox value and is compared with the selected
// profile id.
DefineTag _jspx_th_bean_define_1 = (DefineTag) tagHandlers.get("_jspx_th_bean_define_1");
_jspx_th_bean_define_1.setPageContext(pageContext);
_jspx_th_bean_define_1.setParent(_jspx_th_logic_iterate_1);
_jspx_th_bean_define_1.setId("refID");
_jspx_th_bean_define_1.setName("listCheckbox");
_jspx_th_bean_define_1.setProperty("refID");
_jspx_th_bean_define_1.setType("java.lang.String");
_jspx_th_bean_define_1.doStartTag();
if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE) return;
  // Captures the current writer after the define tag; the rest of the row's checkbox cell is
  // written through it.
  JspWriter out_row = pageContext.getOut();
String refID = (String) pageContext.findAttribute("refID");

  out_row.write(_jsp_string47);

						if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - listCheckbox = " + listCheckbox);}
						if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - rowCount = " + rowCount);}
						if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - refID = " + refID);}
						if (_local_debug){System.out.println("LifecycleClientCEITask.jsp - selEvtRefID = " + selEvtRefID);}		
					
  out_row.write(_jsp_string48);

					// True only when readOnly is neither "no" nor "false" in any case; this branch
					// writes every checkbox disabled, checked or not.
					if (!readOnly.equalsIgnoreCase("no") && !readOnly.equalsIgnoreCase("false"))
					{
					
  out_row.write(_jsp_string49);
  out_row.print( param );
  out_row.write(_jsp_string50);
  out_row.print( rowCount );
  out_row.write(_jsp_string51);
  if (_jspx_meth_bean_message_29(tagHandlers, _jspx_th_logic_iterate_1, pageContext)) return;
  out_row.write(_jsp_string29);
  out_row.print( rowCount);
  out_row.write(_jsp_string52);

						// The selected profile's row is written checked, every other row
						// unchecked.
						if (selEvtRefID.equals(refID))
						{						
  out_row.write(_jsp_string53);
  out_row.print( param );
  out_row.write('_');
  out_row.print( rowCount );
  out_row.write(_jsp_string54);
  out_row.print( param );
  out_row.write(_jsp_string50);
  out_row.print( rowCount );
  out_row.write(_jsp_string55);
  out_row.print( refID );
  out_row.write(_jsp_string60);

						}
						else
						{
 						
  out_row.write(_jsp_string57);
  out_row.print( param );
  out_row.write('_');
  out_row.print( rowCount );
  out_row.write(_jsp_string54);
  out_row.print( param );
  out_row.write(_jsp_string50);
  out_row.print( rowCount );
  out_row.write(_jsp_string55);
  out_row.print( refID );
  out_row.write(_jsp_string61);

						}
  out_row.write(_jsp_string59);
					}
					else
					{
					
  // Same checkbox cell as the read-only branch, but enabled: the label title is the row text from
  // message 28 followed by the row number.
  out_row.write(_jsp_string49);
  out_row.print( param );
  out_row.write(_jsp_string50);
  out_row.print( rowCount );
  out_row.write(_jsp_string51);
  if (_jspx_meth_bean_message_28(tagHandlers, _jspx_th_logic_iterate_1, pageContext)) return;
  out_row.write(_jsp_string29);
  out_row.print( rowCount );
  out_row.write(_jsp_string52);

						// A row whose refID equals selEvtRefID starts checked. Example:
						// selEvtRefID "p1" checks the row whose refID is "p1" and no other.
						if (selEvtRefID.equals(refID))
						{						
  out_row.write(_jsp_string53);
  out_row.print( param );
  out_row.write('_');
  out_row.print( rowCount );
  out_row.write(_jsp_string54);
  out_row.print( param );
  out_row.write(_jsp_string50);
  out_row.print( rowCount );
  out_row.write(_jsp_string55);
  out_row.print( refID );
  out_row.write(_jsp_string56);

						}
						else
						{
 						
  out_row.write(_jsp_string57);
  out_row.print( param );
  out_row.write('_');
  out_row.print( rowCount );
  out_row.write(_jsp_string54);
  out_row.print( param );
  out_row.write(_jsp_string50);
  out_row.print( rowCount );
  out_row.write(_jsp_string55);
  out_row.print( refID );
  out_row.write(_jsp_string58);

						}
  out_row.write(_jsp_string59);
					}
					
  out_row.write(_jsp_string62);

// For each column item, writes one cell of this row; the iterate tag's parent is the row iterator
// and columnCount gives the zero-based column index.
IterateTag _jspx_th_logic_iterate_2 = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_2");
_jspx_th_logic_iterate_2.setPageContext(pageContext);
_jspx_th_logic_iterate_2.setParent(_jspx_th_logic_iterate_1);
_jspx_th_logic_iterate_2.setId("cellItem");
_jspx_th_logic_iterate_2.setName("columnList_ext");
_jspx_th_logic_iterate_2.setIndexId("columnCount");
_jspx_th_logic_iterate_2.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
  JspWriter out_logic_iterate_2 = pageContext.getOut();
  if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
          out_logic_iterate_2 = pageContext.pushBody();
      _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out_logic_iterate_2);
      _jspx_th_logic_iterate_2.doInitBody();
  }
  CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
  Integer columnCount = (Integer) pageContext.findAttribute("columnCount");
  do {
  out_logic_iterate_2.write(_jsp_string63);
// Shares the handler with the refID define; it reads the row element's editable property as a
// Boolean.
DefineTag _jspx_th_bean_define_4 = (DefineTag) tagHandlers.get("_jspx_th_bean_define_1");
_jspx_th_bean_define_4.setPageContext(pageContext);
_jspx_th_bean_define_4.setParent(_jspx_th_logic_iterate_2);
_jspx_th_bean_define_4.setId("editable");
_jspx_th_bean_define_4.setName("listCheckbox");
_jspx_th_bean_define_4.setProperty("editable");
_jspx_th_bean_define_4.setType("java.lang.Boolean");
_jspx_th_bean_define_4.doStartTag();
if (_jspx_th_bean_define_4.doEndTag() == Tag.SKIP_PAGE) return;
  JspWriter out_cell = pageContext.getOut();
Boolean editable = (Boolean) pageContext.findAttribute("editable");

  out_cell.write(_jsp_string63);

						// Column name resolution matches the header loop, so each hidden label
						// carries the same text as its column header.
						String columnField = cellItem.getColumnField();
						String toolTip = cellItem.getTooltip();			
						String columnName = appSr.getMessage(request.getLocale(), toolTip);							
						// By default the value shows as text and the input field stays hidden.
						String labelDisplay = "";
						String textFieldDisplay = "display:none;";
						
						// flip the display values if editable
						if (Boolean.TRUE.equals(editable))
						{
							labelDisplay = "display:none;";							
							textFieldDisplay = "";
							// One editable row suppresses the blank entry row written after the
							// rows, for this pass of the outer loop.
							skipEmptyRow = true;
						}	

				
	if( _local_debug)
	{				
		System.out.println("LifecycleClientCEITask.jsp - cellItem = " + cellItem);
		System.out.println("LifecycleClientCEITask.jsp - columnField = " + columnField);
		System.out.println("LifecycleClientCEITask.jsp - tmpName (toolTip) = " + toolTip);					
	 	System.out.println("LifecycleClientCEITask.jsp - columnName = " + columnName);
		System.out.println("LifecycleClientCEITask.jsp - editable = " + editable);
		System.out.println("LifecycleClientCEITask.jsp - labelDisplay = " + labelDisplay);
	 	System.out.println("LifecycleClientCEITask.jsp - textFieldDisplay = " + textFieldDisplay);
		System.out.println("LifecycleClientCEITask.jsp - skipEmptyRow = " + skipEmptyRow);
	}
				
  out_cell.write(_jsp_string64);

// Reads the row element's property named by the column field, so column items must name readable
// properties of the collection's elements.
DefineTag _jspx_th_bean_define_2 = (DefineTag) tagHandlers.get("_jspx_th_bean_define_1");
_jspx_th_bean_define_2.setPageContext(pageContext);
_jspx_th_bean_define_2.setParent(_jspx_th_logic_iterate_2);
_jspx_th_bean_define_2.setId("value");
_jspx_th_bean_define_2.setName("listCheckbox");
_jspx_th_bean_define_2.setProperty(columnField);
_jspx_th_bean_define_2.setType("java.lang.String");
_jspx_th_bean_define_2.doStartTag();
if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE) return;
  out_logic_iterate_2 = pageContext.getOut();
String value = (String) pageContext.findAttribute("value");

  out_logic_iterate_2.write(_jsp_string65);

							if(_local_debug)
							{
								System.out.println("LifecycleClientCEITask.jsp - value = " + value);
							}							
							
							if (columnField.equals("eventProfile"))
							{
								equals(frm.getEventGroupProfile());
							}
							
						
  // The visible div shows the value under labelDisplay; a hidden label for the text field follows,
  // with the column name as title and the column field as text.
  out_logic_iterate_2.write(_jsp_string66);
  out_logic_iterate_2.print( labelDisplay );
  out_logic_iterate_2.write(_jsp_string67);
  out_logic_iterate_2.print( value );
  out_logic_iterate_2.write(_jsp_string68);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  // Input ids join param, column field and row without a separator: field "eventProfile" in row 2
  // gives "eventGroupProfList_eventProfile2".
  out_logic_iterate_2.print( rowCount );
  out_logic_iterate_2.write(_jsp_string37);
  out_logic_iterate_2.print( columnName );
  out_logic_iterate_2.write(_jsp_string67);
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.write(_jsp_string69);

							// Only the last column gets the Enter key handler. Example: with three
							// column items, column index 2 is last.
							if (columnCount.intValue() == (columnList_ext.size()-1))
							{
							
  out_logic_iterate_2.write(_jsp_string70);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( rowCount );
  out_logic_iterate_2.write(_jsp_string54);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( rowCount );
  out_logic_iterate_2.write(_jsp_string71);
  out_logic_iterate_2.print( value );
  out_logic_iterate_2.write(_jsp_string72);
  out_logic_iterate_2.print( textFieldDisplay );
  out_logic_iterate_2.write(_jsp_string73);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write(_jsp_string74);

							}
							else
							{
							
  // Other columns get the same text field without the key handler.
  out_logic_iterate_2.write(_jsp_string70);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( rowCount );
  out_logic_iterate_2.write(_jsp_string54);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( rowCount );
  out_logic_iterate_2.write(_jsp_string71);
  out_logic_iterate_2.print( value );
  out_logic_iterate_2.write(_jsp_string72);
  out_logic_iterate_2.print( textFieldDisplay );
  out_logic_iterate_2.write(_jsp_string75);

							}
						
  out_logic_iterate_2.write(_jsp_string76);
      // Each step re-reads cellItem and columnCount, which the tag replaced for the next column.
      int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
          cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
          columnCount = (Integer) pageContext.findAttribute("columnCount");
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
    } while (true);
    if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
      pageContext.popBody();
    }
  }
if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) return;
  // Takes the row iterator's writer back after the nested column loop has popped its body.
  out_logic_iterate_1 = pageContext.getOut();

  out_logic_iterate_1.write(_jsp_string77);
      // Moves to the next collection element, refreshing listCheckbox and rowCount.
      int evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
          listCheckbox = pageContext.findAttribute("listCheckbox");
          rowCount = (Integer) pageContext.findAttribute("rowCount");
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
    } while (true);
    if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
      pageContext.popBody();
    }
  }
if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE) return;
              out = pageContext.getOut();

              out.write(_jsp_string78);

				// The blank and hidden entry rows are written only when the table is not
				// read-only.
				if (readOnly.equalsIgnoreCase("no") || readOnly.equalsIgnoreCase("false"))
				{
              out.write(_jsp_string9);
					// Written only when no row was editable; its index is the collection size, one
					// past the last row. Example: three rows give "eventGroupProfList_3".
					if(!skipEmptyRow)
					{
					
              out.write(_jsp_string79);
      out.print( param );
      out.write('_');
      out.print( collection.size() );
      out.write(_jsp_string80);
      if (_jspx_meth_bean_message_30(tagHandlers, pageContext)) return;
      out.write(_jsp_string29);
      out.print( collection.size() );
      out.write(_jsp_string81);
      out.print( param );
      out.write('_');
      out.print( collection.size() );
      out.write(_jsp_string54);
      out.print( param );
      out.write('_');
      out.print( collection.size() );
      out.write(_jsp_string82);

// Reuses the column iterator's handler, now without a parent tag, to write one empty cell per
// column for the blank row.
IterateTag _jspx_th_logic_iterate_2 = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_2");
_jspx_th_logic_iterate_2.setPageContext(pageContext);
_jspx_th_logic_iterate_2.setParent(null);
_jspx_th_logic_iterate_2.setId("cellItem");
_jspx_th_logic_iterate_2.setName("columnList_ext");
_jspx_th_logic_iterate_2.setIndexId("columnCount");
_jspx_th_logic_iterate_2.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2.doStartTag();
if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
  JspWriter out_logic_iterate_2 = pageContext.getOut();
  if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
          out_logic_iterate_2 = pageContext.pushBody();
      _jspx_th_logic_iterate_2.setBodyContent((BodyContent) out_logic_iterate_2);
      _jspx_th_logic_iterate_2.doInitBody();
  }
  CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
  Integer columnCount = (Integer) pageContext.findAttribute("columnCount");
  do {
  out_logic_iterate_2.write(_jsp_string83);

							String columnField = cellItem.getColumnField();
							String toolTip = cellItem.getTooltip();			
							String columnName = appSr.getMessage(request.getLocale(), toolTip);							
						
  out_logic_iterate_2.write(_jsp_string84);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  // Ids continue the numbering of the rows: field "eventProfile" in a three-row table gives
  // "eventGroupProfList_eventProfile3".
  out_logic_iterate_2.print( collection.size() );
  out_logic_iterate_2.write(_jsp_string37);
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.write(_jsp_string67);
  out_logic_iterate_2.print( columnName );
  out_logic_iterate_2.write(_jsp_string69);

							// As in the data rows, only the last column's empty field gets the
							// Enter key handler.
							if (columnCount.intValue() == (columnList_ext.size()-1))
							{
							
  out_logic_iterate_2.write(_jsp_string70);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( collection.size() );
  out_logic_iterate_2.write(_jsp_string54);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( collection.size() );
  out_logic_iterate_2.write(_jsp_string85);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write(_jsp_string74);

							}
							else
							{
							
  out_logic_iterate_2.write(_jsp_string70);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( collection.size() );
  out_logic_iterate_2.write(_jsp_string54);
  out_logic_iterate_2.print( param );
  out_logic_iterate_2.write('_');
  out_logic_iterate_2.print( columnField );
  out_logic_iterate_2.print( collection.size() );
  out_logic_iterate_2.write(_jsp_string86);

							}
						
  out_logic_iterate_2.write(_jsp_string87);
      // Re-reads the item and index for the next column.
      int evalDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
          cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
          columnCount = (Integer) pageContext.findAttribute("columnCount");
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
    } while (true);
    if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
      pageContext.popBody();
    }
  }
if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE) return;
              out = pageContext.getOut();

              out.write(_jsp_string88);
					}
					
              // Template row hidden by display:none; its checkbox uses the collection size in its
              // id.
              out.write(_jsp_string89);
      out.print( param );
      out.write(_jsp_string90);
      out.print( param );
      out.write('_');
      out.write(_jsp_string80);
      if (_jspx_meth_bean_message_31(tagHandlers, pageContext)) return;
      out.write(_jsp_string91);
      out.print( param );
      out.write('_');
      out.print( collection.size() );
      out.write(_jsp_string54);
      out.print( param );
      out.write('_');
      out.write(_jsp_string92);

// Third use of the same column iterator handler; it writes the hidden row's cells.
IterateTag _jspx_th_logic_iterate_3 = (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_2");
_jspx_th_logic_iterate_3.setPageContext(pageContext);
_jspx_th_logic_iterate_3.setParent(null);
_jspx_th_logic_iterate_3.setId("cellItem");
_jspx_th_logic_iterate_3.setName("columnList_ext");
_jspx_th_logic_iterate_3.setIndexId("columnCount");
_jspx_th_logic_iterate_3.setType("com.ibm.ws.console.core.item.CollectionItem");
int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3.doStartTag();
if (_jspx_eval_logic_iterate_3 != Tag.SKIP_BODY) {
  JspWriter out_logic_iterate_3 = pageContext.getOut();
  if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
          out_logic_iterate_3 = pageContext.pushBody();
      _jspx_th_logic_iterate_3.setBodyContent((BodyContent) out_logic_iterate_3);
      _jspx_th_logic_iterate_3.doInitBody();
  }
  CollectionItem cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
  Integer columnCount = (Integer) pageContext.findAttribute("columnCount");
  do {
  out_logic_iterate_3.write(_jsp_string63);

						String columnField = cellItem.getColumnField();
						String toolTip = cellItem.getTooltip();			
						String columnName = appSr.getMessage(request.getLocale(), toolTip);							
					
  out_logic_iterate_3.write(_jsp_string93);
  // Hidden row inputs carry no row number: field "eventProfile" gives
  // "eventGroupProfList_eventProfile".
  out_logic_iterate_3.print( param );
  out_logic_iterate_3.write('_');
  out_logic_iterate_3.print( columnField );
  out_logic_iterate_3.write(_jsp_string37);
  out_logic_iterate_3.print( columnField );
  out_logic_iterate_3.write(_jsp_string67);
  out_logic_iterate_3.print( columnName );
  out_logic_iterate_3.write(_jsp_string94);

						// Again only the last column's field gets the Enter key handler.
						if (columnCount.intValue() == (columnList_ext.size()-1))
						{
						
  out_logic_iterate_3.write(_jsp_string95);
  out_logic_iterate_3.print( param );
  out_logic_iterate_3.write('_');
  out_logic_iterate_3.print( columnField );
  out_logic_iterate_3.write(_jsp_string54);
  out_logic_iterate_3.print( param );
  out_logic_iterate_3.write('_');
  out_logic_iterate_3.print( columnField );
  out_logic_iterate_3.write(_jsp_string85);
  out_logic_iterate_3.print( param );
  out_logic_iterate_3.write(_jsp_string96);

						}
						else
						{
						
  out_logic_iterate_3.write(_jsp_string95);
  out_logic_iterate_3.print( param );
  out_logic_iterate_3.write('_');
  out_logic_iterate_3.print( columnField );
  out_logic_iterate_3.write(_jsp_string54);
  out_logic_iterate_3.print( param );
  out_logic_iterate_3.write('_');
  out_logic_iterate_3.print( columnField );
  out_logic_iterate_3.write(_jsp_string97);

						}
					
  out_logic_iterate_3.write(_jsp_string98);
      int evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
          cellItem = (CollectionItem) pageContext.findAttribute("cellItem");
          columnCount = (Integer) pageContext.findAttribute("columnCount");
      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
    } while (true);
    if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
      pageContext.popBody();
    }
  }
if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE) return;
              out = pageContext.getOut();

              out.write(_jsp_string77);
				}
              // Closes the profile table and opens the distribution mode fieldset, whose title and
              // legend come from messages 32 and 33.
              out.write(_jsp_string99);
      if (_jspx_meth_bean_message_32(tagHandlers, pageContext)) return;
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_33(tagHandlers, pageContext)) return;
      out.write(_jsp_string100);
	// The plain active choice appears only when the session marks the queue as JMS based.
	if (isModeJmsBasedBoolean)
	{
      out.write(_jsp_string101);
// All three mode radios share one handler bound to selectedList2, whose slot 0 holds the current
// mode after the scalable fallback.
RadioTag _jspx_th_html_radio_4 = (RadioTag) tagHandlers.get("_jspx_th_html_radio_2");
_jspx_th_html_radio_4.setPageContext(pageContext);
_jspx_th_html_radio_4.setParent(null);
_jspx_th_html_radio_4.setProperty("selectedList2");
_jspx_th_html_radio_4.setValue(modeActiveLabel);
_jspx_th_html_radio_4.setStyleId("modeActive");
// Disabled when the mode is inactive or the list is empty, as computed into modeDisabled.
_jspx_th_html_radio_4.setDisabled(modeDisabled); 
_jspx_th_html_radio_4.doStartTag();
if (_jspx_th_html_radio_4.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_34(tagHandlers, pageContext)) return;
      out.write(_jsp_string102);
	}
      out.write(_jsp_string9);
	// A scalable session also gets the bypass choice, matching the fallback that turns a stored
	// scalable mode into activeBypass.
	if (isModeBypassBoolean || isModeScalableBoolean)
	{
      out.write(_jsp_string103);
RadioTag _jspx_th_html_radio_5 = (RadioTag) tagHandlers.get("_jspx_th_html_radio_2");
_jspx_th_html_radio_5.setPageContext(pageContext);
_jspx_th_html_radio_5.setParent(null);
_jspx_th_html_radio_5.setProperty("selectedList2");
_jspx_th_html_radio_5.setValue(modeActiveBypassLabel);
_jspx_th_html_radio_5.setStyleId("modeActiveBypass");
_jspx_th_html_radio_5.setDisabled(modeDisabled); 
_jspx_th_html_radio_5.doStartTag();
if (_jspx_th_html_radio_5.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_35(tagHandlers, pageContext)) return;
      out.write(_jsp_string102);
	}
      // No radio for the scalable mode is written; only the HTML comment fragment appears here.
      out.write(_jsp_string104);
      out.write(_jsp_string105);
      out.write(_jsp_string9);
      out.write(_jsp_string107);
// The inactive choice is written whatever the queue flags are.
RadioTag _jspx_th_html_radio_6 = (RadioTag) tagHandlers.get("_jspx_th_html_radio_2");
_jspx_th_html_radio_6.setPageContext(pageContext);
_jspx_th_html_radio_6.setParent(null);
_jspx_th_html_radio_6.setProperty("selectedList2");
_jspx_th_html_radio_6.setValue(modeInactiveLabel);
_jspx_th_html_radio_6.setStyleId("modeInactive");
_jspx_th_html_radio_6.setDisabled(modeDisabled); 
_jspx_th_html_radio_6.doStartTag();
if (_jspx_th_html_radio_6.doEndTag() == Tag.SKIP_PAGE) return;
      out = pageContext.getOut();

      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_37(tagHandlers, pageContext)) return;
      out.write(_jsp_string108);
		}
      // After the loop closes, the script block runs enableDisable once at page load.
      out.write(_jsp_string109);
      out.write(_jsp_string110);
      out.write(_jsp_string111);
      // Normal completion; the finally block still releases the context and returns the handlers.
      return;
} catch (Throwable t) {
  // Any failure other than a skip request discards buffered output, so a half-written page is not
  // sent, then goes to the page context's error handling.
  if (!(t instanceof SkipPageException)){
     // error handling
     if (writer != null && writer.getBufferSize() != 0) {
       // Only a buffered writer can be cleared; with a zero buffer the output has already gone.
       writer.clearBuffer();
     }
     // pageContext is null when the failure came before getPageContext returned; nothing is
     // forwarded then.
     if (pageContext != null) pageContext.handlePageException(t);
     return;
  }
  // A skip request is not an error: the page just stops, and the console's own skip type may print
  // its trace when tracing is on.
  if (t instanceof WsSkipPageException) {
    ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
  }
  return;
} finally {
  // Runs on every exit path: success, SKIP_PAGE returns and errors alike.
  _jspxFactory.releasePageContext(pageContext);
  // Hands back every handler borrowed at the start of the request.
  cleanupTaglibLookup(request, tagHandlers);
}
}

  /**
   * Borrows one handler per local key through getTagHandler, each under a pool key built from the
   * tag class name and a suffix. Fifteen entries; tags that share a local key below share one
   * instance and are used one after another.
   */
  private HashMap initTaglibLookup(HttpServletRequest request) {
    HashMap tagHandlers = new HashMap();
    tagHandlers.put("_jspx_th_tiles_useAttribute_0",
        (UseAttributeTag) getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
        "org.apache.struts.taglib.tiles.UseAttributeTag"));
    tagHandlers.put("_jspx_th_bean_write_0",
        (WriteTag) getTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802",
        "org.apache.struts.taglib.bean.WriteTag"));
    tagHandlers.put("_jspx_th_bean_message_0",
        (MessageTag) getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
        "org.apache.struts.taglib.bean.MessageTag"));
    tagHandlers.put("_jspx_th_html_radio_0",
        (RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-1852342187",
        "org.apache.struts.taglib.html.RadioTag"));
    tagHandlers.put("_jspx_th_html_text_0",
        (TextTag) getTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880",
        "org.apache.struts.taglib.html.TextTag"));
    tagHandlers.put("_jspx_th_html_radio_1",
        (RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404",
        "org.apache.struts.taglib.html.RadioTag"));
    tagHandlers.put("_jspx_th_html_password_0",
        (PasswordTag) getTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880",
        "org.apache.struts.taglib.html.PasswordTag"));
    tagHandlers.put("_jspx_th_html_submit_0",
        (SubmitTag) getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793",
        "org.apache.struts.taglib.html.SubmitTag"));
    tagHandlers.put("_jspx_th_bean_define_0",
        (DefineTag) getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357",
        "org.apache.struts.taglib.bean.DefineTag"));
    tagHandlers.put("_jspx_th_logic_notEmpty_0",
        (NotEmptyTag) getTagHandler(request, "org.apache.struts.taglib.logic.NotEmptyTag_-2086863618",
        "org.apache.struts.taglib.logic.NotEmptyTag"));
    tagHandlers.put("_jspx_th_logic_iterate_0",
        (IterateTag) getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413",
        "org.apache.struts.taglib.logic.IterateTag"));
    tagHandlers.put("_jspx_th_logic_iterate_1",
        (IterateTag) getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-1349461044",
        "org.apache.struts.taglib.logic.IterateTag"));
    tagHandlers.put("_jspx_th_bean_define_1",
        (DefineTag) getTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253",
        "org.apache.struts.taglib.bean.DefineTag"));
    tagHandlers.put("_jspx_th_logic_iterate_2",
        (IterateTag) getTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_1974168369",
        "org.apache.struts.taglib.logic.IterateTag"));
    tagHandlers.put("_jspx_th_html_radio_2",
        (RadioTag) getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1672918667",
        "org.apache.struts.taglib.html.RadioTag"));
    // The map is read by _jspService and the message methods and must be passed unchanged to
    // cleanupTaglibLookup.
    return tagHandlers;
  }

  /**
   * Hands each handler back under the same pool key initTaglibLookup used; a key that differs
   * between the two methods would leave a handler unreturned or returned to the wrong slot.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap tagHandlers) {
    putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
        (UseAttributeTag) tagHandlers.get("_jspx_th_tiles_useAttribute_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.WriteTag_427398802",
        (WriteTag) tagHandlers.get("_jspx_th_bean_write_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",
        (MessageTag) tagHandlers.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-1852342187",
        (RadioTag) tagHandlers.get("_jspx_th_html_radio_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextTag_-1659117880",
        (TextTag) tagHandlers.get("_jspx_th_html_text_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1125984404",
        (RadioTag) tagHandlers.get("_jspx_th_html_radio_1"));
    putTagHandler(request, "org.apache.struts.taglib.html.PasswordTag_-1659117880",
        (PasswordTag) tagHandlers.get("_jspx_th_html_password_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_144486793",
        (SubmitTag) tagHandlers.get("_jspx_th_html_submit_0"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_-618533357",
        (DefineTag) tagHandlers.get("_jspx_th_bean_define_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.NotEmptyTag_-2086863618",
        (NotEmptyTag) tagHandlers.get("_jspx_th_logic_notEmpty_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-28576413",
        (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_0"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_-1349461044",
        (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_1"));
    putTagHandler(request, "org.apache.struts.taglib.bean.DefineTag_578942253",
        (DefineTag) tagHandlers.get("_jspx_th_bean_define_1"));
    putTagHandler(request, "org.apache.struts.taglib.logic.IterateTag_1974168369",
        (IterateTag) tagHandlers.get("_jspx_th_logic_iterate_2"));
    putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_1672918667",
        (RadioTag) tagHandlers.get("_jspx_th_html_radio_2"));
  }

  /**
   * Writes the location fieldset's hover text. Like every message method, it reconfigures the
   * shared MessageTag handler and returns true only when doEndTag asks to skip the rest of the
   * page.
   */
  private boolean _jspx_meth_bean_message_0(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.location.cei.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Legend text of the location fieldset.
   */
  private boolean _jspx_meth_bean_message_1(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.location");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the local location label.
   */
  private boolean _jspx_meth_bean_message_2(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.localCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible text after the local radio.
   */
  private boolean _jspx_meth_bean_message_3(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.local");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the remote location label.
   */
  private boolean _jspx_meth_bean_message_4(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.remoteCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible text after the remote radio.
   */
  private boolean _jspx_meth_bean_message_5(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.remote");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the first host label; message 8 repeats this key for the second label.
   */
  private boolean _jspx_meth_bean_message_6(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.hostCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible host label text.
   */
  private boolean _jspx_meth_bean_message_7(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.hostCEIServer.label");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Same hover key as message 6, used as the title of the label wrapping the host field.
   */
  private boolean _jspx_meth_bean_message_8(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.hostCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the first port label; message 11 repeats the key.
   */
  private boolean _jspx_meth_bean_message_9(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.portCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible port label text.
   */
  private boolean _jspx_meth_bean_message_10(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.portCEIServer.label");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the label wrapping the port field.
   */
  private boolean _jspx_meth_bean_message_11(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.portCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the security fieldset; message 16 uses the same key for the enabled radio's label.
   */
  private boolean _jspx_meth_bean_message_12(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.securityEnabledCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Legend text of the security fieldset.
   */
  private boolean _jspx_meth_bean_message_13(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.security");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the security disabled label.
   */
  private boolean _jspx_meth_bean_message_14(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.securityDisabledCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible text after the security disabled radio.
   */
  private boolean _jspx_meth_bean_message_15(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.disabled");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the security enabled label.
   */
  private boolean _jspx_meth_bean_message_16(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.securityEnabledCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible text after the security enabled radio.
   */
  private boolean _jspx_meth_bean_message_17(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.enabled");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the first user id label; message 20 repeats the key.
   */
  private boolean _jspx_meth_bean_message_18(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.userIDCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible user id label text.
   */
  private boolean _jspx_meth_bean_message_19(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.userid");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the label wrapping the user id field.
   */
  private boolean _jspx_meth_bean_message_20(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.userIDCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the first password label; message 23 repeats the key.
   */
  private boolean _jspx_meth_bean_message_21(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.passwordCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible password label text.
   */
  private boolean _jspx_meth_bean_message_22(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.label.password");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the label wrapping the password field.
   */
  private boolean _jspx_meth_bean_message_23(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.passwordCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Body text of the refresh button; the submit tag is set as parent so the message is written
   * into the button's buffered body.
   */
  private boolean _jspx_meth_bean_message_24(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent((Tag) parent);
    messageTag.setKey("mon.lc.ceiconfig.scope.refresh");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the profile table label.
   */
  private boolean _jspx_meth_bean_message_25(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.eventprofCEIServer.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Visible text of the profile table label.
   */
  private boolean _jspx_meth_bean_message_26(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.eventprof.label");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Header text of the select column.
   */
  private boolean _jspx_meth_bean_message_27(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("select.text");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Row checkbox title for the editable branch; the caller appends the row number after it.
   */
  private boolean _jspx_meth_bean_message_28(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent((Tag) parent);
    messageTag.setKey("select.row.text");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Row checkbox title for the read-only branch; its parent is the row iterator.
   */
  private boolean _jspx_meth_bean_message_29(HashMap tagHandlers, JspTag parent, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent((Tag) parent);
    messageTag.setKey("select.row.text");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Checkbox title of the blank entry row; it has no parent tag because it is written outside the
   * row loop.
   */
  private boolean _jspx_meth_bean_message_30(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("select.row.text");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Checkbox title of the hidden template row.
   */
  private boolean _jspx_meth_bean_message_31(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("select.row.text");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Title of the distribution mode fieldset.
   */
  private boolean _jspx_meth_bean_message_32(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.distributionMode.hover");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Legend text of the distribution mode fieldset.
   */
  private boolean _jspx_meth_bean_message_33(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.ceiconfig.distributionMode.label");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Text after the active mode radio.
   */
  private boolean _jspx_meth_bean_message_34(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.STATE_ACTIVE");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Text after the active bypass radio.
   */
  private boolean _jspx_meth_bean_message_35(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.STATE_ACTIVE_BYPASS");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Writes the scalable mode text through the shared handler and returns true when the page must
   * stop.
   */
  private boolean _jspx_meth_bean_message_36(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.STATE_ACTIVE_SCALABLE");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }

  /**
   * Text after the inactive mode radio.
   */
  private boolean _jspx_meth_bean_message_37(HashMap tagHandlers, PageContext pageContext) throws Throwable {
    pageContext.getOut();
    MessageTag messageTag = (MessageTag) tagHandlers.get("_jspx_th_bean_message_0");
    messageTag.setPageContext(pageContext);
    messageTag.setParent(null);
    messageTag.setKey("mon.lc.STATE_INACTIVE");
    messageTag.doStartTag();
    if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    return false;
  }
}
