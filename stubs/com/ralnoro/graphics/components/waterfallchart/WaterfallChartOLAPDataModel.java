// Stand-in for the outside framework's waterfall chart data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class WaterfallChartOLAPDataModel extends ChartOLAPDataModel
{
    public WaterfallChartOLAPDataModel ()
    {
    }

    public WaterfallChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
