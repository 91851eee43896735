// Stand-in for the outside framework's radar chart data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class RadarChartOLAPDataModel extends ChartOLAPDataModel
{
    public RadarChartOLAPDataModel ()
    {
    }

    public RadarChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
