// Stand-in for the outside framework's stroke line style: a line style with a line pattern and a stroke.
package com.ralnoro.graphics.components;

import java.awt.BasicStroke;

public class StrokeLineStyle extends LineStyle
{
    public static final GraphConstants.Names SASGRAPH_LINE = new GraphConstants.Names ("Solid Dash Dot DashDot LongDash", 1, 2, 3, 4, 5);

    public void setSASGraphLineStyle (int lineStyle)
    {
        put ("SASGraphLineStyle", lineStyle);
    }

    public BasicStroke getStroke ()
    {
        return get ("stroke", BasicStroke::new);
    }

    public void setStroke (BasicStroke stroke)
    {
        put ("stroke", stroke);
    }
}
