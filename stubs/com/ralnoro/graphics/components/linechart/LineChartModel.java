// Stand-in for the outside framework's line chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.GraphModel;

public class LineChartModel extends GraphModel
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

    public void setMissingPolicy (int missingPolicy)
    {
        put ("missingPolicy", missingPolicy);
    }
}
