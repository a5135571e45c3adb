<%-- the console's welcome page: the slots of the product, each its image, title, link (out of the
     console, or a page of it) and description --%>
<%@ page import="java.util.Iterator, java.util.Map, org.apache.struts.Globals, org.apache.struts.util.MessageResources, org.apache.struts.util.ResponseUtils, com.ibm.wbimonitor.admin.welcome.MonWelcomeArray" %>
<% MessageResources messages = (MessageResources) application.getAttribute(Globals.MESSAGES_KEY); %>
<html>
<head><title><%= messages.getMessage(request.getLocale(), "welcome.title") %></title></head>
<body class="content">
<h1 class="pageTitle"><%= messages.getMessage(request.getLocale(), "welcome.title") %></h1>
<table class="welcome-table" cellpadding="6">
<% for (Iterator slots = new MonWelcomeArray().getWelcomeArray().iterator(); slots.hasNext();) {
	Map slot = (Map) slots.next();
	String link = ((String) slot.get("slotLink")).length() > 0 ? (String) slot.get("slotLink") : (String) slot.get("slotUrl");
	String desc = (String) slot.get("slotDesc"); %>
<tr>
<td valign="top"><img src="<%= request.getContextPath() + slot.get("slotImage") %>" alt=""></td>
<td valign="top"><b><%= ResponseUtils.filter(messages.getMessage(request.getLocale(), (String) slot.get("slotTitle"))) %></b><br>
<a href="<%= link %>"<%= link.equals(slot.get("slotLink")) ? " target=\"_blank\"" : "" %>><%= ResponseUtils.filter(messages.getMessage(request.getLocale(), (String) slot.get("slotLinkText"))) %></a>
<% if (desc.length() > 0) { %><br><%= ResponseUtils.filter(messages.getMessage(request.getLocale(), desc)) %><% } %></td>
</tr>
<% } %>
</table>
</body>
</html>
