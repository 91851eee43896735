// Stand-in for the outside framework's chart model root: keeps every setting given to it under its property name.
package com.ralnoro.graphics.components;

public class GraphModel extends Settings
{
    public void setAntialiasedText (boolean antialiasedText)
    {
        put ("antialiasedText", antialiasedText);
    }

    public void setAntialiasedGraphics (boolean antialiasedGraphics)
    {
        put ("antialiasedGraphics", antialiasedGraphics);
    }

    public DataElementStyles getDataElementStyles ()
    {
        return get ("dataElementStyles", DataElementStyles::new);
    }

    public void setDataElementStyles (DataElementStyles dataElementStyles)
    {
        put ("dataElementStyles", dataElementStyles);
    }

    public DataTipModel getDataTipModel ()
    {
        return get ("dataTipModel", DataTipModel::new);
    }

    public void setDataTipModel (DataTipModel dataTipModel)
    {
        put ("dataTipModel", dataTipModel);
    }

    public FillStyle getBackgroundFillStyle ()
    {
        return get ("backgroundFillStyle", FillStyle::new);
    }

    public void setBackgroundFillStyle (FillStyle backgroundFillStyle)
    {
        put ("backgroundFillStyle", backgroundFillStyle);
    }

    public LineStyle getFrameLineStyle ()
    {
        return get ("frameLineStyle", LineStyle::new);
    }

    public void setFrameLineStyle (LineStyle frameLineStyle)
    {
        put ("frameLineStyle", frameLineStyle);
    }
}
