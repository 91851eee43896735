<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel" %>
<% request.setAttribute ("fish", new DefaultTableModel (new Object[][] {{"Cod"}}, new Object[] {"Name"})); %>
A[<r:form onSubmit="done ()">a</r:form>]
B[<r:form validateFunctionName="check">b</r:form>]
C[<r:form action="plain.jsp">c</r:form>]
D[<r:tableView model="fish"><r:form action="table.jsp" validateFunctionName="checkTable">unseen</r:form></r:tableView>]
