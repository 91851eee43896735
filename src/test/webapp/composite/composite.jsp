<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="java.util.HashMap,javax.swing.table.DefaultTableModel,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    Object[][] rows = new Object[5][];
    for (int i = 0; i < rows.length; i++)
        rows[i] = new Object[] {"Boat " + (i + 1), new Integer (i)};
    request.setAttribute ("boats", new DefaultTableModel (rows, new Object[] {"Name", "Crew"}));
    request.setAttribute ("actions", new HttpActionProvider (request));
    HashMap layouts = new HashMap ();
    layouts.put ("short", "layout.html");
    request.setAttribute ("layouts", layouts);
%>
<r:tableViewComposite model="boats" actionProvider="actions" template="<%= request.getParameter (\"layout\") %>"
    templateFileName="<%= request.getParameter (\"file\") %>" templateLocation="<%= application.getRealPath (\"/composite\") %>"
    templateDictionary="layouts">
  <r:tableTitle text="Boats"/>
  <r:tableView rowPageSize="2" styleClassPrefix="b"/>
  <r:tableFooter text="End of boats"/>
  <r:tableRowNavigationBar>
    <r:navigationBarRowScrollingElement styleClassPrefix="n" gotoFieldVisible="false"/>
  </r:tableRowNavigationBar>
</r:tableViewComposite>
