<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.servlet.tbeans.html.*, java.util.GregorianCalendar" %>
<%
    DatePicker picker = new DatePicker ();
    ((Calendar) picker.getComponent ("CALENDAR_COMPONENT")).setDate (new GregorianCalendar (2024, 1, 14).getTime ());
%>
<r:datePicker wrappedObject="<%= picker %>" selectionStartDate="<%= new GregorianCalendar (2024, 1, 5).getTime () %>"
    selectionEndDate="<%= new GregorianCalendar (2024, 1, 20).getTime () %>"/>
