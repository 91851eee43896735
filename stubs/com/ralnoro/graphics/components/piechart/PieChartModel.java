// Stand-in for the outside framework's pie chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.piechart;

import java.awt.Color;

import com.ralnoro.graphics.components.GraphModel;

public class PieChartModel extends GraphModel
{
    private OtherThreshold otherThreshold = new OtherThreshold (0, "percent");

    public void setExplodedCategories (String[] explodedCategories)
    {
        put ("explodedCategories", java.util.Arrays.asList (explodedCategories));
    }

    public void setInvisibleCategories (String[] invisibleCategories)
    {
        put ("invisibleCategories", java.util.Arrays.asList (invisibleCategories));
    }

    public void setStartAngle (double startAngle)
    {
        put ("startAngle", startAngle);
    }

    public void setSliceOrder (int sliceOrder)
    {
        put ("sliceOrder", sliceOrder);
    }

    public void setOtherColor (Color otherColor)
    {
        put ("otherColor", otherColor);
    }

    public void setOtherSliceLabel (String otherSliceLabel)
    {
        put ("otherSliceLabel", otherSliceLabel);
    }

    public void setAcross (int across)
    {
        put ("across", across);
    }

    public void setDown (int down)
    {
        put ("down", down);
    }

    public void setInsideSliceLabelContent (int insideSliceLabelContent)
    {
        put ("insideSliceLabelContent", insideSliceLabelContent);
    }

    public void setOutsideSliceLabelContent (int outsideSliceLabelContent)
    {
        put ("outsideSliceLabelContent", outsideSliceLabelContent);
    }

    public void setResponseLabelVisiblePolicy (int responseLabelVisiblePolicy)
    {
        put ("responseLabelVisiblePolicy", responseLabelVisiblePolicy);
    }

    public void setDonutHoleSize (int donutHoleSize)
    {
        put ("donutHoleSize", donutHoleSize);
    }

    public void setDonutHoleLabel (String donutHoleLabel)
    {
        put ("donutHoleLabel", donutHoleLabel);
    }

    public void setReverseDirection (boolean reverseDirection)
    {
        put ("reverseDirection", reverseDirection);
    }

    public void setInsideSliceLabelPlacement (int insideSliceLabelPlacement)
    {
        put ("insideSliceLabelPlacement", insideSliceLabelPlacement);
    }

    public void setOutsideSliceLabelPlacement (int outsideSliceLabelPlacement)
    {
        put ("outsideSliceLabelPlacement", outsideSliceLabelPlacement);
    }

    public void setDimension (int dimension)
    {
        put ("dimension", dimension);
    }

    public void setMissingPolicy (int missingPolicy)
    {
        put ("missingPolicy", missingPolicy);
    }

    /** The share under which slices join the "other" slice; 0 percent until set. */
    public OtherThreshold getOtherThreshold ()
    {
        return otherThreshold;
    }

    public void setOtherThreshold (OtherThreshold otherThreshold)
    {
        this.otherThreshold = otherThreshold;
        put ("otherThreshold", otherThreshold);
    }
}
