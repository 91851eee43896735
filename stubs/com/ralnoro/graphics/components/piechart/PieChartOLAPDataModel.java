// Stand-in for the outside framework's pie chart data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class PieChartOLAPDataModel extends ChartOLAPDataModel
{
    public PieChartOLAPDataModel ()
    {
    }

    public PieChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
