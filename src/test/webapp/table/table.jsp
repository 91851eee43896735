<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel,com.ralnoro.servlet.tbeans.tableview.ColumnHeaderAreaRenderer" %>
<%
    request.setAttribute ("fish", new DefaultTableModel (new Object[][] {
        {"Cod", new Integer (3), "Sea"}, {"Eel & co", new Integer (1), "River"}, {"Pike", new Integer (2), "Lake"}},
        new Object[] {"Name", "Count", "Water"}));
    ColumnHeaderAreaRenderer corner = new ColumnHeaderAreaRenderer ()
    {
        public void write (javax.servlet.jsp.JspWriter out) throws java.io.IOException
        {
            out.print ("Fish/Data");
        }
    };
%>
<% if (request.getParameter ("missing") != null) { %><r:tableView model="noSuchModel"/><% } else { %>
<r:tableView model="fish" caption="Fish" summary="Fish by water" rowPageSize="2" columnPageSize="2" styleClassPrefix="t"
    borderWidth="1" widthPercentage="50" horizontalAlignment="CENTER" lockColumnHeaders="true"
    URLTemplate="fish.jsp?row={row}&col={column}&v={value}" columnHeaderAreaRendererObject="<%= corner %>"/>
<% } %>
