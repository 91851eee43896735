// Stand-in for the outside framework's shadow style: keeps whether a shadow shows, its colour, offsets and softness.
package com.ralnoro.graphics.components;

import java.awt.Color;

import com.ralnoro.measures.BaseLength;

public class ShadowStyle extends Settings
{
    public void setVisible (boolean visible)
    {
        put ("visible", visible);
    }

    public void setColor (Color color)
    {
        put ("color", color);
    }

    public void setOffsetX (BaseLength offsetX)
    {
        put ("offsetX", offsetX);
    }

    public void setOffsetY (BaseLength offsetY)
    {
        put ("offsetY", offsetY);
    }

    public void setSoftness (double softness)
    {
        put ("softness", softness);
    }
}
