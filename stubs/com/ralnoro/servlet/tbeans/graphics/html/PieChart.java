// Stand-in for the outside framework's pie chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.piechart.PieChartModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class PieChart extends BaseGraph
{
    private PieChartModel graphModel = new PieChartModel ();

    public PieChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (PieChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (PieChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
