<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.storage.olap.MemoryOLAPDataSet,com.ralnoro.actionprovider.HttpActionProvider" %>
<%
    request.setAttribute ("sales", new MemoryOLAPDataSet (new String[] {"Region", "Town"},
        new String[][] {{"North", "Oslo"}, {"North", "Bergen"}, {"South", "Rome"}},
        new String[] {"Year"}, new String[][] {{"2023"}, {"2024"}},
        new Object[][] {{new Integer (1), new Integer (2)}, {new Integer (3), new Integer (4)}, {new Integer (5), new Integer (6)}}));
    request.setAttribute ("actions", new HttpActionProvider (request));
%>
<r:olapTableView model="sales" URLTemplate="cell.jsp?r={row}&c={column}"/>
composite:
<r:olapTableViewComposite model="sales" actionProvider="actions">
  <r:tableTitle text="Sales"/>
  <r:olapTableView rowPageSize="2" columnPageSize="1"/>
  <r:tableRowNavigationBar/>
  <r:tableColumnNavigationBar/>
</r:olapTableViewComposite>
