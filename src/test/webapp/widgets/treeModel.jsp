<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.tree.*" %>
<%
    DefaultMutableTreeNode root = new DefaultMutableTreeNode ("Europe");
    DefaultMutableTreeNode france = new DefaultMutableTreeNode ("France");
    france.add (new DefaultMutableTreeNode ("Paris"));
    root.add (france);
    root.add (new DefaultMutableTreeNode ("Spain"));
    request.setAttribute ("places", new DefaultTreeModel (root));
    String model = request.getParameter ("model") == null ? "places" : request.getParameter ("model");
%>
<% if (request.getParameter ("ajax") == null) { %>
<r:treeView model="<%= model %>" selectionMode="CHECKBOX_SELECTION" selectedNode="Spain" usePlusMinus="true"
    lineStyle="IMAGE" deselectNodeFunctionName="drop" preExpandNodeFunctionName="opening"
    nodeLoading="<%= request.getParameter (\"loading\") %>"/>
<% } else { %>
<r:ajaxTreeView model="<%= model %>" initialExpansionLevel="1" usePlusMinus="true"/>
<% } %>
