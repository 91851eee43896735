// Stand-in for the outside framework's area bar chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;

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

    public AxisWallModel getAxisWallModel ()
    {
        return get ("axisWallModel", AxisWallModel::new);
    }

    public void setAxisWallModel (AxisWallModel axisWallModel)
    {
        put ("axisWallModel", axisWallModel);
    }

    public AxisModel getHeightAxisModel ()
    {
        return get ("heightAxisModel", AxisModel::new);
    }

    public void setHeightAxisModel (AxisModel heightAxisModel)
    {
        put ("heightAxisModel", heightAxisModel);
    }

    public AxisModel getWidthAxisModel ()
    {
        return get ("widthAxisModel", AxisModel::new);
    }

    public void setWidthAxisModel (AxisModel widthAxisModel)
    {
        put ("widthAxisModel", widthAxisModel);
    }

    public LegendModel getLegendModel ()
    {
        return get ("legendModel", LegendModel::new);
    }

    public void setLegendModel (LegendModel legendModel)
    {
        put ("legendModel", legendModel);
    }

    public AdvancedTextStyle getInsideBarLabelTextStyle ()
    {
        return get ("insideBarLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setInsideBarLabelTextStyle (AdvancedTextStyle insideBarLabelTextStyle)
    {
        put ("insideBarLabelTextStyle", insideBarLabelTextStyle);
    }

    public AdvancedTextStyle getOutsideBarLabelTextStyle ()
    {
        return get ("outsideBarLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setOutsideBarLabelTextStyle (AdvancedTextStyle outsideBarLabelTextStyle)
    {
        put ("outsideBarLabelTextStyle", outsideBarLabelTextStyle);
    }
}
