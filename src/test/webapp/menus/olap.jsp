<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.storage.olap.MemoryOLAPDataSet,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    MemoryOLAPDataSet sales = new MemoryOLAPDataSet (new String[] {"Town"}, new String[][] {{"Oslo"}, {"Rome"}},
        new String[] {"Year"}, new String[][] {{"2024"}}, new Object[][] {{new Integer (1)}, {new Integer (2)}});
    HttpActionProvider actions = new HttpActionProvider (request);
    actions.addAction (sales, "Slice", "By town", "?slice=town");
    request.setAttribute ("sales", sales);
    request.setAttribute ("actions", actions);
%>
<r:olapTableViewComposite model="sales" actionProvider="actions">
  <r:olapTableView/>
  <r:olapMenuBar model="sales" menuType="click"/>
</r:olapTableViewComposite>
