// Stand-in for the outside framework's bar chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.barchart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class BarChartTableDataModel extends ChartTableDataModel
{
    public BarChartTableDataModel ()
    {
    }

    public BarChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
