<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<% request.setAttribute ("one", new DefaultTableModel (new Object[][] {{"x"}}, new Object[] {"X"})); %>
<r:tableView model="one">
  <r:cellRenderer><r:cellContentsRenderer className="java.lang.String"/></r:cellRenderer>
</r:tableView>
