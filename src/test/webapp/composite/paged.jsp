<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    if (request.getParameter ("reset") != null)
        session.setAttribute ("deck", new DefaultTableModel (new Object[][] {{"Ann"}, {"Bob"}, {"Cid"}, {"Dan"}, {"Eve"}},
                                                             new Object[] {"Name"}));
    request.setAttribute ("deckActions", new HttpActionProvider (request));
%>
<r:tableViewComposite model="deck" actionProvider="deckActions">
  <r:tableView rowHeaderVisible="false" rowPageSize="2">
    <r:edit enabled="true" editColumnVisible="<%= request.getParameter (\"hidden\") == null %>"/>
  </r:tableView>
  <r:tableRowNavigationBar><r:navigationBarEditingElement/></r:tableRowNavigationBar>
</r:tableViewComposite>
model: <%= ((DefaultTableModel) session.getAttribute ("deck")).getDataVector () %>
