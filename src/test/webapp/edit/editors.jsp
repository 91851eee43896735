<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<% request.setAttribute ("provider", new com.ralnoro.actionprovider.HttpActionProvider (request)); %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<%
    request.setAttribute ("things", new DefaultTableModel (new Object[][] {
        {"Pen", "blue & red", Boolean.TRUE, new Integer (7)}, {"Cup", null, Boolean.FALSE, new Integer (2)}},
        new Object[] {"Name", "Note", "Kept", "Count"}));
%>
<r:tableView actionProvider="provider" model="things" rowHeaderVisible="false">
  <r:columns>
    <r:column modelIndex="1">
      <r:cellEditor><r:cellContentsTextAreaEditor rows="2" columns="20"/></r:cellEditor>
    </r:column>
    <r:column modelIndex="2">
      <r:cellEditor><r:cellContentsCheckBoxEditor/></r:cellEditor>
    </r:column>
  </r:columns>
  <r:cellEditor startColumn="1" bgColor="#ffffcc"><r:cellContentsTextEntryEditor size="10"/></r:cellEditor>
  <r:cellEditor startColumn="4"><r:cellContentsEditor className="com.ralnoro.taglib.servlet.tbeans.tableview.NumberEditor"/></r:cellEditor>
  <r:edit enabled="true" editRowVisible="false">
    Name
    Note
    Kept
    Count
  </r:edit>
</r:tableView>
model: <%= ((DefaultTableModel) request.getAttribute ("things")).getDataVector () %>
