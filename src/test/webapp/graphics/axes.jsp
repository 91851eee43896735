<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:barChart id="bar">
  <r:barChartModel>
    <r:categoryAxisModel label="Fruit" categories="Apples Pears">
      <r:labelTextStyle color="red"/>
      <r:majorTickStyle placement="Outside" length="4px"><r:lineStyle color="blue" thickness="2"/></r:majorTickStyle>
      <r:gridLineStyle SASGraphLineStyle="Dot" color="silver"/>
      <r:referenceLineModel position="4" label="Target"/>
      <r:referenceLineModel positionAsString="Pears" labelPlacement="InsideHigh"/>
    </r:categoryAxisModel>
    <r:responseAxisBaselineModel position="0"><r:textStyle color="green" baselineAngle="90"/></r:responseAxisBaselineModel>
    <r:axisWallModel><r:floorFillStyle fillType="Gradient" gradientFill="Radial"/></r:axisWallModel>
    <r:columnAxisModel visible="false"><r:frameLineStyle color="black"/></r:columnAxisModel>
  </r:barChartModel>
</r:barChart>
bar=[${bar.graphModel}]
