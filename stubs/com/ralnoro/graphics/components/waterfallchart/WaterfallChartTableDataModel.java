// Stand-in for the outside framework's waterfall chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.waterfallchart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class WaterfallChartTableDataModel extends ChartTableDataModel
{
    public WaterfallChartTableDataModel ()
    {
    }

    public WaterfallChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
