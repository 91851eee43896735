<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:lineChart id="line">
  <r:lineChartModel>
    <r:dataElementStyles continuousFillTwoColorStartColor="white">
      <r:fillStyle solidFillColor="red"/>
      <r:fillStyle solidFillColor="#336699"/>
      <r:markerStyle symbol="Diamond" size="6px" color="purple"/>
      <r:discreteFillColor value="teal"/>
      <r:errorFillStyle solidFillColor="black"/>
      <r:errorFillStyle solidFillColor="white"/>
    </r:dataElementStyles>
  </r:lineChartModel>
</r:lineChart>
line=[${line.graphModel}]
