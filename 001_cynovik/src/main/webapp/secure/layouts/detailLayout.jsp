<%-- the console's detail page of a model version: its properties as table cells, each a Tiles
     attribute of the page (titleKey, statusCell) --%>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-tiles" prefix="tiles" %>
<tiles:useAttribute name="titleKey" classname="java.lang.String"/>
<html:html locale="true">
<head><title><bean:message key="<%= titleKey %>"/></title></head>
<body class="content">
<h1 class="pageTitle"><bean:message key="<%= titleKey %>"/></h1>
<table class="framing-table" width="100%">
<tr><tiles:insert attribute="statusCell" flush="true"/></tr>
</table>
</body>
</html:html>
