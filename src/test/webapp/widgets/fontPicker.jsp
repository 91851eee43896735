<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.servlet.tbeans.models.FontPickerModel" %>
<%
    FontPickerModel fonts = new FontPickerModel ();
    fonts.setFamilies (new String[] { "Serif", "Monospaced" });
    fonts.setSizes (new int[] { 10, 12 });
    fonts.setSelectedFamily ("Monospaced");
    fonts.setSelectedSize (12);
    fonts.setSelectedStyle (java.awt.Font.BOLD);
    request.setAttribute ("fonts", fonts);
%>
<r:fontPicker model='<%= request.getParameter ("model") == null ? "fonts" : request.getParameter ("model") %>'/>
