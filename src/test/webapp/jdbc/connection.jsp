<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="java.sql.*,java.util.*,com.ralnoro.storage.jdbc.JDBCConnection" %>
<r:jdbcConnection id="db" scope="request" driverName="org.h2.Driver" databaseURL="jdbc:h2:mem:shop"
    username="sa" password="" autoCommit="false" readOnly="false" transactionIsolation="<%= Connection.TRANSACTION_SERIALIZABLE %>">
body=[<%
    Connection c = ((JDBCConnection) request.getAttribute ("db")).getConnection ();
    c.createStatement ().execute ("CREATE TABLE FRUIT (NAME VARCHAR (20))");
    PreparedStatement insert = c.prepareStatement ("INSERT INTO FRUIT VALUES (?)");
    for (String name : new String[] {"apple", "pear"})
    {
        insert.setString (1, name);
        insert.executeUpdate ();
    }
    c.commit ();
    out.print (c.getAutoCommit () + " " + c.getTransactionIsolation ());
%>]
</r:jdbcConnection>
<%
    Properties login = new Properties ();
    login.setProperty ("databaseURL", "jdbc:h2:mem:shop");
    login.setProperty ("username", "sa");
    pageContext.setAttribute ("login", login);
    pageContext.setAttribute ("types", new HashMap ());
    JDBCConnection probe = new JDBCConnection ();
%>
<r:jdbcConnection wrappedObject="<%= probe %>" connectionInfo="login" typeMap="types" catalog="SHOP">
info=[<%
    ResultSet count = probe.getConnection ().createStatement ().executeQuery ("SELECT COUNT (*) FROM FRUIT");
    count.next ();
    out.print (count.getInt (1));
%>]
</r:jdbcConnection>
<%
    out.print ("closed=[" + probe.getConnection ().isClosed () + "]");
    Connection later = ((JDBCConnection) pageContext.findAttribute ("db")).getConnection ();
    ResultSet rows = later.createStatement ().executeQuery ("SELECT NAME FROM FRUIT ORDER BY NAME");
    while (rows.next ())
        out.print ("row=[" + rows.getString (1) + "]");
    later.close ();
%>
