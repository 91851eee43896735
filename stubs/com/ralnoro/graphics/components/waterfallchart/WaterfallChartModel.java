// Stand-in for the outside framework's waterfall chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.CategoryGraphModel;
import com.ralnoro.measures.BaseLength;

public class WaterfallChartModel extends CategoryGraphModel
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

    public AdvancedTextStyle getOutsideBarLabelTextStyle ()
    {
        return get ("outsideBarLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setOutsideBarLabelTextStyle (AdvancedTextStyle outsideBarLabelTextStyle)
    {
        put ("outsideBarLabelTextStyle", outsideBarLabelTextStyle);
    }
}
