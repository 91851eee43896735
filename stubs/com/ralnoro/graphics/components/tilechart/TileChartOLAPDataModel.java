// Stand-in for the outside framework's tile chart data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class TileChartOLAPDataModel extends ChartOLAPDataModel
{
    public TileChartOLAPDataModel ()
    {
    }

    public TileChartOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
