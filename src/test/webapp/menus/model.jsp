<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.servlet.tbeans.models.MenuBarNodeInterface" %>
<%!
    static class Node implements MenuBarNodeInterface
    {
        final String label, url;
        final Node[] children;
        Node (String label, String url, Node... children) { this.label = label; this.url = url; this.children = children; }
        public String getLabel () { return label; }
        public String getURL () { return url; }
        public int getChildCount () { return children.length; }
        public MenuBarNodeInterface getChildAt (int i) { return children[i]; }
    }
%>
<%
    request.setAttribute ("tree", new Node (null, null,
        new Node ("Go", null, new Node ("Home", "home.jsp"), new Node (null, null), new Node ("More", null, new Node ("Away", "away.jsp"))),
        new Node ("Top", "top.jsp")));
%>
<r:menuBar model="tree" horizontalOrientation="false" menuType="navigation"/>
