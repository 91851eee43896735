<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:imenu title="Main" preMenuText="Pick" startIndex="${param.start}" maxItemsDisplayed="4" moreURL="menu.jsp?start={0}" moreLabel="Next">
  <r:imenuItem URL="a.jsp" description="Alpha"/>
  <r:imenuItem description="No link"/>
  <r:itext title="About">Small print</r:itext>
  <r:imenuItem URL="c.jsp" description="Gamma"/>
  <r:imenuItem URL="d.jsp"/>
</r:imenu>
