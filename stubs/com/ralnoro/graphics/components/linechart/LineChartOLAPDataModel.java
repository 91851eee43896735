// Stand-in for the outside framework's line chart data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class LineChartOLAPDataModel extends ChartOLAPDataModel
{
    public LineChartOLAPDataModel ()
    {
    }

    public LineChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
