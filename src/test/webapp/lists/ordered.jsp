<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<form><r:orderedListBoxView id="order" multipleSelections="true" selectedItems="two">
one
two
</r:orderedListBoxView><r:orderedCheckBoxList id="pick" selectedItems="b">
a
b
</r:orderedCheckBoxList></form>
received=[${param.order} ${param.pick}]
