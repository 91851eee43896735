// Stand-in for the outside framework's tile chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class TileChart extends BaseGraph
{
    private TileChartModel graphModel = new TileChartModel ();

    public TileChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (TileChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (TileChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
