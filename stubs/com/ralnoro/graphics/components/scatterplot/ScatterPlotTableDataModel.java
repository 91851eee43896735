// Stand-in for the outside framework's scatter plot data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.scatterplot;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class ScatterPlotTableDataModel extends ChartTableDataModel
{
    public ScatterPlotTableDataModel ()
    {
    }

    public ScatterPlotTableDataModel (TableModel model)
    {
        super (model);
    }
}
