// Stand-in for the outside framework's OLAP bar chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class OLAPBarChart extends BaseGraph
{
    private BarChartModel graphModel = new BarChartModel ();

    public BarChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (BarChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (BarChartOLAPDataModel dataModel)
    {
        setData (dataModel);
    }
}
