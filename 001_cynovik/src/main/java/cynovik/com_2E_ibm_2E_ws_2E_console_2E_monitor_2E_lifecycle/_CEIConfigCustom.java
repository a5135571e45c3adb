/*
 * Renders the form section for a CEIConfigForm held in the session. The section has three parts: a
 * location fieldset with local and remote radios plus host and port fields, a security fieldset
 * with disabled and enabled radios plus user ID and password fields, and a table of event group
 * profiles with one checkbox and one text cell per column. _jspService writes the fixed markup
 * from the static char arrays in a set order and runs Struts tag handlers between them. It borrows
 * those handlers from a per-request map built by initTaglibLookup and hands them back in
 * cleanupTaglibLookup inside its finally block. The table columns come from plugin-registry
 * extensions and are stored as the page attribute columnList_ext, which the header, row and
 * template-row iterations all read. Each _jspx_meth helper sets up one shared handler, runs it,
 * and returns true when the page must stop, and _jspService then returns at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_lifecycle;

import com.ibm.wbimonitor.admin.lifecycle.cei.CEIConfigForm;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.PasswordTag;
import org.apache.struts.taglib.html.RadioTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.logic.IterateTag;
import org.apache.struts.taglib.logic.NotEmptyTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

/**
 * Implements JspClassInformation so the container can ask for the dependants list, the version
 * string and the debug flag. Per-request state lives only in locals of _jspService. The instance
 * fields hold just the expression factory, the annotation helper and the init flag, all set once
 * by _jspInit.
 */
