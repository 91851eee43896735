// Stand-in for the outside framework's OLAP radar chart bean: its chart model and data, written as the chart placeholder.
package com.ralnoro.servlet.tbeans.olapgraphics.html;

import com.ralnoro.graphics.components.radarchart.RadarChartModel;
import com.ralnoro.graphics.components.radarchart.RadarChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

public class OLAPRadarChart extends BaseGraph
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

    public void setDataModel (RadarChartOLAPDataModel dataModel)
    {
        setData (dataModel);
    }
}
