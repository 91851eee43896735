// Stand-in for the outside framework's reference line model: keeps a reference line's settings, its line style and its text style.
package com.ralnoro.graphics.components;

public class ReferenceLineModel extends Settings
{
    public void setPosition (double position)
    {
        put ("position", position);
    }

    public void setPositionAsObject (String positionAsObject)
    {
        put ("positionAsObject", positionAsObject);
    }

    public void setLabel (String label)
    {
        put ("label", label);
    }

    public void setInFront (boolean inFront)
    {
        put ("inFront", inFront);
    }

    public void setLabelPlacement (int labelPlacement)
    {
        put ("labelPlacement", labelPlacement);
    }

    public void setVisible (boolean visible)
    {
        put ("visible", visible);
    }

    public StrokeLineStyle getLineStyle ()
    {
        return get ("lineStyle", StrokeLineStyle::new);
    }

    public void setLineStyle (StrokeLineStyle lineStyle)
    {
        put ("lineStyle", lineStyle);
    }

    public AdvancedTextStyle getTextStyle ()
    {
        return get ("textStyle", AdvancedTextStyle::new);
    }

    public void setTextStyle (AdvancedTextStyle textStyle)
    {
        put ("textStyle", textStyle);
    }
}
