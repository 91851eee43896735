// Stand-in for the outside framework's legend model: keeps a legend's settings and its fill, frame, text and shadow styles.
package com.ralnoro.graphics.components;

public class LegendModel extends Settings
{
    public void setLabel (String label)
    {
        put ("label", label);
    }

    public void setLabelPlacement (int labelPlacement)
    {
        put ("labelPlacement", labelPlacement);
    }

    public void setPlacement (int placement)
    {
        put ("placement", placement);
    }

    public void setVisible (boolean visible)
    {
        put ("visible", visible);
    }

    public FillStyle getBackgroundFillStyle ()
    {
        return get ("backgroundFillStyle", FillStyle::new);
    }

    public void setBackgroundFillStyle (FillStyle backgroundFillStyle)
    {
        put ("backgroundFillStyle", backgroundFillStyle);
    }

    public LineStyle getFrameLineStyle ()
    {
        return get ("frameLineStyle", LineStyle::new);
    }

    public void setFrameLineStyle (LineStyle frameLineStyle)
    {
        put ("frameLineStyle", frameLineStyle);
    }

    public TextStyle getLabelTextStyle ()
    {
        return get ("labelTextStyle", TextStyle::new);
    }

    public void setLabelTextStyle (TextStyle labelTextStyle)
    {
        put ("labelTextStyle", labelTextStyle);
    }

    public TextStyle getValueTextStyle ()
    {
        return get ("valueTextStyle", TextStyle::new);
    }

    public void setValueTextStyle (TextStyle valueTextStyle)
    {
        put ("valueTextStyle", valueTextStyle);
    }

    public ShadowStyle getShadowStyle ()
    {
        return get ("shadowStyle", ShadowStyle::new);
    }

    public void setShadowStyle (ShadowStyle shadowStyle)
    {
        put ("shadowStyle", shadowStyle);
    }
}
