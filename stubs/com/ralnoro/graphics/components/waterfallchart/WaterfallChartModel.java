// Stand-in for the outside framework's waterfall chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.AxisWallModel;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.measures.BaseLength;

public class WaterfallChartModel extends GraphModel
{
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

    public void setColorPaletteType (int colorPaletteType)
    {
        put ("colorPaletteType", colorPaletteType);
    }

    public void setFinalBarID (String finalBarID)
    {
        put ("finalBarID", finalBarID);
    }

    public void setInitialBarHeight (double initialBarHeight)
    {
        put ("initialBarHeight", initialBarHeight);
    }

    public void setInitialBarID (String initialBarID)
    {
        put ("initialBarID", initialBarID);
    }

    public void setTrendlineType (int trendlineType)
    {
        put ("trendlineType", trendlineType);
    }

    public void setFinalBarEnabled (boolean finalBarEnabled)
    {
        put ("finalBarEnabled", finalBarEnabled);
    }

    public void setMissingResponseEnabled (boolean missingResponseEnabled)
    {
        put ("missingResponseEnabled", missingResponseEnabled);
    }

    public void setZeroHeightBarsVisible (boolean zeroHeightBarsVisible)
    {
        put ("zeroHeightBarsVisible", zeroHeightBarsVisible);
    }

    public AxisWallModel getAxisWallModel ()
    {
        return get ("axisWallModel", AxisWallModel::new);
    }

    public void setAxisWallModel (AxisWallModel axisWallModel)
    {
        put ("axisWallModel", axisWallModel);
    }

    public AxisModel getCategoryAxisModel ()
    {
        return get ("categoryAxisModel", AxisModel::new);
    }

    public void setCategoryAxisModel (AxisModel categoryAxisModel)
    {
        put ("categoryAxisModel", categoryAxisModel);
    }

    public AxisModel getResponseAxisModel ()
    {
        return get ("responseAxisModel", AxisModel::new);
    }

    public void setResponseAxisModel (AxisModel responseAxisModel)
    {
        put ("responseAxisModel", responseAxisModel);
    }

    public ReferenceLineModel getResponseAxisBaselineModel ()
    {
        return get ("responseAxisBaselineModel", ReferenceLineModel::new);
    }

    public void setResponseAxisBaselineModel (ReferenceLineModel responseAxisBaselineModel)
    {
        put ("responseAxisBaselineModel", responseAxisBaselineModel);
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

    public LegendModel getLegendModel ()
    {
        return get ("legendModel", LegendModel::new);
    }

    public void setLegendModel (LegendModel legendModel)
    {
        put ("legendModel", legendModel);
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
