// Stand-in for the outside framework's scatter plot model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.measures.BaseLength;

public class ScatterPlotModel extends GraphModel
{
    public void setMarkerEnabled (boolean markerEnabled)
    {
        put ("markerEnabled", markerEnabled);
    }

    public void setFillAreaEnabled (boolean fillAreaEnabled)
    {
        put ("fillAreaEnabled", fillAreaEnabled);
    }

    public void setInterpolationEnabled (boolean interpolationEnabled)
    {
        put ("interpolationEnabled", interpolationEnabled);
    }

    public void setMatchNeedleColor (boolean matchNeedleColor)
    {
        put ("matchNeedleColor", matchNeedleColor);
    }

    public void setMatchErrorColor (boolean matchErrorColor)
    {
        put ("matchErrorColor", matchErrorColor);
    }

    public void setMatchMarkerLabelColor (boolean matchMarkerLabelColor)
    {
        put ("matchMarkerLabelColor", matchMarkerLabelColor);
    }

    public void setSkipMissing (boolean skipMissing)
    {
        put ("skipMissing", skipMissing);
    }

    public void setXAxisBaseline (double xAxisBaseline)
    {
        put ("XAxisBaseline", xAxisBaseline);
    }

    public void setYAxisBaseline (double yAxisBaseline)
    {
        put ("YAxisBaseline", yAxisBaseline);
    }

    public void setY2AxisBaseline (double y2AxisBaseline)
    {
        put ("y2AxisBaseline", y2AxisBaseline);
    }

    public void setTopMarkerLabelContent (int topMarkerLabelContent)
    {
        put ("topMarkerLabelContent", topMarkerLabelContent);
    }

    public void setBottomMarkerLabelContent (int bottomMarkerLabelContent)
    {
        put ("bottomMarkerLabelContent", bottomMarkerLabelContent);
    }

    public void setMinimumMarkerSize (BaseLength minimumMarkerSize)
    {
        put ("minimumMarkerSize", minimumMarkerSize);
    }

    public void setMaximumMarkerSize (BaseLength maximumMarkerSize)
    {
        put ("maximumMarkerSize", maximumMarkerSize);
    }
}
