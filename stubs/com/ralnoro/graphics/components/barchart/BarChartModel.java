// Stand-in for the outside framework's bar chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.measures.BaseLength;

public class BarChartModel extends GraphModel
{
    public void setResponseAxisUpperThreshold (double responseAxisUpperThreshold)
    {
        put ("responseAxisUpperThreshold", responseAxisUpperThreshold);
    }

    public void setResponseAxisLowerThreshold (double responseAxisLowerThreshold)
    {
        put ("responseAxisLowerThreshold", responseAxisLowerThreshold);
    }

    public void setResponse2AxisUpperThreshold (double response2AxisUpperThreshold)
    {
        put ("response2AxisUpperThreshold", response2AxisUpperThreshold);
    }

    public void setResponse2AxisLowerThreshold (double response2AxisLowerThreshold)
    {
        put ("response2AxisLowerThreshold", response2AxisLowerThreshold);
    }

    public void setOrientation (int orientation)
    {
        put ("orientation", orientation);
    }

    public void setBarShape (int barShape)
    {
        put ("barShape", barShape);
    }

    public void setBarWidth (BaseLength barWidth)
    {
        put ("barWidth", barWidth);
    }

    public void setBarWidthSpace (BaseLength barWidthSpace)
    {
        put ("barWidthSpace", barWidthSpace);
    }

    public void setGrowBarWidthEnabled (boolean growBarWidthEnabled)
    {
        put ("growBarWidthEnabled", growBarWidthEnabled);
    }

    public void setStackBarPolicy (int stackBarPolicy)
    {
        put ("stackBarPolicy", stackBarPolicy);
    }

    public void setInsideBarLabelContent (int insideBarLabelContent)
    {
        put ("insideBarLabelContent", insideBarLabelContent);
    }

    public void setOutsideBarLabelContent (int outsideBarLabelContent)
    {
        put ("outsideBarLabelContent", outsideBarLabelContent);
    }

    public void setDimension (int dimension)
    {
        put ("dimension", dimension);
    }

    public void setMissingPolicy (int missingPolicy)
    {
        put ("missingPolicy", missingPolicy);
    }
}
