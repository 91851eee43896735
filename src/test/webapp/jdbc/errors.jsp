<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="java.sql.*" %>
<% try { %><r:jdbcConnection databaseURL="jdbc:nosuch:db" autoCommit="true"/><%
   } catch (JspException e) { out.print ("badURL=[" + e.getMessage () + "]"); }
   Connection keeper = DriverManager.getConnection ("jdbc:h2:mem:lost", "sa", "");
   try { %><r:jdbcConnection id="lost" databaseURL="jdbc:h2:mem:lost" username="sa" autoCommit="true"/><%
   } catch (JspException e) { out.print ("noBody=[" + e.getMessage () + "]"); }
   ResultSet sessions = keeper.createStatement ().executeQuery ("SELECT COUNT (*) FROM INFORMATION_SCHEMA.SESSIONS");
   sessions.next ();
   out.print ("sessions=[" + sessions.getInt (1) + "] kept=[" + pageContext.findAttribute ("lost") + "]");
   keeper.close (); %>
