// Stand-in for the outside framework's area bar chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.GraphModel;

public class AreaBarChartModel extends GraphModel
{
    public void setOrientation (int orientation)
    {
        put ("orientation", orientation);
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
}
