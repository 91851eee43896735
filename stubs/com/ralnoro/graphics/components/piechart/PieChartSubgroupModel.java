// Stand-in for the outside framework's pie subgroup label model: where a pie's subgroup labels go and their text styles.
package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.Settings;
import com.ralnoro.graphics.components.TextStyle;

public class PieChartSubgroupModel extends Settings
{
    public void setPlacement (int placement)
    {
        put ("placement", placement);
    }

    public TextStyle getLabelTextStyle ()
    {
        return get ("labelTextStyle", AdvancedTextStyle::new);
    }

    public void setLabelTextStyle (TextStyle labelTextStyle)
    {
        put ("labelTextStyle", labelTextStyle);
    }

    public TextStyle getValueTextStyle ()
    {
        return get ("valueTextStyle", AdvancedTextStyle::new);
    }

    public void setValueTextStyle (TextStyle valueTextStyle)
    {
        put ("valueTextStyle", valueTextStyle);
    }
}
