// Stand-in for the outside framework's OLAP scatter plot bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class OLAPScatterPlot extends BaseGraph
{
    private ScatterPlotModel graphModel = new ScatterPlotModel ();

    public ScatterPlotModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (ScatterPlotModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (ScatterPlotOLAPDataModel dataModel)
    {
        setData (dataModel);
    }
}
