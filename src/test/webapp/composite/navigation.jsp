<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    Object[][] rows = new Object[5][];
    for (int i = 0; i < rows.length; i++)
        rows[i] = new Object[] {"Boat " + (i + 1)};
    request.setAttribute ("boats", new DefaultTableModel (rows, new Object[] {"Name"}));
    request.setAttribute ("actions", new HttpActionProvider (request));
%>
<r:tableView id="boatTable" model="boats" rowPageSize="2" actionProvider="actions"/>
<r:navigationBar model="boatTable">
  <r:navigationBarRowScrollingElement messageTemplate="Boats {first} to {last} of {total}" messageOrientation="TOP"
      gotoFieldLabel="Boat"/>
  <r:navigationBarEditingElement deleteVisible="false"/>
</r:navigationBar>
