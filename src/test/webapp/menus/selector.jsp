<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:label id="picker" text="Pick a day" render="false"/>
<r:menuBar menuType="<%= request.getParameter (\"type\") %>">
  <r:menu label="Date">
    <r:menuItem label="Today" URL="today.jsp"/>
    <r:selectorMenuItem selector="picker"/>
  </r:menu>
</r:menuBar>
