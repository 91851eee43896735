// Stand-in for the outside framework's pie "other" threshold: the value under which slices are gathered into one, and its unit.
package com.ralnoro.graphics.components.piechart;

public class OtherThreshold
{
    private final double threshold;
    private final String unitName;

    public OtherThreshold (double threshold, String unitName)
    {
        this.threshold = threshold;
        this.unitName = unitName;
    }

    public double getThreshold ()
    {
        return threshold;
    }

    public String getUnitName ()
    {
        return unitName;
    }

    public String toString ()
    {
        return threshold + " " + unitName;
    }
}
