<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<!DOCTYPE html>
<html>
<head><title>Tag library example</title></head>
<body>
<h1><r:label text="Tags & beans"/></h1>
<p><r:label text="Read the README" URL="index.jsp" target="_self"/></p>
</body>
</html>
