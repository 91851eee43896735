<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:itext title="Note" alignment="right" acceptURL="home.jsp" acceptLabel="Home">
  Fish & chips
  <r:ioption label="Help" URL="help.jsp?a=1&b=2"/>
</r:itext>
