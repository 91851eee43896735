// Stand-in for the outside framework's text style: keeps a text's colour, justification, visibility, font and shadow, and gives them as CSS.
package com.ralnoro.graphics.components;

import java.awt.Color;
import java.awt.Font;
import java.util.Map;

import com.ralnoro.measures.BaseLength;

public class TextStyle extends Settings
{
    public void setColor (Color color)
    {
        put ("color", color);
    }

    public void setJustification (int justification)
    {
        put ("justification", justification);
    }

    public void setVisible (boolean visible)
    {
        put ("visible", visible);
    }

    public Font getFont ()
    {
        return get ("font", () -> new Font ("SansSerif", Font.PLAIN, 12));
    }

    public void setFont (Font font)
    {
        put ("font", font);
    }

    public ShadowStyle getShadowStyle ()
    {
        return get ("shadowStyle", null);
    }

    public void setShadowStyle (ShadowStyle shadowStyle)
    {
        put ("shadowStyle", shadowStyle);
    }

    /** The style as CSS: colour, font, alignment (4 right, 2 left, else centred), hiding and a visible shadow. */
    public String toCss ()
    {
        Map<String, Object> s = getSettings ();
        Font f = getFont ();
        String css = (s.get ("color") == null ? "" : "color:" + hex ((Color) s.get ("color")) + ";")
            + (f == null ? "" : "font:" + (f.isItalic () ? "italic " : "") + (f.isBold () ? "bold " : "") + f.getSize () + "pt "
                                + f.getName () + ";");
        Object align = s.get ("justification");
        if (align != null)
            css += "text-align:" + (align.equals (4) ? "right" : align.equals (2) ? "left" : "center") + ";";
        if (Boolean.FALSE.equals (s.get ("visible")))
            css += "display:none;";
        Map<String, Object> shadow = getShadowStyle () == null ? null : getShadowStyle ().getSettings ();
        if (shadow != null && !Boolean.FALSE.equals (shadow.get ("visible")))
            css += "text-shadow:" + length (shadow.get ("offsetX")) + " " + length (shadow.get ("offsetY")) + " "
                + length (shadow.get ("softness")) + " " + hex ((Color) shadow.getOrDefault ("color", Color.gray)) + ";";
        return css;
    }

    private static String length (Object value)
    {
        String text = value == null ? "1" : String.valueOf (value instanceof Double ? new BaseLength (value.toString ()) : value);
        return Character.isDigit (text.charAt (text.length () - 1)) ? text + "px" : text;
    }
}
