<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:barChart>
  <r:title1 text="Sales">
    <r:textStyle color="nosuchcolour" justification="Right">
      <r:font family="Serif" size="16" bold="true" italic="true"/>
      <r:shadowStyle offsetX="2" offsetY="3px" softness="4" color="silver"/>
    </r:textStyle>
  </r:title1>
</r:barChart>
