<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
main=[<r:label text="Hi"><r:styleInfo classid="greeting" style="color:red"/></r:label>]
keyed=[<r:label text="Menu" URL="menu.jsp"><r:styleMapKey key="link" classid="nav" style="color:blue"/><r:styleMapKey
  key="LINK" style="font-weight:bold"/><r:styleInfo classid="main"/></r:label>]
