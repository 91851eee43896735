// Stand-in for the outside framework's data element styles: the fills, lines, markers and colours of a chart's data (three of each by default) and of its error bars.
package com.ralnoro.graphics.components;

import java.awt.Color;
import java.util.Arrays;
import java.util.function.IntFunction;

public class DataElementStyles extends Settings
{
    private static final Color[] PALETTE = {new Color (0x4f81bd), new Color (0xc0504d), new Color (0x9bbb59)};

    private static <T> T[] defaults (T[] styles, IntFunction<T> style)
    {
        Arrays.setAll (styles, style);
        return styles;
    }

    private static FillStyle fill (int i)
    {
        FillStyle fill = new FillStyle ();
        fill.setSolidFillColor (PALETTE[i]);
        return fill;
    }

    private static StrokeLineStyle line (int i)
    {
        StrokeLineStyle line = new StrokeLineStyle ();
        line.setColor (PALETTE[i]);
        return line;
    }

    private static MarkerStyle marker (int i)
    {
        MarkerStyle marker = new MarkerStyle ();
        marker.setColor (PALETTE[i]);
        return marker;
    }

    public void setContinuousFillTwoColorStartColor (Color continuousFillTwoColorStartColor)
    {
        put ("continuousFillTwoColorStartColor", continuousFillTwoColorStartColor);
    }

    public void setContinuousFillTwoColorEndColor (Color continuousFillTwoColorEndColor)
    {
        put ("continuousFillTwoColorEndColor", continuousFillTwoColorEndColor);
    }

    public void setContinuousFillThreeColorStartColor (Color continuousFillThreeColorStartColor)
    {
        put ("continuousFillThreeColorStartColor", continuousFillThreeColorStartColor);
    }

    public void setContinuousFillThreeColorEndColor (Color continuousFillThreeColorEndColor)
    {
        put ("continuousFillThreeColorEndColor", continuousFillThreeColorEndColor);
    }

    public void setContinuousFillThreeColorNeutralColor (Color continuousFillThreeColorNeutralColor)
    {
        put ("continuousFillThreeColorNeutralColor", continuousFillThreeColorNeutralColor);
    }

    public void setContinuousContrastTwoColorStartColor (Color continuousContrastTwoColorStartColor)
    {
        put ("continuousContrastTwoColorStartColor", continuousContrastTwoColorStartColor);
    }

    public void setContinuousContrastTwoColorEndColor (Color continuousContrastTwoColorEndColor)
    {
        put ("continuousContrastTwoColorEndColor", continuousContrastTwoColorEndColor);
    }

    public void setContinuousContrastThreeColorStartColor (Color continuousContrastThreeColorStartColor)
    {
        put ("continuousContrastThreeColorStartColor", continuousContrastThreeColorStartColor);
    }

    public void setContinuousContrastThreeColorEndColor (Color continuousContrastThreeColorEndColor)
    {
        put ("continuousContrastThreeColorEndColor", continuousContrastThreeColorEndColor);
    }

    public void setContinuousContrastThreeColorNeutralColor (Color continuousContrastThreeColorNeutralColor)
    {
        put ("continuousContrastThreeColorNeutralColor", continuousContrastThreeColorNeutralColor);
    }

    public FillStyle[] getFillStyles ()
    {
        return get ("fillStyles", () -> defaults (new FillStyle[3], DataElementStyles::fill));
    }

    public void setFillStyles (FillStyle[] fillStyles)
    {
        put ("fillStyles", fillStyles);
    }

    public StrokeLineStyle[] getLineStyles ()
    {
        return get ("lineStyles", () -> defaults (new StrokeLineStyle[3], DataElementStyles::line));
    }

    public void setLineStyles (StrokeLineStyle[] lineStyles)
    {
        put ("lineStyles", lineStyles);
    }

    public MarkerStyle[] getMarkerStyles ()
    {
        return get ("markerStyles", () -> defaults (new MarkerStyle[3], DataElementStyles::marker));
    }

    public void setMarkerStyles (MarkerStyle[] markerStyles)
    {
        put ("markerStyles", markerStyles);
    }

    public Color[] getDiscreteFillColors ()
    {
        return get ("discreteFillColors", () -> PALETTE.clone ());
    }

    public void setDiscreteFillColors (Color[] discreteFillColors)
    {
        put ("discreteFillColors", discreteFillColors);
    }

    public FillStyle[] getErrorFillStyles ()
    {
        return get ("errorFillStyles", null);
    }

    public void setErrorFillStyles (FillStyle[] errorFillStyles)
    {
        put ("errorFillStyles", errorFillStyles);
    }

    public StrokeLineStyle[] getErrorLineStyles ()
    {
        return get ("errorLineStyles", null);
    }

    public void setErrorLineStyles (StrokeLineStyle[] errorLineStyles)
    {
        put ("errorLineStyles", errorLineStyles);
    }

    public MarkerStyle[] getErrorMarkerStyles ()
    {
        return get ("errorMarkerStyles", null);
    }

    public void setErrorMarkerStyles (MarkerStyle[] errorMarkerStyles)
    {
        put ("errorMarkerStyles", errorMarkerStyles);
    }

    public LineStyle getOutlineLineStyle ()
    {
        return get ("outlineLineStyle", LineStyle::new);
    }

    public void setOutlineLineStyle (LineStyle outlineLineStyle)
    {
        put ("outlineLineStyle", outlineLineStyle);
    }
}
