// Stand-in for the outside framework's bar-line chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.CategoryGraphModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.measures.BaseLength;

public class BarLineChartModel extends CategoryGraphModel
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

    public void setStackLinePolicy (int stackLinePolicy)
    {
        put ("stackLinePolicy", stackLinePolicy);
    }

    public void setFillAreaEnabled (boolean fillAreaEnabled)
    {
        put ("fillAreaEnabled", fillAreaEnabled);
    }

    public void setZeroHeightBarsVisible (boolean zeroHeightBarsVisible)
    {
        put ("zeroHeightBarsVisible", zeroHeightBarsVisible);
    }

    public void setMarkerEnabled (boolean markerEnabled)
    {
        put ("markerEnabled", markerEnabled);
    }

    public void setOutsideMarkerLabelContent (int outsideMarkerLabelContent)
    {
        put ("outsideMarkerLabelContent", outsideMarkerLabelContent);
    }

    public AxisModel getResponse2AxisModel ()
    {
        return get ("response2AxisModel", AxisModel::new);
    }

    public void setResponse2AxisModel (AxisModel response2AxisModel)
    {
        put ("response2AxisModel", response2AxisModel);
    }

    public ReferenceLineModel getResponse2AxisBaselineModel ()
    {
        return get ("response2AxisBaselineModel", ReferenceLineModel::new);
    }

    public void setResponse2AxisBaselineModel (ReferenceLineModel response2AxisBaselineModel)
    {
        put ("response2AxisBaselineModel", response2AxisBaselineModel);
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

    public AdvancedTextStyle getOutsideMarkerLabelTextStyle ()
    {
        return get ("outsideMarkerLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setOutsideMarkerLabelTextStyle (AdvancedTextStyle outsideMarkerLabelTextStyle)
    {
        put ("outsideMarkerLabelTextStyle", outsideMarkerLabelTextStyle);
    }
}
