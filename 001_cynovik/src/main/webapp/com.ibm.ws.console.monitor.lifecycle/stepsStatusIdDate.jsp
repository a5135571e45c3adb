<%-- the status of the wizard's current step: complete when the session's stepsCompletedMap says so --%>
<%@ page import="java.util.Map, org.apache.struts.Globals, org.apache.struts.util.MessageResources" %>
<% MessageResources messages = (MessageResources) application.getAttribute(Globals.MESSAGES_KEY);
Map completed = (Map) session.getAttribute("stepsCompletedMap");
String step = (String) session.getAttribute("currentStep_");
String status = completed != null && Boolean.TRUE.equals(completed.get(step)) ? "mon.lc.status.complete" : "mon.lc.status.incomplete"; %>
<span class="table-text"><%= messages.getMessage(request.getLocale(), "mon.lc.steps.text.status", messages.getMessage(request.getLocale(), status)) %></span>
