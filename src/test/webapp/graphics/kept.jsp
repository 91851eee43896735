<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:graphStyle id="houseStyle" scope="session" styleName="Dark" selectionColor="teal"/>
[<r:lineChart><r:graphStyle ref="houseStyle"/></r:lineChart>]
