<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel,java.util.HashMap" %>
<%
    request.setAttribute ("stock", new DefaultTableModel (new Object[][] {
        {"Fish & chips", "5", new Integer (3)}, {null, "2", new Integer (1)}},
        new Object[] {"Dish", "Weight", "Stars"}));
    HashMap units = new HashMap ();
    units.put ("unit", "kg");
    request.setAttribute ("units", units);
%>
<r:tableView model="stock" rowHeaderVisible="false">
  <r:columns>
    <r:column modelIndex="0">
      <r:cellRenderer><r:cellContentsLabelRenderer nullTextString="(none)" URL="dish.jsp"/></r:cellRenderer>
    </r:column>
  </r:columns>
  <r:cellRenderer startColumn="2"><r:cellContentsSimpleTemplateRenderer templateDictionary="units">[<b>{value}</b> {unit}]</r:cellContentsSimpleTemplateRenderer></r:cellRenderer>
  <r:cellRenderer startColumn="3">
    <r:cellContentsRenderer className="com.ralnoro.taglib.servlet.tbeans.tableview.StarsRenderer"/>
  </r:cellRenderer>
</r:tableView>
