// Stand-in for the outside framework's tick style: keeps where ticks sit, how long they are and their line style.
package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;

public class TickStyle extends Settings
{
    public static final GraphConstants.Names PLACEMENT = new GraphConstants.Names ("Inside Outside Across", 11301, 11302, 11303);

    public void setPlacement (int placement)
    {
        put ("placement", placement);
    }

    public void setBaseLength (BaseLength baseLength)
    {
        put ("baseLength", baseLength);
    }

    public LineStyle getLineStyle ()
    {
        return get ("lineStyle", LineStyle::new);
    }

    public void setLineStyle (LineStyle lineStyle)
    {
        put ("lineStyle", lineStyle);
    }
}
