<%-- the console's page of a form: its title, and its body inside the form of the page's action,
     which the body's fields bind to (Tiles attributes titleKey, action, customFormName, body) --%>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-tiles" prefix="tiles" %>
<tiles:useAttribute name="titleKey" classname="java.lang.String"/>
<tiles:useAttribute name="action" classname="java.lang.String"/>
<tiles:useAttribute name="customFormName" classname="java.lang.String"/>
<html:html locale="true">
<head>
<title><bean:message key="<%= titleKey %>"/></title>
<script language="JavaScript" src="<%= request.getContextPath() %>/com.ibm.ws.console.monitor.lifecycle/scripts/lifecycleFunctions.js"></script>
</head>
<body class="content">
<h1 class="pageTitle"><bean:message key="<%= titleKey %>"/></h1>
<html:form action="<%= action %>">
<tiles:insert attribute="body" flush="true">
	<tiles:put name="customFormName" beanName="customFormName"/>
</tiles:insert>
</html:form>
</body>
</html:html>
