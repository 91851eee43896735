// Stand-in for the outside framework's tile chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.TextStyle;

public class TileChartModel extends GraphModel
{
    public static final GraphConstants.Names LAYOUT = new GraphConstants.Names ("Standard Flow", 0, 1);

    public void setColorByVisibleTiles (boolean colorByVisibleTiles)
    {
        put ("colorByVisibleTiles", colorByVisibleTiles);
    }

    public void setColorPaletteType (int colorPaletteType)
    {
        put ("colorPaletteType", colorPaletteType);
    }

    public void setDataLabelLevel (int dataLabelLevel)
    {
        put ("dataLabelLevel", dataLabelLevel);
    }

    public void setDetailLevel (int detailLevel)
    {
        put ("detailLevel", detailLevel);
    }

    public void setLayoutType (int layoutType)
    {
        put ("layoutType", layoutType);
    }

    public void setOtherLabel (String otherLabel)
    {
        put ("otherLabel", otherLabel);
    }

    public void setOtherThreshold (double otherThreshold)
    {
        put ("otherThreshold", otherThreshold);
    }

    public AdvancedTextStyle getDataLabelTextStyle ()
    {
        return get ("dataLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setDataLabelTextStyle (AdvancedTextStyle dataLabelTextStyle)
    {
        put ("dataLabelTextStyle", dataLabelTextStyle);
    }

    public TextStyle getStatusLineTextStyle ()
    {
        return get ("statusLineTextStyle", TextStyle::new);
    }

    public void setStatusLineTextStyle (TextStyle statusLineTextStyle)
    {
        put ("statusLineTextStyle", statusLineTextStyle);
    }
}
