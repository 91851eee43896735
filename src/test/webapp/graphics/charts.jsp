<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="javax.swing.table.DefaultTableModel, com.ralnoro.graphics.components.areabarchart.*,
    com.ralnoro.graphics.components.barchart.*, com.ralnoro.graphics.components.barlinechart.*,
    com.ralnoro.graphics.components.linechart.*, com.ralnoro.graphics.components.lineplot.*,
    com.ralnoro.graphics.components.piechart.*, com.ralnoro.graphics.components.radarchart.*,
    com.ralnoro.graphics.components.scatterplot.*, com.ralnoro.graphics.components.tilechart.*,
    com.ralnoro.graphics.components.waterfallchart.*" %>
<%
    DefaultTableModel data = new DefaultTableModel (new Object[][] {{"Apples", 3}, {"Pears & plums", 5}},
                                                    new Object[] {"Fruit", "Sales"});
    pageContext.setAttribute ("areaBar", new AreaBarChartTableDataModel (data));
    pageContext.setAttribute ("bar", new BarChartTableDataModel (data));
    pageContext.setAttribute ("barLine", new BarLineChartTableDataModel (data));
    pageContext.setAttribute ("line", new LineChartTableDataModel (data));
    pageContext.setAttribute ("linePlot", new LinePlotTableDataModel (data));
    pageContext.setAttribute ("pie", new PieChartTableDataModel (data));
    pageContext.setAttribute ("radar", new RadarChartTableDataModel (data));
    pageContext.setAttribute ("scatter", new ScatterPlotTableDataModel (data));
    pageContext.setAttribute ("tile", new TileChartTableDataModel (data));
    pageContext.setAttribute ("waterfall", new WaterfallChartTableDataModel (data));
%>
<% if (request.getParameter ("wrong") != null) { %><r:barChart model="pie"/><% } %>
<r:areaBarChart model="areaBar" width="300" height="200" alternateText="Fruit sales"/>
<r:barChart model="bar" width="300" height="200" alternateText="Fruit sales"/>
<r:barLineChart model="barLine" width="300" height="200" alternateText="Fruit sales"/>
<r:lineChart model="line" width="300" height="200" alternateText="Fruit sales"/>
<r:linePlot model="linePlot" width="300" height="200" alternateText="Fruit sales"/>
<r:pieChart model="pie" width="300" height="200" alternateText="Fruit sales"/>
<r:radarChart model="radar" width="300" height="200" alternateText="Fruit sales"/>
<r:scatterPlot model="scatter" width="300" height="200" alternateText="Fruit sales"/>
<r:tileChart model="tile" width="300" height="200" alternateText="Fruit sales"/>
<r:waterfallChart model="waterfall" width="300" height="200" alternateText="Fruit sales"/>
