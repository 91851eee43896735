<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
[<r:image image="logo.png" alternateText="Logo" alignment="left" height="40" widthPercentage="50" borderWidth="0" horizontalSpace="2" verticalSpace="3" URL="home.jsp?a=1&b=2" target="_top"/>]
