// Stand-in for the outside framework's marker style: keeps a data marker's symbol, size, colour and how markers are joined.
package com.ralnoro.graphics.components;

import java.awt.Color;

import com.ralnoro.measures.BaseLength;

public class MarkerStyle extends Settings
{
    public static final GraphConstants.Names SYMBOL = new GraphConstants.Names ("Circle Square Diamond Triangle Cross Star", 0, 1, 2, 3, 4, 5);
    public static final GraphConstants.Names INTERPOLATION = new GraphConstants.Names ("None Join Step Spline", 0, 1, 2, 3);
    public static final GraphConstants.Names CONNECTION_ORDER = new GraphConstants.Names ("Data Horizontal Vertical", 0, 1, 2);

    public void setVisible (Boolean visible)
    {
        put ("visible", visible);
    }

    public void setSymbol (int symbol)
    {
        put ("symbol", symbol);
    }

    public void setSize (BaseLength size)
    {
        put ("size", size);
    }

    public void setColor (Color color)
    {
        put ("color", color);
    }

    public void setInterpolation (int interpolation)
    {
        put ("interpolation", interpolation);
    }

    public void setConnectionOrder (int connectionOrder)
    {
        put ("connectionOrder", connectionOrder);
    }
}
