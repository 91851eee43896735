// Stand-in for the outside framework's radar chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;

public class RadarChartModel extends GraphModel
{
    public static final GraphConstants.Names RADAR_TYPE = new GraphConstants.Names ("Star Polygon Circle", 0, 1, 2);

    public void setRadarType (int radarType)
    {
        put ("radarType", radarType);
    }

    public void setStartAngle (double startAngle)
    {
        put ("startAngle", startAngle);
    }

    public void setFillEnabled (boolean fillEnabled)
    {
        put ("fillEnabled", fillEnabled);
    }

    public void setUniformAxes (boolean uniformAxes)
    {
        put ("uniformAxes", uniformAxes);
    }

    public void setMissingPolicy (int missingPolicy)
    {
        put ("missingPolicy", missingPolicy);
    }

    public AxisModel getAxisModel ()
    {
        return get ("axisModel", AxisModel::new);
    }

    public void setAxisModel (AxisModel axisModel)
    {
        put ("axisModel", axisModel);
    }

    public GraphMatrixAxisModel getColumnAxisModel ()
    {
        return get ("columnAxisModel", GraphMatrixAxisModel::new);
    }

    public void setColumnAxisModel (GraphMatrixAxisModel columnAxisModel)
    {
        put ("columnAxisModel", columnAxisModel);
    }

    public GraphMatrixAxisModel getRowAxisModel ()
    {
        return get ("rowAxisModel", GraphMatrixAxisModel::new);
    }

    public void setRowAxisModel (GraphMatrixAxisModel rowAxisModel)
    {
        put ("rowAxisModel", rowAxisModel);
    }

    public LegendModel getColorLegendModel ()
    {
        return get ("colorLegendModel", LegendModel::new);
    }

    public void setColorLegendModel (LegendModel colorLegendModel)
    {
        put ("colorLegendModel", colorLegendModel);
    }
}
