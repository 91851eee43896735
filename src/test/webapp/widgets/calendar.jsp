<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.servlet.tbeans.html.Calendar, java.util.GregorianCalendar" %>
<%
    Calendar february = new Calendar ();
    february.setDate (new GregorianCalendar (2024, 1, 14).getTime ());
%>
<r:calendar wrappedObject="<%= february %>" startOnMonday="true" displayWeekNumbers="true" displayTodayLine="true"/>
