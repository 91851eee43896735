// Stand-in for the outside framework's radar chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class RadarChart extends BaseGraph
{
    private RadarChartModel graphModel = new RadarChartModel ();

    public RadarChartModel getGraphModel ()
    {
        return graphModel;
    }

    public void setGraphModel (RadarChartModel graphModel)
    {
        this.graphModel = graphModel;
    }

    public void setDataModel (RadarChartTableDataModel dataModel)
    {
        setData (dataModel);
    }
}
