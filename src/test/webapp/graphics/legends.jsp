<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:pieChart id="pie">
  <r:pieChartModel>
    <r:legendModel label="Kinds" placement="south" labelPlacement="outside">
      <r:valueTextStyle color="navy"/>
      <r:shadowStyle offsetX="2px" softness="3"/>
    </r:legendModel>
    <r:dataTipModel visible="false" color="maroon"><r:font size="9"/></r:dataTipModel>
    <r:subgroupLabelModel placement="East"/>
    <r:subgroupLabelTextStyle color="red"/>
    <r:subgroupValueTextStyle baselineAngle="45"/>
  </r:pieChartModel>
</r:pieChart>
pie=[${pie.graphModel}]
