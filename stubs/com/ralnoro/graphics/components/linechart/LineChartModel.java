// Stand-in for the outside framework's line chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.CategoryGraphModel;
import com.ralnoro.graphics.components.ReferenceLineModel;

public class LineChartModel extends CategoryGraphModel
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

    public void setStackLinePolicy (int stackLinePolicy)
    {
        put ("stackLinePolicy", stackLinePolicy);
    }

    public void setFillAreaEnabled (boolean fillAreaEnabled)
    {
        put ("fillAreaEnabled", fillAreaEnabled);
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

    public AdvancedTextStyle getOutsideMarkerLabelTextStyle ()
    {
        return get ("outsideMarkerLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setOutsideMarkerLabelTextStyle (AdvancedTextStyle outsideMarkerLabelTextStyle)
    {
        put ("outsideMarkerLabelTextStyle", outsideMarkerLabelTextStyle);
    }
}
