// Stand-in for the outside framework's line plot model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.LineStyle;

public class LinePlotModel extends GraphModel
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

    public AxisWallModel getAxisWallModel ()
    {
        return get ("axisWallModel", AxisWallModel::new);
    }

    public void setAxisWallModel (AxisWallModel axisWallModel)
    {
        put ("axisWallModel", axisWallModel);
    }

    public AxisModel getXAxisModel ()
    {
        return get ("xAxisModel", AxisModel::new);
    }

    public void setXAxisModel (AxisModel xAxisModel)
    {
        put ("xAxisModel", xAxisModel);
    }

    public AxisModel getYAxisModel ()
    {
        return get ("yAxisModel", AxisModel::new);
    }

    public void setYAxisModel (AxisModel yAxisModel)
    {
        put ("yAxisModel", yAxisModel);
    }

    public AxisModel getY2AxisModel ()
    {
        return get ("y2AxisModel", AxisModel::new);
    }

    public void setY2AxisModel (AxisModel y2AxisModel)
    {
        put ("y2AxisModel", y2AxisModel);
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

    public LineStyle getNeedleLineStyle ()
    {
        return get ("needleLineStyle", LineStyle::new);
    }

    public void setNeedleLineStyle (LineStyle needleLineStyle)
    {
        put ("needleLineStyle", needleLineStyle);
    }

    public AdvancedTextStyle getTopMarkerLabelTextStyle ()
    {
        return get ("topMarkerLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setTopMarkerLabelTextStyle (AdvancedTextStyle topMarkerLabelTextStyle)
    {
        put ("topMarkerLabelTextStyle", topMarkerLabelTextStyle);
    }

    public AdvancedTextStyle getBottomMarkerLabelTextStyle ()
    {
        return get ("bottomMarkerLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setBottomMarkerLabelTextStyle (AdvancedTextStyle bottomMarkerLabelTextStyle)
    {
        put ("bottomMarkerLabelTextStyle", bottomMarkerLabelTextStyle);
    }
}
