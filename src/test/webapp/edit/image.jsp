<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<% request.setAttribute ("pics", new DefaultTableModel (new Object[][] {{"Cod", "cod.png"}, {"Eel", null}},
                                                        new Object[] {"Fish", "Picture"})); %>
<r:tableView model="pics" rowHeaderVisible="false" URLTemplate="fish.jsp?row={row}">
  <r:cellRenderer startColumn="2"><r:cellContentsImageRenderer alternateText="Picture" height="20"/></r:cellRenderer>
</r:tableView>
