<%-- the model the wizard deploys (context parameters monitor.model.name and monitor.model.version) --%>
<p class="instruction-text"><b><%= application.getInitParameter("monitor.model.name") %></b>
<%= application.getInitParameter("monitor.model.version") %></p>
