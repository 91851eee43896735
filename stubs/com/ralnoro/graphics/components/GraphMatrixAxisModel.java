// Stand-in for the outside framework's matrix axis model: the row or column axis of a chart matrix, its text styles and its value cell style.
package com.ralnoro.graphics.components;

public class GraphMatrixAxisModel extends Settings
{
    public void setVisible (boolean visible)
    {
        put ("visible", visible);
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

    public ValueCellStyle getValueCellStyle ()
    {
        return get ("valueCellStyle", ValueCellStyle::new);
    }

    /** The style of the matrix's value cells: their frame line. */
    public static class ValueCellStyle extends Settings
    {
        public LineStyle getFrameLineStyle ()
        {
            return get ("frameLineStyle", LineStyle::new);
        }

        public void setFrameLineStyle (LineStyle frameLineStyle)
        {
            put ("frameLineStyle", frameLineStyle);
        }
    }
}
