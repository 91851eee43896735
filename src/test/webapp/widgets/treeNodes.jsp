<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:treeView selectionMode="SINGLE_SELECTION" selectedNode="b" selectNodeFunctionName="pick" target="main" imageVisible="true">
  <r:treeNode text="Root" expanded="true">
    <r:treeNode text="A" name="a"/>
    <r:treeNode text="B" name="b" URL="b.jsp" title="Bee" defaultImage="bee.gif"/>
    <r:treeNode text="C" name="c"/>
    <r:treeNode text="D" name="d"/>
  </r:treeNode>
</r:treeView>
