// Stand-in for the outside framework's pie chart model: keeps the settings the chart model tag gives it.
package com.ralnoro.graphics.components.piechart;

import java.awt.Color;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.GraphMatrixAxisModel;
import com.ralnoro.graphics.components.GraphModel;
import com.ralnoro.graphics.components.LegendModel;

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

    public GraphMatrixAxisModel getColumnAxisModel ()
    {
        return get ("columnAxisModel", GraphMatrixAxisModel::new);
    }

    public void setColumnAxisModel (GraphMatrixAxisModel columnAxisModel)
    {
        put ("columnAxisModel", columnAxisModel);
    }

    public GraphMatrixAxisModel getRowAxisModel ()
    {
        return get ("rowAxisModel", GraphMatrixAxisModel::new);
    }

    public void setRowAxisModel (GraphMatrixAxisModel rowAxisModel)
    {
        put ("rowAxisModel", rowAxisModel);
    }

    public LegendModel getLegendModel ()
    {
        return get ("legendModel", LegendModel::new);
    }

    public void setLegendModel (LegendModel legendModel)
    {
        put ("legendModel", legendModel);
    }

    public AdvancedTextStyle getInsideSliceLabelTextStyle ()
    {
        return get ("insideSliceLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setInsideSliceLabelTextStyle (AdvancedTextStyle insideSliceLabelTextStyle)
    {
        put ("insideSliceLabelTextStyle", insideSliceLabelTextStyle);
    }

    public AdvancedTextStyle getOutsideSliceLabelTextStyle ()
    {
        return get ("outsideSliceLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setOutsideSliceLabelTextStyle (AdvancedTextStyle outsideSliceLabelTextStyle)
    {
        put ("outsideSliceLabelTextStyle", outsideSliceLabelTextStyle);
    }

    public AdvancedTextStyle getDonutHoleLabelTextStyle ()
    {
        return get ("donutHoleLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setDonutHoleLabelTextStyle (AdvancedTextStyle donutHoleLabelTextStyle)
    {
        put ("donutHoleLabelTextStyle", donutHoleLabelTextStyle);
    }

    public AdvancedTextStyle getResponseLabelTextStyle ()
    {
        return get ("responseLabelTextStyle", AdvancedTextStyle::new);
    }

    public void setResponseLabelTextStyle (AdvancedTextStyle responseLabelTextStyle)
    {
        put ("responseLabelTextStyle", responseLabelTextStyle);
    }

    public PieChartSubgroupModel getSubgroupLabelModel ()
    {
        return get ("subgroupLabelModel", PieChartSubgroupModel::new);
    }

    public void setSubgroupLabelModel (PieChartSubgroupModel subgroupLabelModel)
    {
        put ("subgroupLabelModel", subgroupLabelModel);
    }
}
