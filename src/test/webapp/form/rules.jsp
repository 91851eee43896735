<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.servlet.tbeans.form.html.TextEntry" %>
<%
    TextEntry locked = new TextEntry ();
    locked.setReadOnly (true);
    locked.setEnabled (false);
    pageContext.setAttribute ("locked", locked);
    pageContext.setAttribute ("opened", new TextEntry ());
%>
A[<r:textEntry ref="locked" text="kept"/>]
B[<r:textEntry ref="opened" text="set" readOnly="true" enabled="false"/>]
C[<r:textEntry id="empty" size="" maximumLength=""/>]
