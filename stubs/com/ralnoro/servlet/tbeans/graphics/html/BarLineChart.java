// Stand-in for the outside framework's bar-line chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.barlinechart.BarLineChartModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class BarLineChart extends BaseGraph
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

    public void setDataModel (BarLineChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
