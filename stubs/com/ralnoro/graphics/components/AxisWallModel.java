// Stand-in for the outside framework's axis wall model: the fills of a chart's floor and back wall.
package com.ralnoro.graphics.components;

public class AxisWallModel extends Settings
{
    public FillStyle getFloorFillStyle ()
    {
        return get ("floorFillStyle", FillStyle::new);
    }

    public void setFloorFillStyle (FillStyle floorFillStyle)
    {
        put ("floorFillStyle", floorFillStyle);
    }

    public FillStyle getWallFillStyle ()
    {
        return get ("wallFillStyle", FillStyle::new);
    }

    public void setWallFillStyle (FillStyle wallFillStyle)
    {
        put ("wallFillStyle", wallFillStyle);
    }
}
