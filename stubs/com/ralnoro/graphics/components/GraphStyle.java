// Stand-in for the outside framework's graph style: a named look for a chart and its selection colour.
package com.ralnoro.graphics.components;

import java.awt.Color;

public class GraphStyle
{
    public static final GraphConstants.Names STYLE = new GraphConstants.Names ("Default Plain Light Dark Print", 0, 1, 2, 3, 4);

    private final int style;
    private Color selectionColor;

    public GraphStyle ()
    {
        this (0);
    }

    public GraphStyle (int style)
    {
        this.style = style;
    }

    public String getName ()
    {
        return STYLE.nameOf (style);
    }

    public Color getSelectionColor ()
    {
        return selectionColor;
    }

    public void setSelectionColor (Color selectionColor)
    {
        this.selectionColor = selectionColor;
    }
}
