<%@ taglib prefix="r" uri="http://www.ralnoro.com/taglib" %>
<%@ page import="com.ralnoro.storage.olap.MemoryOLAPDataSet, com.ralnoro.graphics.components.barchart.*,
    com.ralnoro.graphics.components.barlinechart.*, com.ralnoro.graphics.components.linechart.*,
    com.ralnoro.graphics.components.lineplot.*, com.ralnoro.graphics.components.piechart.*,
    com.ralnoro.graphics.components.radarchart.*, com.ralnoro.graphics.components.scatterplot.*,
    com.ralnoro.graphics.components.tilechart.*, com.ralnoro.graphics.components.waterfallchart.*" %>
<%
    MemoryOLAPDataSet sales = new MemoryOLAPDataSet (
        new String[] {"Region", "City"}, new String[][] {{"East", "Boston"}, {"West", "Reno"}},
        new String[] {"Year"}, new String[][] {{"2023"}, {"2024"}},
        new Object[][] {{10, 11}, {20, null}});
    pageContext.setAttribute ("bar", new BarChartOLAPDataModel (sales));
    pageContext.setAttribute ("barLine", new BarLineChartOLAPDataModel (sales));
    pageContext.setAttribute ("line", new LineChartOLAPDataModel (sales));
    pageContext.setAttribute ("linePlot", new LinePlotOLAPDataModel (sales));
    pageContext.setAttribute ("pie", new PieChartOLAPDataModel (sales));
    pageContext.setAttribute ("radar", new RadarChartOLAPDataModel (sales));
    pageContext.setAttribute ("scatter", new ScatterPlotOLAPDataModel (sales));
    pageContext.setAttribute ("tile", new TileChartOLAPDataModel (sales));
    pageContext.setAttribute ("waterfall", new WaterfallChartOLAPDataModel (sales));
%>
<r:olapBarChart model="bar" width="320"/>
<r:olapBarLineChart model="barLine" width="320"/>
<r:olapLineChart model="line" width="320"/>
<r:olapLinePlot model="linePlot" width="320"/>
<r:olapPieChart model="pie" width="320"/>
<r:olapRadarChart model="radar" width="320"/>
<r:olapScatterPlot model="scatter" width="320"/>
<r:olapTileChart model="tile" width="320"/>
<r:olapWaterfallChart model="waterfall" width="320"/>
