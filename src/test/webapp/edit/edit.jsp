<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<% request.setAttribute ("provider", new com.ralnoro.actionprovider.HttpActionProvider (request)); %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<%
    if (request.getParameter ("reset") != null)
    {
        session.setAttribute ("people", new DefaultTableModel (new Object[][] {{"Ann", "30"}, {"Bob", "41"}},
                                                               new Object[] {"Name", "Age"}));
        session.removeAttribute ("peopleTable");
    }
    String kept = session.getAttribute ("peopleTable") == null ? null : "peopleTable";
%>
<r:tableView actionProvider="provider" id="peopleTable" scope="session" ref="<%= kept %>" model="people" rowHeaderVisible="false">
  <r:form action="edit.jsp" method="post"/>
  <r:edit enabled="true" singleRowEditing="false" insertMode="<%= request.getParameter (\"mode\") %>">
    Name
  </r:edit>
</r:tableView>
model: <%= ((DefaultTableModel) session.getAttribute ("people")).getDataVector () %>
