// Stand-in for the outside framework's OLAP line plot bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class OLAPLinePlot extends BaseGraph
{
    private LinePlotModel graphModel = new LinePlotModel ();

    public LinePlotModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (LinePlotModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (LinePlotOLAPDataModel dataModel)
    {
        setData (dataModel);
    }
}
