<%@ page session="false" import="com.ralnoro.servlet.util.ComponentPropertyManager" %>
<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<% ComponentPropertyManager.getInstance (request).addStyleSheet ("styles/label.css"); %>
banner=[<r:banner title="Sales"/>]
sheet=[<r:styleSheet/>]
