<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<% request.setAttribute ("one", new DefaultTableModel (new Object[][] {{"x"}}, new Object[] {"X"})); %>
<r:tableView model="one">
  <r:cellEditor><r:cellContentsEditor className="java.lang.String"/></r:cellEditor>
</r:tableView>
