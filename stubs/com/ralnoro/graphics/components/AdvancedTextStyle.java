// Stand-in for the outside framework's advanced text style: a text style that can also be turned by a baseline angle.
package com.ralnoro.graphics.components;

public class AdvancedTextStyle extends TextStyle
{
    public void setBaselineAngle (double baselineAngle)
    {
        put ("baselineAngle", baselineAngle);
    }

    /** Takes over every setting of style; null changes nothing. */
    public void apply (TextStyle style)
    {
        if (style != null)
            getSettings ().putAll (style.getSettings ());
    }
}
