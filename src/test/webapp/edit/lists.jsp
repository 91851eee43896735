<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<% request.setAttribute ("provider", new com.ralnoro.actionprovider.HttpActionProvider (request)); %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<%
    request.setAttribute ("shirts", new DefaultTableModel (new Object[][] {{"M", "blue", "round"}},
                                                           new Object[] {"Size", "Colour", "Neck"}));
%>
<r:tableView actionProvider="provider" model="shirts" rowHeaderVisible="false">
  <r:columns>
    <r:column modelIndex="0"><r:cellEditor><r:cellContentsChoiceBoxEditor>
      S
      M
    </r:cellContentsChoiceBoxEditor></r:cellEditor></r:column>
    <r:column modelIndex="1"><r:cellEditor><r:cellContentsListBoxEditor size="2">
      red
      blue
    </r:cellContentsListBoxEditor></r:cellEditor></r:column>
    <r:column modelIndex="2"><r:cellEditor><r:cellContentsRadioEditor orientation="horizontal">
      round
      vee
    </r:cellContentsRadioEditor></r:cellEditor></r:column>
  </r:columns>
  <r:edit enabled="true" editRowVisible="false"/>
</r:tableView>
model: <%= ((DefaultTableModel) request.getAttribute ("shirts")).getDataVector () %>
