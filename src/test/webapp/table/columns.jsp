<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<%
    request.setAttribute ("people", new DefaultTableModel (new Object[][] {
        {"Ann", new Integer (30), "Oslo"}, {"Bob", new Integer (25), "Bergen"},
        {"Cid", new Integer (30), "Bergen"}, {"Dan", new Integer (25), "Oslo"}},
        new Object[] {"Name", "Age", "City"}));
%>
<% if (request.getParameter ("bad") != null) { %>
<r:tableView model="people" rowHeaderVisible="false">
  <r:columns>
    <r:column modelIndex="0" sort="ASC"/>
    <r:column modelIndex="1" sort="DESCENDING"/>
    <r:column modelIndex="2" sort="ASCENDING"/>
  </r:columns>
</r:tableView>
<% } else { %>
<r:tableView model="people" rowHeaderVisible="false">
  <r:columns orderColumns="true" sortOrder="1,2">
    <r:column modelIndex="2" headerValue="Town" sort="ASCENDING"/>
    <r:column modelIndex="0" hold="RIGHT"/>
    <r:column modelIndex="1" sort="DESCENDING"/>
  </r:columns>
</r:tableView>
declared:
<r:tableView model="people" autoCreateColumnsFromModel="false" rowHeaderVisible="false">
  <r:columns>
    <r:column modelIndex="2" headerValue="Where"/>
    <r:column modelIndex="0" headerValue="Who"/>
  </r:columns>
</r:tableView>
<% } %>
