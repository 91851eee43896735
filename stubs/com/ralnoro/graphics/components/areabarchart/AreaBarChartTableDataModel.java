// Stand-in for the outside framework's area bar chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.areabarchart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class AreaBarChartTableDataModel extends ChartTableDataModel
{
    public AreaBarChartTableDataModel ()
    {
    }

    public AreaBarChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
