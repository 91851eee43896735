<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<r:scatterPlot id="plot">
  <r:scatterPlotModel>
    <r:xAxisModel>
      <r:gridLineStyle>
        <r:basicStroke lineWidth="2" endCap="Round"><r:dashSegment length="4"/><r:dashSegment length="2"/></r:basicStroke>
      </r:gridLineStyle>
    </r:xAxisModel>
  </r:scatterPlotModel>
</r:scatterPlot>
<% java.awt.BasicStroke s = ((com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot) pageContext.getAttribute ("plot"))
       .getGraphModel ().getXAxisModel ().getGridLineStyle ().getStroke (); %>
stroke=[<%= s.getLineWidth () %> <%= s.getEndCap () %> <%= java.util.Arrays.toString (s.getDashArray ()) %>]
