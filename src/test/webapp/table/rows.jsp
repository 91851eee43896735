<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<%
    DefaultTableModel grid = new DefaultTableModel (new Object[] {"A", "B"}, 0);
    for (int r = 1; request.getParameter ("empty") == null && r <= 4; r++)
        grid.addRow (new Object[] {"a" + r, "b" + r});
    request.setAttribute ("grid", grid);
%>
<r:tableView model="grid">
  <r:columns>
    <r:columnHeaderRow bgColor="#000080" customAttributes="data-head=\"yes\""/>
    <r:row startRow="2" repeatRowFactor="2" bgColor="#f0f0f0" verticalAlignment="TOP" styleClassPrefix="even"/>
    <r:rowHeaderRenderer styleClassPrefix="rh" horizontalAlignment="LEFT"/>
    <r:noRowsRenderer text="Nothing to show"/>
  </r:columns>
</r:tableView>
