// Stand-in for the outside framework's scatter plot bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.scatterplot.ScatterPlotModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class ScatterPlot extends BaseGraph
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

    public void setDataModel (ScatterPlotTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
