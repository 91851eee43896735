<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
[<r:lineChart appliedGraphStyleName="Dark" appliedColorSchemeName="Pastel"/>]
[<r:lineChart><r:graphStyle styleName="Print" selectionColor="red"/></r:lineChart>]
[<r:lineChart appliedGraphStyleName="NoSuchStyle" alternateText="still drawn"/>]
