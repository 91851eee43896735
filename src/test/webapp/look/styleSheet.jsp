<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.framework.themes.client.Theme, com.ralnoro.servlet.util.ComponentPropertyManager" %>
<%
    if (request.getParameter ("theme") != null)
    {
        Theme theme = new Theme ("Plateau");
        theme.addStyleSheet ("main", "themes/plateau/main.css");
        theme.addStyleSheet ("print", "themes/plateau/print.css");
        request.setAttribute ("sas.framework.themeobject", theme);
    }
    ComponentPropertyManager.getInstance (request).addStyleSheet ("styles/label.css");
%>
all=[<r:styleSheet/>]
named=[<r:styleSheet styleNames="print"/>]
body=[<r:styleSheet>
  styles/extra.css
  styles/label.css
</r:styleSheet>]
