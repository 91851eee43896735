// Stand-in for the outside framework's area bar chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.areabarchart.AreaBarChartModel;
import com.ralnoro.graphics.components.areabarchart.AreaBarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class AreaBarChart extends BaseGraph
{
    private AreaBarChartModel graphModel = new AreaBarChartModel ();

    public AreaBarChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (AreaBarChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (AreaBarChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
