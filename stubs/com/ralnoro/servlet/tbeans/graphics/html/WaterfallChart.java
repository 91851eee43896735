// Stand-in for the outside framework's waterfall chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.waterfallchart.WaterfallChartModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class WaterfallChart extends BaseGraph
{
    private WaterfallChartModel graphModel = new WaterfallChartModel ();

    public WaterfallChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (WaterfallChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (WaterfallChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
