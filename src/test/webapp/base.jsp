<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.servlet.tbeans.html.Label" %>
<%
    Label existing = new Label ();
    existing.setText ("existing");
    request.setAttribute ("existing", existing);
    Label preset = new Label ();
    preset.setText ("preset");
%>
ref=[<r:label ref="existing"/>]
kept=[<r:label id="kept" scope="session" text="kept"/>]
stored=[<%= session.getAttribute ("kept") instanceof Label %>]
preset=[<r:label wrappedObject="<%= preset %>" nullTextString="unused"/>]
<% if (request.getParameter ("missing") != null) { %><r:label ref="nothingHere"/><% } %>
