<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    DefaultTableModel boats = new DefaultTableModel (new Object[][] {{"Ark", new Integer (8)}}, new Object[] {"Name", "Crew"});
    HttpActionProvider actions = new HttpActionProvider (request);
    actions.addAction (boats, "Sort", "By name", "?sort=name");
    actions.addAction (boats, "Sort", "By crew", "?sort=crew");
    actions.addAction (boats, "Export", "As CSV", "boats.csv");
    actions.addAction (new DefaultTableModel (), "Other", "Not for boats", "other.jsp");
    request.setAttribute ("boats", boats);
    request.setAttribute ("actions", actions);
%>
<r:relationalMenuBar model="boats" actionProvider="actions" menuType="navigation" separatorImage="bar.gif" leftImage="left.gif"/>
composite:
<r:tableViewComposite model="boats" actionProvider="actions">
  <r:tableView styleClassPrefix="t"/>
  <r:relationalMenuBar model="boats"/>
</r:tableViewComposite>
