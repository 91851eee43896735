<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:expandCollapse title="Open & shut" content="<i>From content</i>" expanded="true" singleButton="false"
    removeButtonVisible="true" imageLocation="img" collapseImageTooltip="Fold">|<b>From body</b></r:expandCollapse>
<r:expandCollapse title="Shut" styleClassPrefix="p">Hidden body</r:expandCollapse>
