// Stand-in for the outside framework's OLAP bar-line chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class OLAPBarLineChart extends BaseGraph
{
    private BarLineChartModel graphModel = new BarLineChartModel ();

    public BarLineChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (BarLineChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (BarLineChartOLAPDataModel dataModel)
    {
        setData (dataModel);
    }
}
