// Stand-in for the outside framework's line plot data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.lineplot;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class LinePlotTableDataModel extends ChartTableDataModel
{
    public LinePlotTableDataModel ()
    {
    }

    public LinePlotTableDataModel (TableModel model)
    {
        super (model);
    }
}
