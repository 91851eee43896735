// Stand-in for the outside framework's OLAP tile chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.tilechart.TileChartModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class OLAPTileChart extends BaseGraph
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

    public void setDataModel (TileChartOLAPDataModel dataModel)
    {
        setData (dataModel);
    }
}
