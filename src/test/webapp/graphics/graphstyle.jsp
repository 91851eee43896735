<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:barChart id="bar">
  <r:graphStyle styleName="Light">
    <r:title1TextStyle color="navy"><r:font size="18"/></r:title1TextStyle>
    <r:footnote1TextStyle color="gray"/>
    <r:textShadowStyle color="black"/>
    <r:axisLineStyle color="blue"/>
    <r:majorTickStyle placement="Inside"/>
  </r:graphStyle>
  <r:title1 text="Sales"/>
  <r:footnote1 text="Source"><r:textStyle color="red"/></r:footnote1>
</r:barChart>
style=[${bar.graph.graphStyle}]
