// Stand-in for the outside framework's tile chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.tilechart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class TileChartTableDataModel extends ChartTableDataModel
{
    public TileChartTableDataModel ()
    {
    }

    public TileChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
