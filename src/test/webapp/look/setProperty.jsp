<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
text=[<r:label><r:setProperty>
   Hello there
</r:setProperty></r:label>]
named=[<r:label text="Go"><r:setProperty property="URL"> next.jsp </r:setProperty></r:label>]
bad=[<r:label text="<b>x</b>"><r:setProperty property="encodeText">maybe</r:setProperty></r:label>]
