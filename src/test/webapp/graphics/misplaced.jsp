<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:pieChart id="pie">
  <r:pieChartModel startAngle="90">
    <r:categoryAxisModel label="Fruit"/>
    <r:fillStyle solidFillColor="red"/>
    <r:legendModel><r:majorTickStyle placement="Inside"/></r:legendModel>
  </r:pieChartModel>
</r:pieChart>
pie=[${pie.graphModel}]
