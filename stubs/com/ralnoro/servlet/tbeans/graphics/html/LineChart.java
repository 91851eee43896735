// Stand-in for the outside framework's line chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class LineChart extends BaseGraph
{
    private LineChartModel graphModel = new LineChartModel ();

    public LineChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (LineChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (LineChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
