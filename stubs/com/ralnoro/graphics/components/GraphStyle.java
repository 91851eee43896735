// Stand-in for the outside framework's graph style: a named look for a chart, its selection colour and the styles of its parts.
package com.ralnoro.graphics.components;

import java.awt.Color;

public class GraphStyle extends Settings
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

    public StrokeLineStyle getAxisLineStyle ()
    {
        return get ("axisLineStyle", null);
    }

    public void setAxisLineStyle (StrokeLineStyle axisLineStyle)
    {
        put ("axisLineStyle", axisLineStyle);
    }

    public StrokeLineStyle getGridLineStyle ()
    {
        return get ("gridLineStyle", null);
    }

    public void setGridLineStyle (StrokeLineStyle gridLineStyle)
    {
        put ("gridLineStyle", gridLineStyle);
    }

    public FillStyle getBackgroundFillStyle ()
    {
        return get ("backgroundFillStyle", null);
    }

    public void setBackgroundFillStyle (FillStyle backgroundFillStyle)
    {
        put ("backgroundFillStyle", backgroundFillStyle);
    }

    public FillStyle getFloorFillStyle ()
    {
        return get ("floorFillStyle", null);
    }

    public void setFloorFillStyle (FillStyle floorFillStyle)
    {
        put ("floorFillStyle", floorFillStyle);
    }

    public FillStyle getWallFillStyle ()
    {
        return get ("wallFillStyle", null);
    }

    public void setWallFillStyle (FillStyle wallFillStyle)
    {
        put ("wallFillStyle", wallFillStyle);
    }

    public FillStyle getLegendBackgroundFillStyle ()
    {
        return get ("legendBackgroundFillStyle", null);
    }

    public void setLegendBackgroundFillStyle (FillStyle legendBackgroundFillStyle)
    {
        put ("legendBackgroundFillStyle", legendBackgroundFillStyle);
    }

    public LineStyle getFrameLineStyle ()
    {
        return get ("frameLineStyle", null);
    }

    public void setFrameLineStyle (LineStyle frameLineStyle)
    {
        put ("frameLineStyle", frameLineStyle);
    }

    public TickStyle getMajorTickStyle ()
    {
        return get ("majorTickStyle", null);
    }

    public void setMajorTickStyle (TickStyle majorTickStyle)
    {
        put ("majorTickStyle", majorTickStyle);
    }

    public TickStyle getMinorTickStyle ()
    {
        return get ("minorTickStyle", null);
    }

    public void setMinorTickStyle (TickStyle minorTickStyle)
    {
        put ("minorTickStyle", minorTickStyle);
    }

    public TextStyle getLabelTextStyle ()
    {
        return get ("labelTextStyle", null);
    }

    public void setLabelTextStyle (TextStyle labelTextStyle)
    {
        put ("labelTextStyle", labelTextStyle);
    }

    public TextStyle getValueTextStyle ()
    {
        return get ("valueTextStyle", null);
    }

    public void setValueTextStyle (TextStyle valueTextStyle)
    {
        put ("valueTextStyle", valueTextStyle);
    }

    public TextStyle getDataTipTextStyle ()
    {
        return get ("dataTipTextStyle", null);
    }

    public void setDataTipTextStyle (TextStyle dataTipTextStyle)
    {
        put ("dataTipTextStyle", dataTipTextStyle);
    }

    public TextStyle getDataLabelTextStyle ()
    {
        return get ("dataLabelTextStyle", null);
    }

    public void setDataLabelTextStyle (TextStyle dataLabelTextStyle)
    {
        put ("dataLabelTextStyle", dataLabelTextStyle);
    }

    public TextStyle getTitle1TextStyle ()
    {
        return get ("title1TextStyle", null);
    }

    public void setTitle1TextStyle (TextStyle title1TextStyle)
    {
        put ("title1TextStyle", title1TextStyle);
    }

    public TextStyle getTitle2TextStyle ()
    {
        return get ("title2TextStyle", null);
    }

    public void setTitle2TextStyle (TextStyle title2TextStyle)
    {
        put ("title2TextStyle", title2TextStyle);
    }

    public TextStyle getTitle3TextStyle ()
    {
        return get ("title3TextStyle", null);
    }

    public void setTitle3TextStyle (TextStyle title3TextStyle)
    {
        put ("title3TextStyle", title3TextStyle);
    }

    public TextStyle getTitle4TextStyle ()
    {
        return get ("title4TextStyle", null);
    }

    public void setTitle4TextStyle (TextStyle title4TextStyle)
    {
        put ("title4TextStyle", title4TextStyle);
    }

    public TextStyle getFootnote1TextStyle ()
    {
        return get ("footnote1TextStyle", null);
    }

    public void setFootnote1TextStyle (TextStyle footnote1TextStyle)
    {
        put ("footnote1TextStyle", footnote1TextStyle);
    }

    public TextStyle getFootnote2TextStyle ()
    {
        return get ("footnote2TextStyle", null);
    }

    public void setFootnote2TextStyle (TextStyle footnote2TextStyle)
    {
        put ("footnote2TextStyle", footnote2TextStyle);
    }

    /** The shadow that applyTextShadowStyle last gave every text style; null until then. */
    public ShadowStyle asTextShadowStyle ()
    {
        return get ("textShadowStyle", null);
    }

    /** Keeps shadow and gives it to every text style this graph style holds. */
    public void applyTextShadowStyle (ShadowStyle shadow)
    {
        for (Object style : getSettings ().values ())
            if (style instanceof TextStyle)
                ((TextStyle) style).setShadowStyle (shadow);
        put ("textShadowStyle", shadow);
    }
}
