<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
[<r:label text="Fish & <chips>"/>]
[<r:label text="Menu" URL="menu.jsp?a=1&b=2" target="_top"/>]
[<r:label nullTextString="(none)"/>]
[<r:label text="Name" for="name"/>]
[<r:label text="<b>raw</b>" encodeText="false"/>]
<% pageContext.setAttribute ("greeting", "From the model"); %>
[<r:label model="greeting"/>]
