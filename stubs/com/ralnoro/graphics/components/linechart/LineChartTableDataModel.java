// Stand-in for the outside framework's line chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.linechart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class LineChartTableDataModel extends ChartTableDataModel
{
    public LineChartTableDataModel ()
    {
    }

    public LineChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
