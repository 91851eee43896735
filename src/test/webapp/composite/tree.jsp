<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.servlet.tbeans.models.TreeTableNode,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    TreeTableNode root = new TreeTableNode (new Object[] {"Name", "Size"});
    TreeTableNode src = new TreeTableNode (new Object[] {"src", "2 files"});
    src.add (new TreeTableNode (new Object[] {"Main.java", "4 KB"}));
    src.add (new TreeTableNode (new Object[] {"Util.java", "1 KB"}));
    TreeTableNode doc = new TreeTableNode (new Object[] {"doc", "1 file"});
    doc.add (new TreeTableNode (new Object[] {"guide.txt", "9 KB"}));
    root.add (src);
    root.add (doc);
    request.setAttribute ("files", root);
    request.setAttribute ("actions", new HttpActionProvider (request));
%>
<r:treeTableView model="files" initialExpansionLevel="1" actionProvider="actions" rowHeaderVisible="false"/>
