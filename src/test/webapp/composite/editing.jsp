<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    if (request.getParameter ("reset") != null)
        session.setAttribute ("crew", new DefaultTableModel (new Object[][] {{"Ann", "30"}, {"Bob", "41"}},
                                                             new Object[] {"Name", "Age"}));
    request.setAttribute ("actions", new HttpActionProvider (request));
%>
<r:tableViewComposite model="crew" actionProvider="actions">
  <r:tableView rowHeaderVisible="false"><r:edit enabled="true"/></r:tableView>
  <r:tableRowNavigationBar><r:navigationBarEditingElement/></r:tableRowNavigationBar>
</r:tableViewComposite>
model: <%= ((DefaultTableModel) session.getAttribute ("crew")).getDataVector () %>
