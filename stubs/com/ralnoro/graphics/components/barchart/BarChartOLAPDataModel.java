// Stand-in for the outside framework's bar chart data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class BarChartOLAPDataModel extends ChartOLAPDataModel
{
    public BarChartOLAPDataModel ()
    {
    }

    public BarChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
