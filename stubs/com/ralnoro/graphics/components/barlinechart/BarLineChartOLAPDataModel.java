// Stand-in for the outside framework's bar-line chart data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class BarLineChartOLAPDataModel extends ChartOLAPDataModel
{
    public BarLineChartOLAPDataModel ()
    {
    }

    public BarLineChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
