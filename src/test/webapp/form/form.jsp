<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:form action="save.jsp" method="post" encodeType="multipart/form-data" target="_self" autoComplete="false"
    onBlur="b()" onFocus="f()" onKeyDown="kd()" onKeyPress="kp()" onKeyUp="ku()" onLoad="l()" onMouseDown="md()"
    onMouseUp="mu()" onReset="r()" onUnload="u()" onClick="c()" onMouseOut="mo()" onMouseOver="mv()">
<r:textEntry id="user" text="Ann" size="20" maximumLength="30" autoComplete="false"/>
<r:password id="secret" size="8" maximumLength="12"/>
<r:hidden id="state" text="3 & 4"/>
<r:textArea id="note" rows="3" columns="40" wrap="soft" text="a < b"/>
<r:pushButton id="go" type="submit" text="Send" onSubmit="sent = true"/>
<r:image id="pic" image="go.png" alternateText="Go" useAsFormElement="true"/>
</r:form>
