// Stand-in for the outside framework's pie chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.piechart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class PieChartTableDataModel extends ChartTableDataModel
{
    public PieChartTableDataModel ()
    {
    }

    public PieChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
