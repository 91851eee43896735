<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.framework.themes.client.Theme" %>
<%
    Theme theme = new Theme ("Plateau");
    theme.addImage ("Logo", "themes/plateau/logo.png", "Our logo");
    request.setAttribute ("sas.framework.themeobject", theme);
%>
known=[<r:themedImage image="Logo" imgID="logo" onClick="go('home')"/>]
unknown=[<r:themedImage image="Nothing"/>]
