// Stand-in for the outside framework's line plot data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class LinePlotOLAPDataModel extends ChartOLAPDataModel
{
    public LinePlotOLAPDataModel ()
    {
    }

    public LinePlotOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
