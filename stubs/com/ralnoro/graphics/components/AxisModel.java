// Stand-in for the outside framework's axis model: keeps an axis's settings, its line, grid, tick and text styles and its reference lines.
package com.ralnoro.graphics.components;

import java.util.Arrays;

import com.ralnoro.measures.BaseLength;

public class AxisModel extends Settings
{
    public void setGridInFront (boolean gridInFront)
    {
        put ("gridInFront", gridInFront);
    }

    public void setLabel (String label)
    {
        put ("label", label);
    }

    public void setVisible (boolean visible)
    {
        put ("visible", visible);
    }

    public void setEndOffset (BaseLength endOffset)
    {
        put ("endOffset", endOffset);
    }

    public void setStartOffset (BaseLength startOffset)
    {
        put ("startOffset", startOffset);
    }

    public void setReverseDirection (boolean reverseDirection)
    {
        put ("reverseDirection", reverseDirection);
    }

    public void setContinuousMajorTickPositionPolicy (int continuousMajorTickPositionPolicy)
    {
        put ("continuousMajorTickPositionPolicy", continuousMajorTickPositionPolicy);
    }

    public void setContinuousMajorTickCount (int continuousMajorTickCount)
    {
        put ("continuousMajorTickCount", continuousMajorTickCount);
    }

    public void setContinuousMinorTickCount (int continuousMinorTickCount)
    {
        put ("continuousMinorTickCount", continuousMinorTickCount);
    }

    public void setContinuousMajorTickInterval (double continuousMajorTickInterval)
    {
        put ("continuousMajorTickInterval", continuousMajorTickInterval);
    }

    public void setContinuousMajorTickAnchor (double continuousMajorTickAnchor)
    {
        put ("continuousMajorTickAnchor", continuousMajorTickAnchor);
    }

    public void setMajorTickTimeInterval (int majorTickTimeInterval)
    {
        put ("majorTickTimeInterval", majorTickTimeInterval);
    }

    public void setMaximum (double maximum)
    {
        put ("maximum", maximum);
    }

    public void setMinimum (double minimum)
    {
        put ("minimum", minimum);
    }

    public void setLabelPlacementPolicy (int labelPlacementPolicy)
    {
        put ("labelPlacementPolicy", labelPlacementPolicy);
    }

    public StrokeLineStyle getAxisLineStyle ()
    {
        return get ("axisLineStyle", StrokeLineStyle::new);
    }

    public void setAxisLineStyle (StrokeLineStyle axisLineStyle)
    {
        put ("axisLineStyle", axisLineStyle);
    }

    public StrokeLineStyle getGridLineStyle ()
    {
        return get ("gridLineStyle", StrokeLineStyle::new);
    }

    public void setGridLineStyle (StrokeLineStyle gridLineStyle)
    {
        put ("gridLineStyle", gridLineStyle);
    }

    public TickStyle getMajorTickStyle ()
    {
        return get ("majorTickStyle", TickStyle::new);
    }

    public void setMajorTickStyle (TickStyle majorTickStyle)
    {
        put ("majorTickStyle", majorTickStyle);
    }

    public TickStyle getMinorTickStyle ()
    {
        return get ("minorTickStyle", TickStyle::new);
    }

    public void setMinorTickStyle (TickStyle minorTickStyle)
    {
        put ("minorTickStyle", minorTickStyle);
    }

    public TextStyle getLabelTextStyle ()
    {
        return get ("labelTextStyle", TextStyle::new);
    }

    public void setLabelTextStyle (TextStyle labelTextStyle)
    {
        put ("labelTextStyle", labelTextStyle);
    }

    public TextStyle getValueTextStyle ()
    {
        return get ("valueTextStyle", TextStyle::new);
    }

    public void setValueTextStyle (TextStyle valueTextStyle)
    {
        put ("valueTextStyle", valueTextStyle);
    }

    public ReferenceLineModel[] getReferenceLineModels ()
    {
        return get ("referenceLineModels", null);
    }

    public void setReferenceLineModels (ReferenceLineModel[] referenceLineModels)
    {
        put ("referenceLineModels", referenceLineModels);
    }

    public void setCategories (String[] categories)
    {
        put ("categories", Arrays.asList (categories));
    }

    public void setContinuousMajorTickValues (double[] continuousMajorTickValues)
    {
        put ("continuousMajorTickValues", Arrays.toString (continuousMajorTickValues));
    }
}
