<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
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
<r:tableView id="peopleTable" scope="session" ref="<%= kept %>" model="people" rowHeaderVisible="false">
  <r:form action="edit.jsp" method="post"/>
  <r:edit enabled="true" singleRowEditing="false" insertMode="<%= request.getParameter (\"mode\") %>">
    Name
  </r:edit>
</r:tableView>
model: <%= ((DefaultTableModel) session.getAttribute ("people")).getDataVector () %>
