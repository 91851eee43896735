<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<%
    Object[][] cells = new Object[4][3];
    for (int r = 0; r < 4; r++)
        for (int c = 0; c < 3; c++)
            cells[r][c] = "r" + (r + 1) + "c" + (c + 1);
    request.setAttribute ("grid", new DefaultTableModel (cells, new Object[] {"A", "B", "C"}));
%>
<r:tableView model="grid" rowHeaderVisible="false">
  <r:cellRenderer startRow="1" repeatRowFactor="2" startColumn="2" endColumn="3" bgColor="#eeeeee"
      horizontalAlignment="RIGHT" noWrap="true" styleClassPrefix="odd"/>
  <r:cellRenderer startRow="4" startColumn="1" endColumn="2" colSpan="2" widthPercentage="40" headers="A" id="last"/>
</r:tableView>
