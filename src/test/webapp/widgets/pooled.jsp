<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:treeView><r:treeNode text="T1"/></r:treeView>
<r:treeView>
  <r:treeNode text="T2" expanded="true">
    <r:treeNode text="X"/>
    <r:treeNode text="Y"/>
    <r:treeNode text="Z"/>
  </r:treeNode>
</r:treeView>
