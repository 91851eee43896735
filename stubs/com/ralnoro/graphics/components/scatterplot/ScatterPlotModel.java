// Stand-in for the outside framework's scatter plot model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.lineplot.LinePlotModel;
import com.ralnoro.measures.BaseLength;

public class ScatterPlotModel extends LinePlotModel
{
    public void setMinimumMarkerSize (BaseLength minimumMarkerSize)
    {
        put ("minimumMarkerSize", minimumMarkerSize);
    }

    public void setMaximumMarkerSize (BaseLength maximumMarkerSize)
    {
        put ("maximumMarkerSize", maximumMarkerSize);
    }

    public LegendModel getShapeLegendModel ()
    {
        return get ("shapeLegendModel", LegendModel::new);
    }

    public void setShapeLegendModel (LegendModel shapeLegendModel)
    {
        put ("shapeLegendModel", shapeLegendModel);
    }
}
