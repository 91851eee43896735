// Stand-in for the outside framework's bar chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class BarChart extends BaseGraph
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

    public void setDataModel (BarChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
