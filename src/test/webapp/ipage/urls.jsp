<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:imenu title="Jobs">
  <r:imenuItem URL="job.jsp?id=104"/>
  <r:imenuItem URL="job.jsp?id=105"/>
</r:imenu>
