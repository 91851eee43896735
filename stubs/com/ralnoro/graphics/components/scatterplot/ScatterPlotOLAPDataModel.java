// Stand-in for the outside framework's scatter plot data: an OLAP data set whose values the chart shows.
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.ChartOLAPDataModel;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

public class ScatterPlotOLAPDataModel extends ChartOLAPDataModel
{
    public ScatterPlotOLAPDataModel ()
    {
    }

    public ScatterPlotOLAPDataModel (OLAPDataSetInterface dataSet)
    {
        super (dataSet);
    }
}
