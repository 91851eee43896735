<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<% if (request.getParameter ("entry") != null) { %><r:iformTextEntry value="x"/><% } %>
<% if (request.getParameter ("item") != null) { %><r:itext><r:imenuItem URL="a.jsp"/></r:itext><% } %>
