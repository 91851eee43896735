// Stand-in for the outside framework's radar chart data: a javax.swing TableModel whose values the chart shows.
package com.ralnoro.graphics.components.radarchart;

import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.ChartTableDataModel;

public class RadarChartTableDataModel extends ChartTableDataModel
{
    public RadarChartTableDataModel ()
    {
    }

    public RadarChartTableDataModel (TableModel model)
    {
        super (model);
    }
}
