<%-- the console's text direction: right to left for the languages written so --%>
<% String language = request.getLocale().getLanguage();
if (language.equals("ar") || language.equals("he") || language.equals("iw")) { %>
<style type="text/css">body { direction: rtl; }</style>
<% } %>
