<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:menuBar menuType="<%= request.getParameter (\"type\") %>" separator="|" styleClassPrefix="m" target="main" borderWidth="1">
  <r:menu label="File" URL="file.jsp">
    <r:menuItem label="Open" URL="open.jsp" accessKey="o"/>
    <r:menuItemSeparator/>
    <r:menuItem label="Print" URL="print.jsp" enabled="false"/>
    <r:menu label="Recent">
      <r:menuItem label="a.txt" URL="a.jsp" target="_top"/>
    </r:menu>
  </r:menu>
  <r:menu label="Help" image="help.gif" imagePosition="right" imageLocation="img">
    <r:menuItem label="About" URL="about.jsp"/>
  </r:menu>
</r:menuBar>
After the bar.
