// Stand-in for the outside framework's line style: keeps a line's colour, thickness and visibility policy.
package com.ralnoro.graphics.components;

import java.awt.Color;

import com.ralnoro.measures.BaseLength;

public class LineStyle extends Settings
{
    public void setColor (Color color)
    {
        put ("color", color);
    }

    public void setThickness (BaseLength thickness)
    {
        put ("thickness", thickness);
    }

    public void setVisibilityPolicy (int visibilityPolicy)
    {
        put ("visibilityPolicy", visibilityPolicy);
    }
}