public final class _CEIConfigCustom extends HttpJspBase
implements JspClassInformation
{
	/**
	 * Shared factory used to get and later release each request's PageContext, and used by
	 * _jspInit to reach the application's expression factory.
	 */
	private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

	/**
	 * Holds one entry per tag library descriptor the page depends on: struts-bean, struts-html,
	 * struts-logic and tiles. getDependants returns this same static array, not a copy.
	 */
	private static String[] _jspx_dependants = new String[4];
	static {
		_jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 19:00:00 EST 1969";
		_jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 19:00:00 EST 1969";
		_jspx_dependants[2] = "/WEB-INF/struts-logic.tld^0^Wed Dec 31 19:00:00 EST 1969";
		_jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 19:00:00 EST 1969";
	}

	/**
	 * Set by _jspInit from the AnnotationHelperManager registered for this servlet context.
	 */
	private AnnotationHelper _jspx_iaHelper;

	public String[] getDependants() {
		return _jspx_dependants;
	}

	private static String _jspx_classVersion = new String(
			"unknown");

	/**
	 * Returns the version string of the generation tool that generates this
	 * class.
	 * 
	 * @return java.lang.String
	 */
	public String getVersionInformation() {
		return _jspx_classVersion;
	}

	/**
	 * Constant reported by isDebugClassFile; nothing in this class changes it.
	 */
	private static boolean _jspx_isDebugClassFile = false;

	/**
	 * Returns the boolean value representing the debug flag that generates this
	 * class.
	 * 
	 * @return boolean
	 */
	public boolean isDebugClassFile() {
		return _jspx_isDebugClassFile;
	}

	/**
	 * Guards lazy setup. _jspService calls _jspInit on any request that finds this false, and
	 * _jspInit sets it true only after both the expression factory and the annotation helper have
	 * been fetched.
	 */
	private boolean _jspx_isJspInited = false;

	/**
	 * The template markup is kept as static char arrays, so each request writes the same buffers
	 * without building strings. Many arrays are pieces of one tag that become valid HTML only with
	 * the values printed between them, so the order of writes in _jspService must be kept when
	 * editing either side.
	 */
	private static final char[] _jsp_string1 = "\n\n\n".toCharArray();
	private static final char[] _jsp_string2 = "\n".toCharArray();
	private static final char[] _jsp_string3 = "\n\n".toCharArray();
	/**
	 * Opens the outer table and the location fieldset and stops inside its title attribute.
	 * _jspx_meth_bean_message_0 writes the title text, and _jsp_string5 closes the quote and opens
	 * the legend.
	 */
	private static final char[] _jsp_string4 = "\n\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"0\" width=\"100%\" id=\"expandable\">\n<tr>\n\t<td class=\"table-text\">\n\t\t<FIELDSET ID=\"location\"\ttitle=\""
			.toCharArray();
	private static final char[] _jsp_string5 = "\">\n\t\t\t<LEGEND> ".toCharArray();
	/**
	 * Closes the legend and opens the label for the local radio, stopping inside its title. The
	 * for value locationLocal matches the style id later set on that radio.
	 */
	private static final char[] _jsp_string6 = " </LEGEND> \n\t\t\t<label for=\"locationLocal\" title=\"".toCharArray();
	private static final char[] _jsp_string7 = "\">\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string8 = "\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string9 = "&nbsp;&nbsp;&nbsp; \n\t\t\t</label> \n\t\t\t<label for=\"locationRemote\" title=\""
			.toCharArray();
	/**
	 * Closes the remote radio's label, then opens the inner table whose first cell holds the host
	 * label, stopping inside that label's title.
	 */
	private static final char[] _jsp_string10 = " \n\t\t\t</label>\n\t\t\t<BR>\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"host\" title=\""
			.toCharArray();
	private static final char[] _jsp_string11 = "\">\n\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string12 = " \n\t\t\t\t\t\t\n\t\t\t\t\t\t<BR>\n\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string13 = "\n\t\t\t\t\t\t</label>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"port\" title=\""
			.toCharArray();
	/**
	 * Closes the location fieldset and its row, then opens the security fieldset and stops inside
	 * title=", so the next message supplies its hover text.
	 */
	private static final char[] _jsp_string14 = "\n\t\t\t\t\t\t</label>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</FIELDSET>\n\t</td>\n</tr>\n<tr>\n\t<td class=\"table-text\">\n\t\t<FIELDSET ID=\"security\" title=\""
			.toCharArray();
	private static final char[] _jsp_string15 = " </LEGEND>\n\t\t\t<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t<tr valign=\"baseline\">\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"securityDisabled\" title=\""
			.toCharArray();
	private static final char[] _jsp_string16 = "\"> \n\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string17 = " \n\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string18 = "&nbsp;&nbsp;&nbsp; \n\t\t\t\t\t\t</label> \n\t\t\t\t\t\t<label for=\"securityEnabled\" title=\""
			.toCharArray();
	/**
	 * Closes the security radios' labels and opens the userID row; the label's for value matches
	 * the style id given to the userID text field.
	 */
	private static final char[] _jsp_string19 = " \n\t\t\t\t\t\t</label>\n\t\t\t\t\t\t<BR>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"userID\" title=\""
			.toCharArray();
	private static final char[] _jsp_string20 = "\n\t\t\t\t\t\t</label>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"table-text\">\n\t\t\t\t\t\t<label for=\"password\" title=\""
			.toCharArray();
	/**
	 * Closes the security fieldset and its row; after this comes the refresh button row.
	 */
	private static final char[] _jsp_string21 = "\n\t\t\t\t\t\t</label>\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t</table>\n\t\t</FIELDSET>\n\t</td>\n</tr>\n"
			.toCharArray();
	private static final char[] _jsp_string22 = "<!-- ##### Refresh List button ##### -->".toCharArray();
	private static final char[] _jsp_string23 = "\n<tr>\n\t<td class=\"navigation-button-section\"> \n\t\t".toCharArray();
	private static final char[] _jsp_string24 = " ".toCharArray();
	private static final char[] _jsp_string25 = "\n\t\t".toCharArray();
	private static final char[] _jsp_string26 = "\n\t\t<br>\n\t</td>\n</tr>\n".toCharArray();
	private static final char[] _jsp_string27 = "<!-- ##### Event Group Profile table ##### -->".toCharArray();
	private static final char[] _jsp_string28 = "\n<tr>\n   ".toCharArray();
	private static final char[] _jsp_string29 = "\n\t".toCharArray();
	private static final char[] _jsp_string30 = "\n  \t".toCharArray();
	/**
	 * Opens the profile cell and a label whose for attribute is finished by the evtProperty value
	 * printed right after it.
	 */
	private static final char[] _jsp_string31 = "\n\t<td class=\"table-text\"  scope=\"row\" >\n\t<table border=\"0\" width=\"100%\" cellpadding=\"3\" cellspacing=\"1\">\n\t<tr>\n\t\t<td class=\"table-text\">\n\t\t\t<label for=\""
			.toCharArray();
	private static final char[] _jsp_string32 = "\" title=\"".toCharArray();
	private static final char[] _jsp_string33 = "\n\t\t\t</label>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td VALIGN=\"top\">\n\t\t\t<table border=\"0\" cellpadding=\"3\" cellspacing=\"1\" class=\"framing-table\" id=\""
			.toCharArray();
	/**
	 * Printed after evtProperty to form the table id. For example, eventGroupProfList followed by
	 * this text gives eventGroupProfListCollectionTable, the id the page script looks up as prop +
	 * "CollectionTable".
	 */
	private static final char[] _jsp_string34 = "CollectionTable\">\n\t\t\t\t<tr>\n\t\t\t\t\t<th NOWRAP VALIGN=\"TOP\" CLASS=\"column-head-name\" SCOPE=\"col\" id=\"selectCell\" WIDTH=\"1%\">\n                            "
			.toCharArray();
	private static final char[] _jsp_string35 = "\n                    </th>\n                \t\n\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string36 = "\n\t\t\t\t \n\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string37 = "\n\n                 \t\t<TH VALIGN=\"TOP\" CLASS=\"column-head-name\" scope=\"col\" nowrap=\"nowrap\" valign=\"middle\" id=\""
			.toCharArray();
	private static final char[] _jsp_string38 = "\">\n                     \t\t".toCharArray();
	private static final char[] _jsp_string39 = "\n                   \t\t</TH>\n                 \t".toCharArray();
	private static final char[] _jsp_string40 = "\n\t\t\t\t</tr>\t\n\t\t\t\t\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string41 = "\n\t\t\t\t\t".toCharArray();
	/**
	 * Starts one data row and its first, narrow cell, which holds the row's checkbox and label.
	 */
	private static final char[] _jsp_string42 = "\n\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string43 = "\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\"".toCharArray();
	private static final char[] _jsp_string44 = "\" TITLE=\"".toCharArray();
	private static final char[] _jsp_string45 = "\">\n\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string46 = "\n                  \t\t\t<input id=\"".toCharArray();
	private static final char[] _jsp_string47 = "\" name=\"".toCharArray();
	private static final char[] _jsp_string48 = "\" tabindex=\"1\" \n                  \t\t\t\ttype=\"checkbox\" TITLE=\"".toCharArray();
	private static final char[] _jsp_string49 = "\" value=\"".toCharArray();
	private static final char[] _jsp_string50 = "\" checked>\t\n                  \t\t".toCharArray();
	private static final char[] _jsp_string51 = "\n                  \t\t    <input id=\"".toCharArray();
	private static final char[] _jsp_string52 = "\">\t\n                  \t\t".toCharArray();
	private static final char[] _jsp_string53 = "\n                  \t\t</LABEL>\n                  \t\t".toCharArray();
	private static final char[] _jsp_string54 = "\" checked disabled>\t\n                  \t\t".toCharArray();
	private static final char[] _jsp_string55 = "\" disabled>\t\n                  \t\t".toCharArray();
	private static final char[] _jsp_string56 = "\n            \t\t</td>\t\n            \t\t\n            \t\t".toCharArray();
	private static final char[] _jsp_string57 = "\n\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string58 = "\n                    \t".toCharArray();
	private static final char[] _jsp_string59 = "\n\t\t\t\t\t\n\t\t\t\t".toCharArray();
	/**
	 * Starts a data cell whose first div shows the value as plain text. Its style comes from
	 * labelDisplay, so the div is hidden when the row is editable.
	 */
	private static final char[] _jsp_string60 = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t\t<div style=\""
			.toCharArray();
	private static final char[] _jsp_string61 = "\">".toCharArray();
	private static final char[] _jsp_string62 = "</div>\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\"".toCharArray();
	private static final char[] _jsp_string63 = "</label></div>\n\t\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string64 = "\n\t\t\t\t\t\t\t\t\t<input type=\"text\" title=\"".toCharArray();
	private static final char[] _jsp_string65 = "\" id=\"".toCharArray();
	private static final char[] _jsp_string66 = "\" class=\"textEntry\" style=\"".toCharArray();
	/**
	 * Ends the style of the last column's text field and starts its onKeyPress handler. The
	 * handler's second argument is the evtProperty value printed next, closed by _jsp_string68.
	 */
	private static final char[] _jsp_string67 = " width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'"
			.toCharArray();
	private static final char[] _jsp_string68 = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string69 = " width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string70 = "\n\t\t\t\t\t\t</td>\n            \t\t".toCharArray();
	private static final char[] _jsp_string71 = "\n\t\t\t\t</tr>\n\t\t\t\t\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string72 = "\n\t\t\t\t\n\t\t\t\t".toCharArray();
	private static final char[] _jsp_string73 = "\n\t\t\t\t\t<tr CLASS=\"table-row\">\n\t\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\""
			.toCharArray();
	private static final char[] _jsp_string74 = "\" TITLE='".toCharArray();
	private static final char[] _jsp_string75 = "'>\n                  \t\t\t\t<input id=\"".toCharArray();
	private static final char[] _jsp_string76 = "\" tabindex=\"1\" type=\"checkbox\" TITLE='".toCharArray();
	private static final char[] _jsp_string77 = "'>\t\n                  \t\t\t</LABEL>  \t\t\t\t\t\t\n  \t\t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string78 = "\n\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string79 = "\n\t\t\t\t\t\t\t<td class=\"collection-table-text\" >\n\t\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\""
			.toCharArray();
	private static final char[] _jsp_string80 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\" onKeyPress=\"return enterKeyNewProperty(event,'"
			.toCharArray();
	private static final char[] _jsp_string81 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string82 = "\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string83 = "\n\t\t\t\t\t</tr>\n\t\t\t\t\t".toCharArray();
	/**
	 * Starts the hidden template row. The evtProperty printed next plus _jsp_string85 form its id,
	 * for example eventGroupProfListHiddenAddRow.
	 */
	private static final char[] _jsp_string84 = "\n\t\t\t\t\n\t\t\t\t<tr CLASS=\"table-row\" style=\"display:none;\" id=\"".toCharArray();
	private static final char[] _jsp_string85 = "HiddenAddRow\">\n\t\t\t\t\t<td class=\"collection-table-text\"  width=\"1%\">\n\t\t\t\t\t\t<LABEL class=\"collectionLabel\" for=\""
			.toCharArray();
	private static final char[] _jsp_string86 = " '>\n    \t\t\t\t\t\t<input id=\"".toCharArray();
	private static final char[] _jsp_string87 = " '>\t\n    \t\t\t\t\t</LABEL>\n  \t\t\t\t\t</td>\t\n            \t\t\n    \t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string88 = "\n\t\t\t\t\t\t<td class=\"collection-table-text\" >\t\n\t\t\t\t\t\t\t<div style=\"display:none;\"><label for=\""
			.toCharArray();
	private static final char[] _jsp_string89 = "</label></div>\n\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string90 = "\n\t\t\t\t\t\t\t\t<input type=\"text\"  title=\"".toCharArray();
	private static final char[] _jsp_string91 = "')\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t".toCharArray();
	private static final char[] _jsp_string92 = "\n\t\t\t\t\t\t\t\t<input type=\"text\" title=\"".toCharArray();
	private static final char[] _jsp_string93 = "\" value=\"\" class=\"textEntry\" style=\"width:95%; min-width: 95%;\" tabindex=\"1\">\t\t\t\t\t\t\n\t\t\t\t\t\t\t"
			.toCharArray();
	private static final char[] _jsp_string94 = "\n\t\t\t\t\t\t</td>\n\t\t\t\t\t".toCharArray();
	/**
	 * Closes the profile table, its cell and the outer row, then opens the cell that holds the
	 * apply, save, reset and cancel buttons.
	 */
	private static final char[] _jsp_string95 = "\n\t\t\t\t\t\n\t\t\t</table>\n\t\t</td>\n\t</tr>\n\t</table>\n    </td>\n</tr>\n<tr>\n\t<td class=\"navigation-button-section\"> \n\t\t"
			.toCharArray();
	private static final char[] _jsp_string96 = "\n \t\t".toCharArray();
	private static final char[] _jsp_string97 = " \n \t\t\t".toCharArray();
	/**
	 * Closes the outer table and defines the page script function selectRow. It then opens a
	 * second script element, which _jsp_string99 fills and _jsp_string100 closes.
	 */
	private static final char[] _jsp_string98 = "\n\t</td>\n</tr>\n\n</table>\n<script LANGUAGE=\"JavaScript\">\n\nfunction selectRow(row){\n\tvar checkbox = document.getElementById(prop + \"CollectionTable\");\n\tvar trs = collectionTable.tBodies[0].rows;\n\tvar count = 0;\n\tfor (var i=1; i<trs.length; i++) {\n\t\tif (trs[i].style.display != \"none\"){\n\t\t\ttds = trs[i].cells;\n\t\t\tfor (var j=1; j<tds.length; j++) {\n\t\t\t\tif (tds[j].getElementsByTagName(\"input\")[0].style.display != \"\")\n\t\t\t\t\tcount++;\t\n\t\t\t}\n\t\t}\n\t\t\t\n\t}\n\t\n\tvar buttonTable = document.getElementById(prop + \"ButtonTable\");\n\tif ( buttonTable != null){\n\t\tif ( count > 0 ){\n\t\t\tvar trs = buttonTable.tBodies[0].rows;\n\t\t\ttrs[1].style.display = \"\";\t\n\t\t} else {\n\t\t\tvar trs = buttonTable.tBodies[0].rows;\n\t\t\ttrs[1].style.display = \"none\";\n\t\t}\n}\n}\n</script>\n<script>\n"
			.toCharArray();
	/**
	 * Calls enableDisable with the same argument string used in the location radios' onclick. It
	 * is wrapped in an HTML comment inside the script element, so it runs once while the page
	 * loads.
	 */
	private static final char[] _jsp_string99 = "<!--\nenableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password');\n//-->"
			.toCharArray();
	private static final char[] _jsp_string100 = "\n</script>\n\n   \n   \n \n\n".toCharArray();

	/**
	 * Expression factory for this application. _jspInit fetches it, and every request publishes it
	 * on its page context.
	 */
	private ExpressionFactory _el_expressionfactory;

	private static ProtectedFunctionMapper _jspx_fnmap = null;

	/**
	 * Fetches the expression factory and the annotation helper from the servlet context, then sets
	 * the init flag. It runs lazily from _jspService, so getServletConfig must already return the
	 * servlet's config when the first request arrives.
	 */
	public void _jspInit() {
		_el_expressionfactory = _jspxFactory.getJspApplicationContext(
				getServletConfig().getServletContext()).getExpressionFactory();
		_jspx_iaHelper = AnnotationHelperManager.getInstance(getServletConfig().getServletContext()).getAnnotationHelper();
		_jspx_isJspInited = true;
	}

	/**
	 * Writes the whole page for one request. Any failure falls to the catch block, including a
	 * missing form bean or an empty required property. Early returns on SKIP_PAGE still pass
	 * through finally, which releases the page context and returns the borrowed tag handlers.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

		PageContext _jspx_page_context = null;
		JspWriter _jspx_out = null;

		if (!_jspx_isJspInited) {
			_jspInit();
		}
		// Borrows every tag handler before the try block, so the finally block can always hand the
		// same instances back, even when rendering fails part way.
		HashMap _jspx_taglib_lookup = initTaglibLookup(request);
		try {
			response.setContentType("text/html");
			// Arguments: this servlet, no error page URL, a session is required, an 8192-character
			// buffer and auto-flush on. Because a session is required, getSession below yields the
			// request's session.
			_jspx_page_context = _jspxFactory.getPageContext(this, request,
					response, null, true, 8192, true);
			_jspx_page_context.getServletContext();
			_jspx_page_context.getServletConfig();
			HttpSession session = _jspx_page_context.getSession();
			JspWriter out = _jspx_page_context.getOut();
			_jspx_out = out;
			// Publishes the expression factory on this request's page context under a fixed
			// attribute name.
			_jspx_page_context.setAttribute(
					"_jspx_ExpressionFactoryImplObject", _el_expressionfactory);

			// Writes whitespace only: the newlines that lie between directives and tags in the
			// page source.
			out.write(_jsp_string1);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string3);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string2);
			out.write(_jsp_string3);

			// the name of the form bean is passed in as a tiles attribute
			UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_taglib_lookup
					.get("_jspx_th_tiles_useAttribute_0");
			// UseAttributeTag copies the tiles attribute customFormName into page scope as a
			// String, where findAttribute then reads it. That String is the session key under
			// which the form bean is stored.
			_jspx_th_tiles_useAttribute_0.setPageContext(_jspx_page_context);
			_jspx_th_tiles_useAttribute_0.setParent(null);
			_jspx_th_tiles_useAttribute_0.setName("customFormName");
			_jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
			_jspx_th_tiles_useAttribute_0.doStartTag();
			// Every tag is driven the same way: setPageContext and setParent first, then
			// attributes, then doStartTag and doEndTag. A SKIP_PAGE from doEndTag ends the page
			// with a plain return, and the finally block still runs.
			if (_jspx_th_tiles_useAttribute_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			// Re-reads the current writer after each tag, because a tag may push or pop body
			// content and so change which writer is current.
			out = _jspx_page_context.getOut();
			String customFormName = (String) _jspx_page_context
					.findAttribute("customFormName");
			out.write(_jsp_string3);

			boolean debug = false;
			String formBean = customFormName;
			// If the session holds nothing under formBean, detailForm is null and the next call
			// throws; a bean of another type fails this cast instead. Either error reaches the
			// catch block and goes to handlePageException.
			CEIConfigForm detailForm = (CEIConfigForm) session
					.getAttribute(formBean);
			//
			// The formBean has several properties that are set by the Console code and are used by this JSP.
			//
			//   customPropertyName  identifies the extension of com.ibm.websphere.wsc.collectionItem
			//                       that is used to obtain the properties to build the table.
			//   eventProfRefID      identifies the row that contains the selected Event Profile
			//   evtProperty         identifies the formBean property that contains the rows for the table
			//
			String eventProfRefID = detailForm.getEventProfRefID();
			// customPropertyName selects the collectionItem extension that defines the table
			// columns. evtProperty names the form property that holds the rows and is printed into
			// every element id of the table, for example eventGroupProfList_0 for the first row's
			// checkbox.
			String customPropertyName = "EventGroupProfiles.customProperty";
			String readOnly = "no";
			String evtProperty = "eventGroupProfList";
			boolean disabled = false;
			// Both flags come from one source. Disabled input gives readOnly yes and disabled
			// true, which disables the location radios and the refresh button and sends every row
			// down the read-only checkbox branch.
			if (detailForm.isUserInputDisabled()) {
				disabled = true;
				readOnly = "yes";
			}
			// debug is a local set to false just above, so this block and the later debug blocks
			// print to standard output only if that line is changed.
			if (debug) {
				System.out
						.println("CEIConfigCustom.jsp - thisForm.isUserInputDisabled() = "
								+ detailForm.isUserInputDisabled());
				System.out.println("CEIConfigCustom.jsp - disabled = "
						+ disabled);
				System.out
						.println("CEIConfigCustom.jsp - thisForm.isLocationLocal() = "
								+ detailForm.isLocationLocal());
			}
			out.write(_jsp_string3);

			DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_taglib_lookup
					.get("_jspx_th_bean_define_0");
			_jspx_th_bean_define_0.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_0.setParent(null);
			_jspx_th_bean_define_0.setId("bean");
			// DefineTag exposes the form bean found under formBean as the scripting attribute
			// bean.
			_jspx_th_bean_define_0.setName(formBean);
			_jspx_th_bean_define_0.doStartTag();
			if (_jspx_th_bean_define_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			_jspx_page_context.findAttribute("bean");
			out.write(_jsp_string4);
			if (_jspx_meth_bean_message_0(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string5);
			if (_jspx_meth_bean_message_1(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string6);
			if (_jspx_meth_bean_message_2(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string7);

			// Both location radios bind the form property locationLocal. This one submits true and
			// the next one false, so the value the bean holds decides which radio appears checked.
			RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_taglib_lookup
					.get("_jspx_th_html_radio_0");
			_jspx_th_html_radio_0.setPageContext(_jspx_page_context);
			_jspx_th_html_radio_0.setParent(null);
			_jspx_th_html_radio_0.setProperty("locationLocal");
			_jspx_th_html_radio_0.setDisabled(disabled);
			_jspx_th_html_radio_0.setValue("true");
			// The style id becomes the element id, matching the for attribute in _jsp_string6, so
			// clicking that label selects this radio.
			_jspx_th_html_radio_0.setStyleId("locationLocal");
			// The onclick string is passed unchanged to the page script function enableDisable.
			// The same string appears on the remote radio and in _jsp_string99, so a change here
			// must be made in all three places.
			_jspx_th_html_radio_0
					.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
			_jspx_th_html_radio_0.doStartTag();
			if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string8);
			if (_jspx_meth_bean_message_3(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string9);
			if (_jspx_meth_bean_message_4(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string7);

			// Reuses the handler instance of the local radio, so every attribute that differs must
			// be set again here. Only value and style id change; property, disabled and onclick
			// are set to the same values.
			RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_taglib_lookup
					.get("_jspx_th_html_radio_0");
			_jspx_th_html_radio_1.setPageContext(_jspx_page_context);
			_jspx_th_html_radio_1.setParent(null);
			_jspx_th_html_radio_1.setProperty("locationLocal");
			_jspx_th_html_radio_1.setDisabled(disabled);
			_jspx_th_html_radio_1.setValue("false");
			_jspx_th_html_radio_1.setStyleId("locationRemote");
			_jspx_th_html_radio_1
					.setOnclick("enableDisable('locationLocal,locationRemote:host:port:securityDisabled:securityEnabled:userID:password,securityDisabled,securityEnabled:userID:password')");
			_jspx_th_html_radio_1.doStartTag();
			if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string8);
			if (_jspx_meth_bean_message_5(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string10);
			if (_jspx_meth_bean_message_6(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string11);
			if (_jspx_meth_bean_message_7(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string12);

			TextTag _jspx_th_html_text_0 = (TextTag) _jspx_taglib_lookup
					.get("_jspx_th_html_text_0");
			_jspx_th_html_text_0.setPageContext(_jspx_page_context);
			_jspx_th_html_text_0.setParent(null);
			_jspx_th_html_text_0.setProperty("host");
			_jspx_th_html_text_0.setStyleClass("textEntry");
			_jspx_th_html_text_0.setStyleId("host");
			// The value comes explicitly from the form bean's getter. The same text handler
			// instance later serves port and userID, and each use overwrites property, style id
			// and value.
			_jspx_th_html_text_0.setValue(detailForm.getHost());
			_jspx_th_html_text_0.doStartTag();
			if (_jspx_th_html_text_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string13);
			if (_jspx_meth_bean_message_8(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string11);
			if (_jspx_meth_bean_message_9(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string12);

			TextTag _jspx_th_html_text_1 = (TextTag) _jspx_taglib_lookup
					.get("_jspx_th_html_text_0");
			_jspx_th_html_text_1.setPageContext(_jspx_page_context);
			_jspx_th_html_text_1.setParent(null);
			_jspx_th_html_text_1.setProperty("port");
			_jspx_th_html_text_1.setStyleClass("textEntry");
			_jspx_th_html_text_1.setStyleId("port");
			// Port is rendered through the same shared text handler, now bound to the port
			// property and given the port getter's value.
			_jspx_th_html_text_1.setValue(detailForm.getPort());
			_jspx_th_html_text_1.doStartTag();
			if (_jspx_th_html_text_1.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string14);
			if (_jspx_meth_bean_message_10(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string5);
			if (_jspx_meth_bean_message_11(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string15);
			if (_jspx_meth_bean_message_12(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string16);
			if (_jspx_meth_html_radio_0(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string17);
			if (_jspx_meth_bean_message_13(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string18);
			if (_jspx_meth_bean_message_14(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string16);
			if (_jspx_meth_html_radio_1(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string17);
			if (_jspx_meth_bean_message_15(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string19);
			if (_jspx_meth_bean_message_16(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string11);
			if (_jspx_meth_bean_message_17(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string12);

			TextTag _jspx_th_html_text_2 = (TextTag) _jspx_taglib_lookup
					.get("_jspx_th_html_text_0");
			_jspx_th_html_text_2.setPageContext(_jspx_page_context);
			_jspx_th_html_text_2.setParent(null);
			_jspx_th_html_text_2.setProperty("userID");
			_jspx_th_html_text_2.setStyleClass("textEntry");
			_jspx_th_html_text_2.setStyleId("userID");
			// Third use of the shared text handler, for userID; its style id matches the for
			// attribute closing _jsp_string19.
			_jspx_th_html_text_2.setValue(detailForm.getUserID());
			_jspx_th_html_text_2.doStartTag();
			if (_jspx_th_html_text_2.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string20);
			if (_jspx_meth_bean_message_18(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string11);
			if (_jspx_meth_bean_message_19(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string12);

			PasswordTag _jspx_th_html_password_0 = (PasswordTag) _jspx_taglib_lookup
					.get("_jspx_th_html_password_0");
			_jspx_th_html_password_0.setPageContext(_jspx_page_context);
			_jspx_th_html_password_0.setParent(null);
			// The password field uses its own handler from the map and is filled from the form
			// bean's getPassword value.
			_jspx_th_html_password_0.setProperty("password");
			_jspx_th_html_password_0.setStyleClass("textEntry");
			_jspx_th_html_password_0.setStyleId("password");
			_jspx_th_html_password_0.setValue(detailForm.getPassword());
			_jspx_th_html_password_0.doStartTag();
			if (_jspx_th_html_password_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string21);
			out.write(_jsp_string22);
			out.write(_jsp_string23);

			// The refresh button's property refreshList names the submitted parameter, and its
			// disabled state follows the user-input flag. The cancel button later reuses this
			// handler instance, so it resets disabled itself.
			SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_taglib_lookup
					.get("_jspx_th_html_submit_0");
			_jspx_th_html_submit_0.setPageContext(_jspx_page_context);
			_jspx_th_html_submit_0.setParent(null);
			_jspx_th_html_submit_0.setProperty("refreshList");
			_jspx_th_html_submit_0.setStyleClass("buttons");
			_jspx_th_html_submit_0.setDisabled(disabled);
			_jspx_th_html_submit_0.setStyleId("navigation");
			// Standard body protocol. SKIP_BODY omits the label; EVAL_BODY_INCLUDE writes straight
			// to the current writer; any other value pushes a BodyContent, which the tag receives
			// before doInitBody. popBody runs only in that pushed case, which keeps the writer
			// stack balanced.
			int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
			if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
				JspWriter bodyOut = _jspx_page_context.getOut();
				if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
					bodyOut = _jspx_page_context.pushBody();
					_jspx_th_html_submit_0.setBodyContent((BodyContent) bodyOut);
					_jspx_th_html_submit_0.doInitBody();
				}
				do {
					bodyOut.write(_jsp_string24);
					// The message tag is given the submit tag as its parent, so the scope.refresh
					// text becomes the button's body and label.
					if (_jspx_meth_bean_message_20(_jspx_taglib_lookup,
							_jspx_th_html_submit_0, _jspx_page_context))
						return;
					bodyOut.write(_jsp_string25);
				} while (_jspx_th_html_submit_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
				if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
					_jspx_page_context.popBody();
			}
			if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string26);
			out.write(_jsp_string27);
			out.write(_jsp_string28);

			// Exposes the form's eventGroupProfList property as a Collection named collection in
			// request scope. Its size later numbers the template row: for example, four existing
			// rows give the template checkbox id eventGroupProfList_4.
			DefineTag _jspx_th_bean_define_1 = (DefineTag) _jspx_taglib_lookup
					.get("_jspx_th_bean_define_1");
			_jspx_th_bean_define_1.setPageContext(_jspx_page_context);
			_jspx_th_bean_define_1.setParent(null);
			_jspx_th_bean_define_1.setId("collection");
			_jspx_th_bean_define_1.setName(formBean);
			_jspx_th_bean_define_1.setProperty(evtProperty);
			_jspx_th_bean_define_1.setType("java.util.Collection");
			_jspx_th_bean_define_1.setToScope("request");
			_jspx_th_bean_define_1.doStartTag();
			if (_jspx_th_bean_define_1.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			Collection collection = (Collection) _jspx_page_context
					.findAttribute("collection");
			out.write(_jsp_string3);
			// Stays null unless the notEmpty block below runs. A null value means no node metadata
			// is loaded for the column lookup.
			String contextId = null;
			if (debug) {
				System.out
						.println("CEIConfigCustom.jsp - formBean = " + formBean);
				System.out
						.println("CEIConfigCustom.jsp - evtProperty = "
								+ evtProperty);
				System.out.println("CEIConfigCustom.jsp - readOnly = "
						+ readOnly);
				System.out.println("CEIConfigCustom.jsp - collection = "
						+ collection);
			}
			out.write(_jsp_string2);

			// Obtain the context ID of the configuration that this Event Profile collection is contained in.
			NotEmptyTag _jspx_th_logic_notEmpty_0 = (NotEmptyTag) _jspx_taglib_lookup
					.get("_jspx_th_logic_notEmpty_0");
			_jspx_th_logic_notEmpty_0.setPageContext(_jspx_page_context);
			_jspx_th_logic_notEmpty_0.setParent(null);
			_jspx_th_logic_notEmpty_0.setName(formBean);
			_jspx_th_logic_notEmpty_0.setProperty("contextId");
			// NotEmptyTag runs its body only when the form's contextId property is non-empty. The
			// body goes to the current writer, with no BodyContent pushed.
			if (_jspx_th_logic_notEmpty_0.doStartTag() != Tag.SKIP_BODY) {
				JspWriter bodyOut = _jspx_page_context.getOut();
				do {
					bodyOut.write(_jsp_string29);
					// Borrows the same DefineTag instance used for the collection just above, now
					// parented to the notEmpty tag. It copies contextId into request scope, and
					// from there into the local contextId.
					DefineTag _jspx_th_bean_define_contextId = (DefineTag) _jspx_taglib_lookup
							.get("_jspx_th_bean_define_1");
					_jspx_th_bean_define_contextId.setPageContext(_jspx_page_context);
					_jspx_th_bean_define_contextId.setParent(_jspx_th_logic_notEmpty_0);
					_jspx_th_bean_define_contextId.setId("contextId");
					_jspx_th_bean_define_contextId.setName(formBean);
					_jspx_th_bean_define_contextId.setProperty("contextId");
					_jspx_th_bean_define_contextId.setType("java.lang.String");
					_jspx_th_bean_define_contextId.setToScope("request");
					_jspx_th_bean_define_contextId.doStartTag();
					if (_jspx_th_bean_define_contextId.doEndTag() == Tag.SKIP_PAGE)
						return;
					bodyOut = _jspx_page_context.getOut();
					String contextIdValue = (String) _jspx_page_context
							.findAttribute("contextId");
					bodyOut.write(_jsp_string30);
					contextId = contextIdValue;
					bodyOut.write(_jsp_string2);
				} while (_jspx_th_logic_notEmpty_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
			}
			if (_jspx_th_logic_notEmpty_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string2);
			if (debug) {
				System.out
						.println("CEIConfigCustom.jsp - contextId_new = "
								+ contextId);
			}

			// Obtain the column definitions from the collectionItem extension point
			Properties props = null;
			// Starts empty. When no extension matches, the table gets no column headers and no
			// data cells, only the checkbox column.
			ArrayList cidList = new ArrayList();
			IPluginRegistry pluginRegistry = IPluginRegistryFactory
					.getPluginRegistry();
			// Asks the plugin registry for extensions of the collectionItem point whose
			// configuration element matches customPropertyName.
			IExtension[] eFindWCSECustomProperties = pluginRegistry.getExtensions(
					"com.ibm.websphere.wsc.collectionItem",
					new ConfigurationElementSelector(
							customPropertyName,
							"com.ibm.websphere.wsc.collectionItem"));
			if (eFindWCSECustomProperties != null
					&& eFindWCSECustomProperties.length > 0) {
				// The value nocontext counts as no context: props stays null and
				// getCollectionItems receives null metadata.
				if (contextId != null
						&& !"nocontext".equals(contextId))
					props = ConfigFileHelper
							.getNodeMetadataProperties(contextId);
				// Builds the column list, and the returned list replaces cidList. Its order fixes
				// the column order in the header, the data rows and the template row alike.
				cidList = CollectionItemSelector
						.getCollectionItems(eFindWCSECustomProperties, cidList,
								props);
			}
			if (debug) {
				System.out
						.println("CEIConfigCustom.jsp - extensions = "
								+ eFindWCSECustomProperties);
				System.out.println("CEIConfigCustom.jsp - props = " + props);
				System.out
						.println("CEIConfigCustom.jsp - contextId_new = "
								+ contextId);
				System.out.println("CEIConfigCustom.jsp - columnList_ext = "
						+ cidList);
			}
			// Stored in page scope under columnList_ext, the name every IterateTag below looks up,
			// so this must happen before the first iteration. cidList.size() is also used later to
			// find the last column.
			_jspx_page_context.setAttribute("columnList_ext", cidList);
			// Struts keeps its default message resources in the servlet context under this key,
			// and column headings are resolved through it for the request's locale. If the entry
			// is missing, messageResources is null and the first heading lookup throws.
			MessageResources messageResources = (MessageResources) _jspx_page_context
					.getServletContext().getAttribute("org.apache.struts.action.MESSAGE");
			out.write(_jsp_string31);
			// evtProperty finishes the label's for attribute. The label's title and text come from
			// the eventprofCEIServer.hover and eventprof.label messages.
			out.print(evtProperty);
			out.write(_jsp_string32);
			if (_jspx_meth_bean_message_21(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string7);
			if (_jspx_meth_bean_message_22(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string33);
			out.print(evtProperty);
			out.write(_jsp_string34);
			if (_jspx_meth_bean_message_23(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string35);

			// column headers
			IterateTag _jspx_th_logic_iterate_0 = (IterateTag) _jspx_taglib_lookup
					.get("_jspx_th_logic_iterate_0");
			_jspx_th_logic_iterate_0.setPageContext(_jspx_page_context);
			_jspx_th_logic_iterate_0.setParent(null);
			// Each pass exposes the next CollectionItem as cellItem. The header cell's id is the
			// item's column field, and its text is the localized tooltip key.
			_jspx_th_logic_iterate_0.setId("cellItem");
			_jspx_th_logic_iterate_0.setName("columnList_ext");
			_jspx_th_logic_iterate_0
					.setType("com.ibm.ws.console.core.item.CollectionItem");
			int _jspx_eval_logic_iterate_0 = _jspx_th_logic_iterate_0
					.doStartTag();
			if (_jspx_eval_logic_iterate_0 != Tag.SKIP_BODY) {
				JspWriter bodyOut = _jspx_page_context.getOut();
				if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE) {
					bodyOut = _jspx_page_context.pushBody();
					_jspx_th_logic_iterate_0.setBodyContent((BodyContent) bodyOut);
					_jspx_th_logic_iterate_0.doInitBody();
				}
				// Read once before the loop and again after each doAfterBody, because the tag
				// replaces the cellItem attribute with the next element only at that point.
				CollectionItem cellItem = (CollectionItem) _jspx_page_context
						.findAttribute("cellItem");
				int evalDoAfterBody;
				do {
					bodyOut.write(_jsp_string36);
					String columnField = cellItem.getColumnField();
					String tmpName = cellItem.getTooltip();
					// The item's tooltip key supplies the heading text, resolved for the request's
					// locale, so a column's header and its input titles share one message.
					String columnName = messageResources.getMessage(request.getLocale(),
							tmpName);
					if (debug) {
						System.out.println("CEIConfigCustom.jsp - cellItem = "
								+ cellItem);
						System.out.println("CEIConfigCustom.jsp - columnField = "
								+ columnField);
						System.out
								.println("CEIConfigCustom.jsp - tmpName (toolTip) = "
										+ tmpName);
						System.out.println("CEIConfigCustom.jsp - columnName = "
								+ columnName);
					}
					bodyOut.write(_jsp_string37);
					bodyOut.print(columnField);
					bodyOut.write(_jsp_string38);
					bodyOut.print(columnName);
					bodyOut.write(_jsp_string39);
					// Ask the tag whether more columns remain before re-reading cellItem. Reading
					// it first would repeat the current column.
					evalDoAfterBody = _jspx_th_logic_iterate_0.doAfterBody();
					cellItem = (CollectionItem) _jspx_page_context
							.findAttribute("cellItem");
				} while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
				if (_jspx_eval_logic_iterate_0 != Tag.EVAL_BODY_INCLUDE)
					_jspx_page_context.popBody();
			}
			if (_jspx_th_logic_iterate_0.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string40);
			boolean skipEmptyRow = true;
			out.write(_jsp_string8);
			if (debug) {
				System.out
						.println("CEIConfigCustom.jsp - formBean = " + formBean);
				System.out
						.println("CEIConfigCustom.jsp - evtProperty = "
								+ evtProperty);
			}
			out.write(_jsp_string8);

			// table rows
			IterateTag _jspx_th_logic_iterate_1 = (IterateTag) _jspx_taglib_lookup
					.get("_jspx_th_logic_iterate_1");
			_jspx_th_logic_iterate_1.setPageContext(_jspx_page_context);
			_jspx_th_logic_iterate_1.setParent(null);
			// Iterates over the form's eventGroupProfList property. listCheckbox is the current
			// row and rowCount its zero-based index, which numbers every element id in that row.
			_jspx_th_logic_iterate_1.setId("listCheckbox");
			_jspx_th_logic_iterate_1.setName(formBean);
			_jspx_th_logic_iterate_1.setIndexId("rowCount");
			_jspx_th_logic_iterate_1.setProperty(evtProperty);
			int _jspx_eval_logic_iterate_1 = _jspx_th_logic_iterate_1
					.doStartTag();
			if (_jspx_eval_logic_iterate_1 != Tag.SKIP_BODY) {
				JspWriter listOut = _jspx_page_context.getOut();
				if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE) {
					listOut = _jspx_page_context.pushBody();
					_jspx_th_logic_iterate_1.setBodyContent((BodyContent) listOut);
					_jspx_th_logic_iterate_1.doInitBody();
				}
				Object listCheckbox = _jspx_page_context
						.findAttribute("listCheckbox");
				// rowCount is an Integer printed as it is, so the first row gets suffix 0, for
				// example eventGroupProfList_0, and the third row gets 2.
				Integer rowCount = (Integer) _jspx_page_context
						.findAttribute("rowCount");
				int evalDoAfterBody;
				do {
					listOut.write(_jsp_string41);
					DefineTag _jspx_th_bean_define_2 = (DefineTag) _jspx_taglib_lookup
							.get("_jspx_th_bean_define_2");
					_jspx_th_bean_define_2.setPageContext(_jspx_page_context);
					_jspx_th_bean_define_2.setParent(_jspx_th_logic_iterate_1);
					// Reads the row's refID as a String. It becomes the checkbox value and is
					// compared with eventProfRefID to decide which row is checked.
					_jspx_th_bean_define_2.setId("refID");
					_jspx_th_bean_define_2.setName("listCheckbox");
					_jspx_th_bean_define_2.setProperty("refID");
					_jspx_th_bean_define_2.setType("java.lang.String");
					_jspx_th_bean_define_2.doStartTag();
					if (_jspx_th_bean_define_2.doEndTag() == Tag.SKIP_PAGE)
						return;
					JspWriter rowOut = _jspx_page_context.getOut();
					String refID = (String) _jspx_page_context.findAttribute("refID");
					rowOut.write(_jsp_string8);
					if (debug) {
						System.out.println("CEIConfigCustom.jsp - listCheckbox = "
								+ listCheckbox);
						System.out.println("CEIConfigCustom.jsp - rowCount = "
								+ rowCount);
						System.out.println("CEIConfigCustom.jsp - refID = "
								+ refID);
					}
					rowOut.write(_jsp_string42);
					// Only no or false, in any case, count as editable. readOnly is set to either
					// no or yes, so yes takes this read-only branch.
					if (!readOnly.equalsIgnoreCase("no")
							&& !readOnly.equalsIgnoreCase("false")) {
						// read-only: all checkboxes are disabled
						rowOut.write(_jsp_string43);
						rowOut.print(evtProperty);
						rowOut.write("_");
						// The label's for value and the checkbox id share the form
						// evtProperty_rowCount, for example eventGroupProfList_2 for the third
						// row, so each label attaches to its own checkbox.
						rowOut.print(rowCount);
						rowOut.write(_jsp_string44);
						if (_jspx_meth_bean_message_27(_jspx_taglib_lookup,
								_jspx_th_logic_iterate_1, _jspx_page_context))
							return;
						// The label title is the select.row.text message, a space, then the row
						// number, for example the message followed by " 2".
						rowOut.write(_jsp_string24);
						rowOut.print(rowCount);
						rowOut.write(_jsp_string45);
						// the row matching eventProfRefID is shown as selected
						if (eventProfRefID.equals(refID)) {
							rowOut.write(_jsp_string46);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string47);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string48);
							if (_jspx_meth_bean_message_28(_jspx_taglib_lookup,
									_jspx_th_logic_iterate_1, _jspx_page_context))
								return;
							rowOut.write(_jsp_string24);
							rowOut.print(rowCount);
							rowOut.write(_jsp_string49);
							// refID passes through ResponseUtils.filter, which escapes markup
							// characters such as < and the double quote, so the value cannot close
							// the attribute early.
							rowOut.print(ResponseUtils.filter(refID));
							// Read-only selected row: the checkbox is written checked and
							// disabled. The non-selected read-only row below is disabled only.
							rowOut.write(_jsp_string54);
						} else {
							rowOut.write(_jsp_string51);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string47);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string48);
							if (_jspx_meth_bean_message_29(_jspx_taglib_lookup,
									_jspx_th_logic_iterate_1, _jspx_page_context))
								return;
							rowOut.write(_jsp_string24);
							rowOut.print(rowCount);
							rowOut.write(_jsp_string49);
							rowOut.print(ResponseUtils.filter(refID));
							rowOut.write(_jsp_string55);
						}
						rowOut.write(_jsp_string53);
					} else {
						rowOut.write(_jsp_string43);
						rowOut.print(evtProperty);
						rowOut.write("_");
						rowOut.print(rowCount);
						rowOut.write(_jsp_string44);
						if (_jspx_meth_bean_message_24(_jspx_taglib_lookup,
								_jspx_th_logic_iterate_1, _jspx_page_context))
							return;
						rowOut.write(_jsp_string24);
						rowOut.print(rowCount);
						rowOut.write(_jsp_string45);
						// eventProfRefID is the receiver of equals, so a null from
						// getEventProfRefID throws here. A null refID just leaves the row
						// unchecked.
						if (eventProfRefID.equals(refID)) {
							rowOut.write(_jsp_string46);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string47);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string48);
							if (_jspx_meth_bean_message_25(_jspx_taglib_lookup,
									_jspx_th_logic_iterate_1, _jspx_page_context))
								return;
							rowOut.write(_jsp_string24);
							rowOut.print(rowCount);
							rowOut.write(_jsp_string49);
							rowOut.print(ResponseUtils.filter(refID));
							// Editable branch: the selected row is checked and stays clickable.
							// Other rows end with _jsp_string52, which closes the input with no
							// extra attributes.
							rowOut.write(_jsp_string50);
						} else {
							rowOut.write(_jsp_string51);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string47);
							rowOut.print(evtProperty);
							rowOut.write("_");
							rowOut.print(rowCount);
							rowOut.write(_jsp_string48);
							if (_jspx_meth_bean_message_26(_jspx_taglib_lookup,
									_jspx_th_logic_iterate_1, _jspx_page_context))
								return;
							rowOut.write(_jsp_string24);
							rowOut.print(rowCount);
							rowOut.write(_jsp_string49);
							rowOut.print(ResponseUtils.filter(refID));
							rowOut.write(_jsp_string52);
						}
						rowOut.write(_jsp_string53);
					}
					rowOut.write(_jsp_string56);

					// Inner iteration over the same column list, parented to the row iteration.
					// columnCount is the zero-based column index and restarts at 0 on every row.
					IterateTag _jspx_th_logic_iterate_2 = (IterateTag) _jspx_taglib_lookup
							.get("_jspx_th_logic_iterate_2");
					_jspx_th_logic_iterate_2.setPageContext(_jspx_page_context);
					_jspx_th_logic_iterate_2.setParent(_jspx_th_logic_iterate_1);
					_jspx_th_logic_iterate_2.setId("cellItem");
					_jspx_th_logic_iterate_2.setName("columnList_ext");
					_jspx_th_logic_iterate_2.setIndexId("columnCount");
					_jspx_th_logic_iterate_2
							.setType("com.ibm.ws.console.core.item.CollectionItem");
					int _jspx_eval_logic_iterate_2 = _jspx_th_logic_iterate_2
							.doStartTag();
					if (_jspx_eval_logic_iterate_2 != Tag.SKIP_BODY) {
						JspWriter cellOut = _jspx_page_context.getOut();
						if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE) {
							cellOut = _jspx_page_context.pushBody();
							_jspx_th_logic_iterate_2.setBodyContent((BodyContent) cellOut);
							_jspx_th_logic_iterate_2.doInitBody();
						}
						CollectionItem cellItem = (CollectionItem) _jspx_page_context
								.findAttribute("cellItem");
						Integer columnCount = (Integer) _jspx_page_context
								.findAttribute("columnCount");
						int cellDoAfterBody;
						do {
							cellOut.write(_jsp_string57);
							// Borrows the row-level DefineTag instance again, now parented to the
							// column iteration, to read the row's editable property as a Boolean.
							DefineTag _jspx_th_bean_define_editable = (DefineTag) _jspx_taglib_lookup
									.get("_jspx_th_bean_define_2");
							_jspx_th_bean_define_editable.setPageContext(_jspx_page_context);
							_jspx_th_bean_define_editable.setParent(_jspx_th_logic_iterate_2);
							_jspx_th_bean_define_editable.setId("editable");
							_jspx_th_bean_define_editable.setName("listCheckbox");
							_jspx_th_bean_define_editable.setProperty("editable");
							_jspx_th_bean_define_editable.setType("java.lang.Boolean");
							_jspx_th_bean_define_editable.doStartTag();
							if (_jspx_th_bean_define_editable.doEndTag() == Tag.SKIP_PAGE)
								return;
							JspWriter editableOut = _jspx_page_context.getOut();
							Boolean editable = (Boolean) _jspx_page_context
									.findAttribute("editable");
							editableOut.write(_jsp_string57);
							String columnField = cellItem.getColumnField();
							String tmpName = cellItem.getTooltip();
							String columnName = messageResources
									.getMessage(request.getLocale(), tmpName);
							String labelDisplay = "";
							String textFieldDisplay = "display:none;";
							// editable is unboxed here, so each row object must return a non-null
							// editable value. An editable row hides the text div and shows the
							// input; other rows do the reverse. Both elements are always written,
							// and only their style differs.
							if (editable) {
								labelDisplay = "display:none;";
								textFieldDisplay = "";
								skipEmptyRow = true;
							}
							if (debug) {
								System.out
										.println("CEIConfigCustom.jsp - cellItem = "
												+ cellItem);
								System.out
										.println("CEIConfigCustom.jsp - columnField = "
												+ columnField);
								System.out
										.println("CEIConfigCustom.jsp - tmpName (toolTip) = "
												+ tmpName);
								System.out
										.println("CEIConfigCustom.jsp - columnName = "
												+ columnName);
								System.out
										.println("CEIConfigCustom.jsp - editable = "
												+ editable);
								System.out
										.println("CEIConfigCustom.jsp - labelDisplay = "
												+ labelDisplay);
								System.out
										.println("CEIConfigCustom.jsp - textFieldDisplay = "
												+ textFieldDisplay);
								System.out
										.println("CEIConfigCustom.jsp - skipEmptyRow = "
												+ skipEmptyRow);
							}
							editableOut.write(_jsp_string58);
							// Third use of the same DefineTag instance. The property name is the
							// column field, so each cell reads the row property of that name; for
							// example, column field eventProfile reads the row's eventProfile
							// value.
							DefineTag _jspx_th_bean_define_value = (DefineTag) _jspx_taglib_lookup
									.get("_jspx_th_bean_define_2");
							_jspx_th_bean_define_value.setPageContext(_jspx_page_context);
							_jspx_th_bean_define_value.setParent(_jspx_th_logic_iterate_2);
							_jspx_th_bean_define_value.setId("value");
							_jspx_th_bean_define_value.setName("listCheckbox");
							_jspx_th_bean_define_value.setProperty(columnField);
							_jspx_th_bean_define_value.setType("java.lang.String");
							_jspx_th_bean_define_value.doStartTag();
							if (_jspx_th_bean_define_value.doEndTag() == Tag.SKIP_PAGE)
								return;
							cellOut = _jspx_page_context.getOut();
							String value = (String) _jspx_page_context
									.findAttribute("value");
							cellOut.write(_jsp_string59);
							if (debug) {
								System.out.println("CEIConfigCustom.jsp - value = "
										+ value);
							}
							if (columnField.equals("eventProfile")) {
								// result is not used
								this.equals(detailForm.getEventGroupProfile());
							}
							cellOut.write(_jsp_string60);
							cellOut.print(labelDisplay);
							cellOut.write(_jsp_string61);
							// The value is escaped by ResponseUtils.filter both here, as visible
							// text, and below, as the input's value attribute.
							cellOut.print(ResponseUtils.filter(value));
							cellOut.write(_jsp_string62);
							// Cell ids join evtProperty, an underscore, the column field and the
							// row index, with no separator between the last two. For example, row
							// 3 gives eventGroupProfList_eventProfile3.
							cellOut.print(evtProperty);
							cellOut.write("_");
							cellOut.print(columnField);
							cellOut.print(rowCount);
							cellOut.write(_jsp_string32);
							cellOut.print(columnName);
							cellOut.write(_jsp_string61);
							cellOut.print(columnField);
							cellOut.write(_jsp_string63);
							// the last column gets the key handler for adding new rows
							if (columnCount.intValue() == cidList.size() - 1) {
								cellOut.write(_jsp_string64);
								cellOut.print(columnName);
								cellOut.write(_jsp_string65);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(rowCount);
								cellOut.write(_jsp_string47);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(rowCount);
								cellOut.write(_jsp_string49);
								cellOut.print(ResponseUtils.filter(value));
								cellOut.write(_jsp_string66);
								cellOut.print(textFieldDisplay);
								cellOut.write(_jsp_string67);
								cellOut.print(evtProperty);
								cellOut.write(_jsp_string68);
							} else {
								cellOut.write(_jsp_string64);
								cellOut.print(columnName);
								cellOut.write(_jsp_string65);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(rowCount);
								cellOut.write(_jsp_string47);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(rowCount);
								cellOut.write(_jsp_string49);
								cellOut.print(ResponseUtils.filter(value));
								cellOut.write(_jsp_string66);
								cellOut.print(textFieldDisplay);
								cellOut.write(_jsp_string69);
							}
							cellOut.write(_jsp_string70);
							// Advances the inner iteration, then re-reads cellItem and
							// columnCount, which the tag has updated for the next column.
							cellDoAfterBody = _jspx_th_logic_iterate_2.doAfterBody();
							cellItem = (CollectionItem) _jspx_page_context
									.findAttribute("cellItem");
							columnCount = (Integer) _jspx_page_context
									.findAttribute("columnCount");
						} while (cellDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						if (_jspx_eval_logic_iterate_2 != Tag.EVAL_BODY_INCLUDE)
							_jspx_page_context.popBody();
					}
					if (_jspx_th_logic_iterate_2.doEndTag() == Tag.SKIP_PAGE)
						return;
					listOut = _jspx_page_context.getOut();
					listOut.write(_jsp_string71);
					// The row's attributes are re-read after doAfterBody for the same reason. Each
					// new row starts the inner column iteration again from its first column.
					evalDoAfterBody = _jspx_th_logic_iterate_1.doAfterBody();
					listCheckbox = _jspx_page_context
							.findAttribute("listCheckbox");
					rowCount = (Integer) _jspx_page_context
							.findAttribute("rowCount");
				} while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
				if (_jspx_eval_logic_iterate_1 != Tag.EVAL_BODY_INCLUDE)
					_jspx_page_context.popBody();
			}
			// Ends the row iteration; after a pushed body, popBody above has already made the page
			// writer current again.
			if (_jspx_th_logic_iterate_1.doEndTag() == Tag.SKIP_PAGE)
				return;
			out = _jspx_page_context.getOut();
			out.write(_jsp_string72);
			// Template rows are written only for editable pages, that is when readOnly is no or
			// false, matching the branch test used for the checkboxes.
			if (readOnly.equalsIgnoreCase("no")
					|| readOnly.equalsIgnoreCase("false")) {
				out.write(_jsp_string41);
				// empty row as template for adding new rows
				if (!skipEmptyRow) {
					out.write(_jsp_string73);
					out.print(evtProperty);
					out.write("_");
					out.print(collection.size());
					out.write(_jsp_string74);
					if (_jspx_meth_bean_message_30(_jspx_taglib_lookup, _jspx_page_context))
						return;
					out.write(_jsp_string24);
					out.print(collection.size());
					out.write(_jsp_string75);
					out.print(evtProperty);
					out.write("_");
					out.print(collection.size());
					out.write(_jsp_string47);
					out.print(evtProperty);
					out.write("_");
					out.print(collection.size());
					out.write(_jsp_string76);
					if (_jspx_meth_bean_message_31(_jspx_taglib_lookup, _jspx_page_context))
						return;
					out.write(_jsp_string24);
					out.print(collection.size());
					out.write(_jsp_string77);

					IterateTag _jspx_th_logic_iterate_3 = (IterateTag) _jspx_taglib_lookup
							.get("_jspx_th_logic_iterate_2");
					_jspx_th_logic_iterate_3.setPageContext(_jspx_page_context);
					_jspx_th_logic_iterate_3.setParent(null);
					_jspx_th_logic_iterate_3.setId("cellItem");
					_jspx_th_logic_iterate_3.setName("columnList_ext");
					_jspx_th_logic_iterate_3.setIndexId("columnCount");
					_jspx_th_logic_iterate_3
							.setType("com.ibm.ws.console.core.item.CollectionItem");
					int _jspx_eval_logic_iterate_3 = _jspx_th_logic_iterate_3
							.doStartTag();
					if (_jspx_eval_logic_iterate_3 != Tag.SKIP_BODY) {
						JspWriter cellOut = _jspx_page_context.getOut();
						if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE) {
							cellOut = _jspx_page_context.pushBody();
							_jspx_th_logic_iterate_3.setBodyContent((BodyContent) cellOut);
							_jspx_th_logic_iterate_3.doInitBody();
						}
						CollectionItem cellItem = (CollectionItem) _jspx_page_context
								.findAttribute("cellItem");
						Integer columnCount = (Integer) _jspx_page_context
								.findAttribute("columnCount");
						int evalDoAfterBody;
						do {
							cellOut.write(_jsp_string78);
							String columnField = cellItem.getColumnField();
							String tmpName = cellItem.getTooltip();
							String columnName = messageResources.getMessage(
									request.getLocale(), tmpName);
							cellOut.write(_jsp_string79);
							cellOut.print(evtProperty);
							cellOut.write("_");
							cellOut.print(columnField);
							cellOut.print(collection.size());
							cellOut.write(_jsp_string32);
							cellOut.print(columnField);
							cellOut.write(_jsp_string61);
							cellOut.print(columnName);
							cellOut.write(_jsp_string63);
							if (columnCount.intValue() == cidList.size() - 1) {
								cellOut.write(_jsp_string64);
								cellOut.print(columnField);
								cellOut.write(_jsp_string65);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(collection.size());
								cellOut.write(_jsp_string47);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(collection.size());
								cellOut.write(_jsp_string80);
								cellOut.print(evtProperty);
								cellOut.write(_jsp_string68);
							} else {
								cellOut.write(_jsp_string64);
								cellOut.print(columnField);
								cellOut.write(_jsp_string65);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(collection.size());
								cellOut.write(_jsp_string47);
								cellOut.print(evtProperty);
								cellOut.write("_");
								cellOut.print(columnField);
								cellOut.print(collection.size());
								cellOut.write(_jsp_string81);
							}
							cellOut.write(_jsp_string82);
							evalDoAfterBody = _jspx_th_logic_iterate_3.doAfterBody();
							cellItem = (CollectionItem) _jspx_page_context
									.findAttribute("cellItem");
							columnCount = (Integer) _jspx_page_context
									.findAttribute("columnCount");
						} while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
						if (_jspx_eval_logic_iterate_3 != Tag.EVAL_BODY_INCLUDE)
							_jspx_page_context.popBody();
					}
					if (_jspx_th_logic_iterate_3.doEndTag() == Tag.SKIP_PAGE)
						return;
					out = _jspx_page_context.getOut();
					out.write(_jsp_string83);
				}
				// hidden row used as template for adding new rows
				out.write(_jsp_string84);
				out.print(evtProperty);
				out.write(_jsp_string85);
				// The label's for value and the checkbox name end at the underscore with no row
				// number. The checkbox id is numbered with collection.size(), for example
				// eventGroupProfList_4 after four rows.
				out.print(evtProperty);
				out.write("_");
				out.write(_jsp_string74);
				if (_jspx_meth_bean_message_32(_jspx_taglib_lookup, _jspx_page_context))
					return;
				out.write(_jsp_string86);
				out.print(evtProperty);
				out.write("_");
				out.print(collection.size());
				out.write(_jsp_string47);
				out.print(evtProperty);
				out.write("_");
				out.write(_jsp_string76);
				if (_jspx_meth_bean_message_33(_jspx_taglib_lookup, _jspx_page_context))
					return;
				out.write(_jsp_string87);

				// Reuses the inner column iteration's handler, with no parent. Cell ids here are
				// evtProperty_columnField with no row index, for example
				// eventGroupProfList_eventProfile, and every input is written with an empty value.
				IterateTag _jspx_th_logic_iterate_4 = (IterateTag) _jspx_taglib_lookup
						.get("_jspx_th_logic_iterate_2");
				_jspx_th_logic_iterate_4.setPageContext(_jspx_page_context);
				_jspx_th_logic_iterate_4.setParent(null);
				_jspx_th_logic_iterate_4.setId("cellItem");
				_jspx_th_logic_iterate_4.setName("columnList_ext");
				_jspx_th_logic_iterate_4.setIndexId("columnCount");
				_jspx_th_logic_iterate_4
						.setType("com.ibm.ws.console.core.item.CollectionItem");
				int _jspx_eval_logic_iterate_4 = _jspx_th_logic_iterate_4
						.doStartTag();
				if (_jspx_eval_logic_iterate_4 != Tag.SKIP_BODY) {
					JspWriter cellOut = _jspx_page_context.getOut();
					if (_jspx_eval_logic_iterate_4 != Tag.EVAL_BODY_INCLUDE) {
						cellOut = _jspx_page_context.pushBody();
						_jspx_th_logic_iterate_4.setBodyContent((BodyContent) cellOut);
						_jspx_th_logic_iterate_4.doInitBody();
					}
					CollectionItem cellItem = (CollectionItem) _jspx_page_context
							.findAttribute("cellItem");
					Integer columnCount = (Integer) _jspx_page_context
							.findAttribute("columnCount");
					int evalDoAfterBody;
					do {
						cellOut.write(_jsp_string57);
						String columnField = cellItem.getColumnField();
						String tmpName = cellItem.getTooltip();
						String columnName = messageResources.getMessage(
								request.getLocale(), tmpName);
						// The hidden label's title is the column field and its text is the
						// localized heading, the reverse of the data rows.
						cellOut.write(_jsp_string88);
						cellOut.print(evtProperty);
						cellOut.write("_");
						cellOut.print(columnField);
						cellOut.write(_jsp_string32);
						cellOut.print(columnField);
						cellOut.write(_jsp_string61);
						cellOut.print(columnName);
						cellOut.write(_jsp_string89);
						// As in the data rows, only the last column's input gets the
						// enterKeyNewProperty key handler; the other columns end with
						// _jsp_string93.
						if (columnCount.intValue() == cidList.size() - 1) {
							cellOut.write(_jsp_string90);
							cellOut.print(columnField);
							cellOut.write(_jsp_string65);
							cellOut.print(evtProperty);
							cellOut.write("_");
							cellOut.print(columnField);
							cellOut.write(_jsp_string47);
							cellOut.print(evtProperty);
							cellOut.write("_");
							cellOut.print(columnField);
							cellOut.write(_jsp_string80);
							cellOut.print(evtProperty);
							cellOut.write(_jsp_string91);
						} else {
							cellOut.write(_jsp_string92);
							cellOut.print(columnField);
							cellOut.write(_jsp_string65);
							cellOut.print(evtProperty);
							cellOut.write("_");
							cellOut.print(columnField);
							cellOut.write(_jsp_string47);
							cellOut.print(evtProperty);
							cellOut.write("_");
							cellOut.print(columnField);
							cellOut.write(_jsp_string93);
						}
						cellOut.write(_jsp_string94);
						evalDoAfterBody = _jspx_th_logic_iterate_4.doAfterBody();
						cellItem = (CollectionItem) _jspx_page_context
								.findAttribute("cellItem");
						columnCount = (Integer) _jspx_page_context
								.findAttribute("columnCount");
					} while (evalDoAfterBody == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
					if (_jspx_eval_logic_iterate_4 != Tag.EVAL_BODY_INCLUDE)
						_jspx_page_context.popBody();
				}
				if (_jspx_th_logic_iterate_4.doEndTag() == Tag.SKIP_PAGE)
					return;
				out = _jspx_page_context.getOut();
				out.write(_jsp_string71);
			}
			// Closes the profile table and opens the button cell. Each helper below renders one
			// submit button and returns true when the page must stop.
			out.write(_jsp_string95);
			if (_jspx_meth_html_submit_0(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string25);
			if (_jspx_meth_html_submit_1(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string25);
			if (_jspx_meth_html_submit_2(_jspx_taglib_lookup, _jspx_page_context))
				return;
			out.write(_jsp_string96);
			if (_jspx_meth_html_submit_3(_jspx_taglib_lookup, _jspx_page_context))
				return;
			// Closing markup and page script; _jsp_string99 sits between the script tags written
			// by its neighbours.
			out.write(_jsp_string98);
			out.write(_jsp_string99);
			out.write(_jsp_string100);
		} catch (Throwable t) {
			// SkipPageException is a normal way to stop a page, so it is not reported. Any other
			// Throwable first discards buffered output, if a buffer exists, and then goes to
			// handlePageException. If the page context was never created, nothing is reported.
			if (!(t instanceof SkipPageException)) {
				JspWriter writer = _jspx_out;
				if (writer != null && writer.getBufferSize() != 0)
					writer.clearBuffer();
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
			} else {
				// WsSkipPageException can print its stack trace when tracing is enabled; a plain
				// SkipPageException is dropped without output.
				if (t instanceof WsSkipPageException)
					((WsSkipPageException) t).printStackTraceIfTraceEnabled();
			}
		} finally {
			// Runs on every path, including SKIP_PAGE returns. It releases the page context, then
			// returns each borrowed tag handler under the key it was obtained with.
			_jspxFactory.releasePageContext(_jspx_page_context);
			cleanupTaglibLookup(request, _jspx_taglib_lookup);
		}
	}

	/**
	 * Borrows one handler per distinct tag configuration through getTagHandler, using a key made
	 * of class name and suffix, and maps it under the name the page code looks up. Fifteen entries
	 * serve every tag on the page: all message tags share one instance, all text fields another,
	 * and so on. So every use must set each attribute it relies on.
	 */
	private HashMap initTaglibLookup(HttpServletRequest request) {
		HashMap _jspx_taglib_lookup = new HashMap();
		_jspx_taglib_lookup
				.put("_jspx_th_tiles_useAttribute_0",
						(UseAttributeTag) getTagHandler(
								request,
								"org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
								"org.apache.struts.taglib.tiles.UseAttributeTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_bean_define_0",
						(DefineTag) getTagHandler(
								request,
								"org.apache.struts.taglib.bean.DefineTag_-2073355832",
								"org.apache.struts.taglib.bean.DefineTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_bean_message_0",
						(MessageTag) getTagHandler(
								request,
								"org.apache.struts.taglib.bean.MessageTag_-1729453182",
								"org.apache.struts.taglib.bean.MessageTag"));
		// The two location radios share this instance. The two security radios use the
		// html_radio_1 entry, which has its own key.
		_jspx_taglib_lookup
				.put("_jspx_th_html_radio_0",
						(RadioTag) getTagHandler(
								request,
								"org.apache.struts.taglib.html.RadioTag_-1852342187",
								"org.apache.struts.taglib.html.RadioTag"));
		_jspx_taglib_lookup.put("_jspx_th_html_text_0",
				(TextTag) getTagHandler(request,
						"org.apache.struts.taglib.html.TextTag_-1659117880",
						"org.apache.struts.taglib.html.TextTag"));
		_jspx_taglib_lookup.put("_jspx_th_html_radio_1",
				(RadioTag) getTagHandler(request,
						"org.apache.struts.taglib.html.RadioTag_1125984404",
						"org.apache.struts.taglib.html.RadioTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_html_password_0",
						(PasswordTag) getTagHandler(
								request,
								"org.apache.struts.taglib.html.PasswordTag_-1659117880",
								"org.apache.struts.taglib.html.PasswordTag"));
		// submit_0 serves both the refresh and the cancel buttons; submit_1, below, serves apply,
		// save and reset.
		_jspx_taglib_lookup
				.put("_jspx_th_html_submit_0",
						(SubmitTag) getTagHandler(
								request,
								"org.apache.struts.taglib.html.SubmitTag_144486793",
								"org.apache.struts.taglib.html.SubmitTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_bean_define_1",
						(DefineTag) getTagHandler(
								request,
								"org.apache.struts.taglib.bean.DefineTag_-618533357",
								"org.apache.struts.taglib.bean.DefineTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_logic_notEmpty_0",
						(NotEmptyTag) getTagHandler(
								request,
								"org.apache.struts.taglib.logic.NotEmptyTag_-2086863618",
								"org.apache.struts.taglib.logic.NotEmptyTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_logic_iterate_0",
						(IterateTag) getTagHandler(
								request,
								"org.apache.struts.taglib.logic.IterateTag_-28576413",
								"org.apache.struts.taglib.logic.IterateTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_logic_iterate_1",
						(IterateTag) getTagHandler(
								request,
								"org.apache.struts.taglib.logic.IterateTag_-1349461044",
								"org.apache.struts.taglib.logic.IterateTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_bean_define_2",
						(DefineTag) getTagHandler(
								request,
								"org.apache.struts.taglib.bean.DefineTag_578942253",
								"org.apache.struts.taglib.bean.DefineTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_logic_iterate_2",
						(IterateTag) getTagHandler(
								request,
								"org.apache.struts.taglib.logic.IterateTag_1974168369",
								"org.apache.struts.taglib.logic.IterateTag"));
		_jspx_taglib_lookup
				.put("_jspx_th_html_submit_1",
						(SubmitTag) getTagHandler(
								request,
								"org.apache.struts.taglib.html.SubmitTag_-175289144",
								"org.apache.struts.taglib.html.SubmitTag"));
		return _jspx_taglib_lookup;
	}

	/**
	 * Returns every handler borrowed by initTaglibLookup through putTagHandler, pairing each map
	 * name with the same key string. The two lists must stay in step, so a tag added to one needs
	 * the matching entry in the other.
	 */
	private void cleanupTaglibLookup(HttpServletRequest request,
			HashMap _jspx_taglib_lookup) {

		putTagHandler(request,
				"org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",
				(UseAttributeTag) _jspx_taglib_lookup
						.get("_jspx_th_tiles_useAttribute_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.bean.DefineTag_-2073355832",
				(DefineTag) _jspx_taglib_lookup
						.get("_jspx_th_bean_define_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.bean.MessageTag_-1729453182",
				(MessageTag) _jspx_taglib_lookup
						.get("_jspx_th_bean_message_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.html.RadioTag_-1852342187",
				(RadioTag) _jspx_taglib_lookup
						.get("_jspx_th_html_radio_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.html.TextTag_-1659117880",
				(TextTag) _jspx_taglib_lookup
						.get("_jspx_th_html_text_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.html.RadioTag_1125984404",
				(RadioTag) _jspx_taglib_lookup
						.get("_jspx_th_html_radio_1"));
		putTagHandler(request,
				"org.apache.struts.taglib.html.PasswordTag_-1659117880",
				(PasswordTag) _jspx_taglib_lookup
						.get("_jspx_th_html_password_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.html.SubmitTag_144486793",
				(SubmitTag) _jspx_taglib_lookup
						.get("_jspx_th_html_submit_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.bean.DefineTag_-618533357",
				(DefineTag) _jspx_taglib_lookup
						.get("_jspx_th_bean_define_1"));
		putTagHandler(request,
				"org.apache.struts.taglib.logic.NotEmptyTag_-2086863618",
				(NotEmptyTag) _jspx_taglib_lookup
						.get("_jspx_th_logic_notEmpty_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.logic.IterateTag_-28576413",
				(IterateTag) _jspx_taglib_lookup
						.get("_jspx_th_logic_iterate_0"));
		putTagHandler(request,
				"org.apache.struts.taglib.logic.IterateTag_-1349461044",
				(IterateTag) _jspx_taglib_lookup
						.get("_jspx_th_logic_iterate_1"));
		putTagHandler(request,
				"org.apache.struts.taglib.bean.DefineTag_578942253",
				(DefineTag) _jspx_taglib_lookup
						.get("_jspx_th_bean_define_2"));
		putTagHandler(request,
				"org.apache.struts.taglib.logic.IterateTag_1974168369",
				(IterateTag) _jspx_taglib_lookup
						.get("_jspx_th_logic_iterate_2"));
		putTagHandler(request,
				"org.apache.struts.taglib.html.SubmitTag_-175289144",
				(SubmitTag) _jspx_taglib_lookup
						.get("_jspx_th_html_submit_1"));

	}

	/**
	 * Writes the hover text of the location fieldset into its title attribute, using the shared
	 * message handler with no parent. Like every message helper, it returns true only when
	 * doEndTag asks to skip the rest of the page.
	 */
	private boolean _jspx_meth_bean_message_0(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.location.cei.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the legend text of the location fieldset, between _jsp_string5 and _jsp_string6.
	 */
	private boolean _jspx_meth_bean_message_1(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.location");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the label around the local-location radio.
	 */
	private boolean _jspx_meth_bean_message_2(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.localCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible text after the local-location radio.
	 */
	private boolean _jspx_meth_bean_message_3(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.local");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the label around the remote-location radio.
	 */
	private boolean _jspx_meth_bean_message_4(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.remoteCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible text after the remote-location radio, just before _jsp_string10 closes
	 * that label.
	 */
	private boolean _jspx_meth_bean_message_5(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.remote");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the host label.
	 */
	private boolean _jspx_meth_bean_message_6(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.hostCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible host label text, shown above the host field.
	 */
	private boolean _jspx_meth_bean_message_7(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.hostCEIServer.label");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the port label.
	 */
	private boolean _jspx_meth_bean_message_8(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.portCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible port label text, shown above the port field.
	 */
	private boolean _jspx_meth_bean_message_9(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.portCEIServer.label");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the hover text of the security fieldset into its title attribute.
	 */
	private boolean _jspx_meth_bean_message_10(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.security.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the legend text of the security fieldset.
	 */
	private boolean _jspx_meth_bean_message_11(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.security");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the label around the security-disabled radio.
	 */
	private boolean _jspx_meth_bean_message_12(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.securityDisabledCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Renders the security-disabled radio with the html_radio_1 handler it shares with the
	 * security-enabled radio. Both bind the property securityDisabled, and this one submits true,
	 * so it appears checked when the bean's flag is true.
	 */
	private boolean _jspx_meth_html_radio_0(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		RadioTag _jspx_th_html_radio_0 = (RadioTag) _jspx_taglib_lookup.get("_jspx_th_html_radio_1");
		_jspx_th_html_radio_0.setPageContext(_jspx_page_context);
		_jspx_th_html_radio_0.setParent(null);
		_jspx_th_html_radio_0.setProperty("securityDisabled");
		_jspx_th_html_radio_0.setValue("true");
		_jspx_th_html_radio_0.setStyleId("securityDisabled");
		// The onclick string is passed to the page script enableDisable and is shared with the
		// security-enabled radio; it is a shorter form of the location radios' string.
		_jspx_th_html_radio_0
				.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
		_jspx_th_html_radio_0.doStartTag();
		if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible text after the security-disabled radio.
	 */
	private boolean _jspx_meth_bean_message_13(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.disabled");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the label around the security-enabled radio.
	 */
	private boolean _jspx_meth_bean_message_14(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.securityEnabledCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Renders the security-enabled radio. It binds the same property, securityDisabled, with value
	 * false, so it appears checked when the bean's flag is false. Its style id matches the label's
	 * for value securityEnabled.
	 */
	private boolean _jspx_meth_html_radio_1(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		RadioTag _jspx_th_html_radio_1 = (RadioTag) _jspx_taglib_lookup.get("_jspx_th_html_radio_1");
		_jspx_th_html_radio_1.setPageContext(_jspx_page_context);
		_jspx_th_html_radio_1.setParent(null);
		_jspx_th_html_radio_1.setProperty("securityDisabled");
		_jspx_th_html_radio_1.setValue("false");
		_jspx_th_html_radio_1.setStyleId("securityEnabled");
		_jspx_th_html_radio_1
				.setOnclick("enableDisable('securityDisabled,securityEnabled:userID:password')");
		_jspx_th_html_radio_1.doStartTag();
		if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible text after the security-enabled radio.
	 */
	private boolean _jspx_meth_bean_message_15(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.enabled");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the userID label.
	 */
	private boolean _jspx_meth_bean_message_16(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.userIDCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible user ID label text.
	 */
	private boolean _jspx_meth_bean_message_17(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.userid");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the password label.
	 */
	private boolean _jspx_meth_bean_message_18(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.passwordCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible password label text.
	 */
	private boolean _jspx_meth_bean_message_19(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.label.password");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the refresh button's label. The submit tag is passed in as parent, so the text lands
	 * in that tag's body content.
	 */
	private boolean _jspx_meth_bean_message_20(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.scope.refresh");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the profile-table label, after the evtProperty-based for attribute.
	 */
	private boolean _jspx_meth_bean_message_21(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.eventprofCEIServer.hover");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the visible text of the profile-table label.
	 */
	private boolean _jspx_meth_bean_message_22(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("mon.lc.ceiconfig.eventprof.label");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the heading of the checkbox column in the profile table.
	 */
	private boolean _jspx_meth_bean_message_23(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("select.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of a checkbox label in an editable row. The row number printed after it
	 * makes each title unique.
	 */
	private boolean _jspx_meth_bean_message_24(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the selected, checked checkbox in an editable row.
	 */
	private boolean _jspx_meth_bean_message_25(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of an unselected checkbox in an editable row.
	 */
	private boolean _jspx_meth_bean_message_26(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of a checkbox label in a read-only row.
	 */
	private boolean _jspx_meth_bean_message_27(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of the selected, checked and disabled checkbox in a read-only row.
	 */
	private boolean _jspx_meth_bean_message_28(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the title of an unselected, disabled checkbox in a read-only row.
	 */
	private boolean _jspx_meth_bean_message_29(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the label title for the numbered empty row; the row number follows it.
	 */
	private boolean _jspx_meth_bean_message_30(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the checkbox title for the numbered empty row.
	 */
	private boolean _jspx_meth_bean_message_31(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the label title in the hidden template row, inside single quotes, ended by
	 * _jsp_string86.
	 */
	private boolean _jspx_meth_bean_message_32(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the checkbox title in the hidden template row, inside single quotes, ended by
	 * _jsp_string87.
	 */
	private boolean _jspx_meth_bean_message_33(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent(null);
		_jspx_th_bean_message_0.setKey("select.row.text");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the apply button's label as body content of the submit tag passed in as parent.
	 */
	private boolean _jspx_meth_bean_message_34(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("button.apply");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Renders the apply button with the html_submit_1 handler, which save and reset reuse
	 * afterwards. The loop leaves through break as soon as doAfterBody returns anything but
	 * EVAL_BODY_AGAIN, matching the do-while form used in _jspService.
	 */
	private boolean _jspx_meth_html_submit_0(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_taglib_lookup.get("_jspx_th_html_submit_1");
		_jspx_th_html_submit_0.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_0.setParent(null);
		_jspx_th_html_submit_0.setProperty("apply");
		_jspx_th_html_submit_0.setStyleClass("buttons");
		_jspx_th_html_submit_0.setStyleId("navigation");
		int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
		if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
			JspWriter out = _jspx_page_context.getOut();
			if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_submit_0.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_0.doInitBody();
			}
			do {
				out.write(_jsp_string24);
				if (_jspx_meth_bean_message_34(_jspx_taglib_lookup, _jspx_th_html_submit_0,
						_jspx_page_context))
					return true;
				out.write(_jsp_string25);
				int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the save button's label, taken from the button.ok message.
	 */
	private boolean _jspx_meth_bean_message_35(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("button.ok");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Renders the save button on the shared html_submit_1 handler, overwriting property with save;
	 * style class and style id stay the same as for apply.
	 */
	private boolean _jspx_meth_html_submit_1(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		SubmitTag _jspx_th_html_submit_1 = (SubmitTag) _jspx_taglib_lookup.get("_jspx_th_html_submit_1");
		_jspx_th_html_submit_1.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_1.setParent(null);
		_jspx_th_html_submit_1.setProperty("save");
		_jspx_th_html_submit_1.setStyleClass("buttons");
		_jspx_th_html_submit_1.setStyleId("navigation");
		int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
		if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
			JspWriter out = _jspx_page_context.getOut();
			if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_submit_1.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_1.doInitBody();
			}
			do {
				out.write(_jsp_string24);
				if (_jspx_meth_bean_message_35(_jspx_taglib_lookup, _jspx_th_html_submit_1,
						_jspx_page_context))
					return true;
				out.write(_jsp_string25);
				int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the reset button's label.
	 */
	private boolean _jspx_meth_bean_message_36(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("button.reset");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Renders the reset button on the same html_submit_1 handler, now with property reset; the
	 * body protocol matches the other submit helpers.
	 */
	private boolean _jspx_meth_html_submit_2(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		SubmitTag _jspx_th_html_submit_2 = (SubmitTag) _jspx_taglib_lookup.get("_jspx_th_html_submit_1");
		_jspx_th_html_submit_2.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_2.setParent(null);
		_jspx_th_html_submit_2.setProperty("reset");
		_jspx_th_html_submit_2.setStyleClass("buttons");
		_jspx_th_html_submit_2.setStyleId("navigation");
		int _jspx_eval_html_submit_2 = _jspx_th_html_submit_2.doStartTag();
		if (_jspx_eval_html_submit_2 != Tag.SKIP_BODY) {
			JspWriter out = _jspx_page_context.getOut();
			if (_jspx_eval_html_submit_2 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_submit_2.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_2.doInitBody();
			}
			do {
				out.write(_jsp_string24);
				if (_jspx_meth_bean_message_36(_jspx_taglib_lookup, _jspx_th_html_submit_2,
						_jspx_page_context))
					return true;
				out.write(_jsp_string25);
				int evalDoAfterBody = _jspx_th_html_submit_2.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_2 != Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		if (_jspx_th_html_submit_2.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the cancel button's label.
	 */
	private boolean _jspx_meth_bean_message_37(HashMap _jspx_taglib_lookup, JspTag parentTag,
			PageContext _jspx_page_context) throws Throwable {
		_jspx_page_context.getOut();
		MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_taglib_lookup.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_0.setPageContext(_jspx_page_context);
		_jspx_th_bean_message_0.setParent((Tag) parentTag);
		_jspx_th_bean_message_0.setKey("button.cancel");
		_jspx_th_bean_message_0.doStartTag();
		if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Renders the cancel button. Its property is the Struts cancel token, which Struts treats as a
	 * cancel request when submitted. It borrows the refresh button's handler, which may have been
	 * left disabled on a read-only page.
	 */
	private boolean _jspx_meth_html_submit_3(HashMap _jspx_taglib_lookup, PageContext _jspx_page_context)
			throws Throwable {
		_jspx_page_context.getOut();
		SubmitTag _jspx_th_html_submit_3 = (SubmitTag) _jspx_taglib_lookup.get("_jspx_th_html_submit_0");
		_jspx_th_html_submit_3.setPageContext(_jspx_page_context);
		_jspx_th_html_submit_3.setParent(null);
		_jspx_th_html_submit_3
				.setProperty("org.apache.struts.taglib.html.CANCEL");
		_jspx_th_html_submit_3.setStyleClass("buttons");
		// Resets disabled because the handler last held the refresh button's value. Without this,
		// cancel would be disabled whenever the form's input is disabled.
		_jspx_th_html_submit_3.setDisabled(false);
		_jspx_th_html_submit_3.setStyleId("navigation");
		int _jspx_eval_html_submit_3 = _jspx_th_html_submit_3.doStartTag();
		if (_jspx_eval_html_submit_3 != Tag.SKIP_BODY) {
			JspWriter out = _jspx_page_context.getOut();
			if (_jspx_eval_html_submit_3 != Tag.EVAL_BODY_INCLUDE) {
				out = _jspx_page_context.pushBody();
				_jspx_th_html_submit_3.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_3.doInitBody();
			}
			do {
				// Writes the leading space of the cancel button's body, then its label, in the
				// same order as the other submit helpers.
				out.write(_jsp_string97);
				if (_jspx_meth_bean_message_37(_jspx_taglib_lookup, _jspx_th_html_submit_3,
						_jspx_page_context))
					return true;
				out.write(_jsp_string25);
				int evalDoAfterBody = _jspx_th_html_submit_3.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			if (_jspx_eval_html_submit_3 != Tag.EVAL_BODY_INCLUDE)
				_jspx_page_context.popBody();
		}
		if (_jspx_th_html_submit_3.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}
}
