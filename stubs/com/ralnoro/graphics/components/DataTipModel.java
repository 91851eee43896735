// Stand-in for the outside framework's data tip model: the text style of a chart's data tips and whether they show.
package com.ralnoro.graphics.components;

public class DataTipModel extends TextStyle
{
    public void setVisible (Boolean visible)
    {
        put ("visible", visible);
    }
}
