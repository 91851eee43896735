<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:expandCollapse title="Shut" content="Inside"/>
<r:expandCollapse title="Kept" content="Kept inside" saveState="SAVE_STATE_SESSION" singleButton="false" removeButtonVisible="true"/>
