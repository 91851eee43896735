// Stand-in for the outside framework's bar-line chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.barlinechart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class BarLineChartTableDataModel extends ChartTableDataModel
{
    public BarLineChartTableDataModel ()
    {
    }

    public BarLineChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
