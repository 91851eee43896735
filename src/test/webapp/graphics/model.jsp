<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:barChart id="bar">
  <r:barChartModel orientation="Horizontal" barShape="Cylinder" barWidth="12px" stackBarPolicy="On"
                   responseAxisUpperThreshold="90" antialiasedText="true"/>
</r:barChart>
<r:olapPieChart id="pie">
  <r:pieChartModel labelInsideResponse="true" labelInsidePercent="false" labelOutsidePercent="false"
                   otherThreshold="4" sliceOrder="Descending"/>
</r:olapPieChart>
bar=[${bar.graphModel.settings}]
pie=[${pie.graphModel.settings}]
