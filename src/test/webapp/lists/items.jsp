<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
A[<r:listBox id="pets" multipleSelections="true"><r:item value="c" text="Cat" onClick="meow ()"/><r:item value="d" text="Dog" selected="true"/><r:item value="f" text="Fish" selected="true"/></r:listBox>]
B[<r:choiceBox id="drink"><r:item value="t" text="Tea"/><r:item value="k" text="Coffee" selected="true" onFocus="warm ()"/></r:choiceBox>]
C[<r:radio id="way"><r:item value="bus" selected="true"/><r:item value="car"/></r:radio>]
